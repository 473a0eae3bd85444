/*
 * Shows bank-account JSON objects as RecyclerView cards with bank name, account number and
 * formatted branch, or a no-mandate message when an entry is an empty object. One selected index
 * controls the tick icon on each bind. Each row's click goes to a MultiActionClickListener with
 * action code 4, the adapter and the row data. setItems replaces the contents, resets the
 * selection to the first row and reports that row to the selection listener before redrawing.
 */
package app.dashboard3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.MintUtils;
import app.listeners2.MultiActionClickListener;
import session.SessionUtils;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.ListViewHolder> {

    public final Context context;
    /**
     * Optional; when it is null, setItems skips the selection callback.
     */
    public BankSelectionListener listener;
    /**
     * The constructor keeps the caller's list by reference, and setItems clears and refills this
     * same list.
     */
    public final ArrayList<JSONObject> items;

    /**
     * Index of the row whose tick is visible. It starts at 0 so the first row is marked, and
     * setItems resets it to 0.
     */
    public int selectedPosition = 0;

    /* ===============================
     * CALLBACK
     * =============================== */

    public interface BankSelectionListener {
        /**
         * Called from setItems with the first entry of a non-empty new list.
         */
        void onSelected(JSONObject item);
    }

    /* ===============================
     * CONSTRUCTOR
     * =============================== */

    public BankAccountAdapter(Context context, ArrayList<JSONObject> items) {

        this.context = context;
        this.items = items;
    }

    /* ===============================
     * ViewHolder
     * =============================== */

    public final class ListViewHolder extends RecyclerView.ViewHolder {


        public final LinearLayout rootLayout;
        public final RelativeLayout noMandateLayout;
        public final RelativeLayout mainLayout;
        public final LinearLayout extraLayout;
        public final ImageView selectedIcon;
        public final TextView messageView;

        public final TextView bankNameLabel;
        public final TextView accountNumberLabel;
        public final TextView branchLabel;

        public final TextView bankNameView;
        public final TextView accountNumberView;
        public final TextView branchView;

        public ListViewHolder(@NonNull View view) {
            super(view);

            rootLayout = view.findViewById(R.id.rootLayout);
            mainLayout = view.findViewById(R.id.relMain);
            noMandateLayout = view.findViewById(R.id.relNoMandate);
            extraLayout = view.findViewById(R.id.liner4);
            selectedIcon = view.findViewById(R.id.ivSelected);
            messageView = view.findViewById(R.id.tvMessage);

            // Label / value views
            bankNameLabel = view.findViewById(R.id.tvLevel1);
            accountNumberLabel = view.findViewById(R.id.tvLevel2);
            branchLabel = view.findViewById(R.id.tvLevel3);

            bankNameView = view.findViewById(R.id.tvText1);
            accountNumberView = view.findViewById(R.id.tvText2);
            branchView = view.findViewById(R.id.tvText3);
        }
    }

    /* ===============================
     * Adapter Overrides
     * =============================== */

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ListViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.recycle_view_bank_adapter, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {

        final JSONObject data = items.get(position);

        // Set fixed width when more than one bank
        if (items.size() > 1) {
            ViewGroup.LayoutParams params = holder.rootLayout.getLayoutParams();

            int padding = MintUtils.dpToPx(context, 100);
            int screenWidth = holder.itemView.getContext()
                    .getResources()
                    .getDisplayMetrics()
                    .widthPixels;

            // With more than one bank, each card is 100dp narrower than the screen; for example, a
            // 1080-pixel screen where dpToPx gives 275 yields 805 pixels. With a single bank, the
            // width from the layout file is kept.
            params.width = screenWidth - padding;
            holder.rootLayout.setLayoutParams(params);
        }

        // An entry with no keys (length 0) is treated as a missing mandate. Any non-empty object
        // is shown as an account even if the three expected keys are absent, in which case
        // optString yields empty text.
        if (data.length() != 0) {

            holder.noMandateLayout.setVisibility(View.GONE);
            holder.mainLayout.setVisibility(View.VISIBLE);

            // The extra section is hidden for every account row.
            holder.extraLayout.setVisibility(View.GONE);

            // Labels
            holder.bankNameLabel.setText(context.getString(R.string.Bank_Name));
            holder.accountNumberLabel.setText(context.getString(R.string.txt_AccountNumber));
            holder.branchLabel.setText(context.getString(R.string.Bank_Branch));

            // Values
            holder.bankNameView.setText(data.optString("bankName"));
            holder.accountNumberView.setText(data.optString("accNo"));
            holder.branchView.setText(SessionUtils.formatBranch(data.optString("bankBranch")));

        } else {
            holder.noMandateLayout.setVisibility(View.VISIBLE);
            holder.mainLayout.setVisibility(View.GONE);
            holder.messageView.setText(R.string.bank_list_no_found_txt);
        }

        // Selection indicator
        holder.selectedIcon.setVisibility(
                position == selectedPosition
                        ? View.VISIBLE
                        : View.INVISIBLE
        );

        // Click listener
        holder.itemView.setOnClickListener(
                new MultiActionClickListener(position, 4, this, data)
        );
    }

    /* ===============================
     * Public API
     * =============================== */

    public void setItems(ArrayList<JSONObject> newItems) {
        // The list is cleared before copying, so the old entries are gone even when newItems is
        // empty.
        items.clear();
        items.addAll(newItems);

        selectedPosition = 0;

        // The listener hears about the first entry before notifyDataSetChanged, so it sees the new
        // data ahead of the redraw. An empty list gives no callback but still resets
        // selectedPosition.
        if (!newItems.isEmpty() && listener != null) {
            listener.onSelected(items.get(0));
        }

        notifyDataSetChanged();
    }
}
