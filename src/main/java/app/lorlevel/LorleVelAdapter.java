/*
 * Binds one row per scheme JSON object, formatting the SIP count and a whole-rupee amount. A row
 * tap reports its current adapter position to the SchemeClickListener. updateList replaces the
 * contents of the same list object that came in through the constructor.
 */
package app.lorlevel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The SIP mining schemes: name, number of SIPs and SIP amount of each; a tap opens the scheme
 * (SchemeClickListener). mode is the mining mode the list was loaded for.
 */
public final class LorleVelAdapter extends RecyclerView.Adapter<LorleVelAdapter.SchemeHolder> {
    /**
     * updateList clears and refills this list in place, so the list passed in must be mutable and
     * is shared with whoever passed it.
     */
    public final List<JSONObject> schemes;
    public final Context context;
    public final String mode;
    public final SchemeClickListener listener;

    public LorleVelAdapter(List<JSONObject> schemes, Context context, String mode, SchemeClickListener listener) {
        this.schemes = schemes;
        this.context = context;
        this.mode = mode;
        this.listener = listener;
    }

    static final class SchemeHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;
        final TextView amount;

        SchemeHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvSchemeName);
            count = view.findViewById(R.id.tvSipCount);
            amount = view.findViewById(R.id.tvSipAmount);
        }
    }

    @Override
    public SchemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SchemeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sip_mining_scheme, parent, false));
    }

    @Override
    public void onBindViewHolder(SchemeHolder holder, int position) {
        JSONObject scheme = schemes.get(position);
        holder.name.setText(scheme.optString("name"));
        // Pads the count to two digits: 5 gives "05 SIPs" and 12 gives "12 SIPs".
        holder.count.setText(String.format(Locale.ENGLISH, "%02d SIPs", scheme.optInt("noOfSIPs")));
        NumberFormat rupees = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        // With no fraction digits the amount is rounded, so 2500.6 shows as 2,501 with the rupee
        // sign.
        rupees.setMaximumFractionDigits(0);
        holder.amount.setText(rupees.format(scheme.optDouble("amount", 0)));
        // The position is read at tap time, not bound, so the row still reports the right index
        // after the list shifts.
        holder.itemView.setOnClickListener(view -> listener.openScheme(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    /** Shows the given schemes in place of the current ones. */
    public void updateList(List<JSONObject> list) {
        // The copy guards against list being schemes itself, since clearing first would otherwise
        // empty the source too.
        List<JSONObject> copy = new ArrayList<>(list);
        schemes.clear();
        schemes.addAll(copy);
        notifyDataSetChanged();
    }
}
