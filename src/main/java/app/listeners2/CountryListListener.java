/*
 * Handles the Volley reply to a country-list request for a BrokerFatcaFragment, reading and
 * writing that fragment's binding, country arrays and setup methods directly. On success it hides
 * the loading bar, re-enables the country spinner and two buttons, and parses the JSON body into
 * parallel code and name arrays stored on the fragment. It then passes a name list headed by
 * "India" to the spinner setup and to three auto-complete setups. A non-zero status shows the
 * server's message in a toast. A network failure goes to MintUtils.handleVolleyError with the
 * fragment's session and activity.
 */
package app.listeners2;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.OrderFormBinding;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves as both success and error listener, so a single instance can be handed to a
 * Volley request for both roles.
 */
public final class CountryListListener implements Response.Listener, Response.ErrorListener {
    /**
     * Both callbacks work on this fragment's views and fields; its binding must be initialised
     * before a success reply arrives.
     */
    public final BrokerFatcaFragment fragment;

    @Override
    public final void onErrorResponse(VolleyError error) {
        BrokerFatcaFragment brokerFatcaFragment = this.fragment;
        Intrinsics.checkNotNullParameter(brokerFatcaFragment, "this$0");
        Intrinsics.checkNotNull(error);
        // The session must be non-null or checkNotNull throws, and requireActivity throws
        // IllegalStateException if the fragment is no longer attached.
        UserSession session = brokerFatcaFragment.getSession();
        Intrinsics.checkNotNull(session);
        FragmentActivity requireActivity = brokerFatcaFragment.requireActivity();
        MintUtils.handleVolleyError(error, session, requireActivity, "");
    }

    @Override
    public final void onResponse(Object response) {
        JSONArray countries;
        BrokerFatcaFragment brokerFatcaFragment = this.fragment;
        // The reply is cast to String, so this listener fits only a request that delivers a String
        // body.
        String responseText = (String) response;
        Intrinsics.checkNotNullParameter(brokerFatcaFragment, "this$0");
        // This is the Kotlin lateinit guard: a null binding throws
        // UninitializedPropertyAccessException, so the assignment to null below is never reached.
        OrderFormBinding b = brokerFatcaFragment.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
        }
        // The controls are restored before parsing, so they come back even when the body reports
        // an error or fails to parse.
        b.loadingBar.setVisibility(View.GONE);
        OrderFormBinding b3 = brokerFatcaFragment.binding;
        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b3 = null;
        }
        b3.countrySpinner.setEnabled(true);
        OrderFormBinding b4 = brokerFatcaFragment.binding;
        if (b4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b4 = null;
        }
        b4.secondaryButton.setEnabled(true);
        OrderFormBinding b5 = brokerFatcaFragment.binding;
        if (b5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b5 = null;
        }
        b5.tertiaryButton.setEnabled(true);
        try {
            ArrayList countryNames = new ArrayList();
            // "India" goes in before any server entries, so it sits at position 0 of every list
            // built here; if the server also returns India, it appears twice.
            countryNames.add("India");
            JSONObject json = new JSONObject(responseText);
            // optInt yields 0 when "status" is absent, so a body with no status field takes the
            // success path.
            if (json.optInt("status") == 0) {
                new JSONArray();
                // An object result is read through result.data; otherwise result is read as a
                // plain array.
                JSONObject result = json.optJSONObject("result");
                if (result != null) {
                    countries = result.optJSONArray("data");
                    // If result is an object without a "data" array, checkNotNull throws
                    // NullPointerException, which the JSONException catch below does not handle.
                    Intrinsics.checkNotNull(countries);
                } else {
                    countries = json.optJSONArray("result");
                    Intrinsics.checkNotNullExpressionValue(countries, "optJSONArray(...)");
                }
                // Both arrays are sized to the server list and filled at the same index, so
                // mCountryCode[i] belongs to mCountryName[i]. They lack the leading "India" in
                // countryNames. Example: the server returns A and B, so countryNames is [India, A,
                // B] and mCountryName is [A, B]; list position 2 matches array index 1.
                brokerFatcaFragment.mCountryCode = new String[countries.length()];
                brokerFatcaFragment.mCountryName = new String[countries.length()];
                int countryCount = countries.length();
                for (int index = 0; index < countryCount; index++) {
                    JSONObject country = countries.getJSONObject(index);
                    String[] mCountryCode = brokerFatcaFragment.mCountryCode;
                    if (mCountryCode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryCode");
                        mCountryCode = null;
                    }
                    // getString throws JSONException when countryCode or countryName is missing,
                    // which ends the loop and skips the setup calls below.
                    mCountryCode[index] = country.getString("countryCode");
                    String[] mCountryName = brokerFatcaFragment.mCountryName;
                    if (mCountryName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        mCountryName = null;
                    }
                    mCountryName[index] = country.getString("countryName");
                    String[] mCountryName2 = brokerFatcaFragment.mCountryName;
                    if (mCountryName2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        mCountryName2 = null;
                    }
                    String countryName = mCountryName2[index];
                    if (countryName != null) {
                        countryNames.add(countryName);
                    }
                    String[] mCountryName3 = brokerFatcaFragment.mCountryName;
                    if (mCountryName3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        mCountryName3 = null;
                    }
                    // The match ignores case, so "INDIA" also sets the fragment's India code; a
                    // later match overwrites an earlier one.
                    if (StringsKt.equals(mCountryName3[index], "India", true)) {
                        brokerFatcaFragment.setIndiaCountryCode(countries.optJSONObject(index).optString("countryCode"));
                    }
                    BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = brokerFatcaFragment.getBseOnBoardingActivity();
                    Intrinsics.checkNotNull(brokerBseOnBoardingActivity);
                    // The adapter wraps countryNames as it stands and is set on the spinner on
                    // each pass, so after the last pass it shows the full list; with an empty
                    // server list no adapter is set here. The activity must be non-null or
                    // checkNotNull throws.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(brokerBseOnBoardingActivity, R.layout.spinner_item, countryNames);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_textview);
                    OrderFormBinding b6 = brokerFatcaFragment.binding;
                    if (b6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        b6 = null;
                    }
                    b6.countrySpinner.setAdapter(arrayAdapter);
                }
                // The same list, with "India" first, feeds the spinner and all three auto-complete
                // fields.
                brokerFatcaFragment.setupCountrySpinner(countryNames);
                brokerFatcaFragment.setupCountryAutoComplete(countryNames);
                brokerFatcaFragment.setupSecondCountryAutoComplete(countryNames);
                brokerFatcaFragment.setupThirdCountryAutoComplete(countryNames);
                return;
            }
            // Reached only for a non-zero status; the same controls are restored before the
            // server's message is shown.
            OrderFormBinding b7 = brokerFatcaFragment.binding;
            if (b7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b7 = null;
            }
            b7.loadingBar.setVisibility(View.GONE);
            OrderFormBinding b8 = brokerFatcaFragment.binding;
            if (b8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b8 = null;
            }
            b8.countrySpinner.setEnabled(true);
            OrderFormBinding b9 = brokerFatcaFragment.binding;
            if (b9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b9 = null;
            }
            b9.secondaryButton.setEnabled(true);
            OrderFormBinding b10 = brokerFatcaFragment.binding;
            if (b10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b10 = null;
            }
            b10.tertiaryButton.setEnabled(true);
            Toast.makeText(brokerFatcaFragment.getBseOnBoardingActivity(), json.optString("message"), Toast.LENGTH_LONG).show();
        } catch (JSONException unused) {
        }
    }

    /**
     * Keeps the fragment that both callbacks act on.
     */
    public CountryListListener(BrokerFatcaFragment brokerFatcaFragment) {
        this.fragment = brokerFatcaFragment;
    }
}
