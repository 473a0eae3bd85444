/*
 * Shows one RecyclerView row per bank-account JSON object with its bank name, account number and a
 * status icon, and forwards taps on the row's upload icon to an OnUploadClickListener. The items
 * list is held by reference, so getItemCount reads the caller's list directly and the caller must
 * notify the adapter after changing it. Rows use the same layout as NamePanAdapter.
 */
package lorvabex.broker.bseOnboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.UserSession;
import app.listeners2.DialogClickListener2;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BankAccountAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnUploadClickListener listener;
    public ArrayList<JSONObject> items;

    public BankAccountAdapter(Context context,ArrayList<JSONObject> items,OnUploadClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

    }

    /**
     * Every view type inflates the same row layout without attaching it to the parent, since
     * RecyclerView attaches rows itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.broker_bse_checque_sig_adapter, parent, false);
        UserSession.from(context);
        return new BankAccountViewHolder(itemView);
    }

    /**
     * Missing keys fall back to defaults: optBoolean gives false, so a row without isSubmitted
     * shows the gray check and upload icon, and optString gives empty text. Any exception is
     * swallowed, leaving the recycled holder's earlier content.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankAccountViewHolder viewHolder = (BankAccountViewHolder)holder;
        OnUploadClickListener listener = this.listener;

        try {
            JSONObject item = this.items.get(position);
            if (item.optBoolean("isSubmitted")) {
                viewHolder.statusIcon.setImageResource(R.drawable.check_green);
                viewHolder.uploadIcon.setImageResource(R.drawable.reload);
            } else {
                viewHolder.statusIcon.setImageResource(R.drawable.check_gray);
                viewHolder.uploadIcon.setImageResource(R.drawable.upload);
            }

            viewHolder.bankNameText.setText(item.optString("bankName"));
            viewHolder.accountNoText.setText(item.optString("accountNo"));
            // The click listener is replaced on every bind so a recycled holder reports its
            // current position and item.
            viewHolder.uploadIcon.setOnClickListener(new DialogClickListener2(listener,position,item,0));
        } catch (Exception ignored) {}
    }

    @Override
    public final int getItemCount() { return items.size(); }

    public final class BankAccountViewHolder extends RecyclerView.ViewHolder {

        public ImageView statusIcon;
        public ImageView uploadIcon;
        public TextView accountNoText;
        public TextView bankNameText;


        public BankAccountViewHolder(View itemView) {
            super(itemView);
            this.statusIcon = itemView.findViewById(R.id.iv_check);
            this.uploadIcon = itemView.findViewById(R.id.iv_upload);
            TextView typeText = itemView.findViewById(R.id.tvNameType);
            this.bankNameText = itemView.findViewById(R.id.tvName);
            this.accountNoText = itemView.findViewById(R.id.tvAccPan);


        }
    }

    public interface OnUploadClickListener {
        void onUploadClicked(int position, String docType, JSONObject json);

    }




}
