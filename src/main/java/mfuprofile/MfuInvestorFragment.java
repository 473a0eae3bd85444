package mfuprofile;

import android.view.View;

import org.json.JSONObject;

import app.core.BindingFragment;
import databinding.FragmentHolderDetailsBinding;

/** An MFU investor's details (CallbackDispatcher kind 13 fills it): the holders' names and PANs. */
public class MfuInvestorFragment extends BindingFragment<FragmentHolderDetailsBinding> {

    @Override
    public FragmentHolderDetailsBinding createBinding() {
        return FragmentHolderDetailsBinding.inflate(getLayoutInflater(), null);
    }

    public void bindInvestorDetails(JSONObject investor) {
        FragmentHolderDetailsBinding binding = getBinding();
        binding.layoutFirstHolder.tvName.setText(investor.optString("investorName"));
        binding.layoutFirstHolder.tvPan.setText(investor.optString("firstHolderPAN"));
        binding.layoutJointHolder1.tvName.setText(investor.optString("JH1Name"));
        binding.layoutJointHolder1.tvPan.setText(investor.optString("JH1PANNo"));
        binding.layoutJointHolder2.tvName.setText(investor.optString("JH2Name"));
        binding.layoutJointHolder2.tvPan.setText(investor.optString("JH2PANNo"));
        boolean joint = !investor.optString("JH1PANNo").isEmpty() || !investor.optString("JH2PANNo").isEmpty();
        binding.layoutJointHolders.setVisibility(joint ? View.VISIBLE : View.GONE);
        binding.layoutSingleHolder.setVisibility(joint ? View.GONE : View.VISIBLE);
    }
}
