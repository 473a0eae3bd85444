/*
 * Lists the banks or documents that still need an image, one JSON object per row. The items list
 * belongs to the caller, who edits it in place and then calls refresh to redraw it. Each row's
 * upload icon gets a MultiActionClickListener built with the row's position, the kind 6, the
 * listener and the row.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.listeners2.MultiActionClickListener;

/**
 * The banks (or documents) whose image the onboarding still needs: one row each, marked once its
 * image is submitted; a row's upload icon reports the row to the listener.
 */
public class ChequeListAdapter extends RecyclerView.Adapter<ChequeListAdapter.ChequeRowHolder> {
    /**
     * Held by reference, so the caller's edits show only after refresh or another notify call.
     */
    public final ArrayList<JSONObject> items;
    public final ChequeClickListener listener;

    public ChequeListAdapter(ArrayList<JSONObject> items, ChequeClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ChequeRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChequeRowHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.broker_bse_checque_sig_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ChequeRowHolder holder, int position) {
        JSONObject item = items.get(position);
        String name = item.optString("bankName");
        // Bank rows show bankName, and a row without one falls back to documentName. For example,
        // {"documentName":"PAN"} shows "PAN".
        holder.name.setText(name.isEmpty() ? item.optString("documentName") : name);
        holder.account.setText(item.optString("accountNo"));
        // A missing or false isSubmitted shows the plain check mark.
        holder.status.setImageResource(item.optBoolean("isSubmitted") ? R.drawable.ic_check_mark_active : R.drawable.ic_check_mark);
        // The position is captured when the row is bound, so it is only current until rows move
        // without a redraw.
        holder.upload.setOnClickListener(new MultiActionClickListener(position, 6, listener, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ChequeRowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView account;
        final ImageView status;
        final ImageView upload;

        ChequeRowHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            account = view.findViewById(R.id.tvAccPan);
            status = view.findViewById(R.id.iv_check);
            upload = view.findViewById(R.id.iv_upload);
        }
    }

    /**
     * Implemented by the screen that owns the upload step.
     */
    public interface ChequeClickListener {
        void onChequeClicked(int position, JSONObject item);
    }
}
