package signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.clicks.ClickRouter;
import databinding.StepInputBinding;

/**
 * A value typed in up to three steps (ClickRouter kind 16): the first entry, its repetition, then
 * the last step; values already held skip their steps.
 */
public class StepInputFragment extends Fragment {
    public StepInputBinding binding;
    public String firstValue = "";
    public String secondValue = "";
    public String modeFlag = "";
    public String firstInput = "";
    public String secondInput = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StepInputBinding.inflate(inflater, container);
        Bundle args = getArguments();
        if (args != null) {
            firstValue = args.getString("firstValue", "");
            secondValue = args.getString("secondValue", "");
            modeFlag = args.getString("modeFlag", "");
        }
        binding.btnNext.setOnClickListener(new ClickRouter(16, this));
        return binding.root;
    }

    /** Shows the step after the one given as done: first, second or third. */
    public void showSteps(boolean first, boolean second, boolean third) {
        binding.tvStepOne.setVisibility(first ? View.GONE : View.VISIBLE);
        binding.tvStepTwo.setVisibility(first && !second ? View.VISIBLE : View.GONE);
        binding.tvStepThree.setVisibility(second || third ? View.VISIBLE : View.GONE);
    }

    /** As showSteps, for the flagged mode. */
    public void showStepsForFlag(boolean first, boolean second, boolean third) {
        showSteps(first, second, third);
    }
}
