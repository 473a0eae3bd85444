package app.ui.click;

import android.content.Context;
import android.view.View;

import com.iw.jksecurities.R;

import app.sip.SipScheduleAdapter;
import kotlin.jvm.internal.Ref;

/**
 * A row's click, chosen by kind. Kind 8 is a SIP row's "Show Details": it shows or hides the SIP's
 * dates, frequency, ARN and folio, and the link then reads the other way. state keeps whether the
 * details are shown.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Ref.BooleanRef state;
    public final Object target;
    public final Context context;
    public final int kind;

    public ViewClickDispatcher(Ref.BooleanRef state, Object target, Context context, int kind) {
        this.state = state;
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SipScheduleAdapter.SipViewHolder holder = (SipScheduleAdapter.SipViewHolder) target;
        state.element = holder.binding.tvStartDate.getVisibility() != View.VISIBLE;
        int visibility = state.element ? View.VISIBLE : View.GONE;
        holder.binding.tvStartDate.setVisibility(visibility);
        holder.binding.tvEndDate.setVisibility(visibility);
        holder.binding.tvDebitDate.setVisibility(visibility);
        holder.binding.tvFrequency.setVisibility(visibility);
        holder.binding.tvArnNo.setVisibility(visibility);
        holder.binding.tvFolioNo.setVisibility(visibility);
        holder.binding.tvShowDetails.setText(context.getString(state.element ? R.string.txt_hide_details : R.string.txt_show_details));
    }
}
