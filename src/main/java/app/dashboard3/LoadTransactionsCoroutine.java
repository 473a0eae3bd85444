package app.dashboard3;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * The expandable rows of a transactions list: each row's details open and close on a tap
 * (ExpandToggleListener), and the owner (callback) may open or close them all.
 */
public class LoadTransactionsCoroutine {
    /** Whether each row's details are open, by position. */
    public boolean[] expandedStates = new boolean[0];
    /** The screen that hosts the list (a HomeFragment): told when all rows share one state. */
    public Object callback;

    /** Opens or closes every row's details. */
    public void setAllExpanded(boolean expanded) {
        Arrays.fill(expandedStates, expanded);
    }

    /** One row: its details and the arrow that shows whether they are open. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View detailsContainer;
        public final ImageView arrowIcon;

        public ViewHolder(View itemView, View detailsContainer, ImageView arrowIcon) {
            super(itemView);
            this.detailsContainer = detailsContainer;
            this.arrowIcon = arrowIcon;
        }
    }
}
