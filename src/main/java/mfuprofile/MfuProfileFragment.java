package mfuprofile;

import android.content.Context;

import app.core.BindingFragment;
import databinding.FragmentMfuProfileBinding;

/**
 * The broker's MFU profile list; CallbackDispatcher kind 12 opens MfuOnboardingActivity with the
 * profile the server returns.
 */
public class MfuProfileFragment extends BindingFragment<FragmentMfuProfileBinding> {
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public FragmentMfuProfileBinding createBinding() {
        return FragmentMfuProfileBinding.inflate(getLayoutInflater(), null);
    }
}
