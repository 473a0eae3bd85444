/*
 * Shows one fixed row per entry of TITLES and reports each tap to the listener by adapter
 * position. Both the row count and the row text come from TITLES, so the positions the listener
 * reads line up with that array. Inserting or moving a title shifts every later position. Every
 * row uses one layout with its report-and-download strip hidden.
 */
package app.dashboard3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

/**
 * The client home's quick reports, in the order the home screen's listener reads the position:
 * valuation download, performance, then the report screens it opens: capital gain (17), dividend (20, twice) and my
 * SIPs (73).
 */
public final class NomineeHost extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Dividend appears twice, so positions 3 and 4 show the same text and differ only by position.
     */
    private static final String[] TITLES = {"Valuation", "Performance", "Capital Gain", "Dividend", "Dividend", "My SIPs"};

    public final NomineeHostListener listener;

    public NomineeHost(FragmentActivity activity, NomineeHostListener listener) {
        this.listener = listener;
    }

    public interface NomineeHostListener {
        void onNomineeSelected(int pos);
    }

    public static final class NomineeHostConstants {
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calculator_adapter_home3, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the row.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvQuickReport)).setText(TITLES[position]);
        holder.itemView.findViewById(R.id.llReportViewAndDownload).setVisibility(View.GONE);
        // The position is read when the tap happens, not captured at bind, so it stays correct
        // after rows move. It is passed on as is, including -1 (NO_POSITION) once the row is no
        // longer bound.
        holder.itemView.setOnClickListener(v -> listener.onNomineeSelected(holder.getBindingAdapterPosition()));
    }
}
