package app.toggles;

import android.widget.CompoundButton;

import app.onboarding.BankDetailFragment;

/** The bank step's mandate option: its amount and end date can be filled only while it is ticked. */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final int kind;
    private final BankDetailFragment fragment;

    public ToggleListener(int kind, BankDetailFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.binding.mandateLayout.etAmount.setEnabled(checked);
        fragment.binding.mandateLayout.tvEndDate.setEnabled(checked);
    }
}
