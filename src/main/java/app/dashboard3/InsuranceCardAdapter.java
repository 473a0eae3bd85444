/*
 * Lists insurance products as plain text rows built in code, with no layout file. setItems copies
 * the given products into a private list and redraws. Each bind shows the product's "name" and
 * attaches an ActionClickListener. That listener gets the product, this adapter, the title, the
 * product's "link" and the code 1, so a tap knows both what to open and what to call it.
 */
package app.dashboard3;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.ActionClickListener;

/** The dashboard's insurance cards: one row per product; a tap opens the product's link in the web view. */
public class InsuranceCardAdapter extends RecyclerView.Adapter<InsuranceCardAdapter.CardHolder> {
    /** Opens a page with its title. */
    public interface WebViewListener {
        void openWebView(String title, String url);
    }

    public final Context context;
    public final WebViewListener clickListener;
    /**
     * Private copy, changed only through setItems.
     */
    private final List<JSONObject> items = new ArrayList<>();

    public InsuranceCardAdapter(Context context, WebViewListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void setItems(List<JSONObject> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 12 dp converted to pixels; for example, a density of 2.0 gives 24 px on every side.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        JSONObject item = items.get(position);
        String title = item.optString("name");
        holder.title.setText(title);
        // A new listener on each bind, holding this row's title and link. A product with no "link"
        // key passes an empty string, because optString defaults to "".
        holder.title.setOnClickListener(new ActionClickListener(item, this, title, item.optString("link"), 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class CardHolder extends RecyclerView.ViewHolder {
        final TextView title;

        CardHolder(TextView view) {
            super(view);
            // The row view is itself the title, so the holder needs no lookups.
            this.title = view;
        }
    }
}
