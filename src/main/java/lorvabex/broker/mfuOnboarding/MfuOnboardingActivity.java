/*
 * onCreate reads the intent into fields (domain, caller, CAN id and the parsed "result" JSON). It
 * then either asks the server for the saved CAN through fetchCanIdDetails or fills stepBundle and
 * opens step 0. Every step change runs through goToStep, which moveToStep, openStep and onResult
 * call. goToStep swaps the fragment in fl_main_container and records currentStep, which
 * onBackPressed walks down. The Volley requests are built from session, domainName and isBroker,
 * so onCreate must set those before any of them is sent. Their replies go to listener objects that
 * are given this activity.
 */
package lorvabex.broker.mfuOnboarding;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.apidata.AnalyticsEvent;
import app.apidata.AppExecutors;
import app.callbacks3.MultiCallback;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.dashboard.menu.ClickActionListener;
import app.databinding.AppBarContentBinding3;
import app.forms.BankDetailsFragment;
import app.forms.CallbackHandler;
import app.forms.FactaBrokerMfuFragment;
import app.forms.HiltOnboardingActivity;
import app.forms.JointHolderPersonalInfoFragment;
import app.forms.MfuFailureListener;
import app.forms.MfuOnboardingRequest;
import app.forms.MfuResponseListener;
import app.forms.NomineeFormFragment;
import app.forms.PanKycStep1Fragment;
import app.listeners2.OnboardingResponseListener2;
import app.navigation.UiRunnable;
import auth.UserRoles;
import kotlin.jvm.internal.Ref;
import loading.LoadingIndicator;
import lorvabex.common.onboarding.KycActivity;
import lorvabex.utils.OnFragmentChangeListener;
import session.SessionUtils;

/**
 * MFU onboarding (CAN creation) for a broker's client or the client: hosts the five step screens
 * (PAN/KYC, personal info, nominee, bank, FATCA), resumes a saved CAN at the server's step and
 * starts video KYC when the server asks for it.
 */
public class MfuOnboardingActivity extends HiltOnboardingActivity implements OnFragmentChangeListener {
    /**
     * Step 0 is the PAN/KYC screen. It is also the floor for back navigation and the step that any
     * unknown step number falls back to.
     */
    public static final int INITIAL_STEP = 0;

    public AppBarContentBinding3 binding;
    public UserSession session;
    /**
     * onCreate points this at the same instance as session.
     */
    public UserSession loginSession;
    public final LoadingIndicator progressDialog = new LoadingIndicator();
    /**
     * Stays an empty object when the "result" extra is missing, empty, the text "null" or not
     * valid JSON, so the optString reads in onCreate then return "".
     */
    public JSONObject mJSONObject = new JSONObject();
    public JSONObject resultJson = new JSONObject();
    /** One bundle of step extras, read under the names the step callbacks use. */
    public Bundle stepBundle = new Bundle();
    /**
     * This field and bundle are the same object as stepBundle, not copies, so a value put under
     * any of the three names is visible under the others.
     */
    public Bundle mBundle = stepBundle;
    public Bundle bundle = stepBundle;
    public String domainName = "";
    public String cameFrom = "";
    public String canId = "";
    public String appId = "";
    public String arnNo = "";
    public String pendingText = "";
    public String kycParam = "";
    /**
     * In this class only goToStep writes it, always with the step it actually shows after an
     * unknown number has fallen back to 0. onBackPressed reads it.
     */
    public int currentStep = INITIAL_STEP;
    public int stepNo = INITIAL_STEP;
    /**
     * Set once in onCreate. It selects the broker or client endpoint in proceedToVideoKyc and
     * saveDetails, decides whether proceedToVideoKyc sends selectedUser, and controls whether the
     * dialog shows the later button.
     */
    public boolean isBroker;
    public boolean isEditMode;
    public boolean isBseFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mfu_onboarding);
        session = UserSession.getInstance(this);
        loginSession = session;
        isBroker = UserRoles.hasRole(session, "broker");
        Intent intent = getIntent();
        domainName = intent.hasExtra("domain_name") ? intent.getStringExtra("domain_name") : session.getDomainName();
        // "callFrom" wins over "call_from". When neither extra is present, String.valueOf turns
        // the null into the text "null".
        cameFrom = intent.hasExtra("callFrom") ? intent.getStringExtra("callFrom") : String.valueOf(intent.getStringExtra("call_from"));
        // Any "type" value other than "new" counts as edit mode. An intent without "type" is not
        // in edit mode.
        isEditMode = intent.hasExtra("type") && !"new".equals(intent.getStringExtra("type"));
        String result = intent.getStringExtra("result");
        // A literal "null" in any letter case is treated like a missing extra.
        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
            try {
                mJSONObject = new JSONObject(result);
            } catch (JSONException e) {
                // Unparsable JSON falls back to an empty object, so the CAN id then comes only
                // from the "canid" extra.
                mJSONObject = new JSONObject();
            }
        }
        // An explicit "canid" extra overrides the one inside the result JSON. If both are empty, a
        // new onboarding starts at step 0.
        canId = intent.hasExtra("canid") ? intent.getStringExtra("canid") : mJSONObject.optString("canid");
        appId = mJSONObject.optString("appid");
        pendingText = appId;
        // kycParam holds the result's "dob" and is "" when it is absent.
        kycParam = mJSONObject.optString("dob");
        binding.loaderInclude.ivBack.setOnClickListener(v -> onBackPressed());
        if (!canId.isEmpty()) {
            // A saved CAN resumes at the step the server holds for it.
            fetchCanIdDetails(canId, true);
        } else {
            // A new onboarding starts with the domain, the raw result, the caller and the app id
            // in stepBundle, and that bundle becomes the first step's arguments.
            stepBundle.putString("domain_name", domainName);
            stepBundle.putString("result", mJSONObject.toString());
            stepBundle.putString("cameFrom", cameFrom);
            stepBundle.putString("appid", appId);
            stepBundle.putInt("stepNo", INITIAL_STEP);
            goToStep(INITIAL_STEP, stepBundle);
        }
    }

    /**
     * Shows step 0 (PAN/KYC) to 4 (FATCA); the step after FATCA, reached from the FATCA step, ends
     * the onboarding (its CAN now pends); any other step opens step 0, as the NSE onboarding restarts.
     */
    public void goToStep(int step, Bundle data) {
        // The finish only applies while FATCA is the fragment shown. For example, goToStep(5, ...)
        // on FactaBrokerMfuFragment finishes the activity, but goToStep(5, ...) on the nominee
        // step falls to the default branch and reopens PAN/KYC.
        if (step > 4 && getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof FactaBrokerMfuFragment) {
            finish();
            return;
        }
        Fragment fragment;
        switch (step) {
            case 1: fragment = new JointHolderPersonalInfoFragment(); break;
            case 2: fragment = new NomineeFormFragment(); break;
            case 3: fragment = new BankDetailsFragment(); break;
            case 4: fragment = new FactaBrokerMfuFragment(); break;
            // Resetting step here makes currentStep read 0 for out-of-range numbers, so step 7
            // opens PanKycStep1Fragment and back from it finishes.
            default: step = INITIAL_STEP; fragment = new PanKycStep1Fragment(); break;
        }
        currentStep = step;
        fragment.setArguments(data);
        // The replace is not added to the back stack, so system back reaches onBackPressed below
        // rather than popping a fragment. commit runs later on the main thread, so the FATCA check
        // above sees the last executed transaction.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_container, fragment).commit();
    }

    /**
     * moveToStep, openStep and onResult all delegate to goToStep, so the finish rule and the
     * fallback to step 0 apply to every caller.
     */
    public void moveToStep(int step, Bundle data) {
        goToStep(step, data);
    }

    public void openStep(int step, Bundle data) {
        goToStep(step, data);
    }

    @Override
    public void onResult(int step, Bundle data) {
        goToStep(step, data);
    }

    @Override
    public void onBackPressed() {
        // Back always passes stepBundle, not the arguments the current step was opened with. For
        // example, from the bank step (3) it opens the nominee step (2), and from step 0 it closes
        // the activity.
        if (currentStep > INITIAL_STEP) {
            goToStep(currentStep - 1, stepBundle);
        } else {
            finish();
        }
    }

    /** Reads the saved CAN: fills resultJson, appId, canId and stepNo; with open, shows its step. */
    public void fetchCanIdDetails(String canNumber, boolean open) {
        // The CAN id is appended to the query after "canid=", and the full URL is then signed
        // through MintUtils.buildSignedUrl with the session.
        String url = MintUtils.buildSignedUrl(session, "https://" + domainName + session.getBasePath()
                + ApiConstants.CAN_DETAIL_URL + "canid=" + canNumber);
        // The open flag travels to CallbackHandler together with this activity. fetchCanIdDetails
        // itself reads no reply.
        StringRequest request = new StringRequest(Request.Method.GET, url, new CallbackHandler(0, this, open),
                new MultiCallback(14, this)) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Every raw response passes through MintUtils.handleNetworkResponse with the
                // session before Volley parses it. The other two hand-built requests in this class
                // do the same.
                MintUtils.handleNetworkResponse(session, response, getApplicationContext());
                return super.parseNetworkResponse(response);
            }
        };
        // Without caching, Volley neither serves nor stores a cached reply, so each call reaches
        // the server.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(this).add(request);
    }

    /** Asks the server for the video KYC link of the application; the reply opens it or mails it. */
    public void proceedToVideoKyc(String email, String phone, String applicationId, String username, String name,
                                  String redirectUrl, String dob) {
        progressDialog.show(R.drawable.loader_saving, this, "Proceeding to Video KYC...");
        // Built on session.getApiPath(), unlike the CAN detail request, which uses getBasePath().
        String url = "https://" + domainName + session.getApiPath()
                + (isBroker ? ApiConstants.VIDEO_KYC_BROKER : ApiConstants.VIDEO_KYC_CLIENT);
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("email", email);
            parameter.put("phone", phone);
            parameter.put("appid", applicationId);
            parameter.put("username", username);
            parameter.put("name", name);
            parameter.put("redirectUrl", redirectUrl);
            // Only the client flow adds the selected user to the video KYC request.
            if (!isBroker) {
                parameter.put("selectedUser", SessionUtils.getSelectedUser(session));
            }
        } catch (JSONException ignored) {
        }
        // dob and redirectUrl are passed to OnboardingResponseListener2 together with the URL and
        // body. dob is not part of the posted body.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, parameter,
                new OnboardingResponseListener2(this, url, parameter, dob, redirectUrl, 1), new MultiCallback(14, this)) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                MintUtils.handleNetworkResponse(session, response, getApplicationContext());
                return super.parseNetworkResponse(response);
            }
        };
        request.setShouldCache(false);
        MintUtils.getRequestQueue(this).add(request);
    }

    /** The broker's choice: open the KYC link now, or (later) go on to the personal step. */
    public void showVideoKycDialog(String resultData, String redirectUrl, String kycUrl) {
        // The Ref holder is handed to ClickActionListener, and its element is set before that
        // listener is attached.
        Ref.ObjectRef<Dialog> dialogRef = new Ref.ObjectRef<>();
        Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Light);
        dialogRef.element = dialog;
        dialog.setContentView(R.layout.dialog_video_kyc);
        ((TextView) dialog.findViewById(R.id.info)).setText("You can also contact " + getString(R.string.app_name) + " for KYC at:");
        // A client sees only the proceed button. Because the dialog cannot be cancelled, proceed
        // is the client's only way out of it.
        dialog.findViewById(R.id.later_btn).setVisibility(isBroker ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.later_btn).setOnClickListener(new ClickActionListener(dialogRef, 3, this));
        dialog.findViewById(R.id.proceed_btn).setOnClickListener(v -> {
            // The dialog is dismissed before KycActivity starts, so it is not left behind when the
            // user returns.
            dialog.dismiss();
            openKyc(resultData, redirectUrl, kycUrl);
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Sends the KYC link of the onboarding to the investor by mail and tells the user so. */
    public void sendVideoKycMail(String onboardingId, String redirectUrl, String kycUrl, String resultData) {
        JSONObject body = new JSONObject();
        try {
            body.put("onboardingId", onboardingId);
            body.put("kycUrl", kycUrl);
            body.put("redirectUrl", redirectUrl);
            // Unlike proceedToVideoKyc, this body carries selectedUser for brokers too.
            body.put("selectedUser", SessionUtils.getSelectedUser(session));
        } catch (JSONException ignored) {
        }
        String url = "https://" + domainName + session.getApiPath() + ApiConstants.VIDEO_KYC_MAIL;
        MintUtils.sendRequest(this, session, Request.Method.POST, url, body, reply -> {
            try {
                // A JSON reply shows its "message", or an empty text if that key is missing. A
                // reply that is not JSON is shown as it arrived.
                showMessage(new JSONObject(reply).optString("message"));
            } catch (JSONException e) {
                showMessage(reply);
            }
        });
    }

    private void openKyc(String resultData, String redirectUrl, String kycUrl) {
        Intent intent = new Intent(this, KycActivity.class);
        intent.putExtra("result", resultData);
        intent.putExtra("domain_name", domainName);
        intent.putExtra("kyc_url", kycUrl);
        // callFrom is always "onboardFromBroker" here, whatever isBroker holds.
        intent.putExtra("callFrom", "onboardFromBroker");
        intent.putExtra("redirect_url", redirectUrl);
        startActivity(intent);
    }

    public void showMessage(String message) {
        // The Ok button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setTitle("Message").setMessage(message).setPositiveButton("Ok", null).show();
    }

    /** Keeps the step's request and reply in the debug API log. */
    public void trackOnboardingStep(String url, String request, String result, String dateTime, String apiName) {
        // The log entry is written on the disk I/O executor, off the main thread, under the screen
        // name "MfuOnboarding".
        AppExecutors.getInstance().diskIO.execute(new UiRunnable(this, 0,
                new AnalyticsEvent(url, request, result, "MfuOnboarding", dateTime, apiName)));
    }

    /** Saves a step's payload (stepNo, canid, ...) at the MFU details endpoint (the broker's, as the bank step posts); the reply opens the step the server names. */
    public void saveDetails(JSONObject details) {
        // When MintUtils reports the session invalid, nothing is sent and no progress is shown.
        if (MintUtils.isSessionInvalid(this, session)) {
            return;
        }
        progressDialog.show(R.drawable.loader_saving, this, "Saving your details...");
        String url = "https://" + domainName + session.getApiPath() + (isBroker ? ApiConstants.MFU_BROKER_BANK_DETAILS : ApiConstants.SAVE_IIN_DETAILS);
        // The URL and payload go both into the request and into MfuResponseListener, which
        // receives this activity to act on the reply.
        MfuOnboardingRequest request = new MfuOnboardingRequest(url, details, this,
                new MfuResponseListener(this, url, details, 0), new MfuFailureListener(this, 0));
        request.setShouldCache(false);
        MintUtils.getRequestQueue(this).add(request);
    }

    /** A broker manages the onboarding: the steps post to the broker's endpoints. */
    public boolean isManageMode() {
        // Same value as isBroker, fixed in onCreate.
        return isBroker;
    }

    /** The domain the steps post to. */
    public String getDomain() {
        return domainName;
    }

    /** The progress shown while a step saves. */
    public LoadingIndicator getProgress() {
        return progressDialog;
    }
}
