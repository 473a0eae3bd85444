/*
 * Shows the investor's bank accounts as rows made from JSON objects. Rows come either straight
 * from setBanks or from refresh, which first turns bankList into JSON objects using the keys
 * onBindViewHolder reads. Each row shows the bank name, "accountNo - accountType", the IFSC and a
 * cheque label. Tapping a row hands its JSON object to the listener, if one is set.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The investor's bank accounts; tapping one hands it to the listener (to upload its cheque). */
public class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankHolder> {
    /**
     * Callers get the tapped row's JSON object through onBankClick, and onBankSelected forwards to
     * it unless an implementation overrides it.
     */
    public interface BankClickListener {
        void onBankClick(JSONObject bank);

        /** A bank chosen from a list row, as onBankClick. */
        default void onBankSelected(JSONObject bank) {
            onBankClick(bank);
        }
    }

    private final Context context;
    /**
     * Read at tap time, so it can be set or changed after the rows are bound.
     */
    public BankClickListener listener;
    public List<JSONObject> banks = new ArrayList<>();
    /** The accounts the profile details screen hands in; refresh shows them. */
    public List<model.BankAccount> bankList;

    public BankAdapter(Context context) {
        this.context = context;
    }

    /** Shows bankList as the rows. */
    public void refresh() {
        List<JSONObject> rows = new ArrayList<>();
        // A null bankList gives zero rows instead of throwing, so refresh then clears the list on
        // screen.
        for (model.BankAccount account : bankList == null ? new ArrayList<model.BankAccount>() : bankList) {
            JSONObject row = new JSONObject();
            // For string values the puts do not throw; if one did, the catch keeps the partly
            // filled row and it is still added.
            try {
                row.put("bankName", account.bankName).put("accountNo", account.accountNo)
                        .put("accountType", account.accountType).put("ifscCode", account.ifsc);
            } catch (org.json.JSONException ignored) {
            }
            rows.add(row);
        }
        // Rows built here never carry a "cheque" key, so each of them shows the upload prompt.
        setBanks(rows);
    }

    /**
     * The list is kept as given, not copied, and every row is redrawn.
     */
    public void setBanks(List<JSONObject> banks) {
        this.banks = banks;
        notifyDataSetChanged();
    }

    @Override
    public BankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankHolder(LayoutInflater.from(context).inflate(R.layout.bank_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BankHolder holder, int position) {
        JSONObject bank = banks.get(position);
        holder.bankName.setText(bank.optString("bankName"));
        holder.accountNo.setText(bank.optString("accountNo") + " - " + bank.optString("accountType"));
        holder.ifsc.setText(bank.optString("ifscCode"));
        // A missing or empty "cheque" value shows the upload prompt, and any text shows the
        // uploaded label. For example, {"cheque":"x.jpg"} gives cheque_uploaded.
        holder.cheque.setText(bank.optString("cheque").isEmpty()
                ? R.string.upload_cancelled_cheque : R.string.cheque_uploaded);
        // The lambda captures this bind's row, so a recycled holder reports its current row.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBankClick(bank);
            }
        });
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    static final class BankHolder extends RecyclerView.ViewHolder {
        final TextView bankName;
        final TextView accountNo;
        final TextView ifsc;
        final TextView cheque;

        BankHolder(View view) {
            super(view);
            bankName = view.findViewById(R.id.tvBankName);
            accountNo = view.findViewById(R.id.tvAccountNo);
            ifsc = view.findViewById(R.id.tvIfsc);
            cheque = view.findViewById(R.id.tvCheque);
        }
    }
}
