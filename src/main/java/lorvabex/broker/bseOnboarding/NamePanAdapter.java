/*
 * Shows one RecyclerView row per JSON object with its name and pan values and a status icon, and
 * forwards taps on the row's upload icon to an OnPanClickListener through
 * MultiActionClickListener. The items list is held by reference, so getItemCount follows the
 * caller's list and the caller must notify the adapter after changing it. It inflates the same row
 * layout and follows the same binding steps as BankAccountAdapter.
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
import app.listeners2.MultiActionClickListener;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NamePanAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnPanClickListener listener;
    public ArrayList<JSONObject> items;

    public NamePanAdapter(Context context,ArrayList<JSONObject> items,OnPanClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.broker_bse_checque_sig_adapter, parent, false);
        UserSession.from(context);
        return new NamePanViewHolder(itemView);
    }

    /**
     * A row whose isSubmitted is missing or false gets the gray check and upload icon; a true
     * value gives the green check and reload icon. Missing name or pan values show as empty text,
     * and any exception leaves the holder's earlier content.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NamePanViewHolder viewHolder = (NamePanViewHolder)holder;
        OnPanClickListener listener = this.listener;

        try {
            JSONObject item = this.items.get(position);
            if (item.optBoolean("isSubmitted")) {
                viewHolder.statusIcon.setImageResource(R.drawable.check_green);
                viewHolder.uploadIcon.setImageResource(R.drawable.reload);
            } else {
                viewHolder.statusIcon.setImageResource(R.drawable.check_gray);
                viewHolder.uploadIcon.setImageResource(R.drawable.upload);
            }

            viewHolder.nameText.setText(item.optString("name"));
            viewHolder.panText.setText(item.optString("pan"));

            // Rebuilt on each bind so a recycled holder passes its current position and item along
            // with the constant 0.
            viewHolder.uploadIcon.setOnClickListener(new MultiActionClickListener(position,0,listener,item));
        } catch (Exception ignored) {        }
    }

    @Override
    public final int getItemCount() { return items.size(); }

    public final class NamePanViewHolder extends RecyclerView.ViewHolder {
        public ImageView statusIcon;
        public ImageView uploadIcon;
        public TextView nameText;
        public TextView panText;


        /**
         * Caches the row's views once per holder so binding needs no further lookups.
         */
        public NamePanViewHolder(View itemView) {
            super(itemView);
            this.statusIcon = itemView.findViewById(R.id.iv_check);
            this.uploadIcon = itemView.findViewById(R.id.iv_upload);
            TextView typeText = itemView.findViewById(R.id.tvNameType);
            this.nameText = itemView.findViewById(R.id.tvName);
            this.panText = itemView.findViewById(R.id.tvAccPan);
        }
    }

    public interface OnPanClickListener {
        void onUploadClicked(int position, String docType, JSONObject json);

    }




}
