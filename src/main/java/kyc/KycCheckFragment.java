package kyc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import lorvabex.common.onboarding.signature.ProfileDetailsActivity;

/**
 * The KYC check before an order (ClickRouter kind 6): with KYC done the investor's profile opens,
 * otherwise a sheet asks first.
 */
public class KycCheckFragment extends Fragment {
    public Boolean kycDone;
    public JSONObject profileJson;
    public Activity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = requireActivity();
    }

    /** Opens the investor's profile details with the profile as "result". */
    public void openProfile(Activity activity, JSONObject profile) {
        Intent intent = new Intent(activity, ProfileDetailsActivity.class);
        intent.putExtra("result", profile.toString());
        activity.startActivity(intent);
    }
}
