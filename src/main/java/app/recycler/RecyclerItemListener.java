/*
 * Passes touches over a list row to a GestureDetector that reports only single taps. A tap on a
 * row with a valid adapter position calls listener.onItemClick. The listener never consumes
 * events, so scrolling and the rows' own clicks keep working.
 */
package app.recycler;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;

/** Turns a single tap on a list row into onItemClick(row, position). */
public class RecyclerItemListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // child is checked first, so the detector sees only events over a row, and a tap on empty
        // space never reaches it.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            int position = recyclerView.getChildAdapterPosition(child);
            // NO_POSITION covers a row that is being removed or is not yet bound, and such a tap
            // is ignored.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(child, position);
            }
        }
        // Returning false leaves every event with the list, so onTouchEvent here is never called.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
