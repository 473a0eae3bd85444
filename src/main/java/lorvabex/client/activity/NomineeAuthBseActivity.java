/*
 * Shows a nominee authentication form for an investor's BSE account. onCreate reads the investor
 * record passed as JSON in the "resultBse" extra and shows the investor's name and UCC, with the
 * birth year added when a dob is present. It then queues an uncached Volley request to the
 * nominee-auth endpoint; the URL reaches the request and its response handler through a shared
 * holder. onCreate also fills the main spinner and wires the back and submit buttons, while the
 * four setup methods fill the nominee spinners the same way and need the binding that onCreate
 * creates. Back navigation goes to the profile screen unless a "comefrom" origin was passed.
 */
package lorvabex.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.ActionClickListener;
import app.callbacks2.SchedulingBaseActivity;

import app.databinding.NomineeFormBinding2;

import app.client.callbacks.ItemSelectionListener;
import app.client.callbacks.NoOpClickListener;
import app.client.callbacks.NomineeAuthErrorHandler;
import app.client.callbacks.NomineeRequest;

import app.ui.handlers.ClickHandler;

import com.iw.jksecurities.R;

import dispatch.CallbackDispatcher;

import com.android.volley.RequestQueue;


import session.SessionUtils;

import app.core.ApiConstants;
import app.core.AppUtils;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import loading.LoadingIndicator;

import org.json.JSONObject;

import app.callback3.ResponseHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class NomineeAuthBseActivity extends SchedulingBaseActivity {

    /**
     * Request code for the profile screen that onBackPressed opens; that method finishes this
     * activity straight after starting it.
     */
    public static final int REQUEST_CODE = 0;

    /**
     * Shared session from onCreate. It supplies the domain, base path, selected user and signing
     * for the request URL, and onStart checks its validity only once it is set.
     */
    public UserSession appSession;
    public NomineeFormBinding2 binding;
    /**
     * Investor record parsed from the resultBse extra. It stays null when that extra is missing,
     * empty or the text "null"; every read then falls back, so the name line reads
     * "null(UCC:null)".
     */
    public JSONObject resultObject;
    public boolean pending;
    public JSONObject emptyResult = new JSONObject();
    /**
     * Sent to the profile screen as text by onBackPressed, e.g. "false" while it keeps its
     * default.
     */
    public boolean profileStatus;

    public final LoadingIndicator helper = new LoadingIndicator();
    public ApiDataBase apiDataBase;
    public Bundle bundle;
    /**
     * Origin screen taken from the comefrom extra; an empty value means back returns to the
     * profile screen. String.valueOf turns a missing extra into the text "null", which
     * onBackPressed clears.
     */
    public String comeFrom = "";

    /**
     * Shows the message in a snackbar anchored on the window's android.R.id.content view, passing
     * the errorColor and white resource colours and a NoOpClickListener to AppUtils.showSnackbar.
     */
    public final void showError(String message) {
        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
        int errorColor = androidx.core.content.ContextCompat.getColor(this, R.color.errorColor);
        // A null message throws NullPointerException here, before any snackbar is built.
        Intrinsics.checkNotNull(message);
        AppUtils.showSnackbar(
            content,
            errorColor,
            message,
            androidx.core.content.ContextCompat.getColor(this, R.color.white),
            new NoOpClickListener(0));
    }

    @Override
    public final void onBackPressed() {
        // This is a case-sensitive substring test. The "null" produced by a missing extra is
        // cleared, and so is any origin that contains it, such as "nullScreen".
        if (StringsKt.contains(this.comeFrom, "null", false)) {
            this.comeFrom = "";
        }

        String origin = this.comeFrom;
        // With no origin, the profile activity opens in show-profile mode with the status flag and
        // this screen closes; with an origin, the default back handling applies.
        if (Intrinsics.areEqual(origin, "")) {
            Intent profileIntent = new Intent(this, BseProfileActivity.class);
            profileIntent.putExtra("status", String.valueOf(this.profileStatus));
            profileIntent.putExtra("type", "showProfile");
            this.startActivityForResult(profileIntent, REQUEST_CODE);
            // Finishing removes this screen from the back stack, so leaving the profile screen
            // does not return here.
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The whole setup is one try block. A Throwable from any step, including JSON or date
        // parsing of the extras, leaves onCreate through sneakyThrow and aborts the rest of the
        // setup.
        try {
            super.onCreate(savedInstanceState);

            ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_nominee_auth_bse);
            Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
            this.binding = (NomineeFormBinding2) contentBinding;

            this.apiDataBase = ApiDataBase.getInstance(this.getApplicationContext());

            this.appSession = UserSession.getInstance(this);
            Bundle extras = this.getIntent().getExtras();
            // The intent must carry extras; with none, checkNotNull throws and onCreate stops
            // here.
            Intrinsics.checkNotNull(extras);
            this.bundle = extras;

            // resultBse is parsed only when it is present, is not the literal "null" and, checked
            // below, is not empty; the comparisons are case-sensitive. Otherwise resultObject
            // stays null and comeFrom keeps its value.
            if (extras.getString("resultBse") != null && !StringsKt.equals(extras.getString("resultBse"), "null", false)) {
                Bundle resultBundle = this.bundle;
                // bundle was assigned just above, so this guard and the two below cannot trip on
                // this path.
                if (resultBundle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                    throw null;
                }

                if (!StringsKt.equals(resultBundle.getString("resultBse"), "", false)) {
                    resultBundle = this.bundle;
                    if (resultBundle == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                        throw null;
                    }

                    String result = resultBundle.getString("resultBse");
                    // Malformed JSON here throws JSONException, which leaves onCreate.
                    this.resultObject = new JSONObject(String.valueOf(result));
                    Bundle originBundle = this.bundle;
                    if (originBundle == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                        throw null;
                    }

                    // comeFrom is read only alongside a parsed result; without one, back leads to
                    // the profile screen.
                    this.comeFrom = String.valueOf(originBundle.getString("comefrom"));
                }
            }

            NomineeFormBinding2 viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding.toolbar.title.setVisibility(View.VISIBLE);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding.toolbar.title.setText("Authenticate Nominee");
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding.toolbar.backButton.setOnClickListener(new ActionClickListener(20, this));

            JSONObject result = this.resultObject;
            // An absent record or an absent dob key gives an empty dob, which selects the plain
            // name line.
            String dob = result != null ? result.optString("dob") : "";
            if (dob.length() == 0) {
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView nameView = viewBinding.investorNameText;
                result = this.resultObject;
                String investorName = result != null ? result.optString("investorName") : null;
                result = this.resultObject;
                String uccNumber = result != null ? result.optString("uccNumber") : null;

                // For example, investorName "A" and uccNumber "123" give "A(UCC:123)".
                nameView.setText(investorName + "(UCC:" + uccNumber + ")");
            } else {
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView nameView = viewBinding.investorNameText;
                result = this.resultObject;
                String investorName = result != null ? result.optString("investorName") : null;
                result = this.resultObject;
                String uccNumber = result != null ? result.optString("uccNumber") : null;
                // The trailing Z is a quoted literal, not a zone, so the text is parsed in the
                // device's default zone and formatted back in that same zone. As a result,
                // "1990-01-01T00:00:00.000Z" yields "1990" on any device. A dob that does not
                // match the pattern throws ParseException out of onCreate.
                DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale("en", "in"));
                DateFormat yearFormat = new SimpleDateFormat("yyyy");
                Date date = isoFormat.parse(dob);
                Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
                String year = yearFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(year, "format(...)");
                // builderOf receives the name, "(UCC:", the UCC, a space and the year, and ")" is
                // appended to its result.
                nameView.setText(com.google.android.material.datepicker.BuilderHelper.builderOf(investorName, "(UCC:", uccNumber, " ", year)
                    .append(")")
                    .toString());
            }

            // Mutable holder for the URL, shared with ResponseHandler and NomineeRequest so they
            // read the same value. It keeps "" if building fails before the first assignment.
            final ObjectRef url = new ObjectRef<>();
            url.element = "";

            // Any exception while building or signing the URL is ignored, and the request is still
            // queued with the holder's current value: empty, plain or signed.
            try {
                UserSession session = this.appSession;
                String subdomain = session != null ? session.getSubDomain() : null;
                UserSession checkedSession = this.appSession;
                Intrinsics.checkNotNull(checkedSession);
                String domain = checkedSession.getDomain();
                String endpoint = ApiConstants.nomineeAuthBsePath;
                JSONObject resultJson = this.resultObject;
                String requestUrl = "https://" + domain + checkedSession.getBasePath() + endpoint + "?bseid="
                    + (resultJson != null ? resultJson.optString("bseid") : null)
                    + "&selectedUser=" + SessionUtils.getSelectedUser(this.appSession);
                url.element = requestUrl;
                UserSession signingSession = this.appSession;
                Intrinsics.checkNotNull(signingSession);
                // The queued URL is the result of MintUtils.buildSignedUrl on the plain URL. If
                // that call throws, the plain URL stays.
                url.element = MintUtils.buildSignedUrl(signingSession, requestUrl);
            } catch (Exception ignored) {
            }

            ResponseHandler responseHandler = new ResponseHandler(this, 7, url);
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(20, this);

            com.android.volley.Request request = new NomineeRequest(url, this, responseHandler, callbackDispatcher);
            // Retry behaviour for this request comes from NomineeAuthErrorHandler instead of
            // Volley's default policy.
            request.setRetryPolicy(new NomineeAuthErrorHandler(this));
            RequestQueue queue = MintUtils.getRequestQueue(this);
            // With caching off, the response is neither read from nor stored in Volley's cache, so
            // each visit fetches fresh data.
            request.setShouldCache(false);
            // The request is queued before the spinners and submit button are wired, so it is
            // already in flight while the rest of onCreate runs.
            queue.add(request);

            // Failures while filling the main spinner are swallowed; the spinner is then left
            // without items, but the submit button is still wired.
            try {
                ArrayAdapter adapter = new ArrayAdapter<>(
                    this,
                    R.layout.spinner_view,
                    SessionUtils.mainSpinnerItems
                );
                adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
                NomineeFormBinding2 spinnerBinding = this.binding;
                if (spinnerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                spinnerBinding.mainSpinner.setAdapter(adapter);

                NomineeFormBinding2 listenerBinding = this.binding;
                if (listenerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                listenerBinding.mainSpinner.setOnItemSelectedListener(new ItemSelectionListener());
            } catch (Exception ignored) {
            }

            NomineeFormBinding2 buttonBinding = this.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            buttonBinding.submitButton.setOnClickListener(new ClickHandler(19, this));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Fills the first nominee spinner from SessionUtils.nomineeSpinnerItems with the shared
     * spinner layouts and attaches its empty listener. Call it after onCreate: while binding is
     * unset, the uninitialized-property exception is caught below and the call does nothing.
     */
    public final void setupFirstSpinner() {
        try {
            ArrayAdapter adapter = new ArrayAdapter<>(
                this,
                R.layout.spinner_view,
                SessionUtils.nomineeSpinnerItems
            );

            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
            NomineeFormBinding2 viewBinding = this.binding;
            if (viewBinding != null) {
                viewBinding.firstSpinner.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                viewBinding.firstSpinner.setOnItemSelectedListener(new NomineeAuthBseActivity$FirstSpinnerListener());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Does the same as setupFirstSpinner for the second spinner, with its own listener; an unset
     * binding again makes it a silent no-op.
     */
    public final void setupSecondSpinner() {
        try {
            ArrayAdapter adapter = new ArrayAdapter<>(
                this,
                R.layout.spinner_view,
                SessionUtils.nomineeSpinnerItems
            );

            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
            NomineeFormBinding2 viewBinding = this.binding;
            if (viewBinding != null) {
                viewBinding.secondSpinner.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                viewBinding.secondSpinner.setOnItemSelectedListener(new NomineeAuthBseActivity$SecondSpinnerListener());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Does the same as setupFirstSpinner for the third spinner; its adapter is built over the same
     * item list, so it offers the same choices.
     */
    public final void setupThirdSpinner() {
        try {
            ArrayAdapter adapter = new ArrayAdapter<>(
                this,
                R.layout.spinner_view,
                SessionUtils.nomineeSpinnerItems
            );

            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
            NomineeFormBinding2 viewBinding = this.binding;
            if (viewBinding != null) {
                viewBinding.thirdSpinner.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                viewBinding.thirdSpinner.setOnItemSelectedListener(new NomineeAuthBseActivity$ThirdSpinnerListener());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Does the same as setupFirstSpinner for the fourth spinner; the four setup methods differ
     * only in the spinner and the listener class they use.
     */
    public final void setupFourthSpinner() {
        try {
            ArrayAdapter adapter = new ArrayAdapter<>(
                this,
                R.layout.spinner_view,
                SessionUtils.nomineeSpinnerItems
            );

            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
            NomineeFormBinding2 viewBinding = this.binding;
            if (viewBinding != null) {
                viewBinding.fourthSpinner.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                viewBinding.fourthSpinner.setOnItemSelectedListener(new NomineeAuthBseActivity$FourthSpinnerListener());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onStart() {
        super.onStart();

        // Checks session validity each time the screen becomes visible, but only once onCreate has
        // set appSession.
        if (this.appSession != null) {
            UserSession session = this.appSession;
            Intrinsics.checkNotNull(session);
            MintUtils.isSessionInvalid(this, session);
        }

    }

    // Lets checked exceptions from JSON and date parsing leave onCreate unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The joint holders' names (JH1Name, JH2Name) and the nominees' and guardians' PANs that the submit reads. */
    public JSONObject holderDetails;
    /** The BSE account of the investor: bid, arnNo, uccNumber and isDematAccount, sent with the submit. */
    public JSONObject accountDetails;
    /** Whether the investor opted for nomination; the submit sends "Y" or "N" from it. */
    public boolean isNominationOpted;

    /** Shows a validation message the way errors are shown. */
    public final void showMessage(String message) {
        showError(message);
    }
}
