package app.onboarding;

import android.content.Context;
import android.os.Bundle;

import app.core.UserSession;
import app.databinding.NomineeBinding3;
import app.listeners2.DatePickerListener;
import app.listeners2.DateSetListener;
import app.listeners2.DateSetListener2;

import java.util.Calendar;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import org.json.JSONObject;

/**
 * The onboarding nominee step with up to three nominees, each of them a minor with a guardian or
 * not. Its listeners read and write the state below; the host is the onboarding activity, under
 * the names its listeners use for it.
 */
public class MinorDobFragment extends BaseFragment {

    public NomineeBinding3 binding;
    public OnBoardingActivity activity;
    public OnBoardingActivity onBoardingActivity;
    public OnBoardingActivity onboardingActivity;
    public UserSession session;
    public UserSession prefs;
    public Bundle bundle = new Bundle();
    public Bundle stepArgs = bundle;
    public String iinId = "";

    /** The day picked for a nominee's birth; the pickers share one calendar. */
    public final Calendar calendar = Calendar.getInstance();
    public final Calendar dobCalendar = calendar;
    public final Calendar minorDobCalendar = calendar;

    public final DateSetListener dateSetListener = new DateSetListener(this, 3);
    public final DateSetListener2 dateSetListener2 = new DateSetListener2(this, 3);
    public final DatePickerListener datePickerListener = new DatePickerListener(this, 2);

    /** How many nominees beyond the first are shown (0 to 2), and which slots are open. */
    public int nomineeCount;
    public boolean slot1Shown;
    public boolean slot2Shown;
    public boolean slot3Shown;
    public boolean nominee2Visible;
    public boolean minorFlag;
    public String minorSelected = "";
    public String nominee2Minor = "";
    public String nominee3Minor = "";
    public String nominee2MinorFlag = "N";
    public String nominee3MinorFlag = "N";
    public String formEdited = "";
    public String percentText = "";
    public JSONObject nomineeJson = new JSONObject();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBoardingActivity) {
            activity = (OnBoardingActivity) context;
            onBoardingActivity = activity;
            onboardingActivity = activity;
        }
        session = UserSession.getInstance(context);
        prefs = session;
        if (getArguments() != null) {
            bundle.putAll(getArguments());
            iinId = bundle.getString("iinid", "");
        }
    }

    public Context getHostContext() {
        return requireContext();
    }

    /** Hands the nominee step's bundle to the onboarding activity, which opens the next step. */
    public void prepareForNextStep() {
        if (activity != null) {
            activity.onResult(3, bundle);
        }
    }

    /** The "no nominee" option: only the first nominee's row stays. */
    public static void handleOptionClick(MinorDobFragment fragment) {
        fragment.nomineeCount = 0;
        fragment.slot2Shown = false;
        fragment.slot3Shown = false;
    }
}
