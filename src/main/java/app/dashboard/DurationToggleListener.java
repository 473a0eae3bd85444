package app.dashboard;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.iw.jksecurities.R;

import app.databinding.FormInputBinding3;
import app.sip.ScheduleSipFragment;

/**
 * kind 0: the performance report's period on the client home; the first option is since
 * inception ("SI"), the other a custom range whose dates show. kind 1: an SIP's installment
 * change between a top-up ("T") and a pause of installments ("P").
 */
public final class DurationToggleListener implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final Object view;
    public final int kind;

    public DurationToggleListener(Object owner, Object view, int kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        HomeDashboardFragment fragment = (HomeDashboardFragment) owner;
        LinearLayout customDurationLayout = (LinearLayout) view;
        if (checkedId == R.id.radio0) {
            fragment.filterType = "SI";
            customDurationLayout.setVisibility(View.GONE);
        } else {
            fragment.filterType = "CD";
            customDurationLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ScheduleSipFragment fragment = (ScheduleSipFragment) owner;
        FormInputBinding3 binding = (FormInputBinding3) view;
        fragment.installmentType = isChecked ? "P" : "T";
        binding.etInstallmentType.setText("");
        binding.tvNote.setText(fragment.getString(isChecked
                ? R.string.txt_click_on_submit_to_request_pause_of_this_sip_for_xyz_installments
                : R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip));
    }
}
