/*
 * Builds every drawer row in code: each holder starts as an empty LinearLayout that is cleared and
 * refilled on each bind, according to the row's viewType. The holder's helpers add text lines,
 * tappable call numbers and social links. Links open through an ACTION_VIEW intent, and a toast
 * appears when no app can handle one. The static selectOption and openLink let outside listeners
 * store a picked option and redraw, or open a link through the adapter's activity.
 */
package app.dashboard3;

import android.app.Activity;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.List;

import app.dashboard.menu.ClickActionListener;
import app.dashboard.menu.ViewClickListener;
import app.model.RecyclerViewModel;
import app.ui.click.ClickDispatcher;

/**
 * The side drawer's rows (RecyclerViewModel.viewType: 1 header, 2 call numbers, 3 text line,
 * 4 menu entry, 5 company address with social links, 6 logo). A row tap goes to the drawer's
 * item listener by position; the address row's links open here.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemPresenter> {
    public final Activity activity;
    /**
     * Used as given, not copied, so changes to this list only show after the caller notifies the
     * adapter.
     */
    public final List<RecyclerViewModel> items;

    public ItemListAdapter(Activity activity, List<RecyclerViewModel> items) {
        this.activity = activity;
        this.items = items;
        this.context = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemPresenter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        // Type 4 lays its icon and title side by side; every other type stacks its views.
        row.setOrientation(viewType == 4 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp in pixels; for example, a density of 3.0 gives 36 px.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemPresenter(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemPresenter holder, int position) {
        RecyclerViewModel item = items.get(position);
        LinearLayout row = holder.row;
        // Each bind appends child views, so without this clear a recycled row would keep the
        // previous item's views beneath the new ones.
        row.removeAllViews();
        switch (item.viewType) {
            case 1:
            case 6:
                // A null or empty imageUrl leaves the header or logo row empty.
                if (!TextUtils.isEmpty(item.imageUrl)) {
                    ImageView logo = new ImageView(activity);
                    logo.setAdjustViewBounds(true);
                    // Caps the logo at 56 dp; at a density of 3.0 that is 168 px, and
                    // setAdjustViewBounds keeps the width in proportion.
                    logo.setMaxHeight((int) (56 * activity.getResources().getDisplayMetrics().density));
                    Picasso.get().load(item.imageUrl).into(logo);
                    row.addView(logo);
                }
                break;
            case 2:
                holder.addText(item.title);
                // url and subtitle each hold a number here; each is skipped when empty or the text
                // "null".
                holder.addCallNumber(item.url);
                holder.addCallNumber(item.subtitle);
                break;
            case 5:
                holder.addText(item.title);
                holder.addText(item.url);
                if (!TextUtils.isEmpty(item.subtitle)) {
                    TextView map = holder.addText("Map");
                    // A geo URI with a query asks a map app to search for the address. Uri.encode
                    // escapes it, so "12 Main St" becomes "12%20Main%20St".
                    map.setOnClickListener(v -> holder.openLink("Map", "geo:0,0?q=" + Uri.encode(item.subtitle)));
                }
                JSONObject links = item.data;
                // A row with no data object gets no social strip at all.
                if (links != null) {
                    LinearLayout social = new LinearLayout(activity);
                    social.setOrientation(LinearLayout.HORIZONTAL);
                    row.addView(social);
                    // Each link appears only when its key ("F", "Y", "T", "I", "L", "W") holds a
                    // non-empty value. Every listener gets the row's item, a code and this holder
                    // so it can open the link.
                    holder.addLink(social, links, "F", "Facebook", new ViewClickListener(item, 5, holder));
                    holder.addLink(social, links, "Y", "Youtube", new ClickActionListener(item, 5, holder));
                    holder.addLink(social, links, "T", "Twitter", new ShareClickListener(item, holder, 1));
                    holder.addLink(social, links, "I", "Instagram", new app.clientsearch.ClickDispatcher(item, 7, holder));
                    holder.addLink(social, links, "L", "LinkedIn", new ClickDispatcher(item, 8, holder));
                    holder.addLink(social, links, "W", "WhatsApp", new ShareClickListener(item, holder, 0));
                }
                break;
            default:
                // Covers types 3 and 4 and any other type. An icon of 0 means the row has no icon.
                if (item.icon != 0) {
                    ImageView icon = new ImageView(activity);
                    icon.setImageResource(item.icon);
                    row.addView(icon);
                }
                holder.addText(item.title);
                // Only type 3 adds url as a second text line.
                if (item.viewType == 3) {
                    holder.addText(item.url);
                }
                break;
        }
    }

    /** One drawer row; opens the links of the address row. */
    public class ItemPresenter extends RecyclerView.ViewHolder {
        final LinearLayout row;

        ItemPresenter(LinearLayout row) {
            super(row);
            this.row = row;
        }

        TextView addText(String text) {
            TextView view = new TextView(activity);
            view.setText(text);
            // These paddings are raw pixels, not dp, unlike the row padding.
            view.setPadding(8, 4, 8, 4);
            row.addView(view);
            return view;
        }

        void addCallNumber(String number) {
            // The literal text "null" is treated like a missing number, so no dead "null" line is
            // shown.
            if (TextUtils.isEmpty(number) || "null".equals(number)) {
                return;
            }
            // ACTION_VIEW on a tel: URI opens a dialer with the number filled in; it does not
            // place the call.
            addText(number).setOnClickListener(v -> openLink("Phone", "tel:" + number));
        }

        void addLink(LinearLayout social, JSONObject links, String key, String name, View.OnClickListener listener) {
            // optString gives "" for a missing key, so absent and empty links are both skipped.
            if (TextUtils.isEmpty(links.optString(key))) {
                return;
            }
            TextView view = new TextView(activity);
            view.setText(name);
            view.setPadding(8, 8, 8, 8);
            view.setOnClickListener(listener);
            social.addView(view);
        }

        public void openLink(String name, String link) {
            try {
                // When no installed app handles the URI, the catch shows "Can't open " plus the
                // name, for example "Can't open Phone", instead of crashing.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Can't open " + name, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Opens social links the same way as any other link.
         */
        public void openSocialLink(String name, String link) {
            openLink(name, link);
        }

        /**
         * Opens media links the same way as any other link.
         */
        public void openMedia(String name, String link) {
            openLink(name, link);
        }
    }

    /** The rows' context: RiskFactorsClickListener titles its page from it. */
    public final Context context;
    /** The option picked on a row ("2" for the risk-factors row's own option). */
    public String selectedOption = "";

    /**
     * Stores the option and redraws every row, since any row may depend on it.
     */
    public static void selectOption(ItemListAdapter adapter, String option) {
        adapter.selectedOption = option;
        adapter.notifyDataSetChanged();
    }

    /** Opens a link row's page in the browser; a missing browser gets a notice with its title. */
    public static void openLink(ItemListAdapter adapter, String title, String link) {
        // Does the same as the holder's openLink, but through the adapter, for listeners that only
        // hold the adapter.
        try {
            adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.activity, "Can't open " + title, Toast.LENGTH_SHORT).show();
        }
    }
}
