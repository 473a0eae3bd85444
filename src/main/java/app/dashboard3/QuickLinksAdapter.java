/*
 * Renders each JSON link as a padded TextView showing its "title". A tap goes to a ClickHandler
 * built from the holder, kind 5 and that link. The list is held by reference and there is no
 * update method, so a caller that changes it must notify the adapter itself.
 */
package app.dashboard3;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.snackbar.ClickHandler;

import org.json.JSONObject;

/** The tenant's quick links (title, link); a tap opens the link in the browser. */
public final class QuickLinksAdapter extends RecyclerView.Adapter<QuickLinksAdapter.ViewHolder> {
    public final Context context;
    public final List<JSONObject> links;

    public QuickLinksAdapter(Context context, List<JSONObject> links) {
        this.context = context;
        this.links = links;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int REQUEST_CODE = 0;
        public final QuickLinksAdapter adapter;
        public final TextView title;

        public ViewHolder(QuickLinksAdapter adapter, TextView title) {
            super(title);
            this.adapter = adapter;
            this.title = title;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        // setPadding takes raw pixels, not dp, so the spacing looks smaller on denser screens.
        title.setPadding(32, 24, 32, 24);
        return new ViewHolder(this, title);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject link = links.get(position);
        // A link without "title" shows as a blank row because optString returns "".
        holder.title.setText(link.optString("title"));
        // Set on every bind, so a recycled holder carries the current row's link and not the one
        // it first showed.
        holder.itemView.setOnClickListener(new ClickHandler(holder, 5, link));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }
}
