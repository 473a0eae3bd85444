package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

/**
 * Rows that wait for their data: the row's loader shows until it comes, and when none came the
 * loader goes and the no-data image shows (DeferredTask kind 6).
 */
public final class DataAdapter {
    private DataAdapter() {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RowViews binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = new RowViews(itemView);
        }
    }

    public static final class RowViews {
        public final View loaderView;
        public final ImageView emptyImage;

        RowViews(View root) {
            loaderView = root.findViewById(R.id.loaderView);
            emptyImage = root.findViewById(R.id.emptyImage);
        }
    }
}
