package mfuprofile;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

import app.core.BindingFragment;
import databinding.FragmentHolderDetailsBinding;
import databinding.HolderRowBinding;

/**
 * An MFU investor's holders (CallbackDispatcher kind 14 fills it): the first holder, and the
 * joint holders, one of which is selected at a time.
 */
public class MfuHolderDetailsFragment extends BindingFragment<FragmentHolderDetailsBinding> {
    public JSONObject investorDetails;
    public String firstHolderPan = "";
    public String jh1Pan = "";
    public String jh2Pan = "";
    public String investorName = "";
    public String jh1Name = "";
    public String jh2Name = "";
    public int holderCount = 1;
    public boolean isJointHolding;
    public int selectedHolder = 1;

    @Override
    public FragmentHolderDetailsBinding createBinding() {
        return FragmentHolderDetailsBinding.inflate(getLayoutInflater(), null);
    }

    public Context requireHostContext() {
        return requireContext();
    }

    /** Marks holder 1, 2 or 3 as the one being worked on. */
    public void selectHolder(int holder) {
        selectedHolder = holder;
        HolderRowBinding[] rows = {getBinding().layoutFirstHolder, getBinding().layoutJointHolder1, getBinding().layoutJointHolder2};
        for (int i = 0; i < rows.length; i++) {
            rows[i].container.setSelected(i + 1 == holder);
        }
    }

    /** Shows the name and PAN of holder 1, 2 or 3 in its row. */
    public void loadHolder(int holder) {
        HolderRowBinding row = holder == 1 ? getBinding().layoutFirstHolder
                : holder == 2 ? getBinding().layoutJointHolder1 : getBinding().layoutJointHolder2;
        String name = holder == 1 ? investorName : holder == 2 ? jh1Name : jh2Name;
        String pan = holder == 1 ? firstHolderPan : holder == 2 ? jh1Pan : jh2Pan;
        row.tvName.setText(name);
        if (!pan.isEmpty() && !"null".equals(pan)) {
            row.tvPan.setText(pan);
        }
        row.container.setVisibility(View.VISIBLE);
    }
}
