/*
 * Shows a fixed menu of three calculator rows (Education, Marriage and Retirement) in a
 * RecyclerView. Each row is inflated from calculator_adapter_home3 and filled by position with an
 * icon and a title. Its report area is hidden, and it gets a CalculatorItemClickListener that
 * passes its position to the OnCalculatorClickListener given to the constructor.
 */
package app.dashboard3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.UserSession;

import com.iw.jksecurities.R;

public final class CalculatorMenuAdapter extends RecyclerView.Adapter {
    public OnCalculatorClickListener listener;

    public CalculatorMenuAdapter(FragmentActivity fragmentActivity, OnCalculatorClickListener listener) {
        this.listener = listener;
        UserSession.getInstance(fragmentActivity);
    }

    public final class CalculatorViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public LinearLayout reportLayout;

        public CalculatorViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivImage);
            title = itemView.findViewById(R.id.tvQuickReport);
            reportLayout = itemView.findViewById(R.id.llReportViewAndDownload);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three. onBindViewHolder fills only positions 0 to 2, so a larger count needs a
        // matching branch there, or extra rows keep whatever a recycled holder last showed.
        return 3;
    }

    @androidx.annotation.NonNull
    @Override
    public CalculatorViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calculator_adapter_home3, parent, false);
        return new CalculatorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only source of holders for this
        // adapter.
        CalculatorViewHolder reportDownloadHolder = (CalculatorViewHolder) holder;

        final OnCalculatorClickListener cb = listener;
        // Position 0 is Education, 1 is Marriage and 2 is Retirement; the listener receives this
        // same number as modeType.
        if(position == 0) {
            reportDownloadHolder.reportLayout.setVisibility(View.GONE);
            reportDownloadHolder.icon.setImageResource(R.mipmap.home3_education);
            reportDownloadHolder.title.setText("Education");
        }else if(position==1){
            reportDownloadHolder.reportLayout.setVisibility(View.GONE);
            reportDownloadHolder.icon.setImageResource(R.mipmap.home3_marriage_calc);
            reportDownloadHolder.title.setText("Marriage");
        }else if(position == 2){
            reportDownloadHolder.reportLayout.setVisibility(View.GONE);
            reportDownloadHolder.icon.setImageResource(R.mipmap.home3_retirement);
            reportDownloadHolder.title.setText("Retirement");
        }
        reportDownloadHolder.itemView.setOnClickListener(new CalculatorItemClickListener(cb, position));
    }

    public interface OnCalculatorClickListener {
        /**
         * modeType is the adapter position of the clicked row, from 0 to 2.
         */
        void onCalculatorSelected(int modeType);
    }
}
