/*
 * Lists the client's banks as rows built in code, each with a name that fills the width and a
 * check icon. selectedStates starts with every position unselected. Each bind shows "bankName
 * accountNo" and shows the icon only for a selected position. A tap goes to a
 * SingleChoiceClickListener that holds the holder (and through it this adapter), the position and
 * the listener, so it can reach selectedStates.
 */
package app.dashboard3;

import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONObject;

/**
 * The client's banks for a mandate, one row each (bank name and account number); one row at a
 * time is selected and the listener told its position.
 */
public final class MandateBankAdapter extends RecyclerView.Adapter<MandateBankAdapter.BankViewHolder> {
    public interface OnBankSelectedListener {
        void onBankSelected(int position);
    }

    public final List<JSONObject> banks;
    public final OnBankSelectedListener listener;
    /**
     * Keyed by position. SparseBooleanArray.get gives false for a missing key, so positions not
     * filled in still read as unselected.
     */
    public final SparseBooleanArray selectedStates = new SparseBooleanArray();

    public MandateBankAdapter(List<JSONObject> banks, OnBankSelectedListener listener) {
        this.banks = banks;
        this.listener = listener;
        // Filled for the list's size at construction time only.
        for (int i = 0; i < banks.size(); i++) {
            selectedStates.put(i, false);
        }
    }

    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        public final MandateBankAdapter adapter;
        public final LinearLayout itemLayout;
        public final TextView bankName;
        public final ImageView ivSelected;

        public BankViewHolder(MandateBankAdapter adapter, LinearLayout itemLayout) {
            super(itemLayout);
            this.adapter = adapter;
            this.itemLayout = itemLayout;
            this.bankName = new TextView(itemLayout.getContext());
            this.ivSelected = new ImageView(itemLayout.getContext());
            ivSelected.setImageResource(android.R.drawable.checkbox_on_background);
            // A width of 0 with weight 1 gives the name all the spare width, which pushes the
            // check icon to the right edge.
            itemLayout.addView(bankName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            itemLayout.addView(ivSelected);
        }
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new BankViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        JSONObject bank = banks.get(position);
        holder.bankName.setText(bank.optString("bankName") + " " + bank.optString("accountNo"));
        // GONE rather than INVISIBLE, so unselected rows leave no gap where the icon would be.
        holder.ivSelected.setVisibility(selectedStates.get(position) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The listener holds the position as of this bind.
        holder.itemLayout.setOnClickListener(new SingleChoiceClickListener(holder, position, listener));
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }
}
