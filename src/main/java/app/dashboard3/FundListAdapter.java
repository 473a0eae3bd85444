/*
 * Lists funds from JSON objects in a RecyclerView, showing each fund's name and a logo loaded with
 * Picasso. The logo URL is built from the session's domain and base path, the AMC logo path and
 * the fund name, then stripped of '&' and whitespace. Each row's root gets a SharedClickListener
 * in mode 4 with the row's JSON, the URL holder and this adapter. setItems replaces the list
 * contents and redraws every row.
 */
package app.dashboard3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.SchedulingBaseActivity;
import app.core.ApiConstants;
import app.core.UserSession;
import app.databinding.ItemAmcListBinding;
import app.ui.click.SharedClickListener;

import com.iw.jksecurities.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class FundListAdapter extends RecyclerView.Adapter {

    public final OnFundClickListener listener;
    /**
     * Null until setItems is first called; getItemCount reports 0 until then.
     */
    public ArrayList<JSONObject> items;

    public FundListAdapter(SchedulingBaseActivity activity, OnFundClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public FundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemAmcListBinding binding = ItemAmcListBinding.inflate(inflater, parent, false);
        return new FundViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FundViewHolder holder = (FundViewHolder) viewHolder;
        JSONObject mData = items.get(position);
        holder.binding.tvFundName.setText(mData.optString("fundName"));
        // The logo file is named after the fund, without '&' and whitespace.
        Ref.ObjectRef logoUrl = new Ref.ObjectRef();
        String url = ApiConstants.AMC_LOGO_URL + mData.optString("fundName") + ".png";
        UserSession session = UserSession.getInstance(holder.itemView.getContext());
        // The parts are joined as scheme, domain, base path, then the relative logo path. For
        // example, the fund "A & B" gives a URL ending "A & B.png" before cleaning.
        url = "https://" + session.getDomain() + session.getBasePath() + url;
        logoUrl.element = url;
        if (StringsKt.contains(url, "&", false)) {
            String replace = StringsKt.replace((String) logoUrl.element, "&", "", false);
            logoUrl.element = replace;
        }
        // Removes every run of whitespace. After the '&' step, "A & B.png" becomes "A  B.png" and
        // then "AB.png".
        Regex regex = new Regex("\\s+");
        String replace = regex.replace((CharSequence) logoUrl.element, "");
        logoUrl.element = replace;
        RequestCreator request = Picasso.get().load((String) logoUrl.element);
        // The same transparent image is shown while loading and on failure, so a missing logo
        // leaves an empty space. fit() scales the image to the ImageView's measured size.
        request.placeholder(R.mipmap.tranparent);
        request.fit();
        request.error(R.mipmap.tranparent);
        ImageView view = holder.binding.ivFundLogo;
        request.into(view, null);
        holder.binding.getRoot().setOnClickListener(new SharedClickListener(mData, logoUrl, this, 4));
    }

    public static final class FundViewHolder extends RecyclerView.ViewHolder {
        public final ItemAmcListBinding binding;
        public FundViewHolder(ItemAmcListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<JSONObject> items) {
        // Creates the list on first use, then clears and refills it, so the adapter holds its own
        // list of the caller's elements. A null argument makes addAll throw.
        if(this.items == null){
            this.items = new ArrayList<>();
        }
        if (this.items != null) {
            this.items.clear();
        }
        if (this.items != null) {
            this.items.addAll(items);
        }
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    public interface OnFundClickListener {
        void onFundSelected(Bundle dataBundle);
    }

    /** The portfolio summary's heading for these funds. */
    public String label = "";
}
