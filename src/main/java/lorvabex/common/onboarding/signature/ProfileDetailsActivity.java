/*
 * Builds a read-only profile screen from a JSON string passed in the launching Intent under
 * "result": name, client id, holding type, mobile, email, PAN, nominees and bank accounts. All the
 * work happens once, in onCreate. It inflates the data-bound layout, parses the JSON into the json
 * field, chooses keys according to the exchange stored in the UserSession, and writes each value
 * into its view. Along the way the bundle field collects the domain, the JSON text, an exchange id
 * and the app id. Bank rows come either from numbered flat keys or from a "banks" array, and are
 * handed to a BankAdapter behind a RecyclerView; the static helper optValueOrEmpty normalises the
 * flat bank values.
 */
package lorvabex.common.onboarding.signature;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;


import app.navigation.HostActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityProfileDetailsBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import com.iw.jksecurities.R;
import kotlin.text.StringsKt;
import app.core.UserSession;
import app.dialog.ClickHandler;
import session.SessionUtils;
import adapter.BankAdapter;
import model.BankAccount;
import broker.BrokerCanHelper;
import broker.BrokerNseHelper;
import broker.BrokerUccHelper;

/**
 * Parsed values are kept in public fields, so they stay reachable after onCreate returns. Within
 * this class only onCreate assigns them, and it assigns them in one pass.
 */
public final class ProfileDetailsActivity extends HostActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned once in onCreate from DataBindingUtil. Every later view access reads it again
     * through a null check, and that check throws Kotlin's uninitialized-property exception if the
     * field is still null.
     */
    public ActivityProfileDetailsBinding binding;
    /**
     * Set from customerid, canNumber or uccNumber depending on the exchange, and only for
     * non-broker logins. A broker login leaves it as this class found it; it starts as null.
     */
    public String clientId;
    /**
     * Parsed from the "result" extra. Each later lookup re-reads this field instead of holding a
     * local copy, so every step sees the same object.
     */
    public JSONObject json;
    /**
     * Obtained in onCreate. It is the fallback source for the domain name and the source of the
     * selected exchange that decides which JSON keys are read.
     */
    public UserSession session;
    /**
     * Recreated on each onCreate call and filled with the keys domain_name, result, nseid and
     * appid as those values are worked out.
     */
    public Bundle bundle;
    public String domainName = "";
    /**
     * Ends as "NA" when neither mobile key holds a usable value.
     */
    public String mobileNumber = "";
    /**
     * Ends as "NA" only when the email key is empty or missing.
     */
    public String email = "";
    /**
     * The three nominee fields start as "" and stay that way when no source value passes the
     * checks. The nominee join further down treats "" as absent.
     */
    public String nominee1Name = "";
    public String nominee2Name = "";
    public String nominee3Name = "";
    /**
     * A new list is built on each onCreate call, filled from the JSON, and then given to the
     * adapter as the very list object it displays.
     */
    public ArrayList<BankAccount> bankList;
    /**
     * Created after the RecyclerView gets its layout manager. It receives its data only at the end
     * of onCreate, through refresh.
     */
    public BankAdapter bankAdapter;


    /**
     * Does the whole setup in one pass, and the order matters. Every step after the parse reads
     * the json field, and the bank section needs binding, bankList and bankAdapter assigned before
     * it fills them. Any exception, checked or not, reaches the outer catch and is rethrown
     * unchanged, so a malformed "result" extra makes onCreate fail instead of showing a partial
     * screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The try lets checked exceptions such as JSONException leave onCreate, whose signature
        // declares none. The catch rethrows the same object, so no wrapping exception appears in
        // the stack trace.
        try {
            super.onCreate(savedInstanceState);
            // The returned binding is cast to ActivityProfileDetailsBinding, so the cast throws if the layout
            // produces a different binding class.
            ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_profile_details);
            // Throws at once if data binding returned null, so the cast below never receives null.
            Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
            binding = (ActivityProfileDetailsBinding) contentView;
            // The session is needed before the domain fallback and before the exchange checks,
            // both of which read from it.
            session = UserSession.getInstance(this);
            new ArrayList<>();
            // A fresh bundle per onCreate, so values from an earlier creation of this activity are
            // not carried over.
            bundle = new Bundle();
            ActivityProfileDetailsBinding viewBinding;
            Intent intent;
            viewBinding = binding;
            // Binding was assigned a non-null value just above, so in a normal run this branch and
            // the matching else blocks further down are not taken.
            // throwUninitializedPropertyAccessException always throws; the trailing throw null is
            // there only for Java's flow analysis.
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                viewBinding.toolbar.tvTitle.setText(getString(R.string.txt_profile_details));
                viewBinding = binding;
                if (viewBinding != null) {
                    // The back icon gets a ClickHandler built with this activity. What the click
                    // does is decided inside ClickHandler.
                    viewBinding.toolbar.ivBack.setOnClickListener(new ClickHandler(26, this));
                    intent = getIntent();
                    String fullDomain;
                    // The extra wins only when the key exists in the Intent. Otherwise the domain
                    // stored in the session is used.
                    if ((intent != null) && intent.hasExtra("domain_name")) {
                        fullDomain = intent.getStringExtra("domain_name");
                    } else {
                        UserSession userSession = session;
                        Objects.requireNonNull(userSession);
                        fullDomain = userSession.getDomainName();
                    }
                    // Throws if the chosen domain is null, for example when the extra key exists
                    // but holds a null value, so domainName never becomes null.
                    Intrinsics.checkNotNull(fullDomain);
                    domainName = fullDomain;
                    // If the "result" extra is absent, String.valueOf turns null into the text
                    // "null". JSONObject rejects that text because it is not an object, and the
                    // resulting JSONException leaves through the outer catch.
                    json = new JSONObject(String.valueOf(intent.getStringExtra("result")));
                    bundle.putString("domain_name", domainName);
                    JSONObject resultJson;
                    String taxStatusCode;
                    resultJson = json;
                    // json was assigned just above, so the else branch, which throws with its own
                    // property name, is not reached in a normal run.
                    if (resultJson != null) {
                        // The JSON is stored in its compact re-serialised form, not as the exact
                        // text of the extra, so spacing can differ from what the caller sent.
                        bundle.putString("result", resultJson.toString());
                        Bundle extras;
                        JSONObject resultObject;
                        JSONObject source;
                        // Exchange "1" fills the bundle key "nseid" from the JSON's "nseid". Any
                        // other exchange fills the same bundle key from "bseid", so a receiver
                        // reads one key whatever the exchange. areEqual handles null, so a missing
                        // exchange takes the else branch.
                        if (Intrinsics.areEqual(SessionUtils.getSelectedExchange(session), "1")) {
                            extras = bundle;
                            Objects.requireNonNull(extras);
                            resultObject = json;
                            Objects.requireNonNull(resultObject);
                            extras.putString("nseid", resultObject.optString("nseid"));
                            resultObject = json;
                            Objects.requireNonNull(resultObject);
                            resultObject.optString("nseid");
                        } else {
                            extras = bundle;
                            Objects.requireNonNull(extras);
                            resultObject = json;
                            Objects.requireNonNull(resultObject);
                            extras.putString("nseid", resultObject.optString("bseid"));
                            resultObject = json;
                            Objects.requireNonNull(resultObject);
                            resultObject.optString("uccid");
                        }
                        resultObject = json;
                        Objects.requireNonNull(resultObject);
                        // Mobile selection runs in three steps. mobileNo is used when it is
                        // non-empty and not the exact text "null". Otherwise mobile is used under
                        // the same test. Otherwise the result is "NA". optString returns "" for a
                        // missing key and "null" for a JSON null value, which is why both cases
                        // are tested. Example: mobileNo "" and mobile "555" gives "555"; both keys
                        // missing gives "NA".
                        boolean isEmpty = true;
                        String mobile = "NA";
                        String desc;
                        String value = resultObject.optString("mobileNo");
                        if (value != null && value.length() != 0) {
                            isEmpty = false;
                        }
                        // The "null" test is case-sensitive, so a mobileNo of "NULL" counts as a
                        // usable value and is shown as it is.
                        if (isEmpty || resultObject.optString("mobileNo").equals("null")) {
                            isEmpty = true;
                            value = resultObject.optString("mobile");
                            if (value != null && value.length() != 0) {
                                isEmpty = false;
                            }
                            if (!isEmpty) {
                                if (!resultObject.optString("mobile").equals("null")) {
                                    mobile = resultObject.optString("mobile");
                                }
                            }
                            // Holds either the mobile value or the "NA" default, whichever
                            // survived the two checks just above.
                            this.mobileNumber = mobile;
                        } else {
                            this.mobileNumber = resultObject.optString("mobileNo");
                        }
                        source = json;
                        Objects.requireNonNull(source);
                        String emailValue = source.optString("email");
                        // Only an empty string, which includes a missing key, becomes "NA". The
                        // text "null" is kept as it is, unlike in the mobile check above.
                        this.email = emailValue.length() == 0 ? "NA" : emailValue;
                        // Three exchange cases choose both the client id key and the holding text.
                        // "1" uses customerid and holdingNatureDescription. "2" uses uccNumber and
                        // holding. Any other value, null included, uses canNumber and the
                        // two-letter holdingCode table. In every case, a LoginUserType equal to
                        // "broker" skips reading the client id and builds the matching broker
                        // helper with this activity instead.
                        if (Intrinsics.areEqual(SessionUtils.getSelectedExchange(session), "1")) {
                            source = json;
                            Objects.requireNonNull(source);
                            // The comparison ignores case, so "Broker" or "BROKER" also takes the
                            // helper path.
                            if (StringsKt.equals(source.optString("LoginUserType"), "broker", true)) {
                                new BrokerNseHelper(this).toString();
                            } else {
                                source = json;
                                Objects.requireNonNull(source);
                                clientId = source.optString("customerid");
                            }
                            source = json;
                            Objects.requireNonNull(source);
                            desc = SessionUtils.formatName(source.optString("holdingNatureDescription"));
                        } else if (!Intrinsics.areEqual(SessionUtils.getSelectedExchange(session), "2")) {
                            source = json;
                            String holdingDesc;
                            Objects.requireNonNull(source);
                            if (StringsKt.equals(source.optString("LoginUserType"), "broker", true)) {
                                new BrokerCanHelper(this).toString();
                            } else {
                                source = json;
                                Objects.requireNonNull(source);
                                clientId = source.optString("canNumber");
                            }
                            source = json;
                            Objects.requireNonNull(source);
                            // Holding code table: SI is Single, JO is Joint, AS is Anyone or
                            // Survivor and ES is Either or Survivor. Anything else, including an
                            // empty or missing code, is "Not Available". The comparisons are
                            // case-sensitive, so "si" also falls through to "Not Available".
                            if (source.optString("holdingCode").equals("SI")) {
                                holdingDesc = "Single";
                            } else {
                                source = json;
                                Objects.requireNonNull(source);
                                if (source.optString("holdingCode").equals("JO")) {
                                    holdingDesc = "Joint";
                                } else {
                                    source = json;
                                    Objects.requireNonNull(source);
                                    if (source.optString("holdingCode").equals("AS")) {
                                        holdingDesc = "Anyone or Survivor";
                                    } else {
                                        source = json;
                                        Objects.requireNonNull(source);
                                        if (!source.optString("holdingCode").equals("ES")) {
                                            source = json;
                                            Objects.requireNonNull(source);
                                            if (!source.optString("holdingCode").equals("ES")) {
                                                holdingDesc = "Not Available";
                                            } else {
                                                holdingDesc = "Either or Survivor";
                                            }
                                        } else {
                                            holdingDesc = "Either or Survivor";
                                        }
                                    }
                                }
                            }
                            // Unlike the other two exchange branches, these fixed strings go to
                            // the view without passing through formatName.
                            desc = holdingDesc;
                        } else {
                            source = json;
                            Objects.requireNonNull(source);
                            if (StringsKt.equals(source.optString("LoginUserType"), "broker", true)) {
                                new BrokerUccHelper(this).toString();
                            } else {
                                source = json;
                                Objects.requireNonNull(source);
                                clientId = source.optString("uccNumber");
                            }
                            source = json;
                            Objects.requireNonNull(source);
                            // The same formatName step as the "1" branch, here applied to the
                            // "holding" key.
                            desc = SessionUtils.formatName(source.optString("holding"));
                        }
                        // From here the views are filled in a fixed order: holding, client id,
                        // mobile and email, then the name and everything after it.
                        viewBinding = binding;
                        if (viewBinding != null) {
                            viewBinding.tvHolding.setText(desc);
                            viewBinding = binding;
                            if (viewBinding != null) {
                                viewBinding.tvClientId.setText(clientId);
                                viewBinding = binding;
                                if (viewBinding != null) {
                                    viewBinding.tvMobile.setText(this.mobileNumber);
                                    viewBinding = binding;
                                    if (viewBinding != null) {
                                        viewBinding.tvEmail.setText(this.email);
                                        extras = bundle;
                                        Objects.requireNonNull(extras);
                                        source = json;
                                        Objects.requireNonNull(source);
                                        // The app id goes into the bundle as "" when the key is
                                        // missing, because optString never returns null here.
                                        extras.putString("appid", source.optString("appid"));
                                        viewBinding = binding;
                                        if (viewBinding != null) {
                                            TextView view = viewBinding.tvName;
                                            source = json;
                                            Objects.requireNonNull(source);
                                            // The name comes from the name key when it is
                                            // non-empty, and from investorName otherwise. Only
                                            // emptiness triggers the fallback, so a name holding
                                            // the text "null" is passed to formatName rather than
                                            // replaced.
                                            String name = source.optString("name");
                                            Intrinsics.checkNotNull(name);
                                            if (!(name.length() > 0)) {
                                                name = null;
                                            }
                                            if (name == null) {
                                                source = json;
                                                Objects.requireNonNull(source);
                                                name = source.optString("investorName");
                                            }
                                            view.setText(SessionUtils.formatName(name));
                                            viewBinding = binding;
                                            if (viewBinding != null) {
                                                // The initials are taken from the text as displayed,
                                                // so they follow the formatting applied by
                                                // SessionUtils.formatName, not the raw JSON value.
                                                String displayedName = viewBinding.tvName.getText().toString();
                                                String initials = "";
                                                // Splits on single spaces with a limit of 2, so
                                                // there are at most two pieces and at most two
                                                // initials. Example: "Alpha Beta Gamma" gives
                                                // "Alpha" and "Beta Gamma", so the initials are
                                                // "AB". A leading space gives an empty first piece,
                                                // which the length check skips.
                                                if (!Intrinsics.areEqual(displayedName, "")) {
                                                    for (String word : new kotlin.text.Regex(" ").split(displayedName, 2).toArray(new String[0])) {
                                                        if (word.length() > 0) {
                                                            initials = initials + word.charAt(0);
                                                        }
                                                    }
                                                }

                                                source = json;
                                                Objects.requireNonNull(source);
                                                // JH1Name, JH2Name and JH3Name each go through
                                                // formatName only when the value is non-empty and
                                                // not the exact text "null".
                                                String holder = source.optString("JH1Name");
                                                if (holder != null) {
                                                    source = json;
                                                    Objects.requireNonNull(source);
                                                    holder = source.optString("JH1Name");
                                                    Intrinsics.checkNotNullExpressionValue(holder, "optString(...)");
                                                    // A missing key reads as "" here, so this length
                                                    // test is what filters absent holders.
                                                    if (holder.length() != 0) {
                                                        source = json;
                                                        Objects.requireNonNull(source);
                                                        if (!source.optString("JH1Name").equals("null")) {
                                                            source = json;
                                                            Objects.requireNonNull(source);
                                                            SessionUtils.formatName(source.optString("JH1Name"));
                                                        }
                                                    }
                                                }

                                                source = json;
                                                Objects.requireNonNull(source);
                                                holder = source.optString("JH2Name");
                                                if (holder != null) {
                                                    source = json;
                                                    Objects.requireNonNull(source);
                                                    holder = source.optString("JH2Name");
                                                    Intrinsics.checkNotNullExpressionValue(holder, "optString(...)");
                                                    if (holder.length() != 0) {
                                                        source = json;
                                                        Objects.requireNonNull(source);
                                                        if (!source.optString("JH2Name").equals("null")) {
                                                            source = json;
                                                            Objects.requireNonNull(source);
                                                            SessionUtils.formatName(source.optString("JH2Name"));
                                                        }
                                                    }
                                                }

                                                source = json;
                                                Objects.requireNonNull(source);
                                                holder = source.optString("JH3Name");
                                                if (holder != null) {
                                                    source = json;
                                                    Objects.requireNonNull(source);
                                                    holder = source.optString("JH3Name");
                                                    Intrinsics.checkNotNullExpressionValue(holder, "optString(...)");
                                                    if (holder.length() != 0) {
                                                        source = json;
                                                        Objects.requireNonNull(source);
                                                        if (!source.optString("JH3Name").equals("null")) {
                                                            source = json;
                                                            Objects.requireNonNull(source);
                                                            SessionUtils.formatName(source.optString("JH3Name"));
                                                        }
                                                    }
                                                }
                                                source = json;
                                                Objects.requireNonNull(source);
                                                JSONObject entry;
                                                JSONArray entries;
                                                // Any "mfuid" key, whatever its value, selects the
                                                // array layout here for nominees and again further
                                                // down for banks. Without the key, the flat numbered
                                                // keys are read. has is true even when the value is
                                                // a JSON null.
                                                if (source.has("mfuid")) {
                                                    source = json;
                                                    Objects.requireNonNull(source);
                                                    entries = source.optJSONArray("nominees");
                                                    if (entries != null) {
                                                        // An empty or missing "nominees" array leaves all
                                                        // three nominee fields at "".
                                                        int count = entries.length();
                                                        // Position decides the slot: entry 0 fills
                                                        // nominee1Name, entry 1 fills nominee2Name and entry
                                                        // 2 fills nominee3Name. Later entries are ignored.
                                                        // These names are stored without formatName and
                                                        // without the empty or "null" checks used for the
                                                        // flat keys.
                                                        for (int index = 0; index < count; index++) {
                                                            // getJSONObject throws JSONException when an element
                                                            // is not an object. Nothing catches it locally, so
                                                            // it leaves onCreate through the outer catch.
                                                            entry = entries.getJSONObject(index);
                                                            if (index != 0) {
                                                                if (index != 1) {
                                                                    if (index == 2) {
                                                                        String nomineeName = entry.optString("nomineeName");
                                                                        Intrinsics.checkNotNullExpressionValue(nomineeName, "optString(...)");
                                                                        nominee3Name = nomineeName;
                                                                    }
                                                                } else {
                                                                    String nomineeName = entry.optString("nomineeName");
                                                                    Intrinsics.checkNotNullExpressionValue(nomineeName, "optString(...)");
                                                                    nominee2Name = nomineeName;
                                                                }
                                                            } else {
                                                                String nomineeName = entry.optString("nomineeName");
                                                                Intrinsics.checkNotNullExpressionValue(nomineeName, "optString(...)");
                                                                nominee1Name = nomineeName;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Each flat nominee key is kept only when it is
                                                    // non-empty and not the text "null", and is then
                                                    // passed through formatName. Otherwise the field
                                                    // keeps its "" default.
                                                    source = json;
                                                    Objects.requireNonNull(source);
                                                    // Example: nominee1Name "x", nominee2Name "null" and
                                                    // nominee3Name missing fill only the first field.
                                                    // The other two stay "" and are dropped from the
                                                    // joined text.
                                                    if (source.optString("nominee1Name") != null) {
                                                        source = json;
                                                        Objects.requireNonNull(source);
                                                        String nomineeName1 = source.optString("nominee1Name");
                                                        Intrinsics.checkNotNullExpressionValue(nomineeName1, "optString(...)");
                                                        if (nomineeName1.length() != 0) {
                                                            source = json;
                                                            Objects.requireNonNull(source);
                                                            if (!source.optString("nominee1Name").equals("null")) {
                                                                source = json;
                                                                Objects.requireNonNull(source);
                                                                nominee1Name = SessionUtils.formatName(source.optString("nominee1Name"));
                                                            }
                                                        }
                                                    }

                                                    source = json;
                                                    Objects.requireNonNull(source);
                                                    if (source.optString("nominee2Name") != null) {
                                                        source = json;
                                                        Objects.requireNonNull(source);
                                                        String nomineeName2 = source.optString("nominee2Name");
                                                        Intrinsics.checkNotNullExpressionValue(nomineeName2, "optString(...)");
                                                        if (nomineeName2.length() != 0) {
                                                            source = json;
                                                            Objects.requireNonNull(source);
                                                            if (!source.optString("nominee2Name").equals("null")) {
                                                                source = json;
                                                                Objects.requireNonNull(source);
                                                                nominee2Name = SessionUtils.formatName(source.optString("nominee2Name"));
                                                            }
                                                        }
                                                    }

                                                    source = json;
                                                    Objects.requireNonNull(source);
                                                    if (source.optString("nominee3Name") != null) {
                                                        source = json;
                                                        Objects.requireNonNull(source);
                                                        String nomineeName3 = source.optString("nominee3Name");
                                                        Intrinsics.checkNotNullExpressionValue(nomineeName3, "optString(...)");
                                                        if (nomineeName3.length() != 0) {
                                                            source = json;
                                                            Objects.requireNonNull(source);
                                                            if (!source.optString("nominee3Name").equals("null")) {
                                                                source = json;
                                                                Objects.requireNonNull(source);
                                                                nominee3Name = SessionUtils.formatName(source.optString("nominee3Name"));
                                                            }
                                                        }
                                                    }
                                                }

                                                source = json;
                                                Objects.requireNonNull(source);
                                                // Only the exact value "RM" changes how a missing
                                                // PAN is shown below.
                                                taxStatusCode = source.optString("taxStatusCode");
                                                source = json;
                                                Objects.requireNonNull(source);
                                                // PAN choice: firstHolderPAN is used first, then
                                                // pan, and each must be non-empty and not the exact
                                                // text "null". If neither qualifies, pan stays null.
                                                // Example: firstHolderPAN missing and pan "X1" shows
                                                // X1 under the PAN label.
                                                String firstHolderPan = source.optString("firstHolderPAN");
                                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                                String pan = null;
                                                if (firstHolderPan.length() > 0 && !source.optString("firstHolderPAN").equals("null")) {
                                                    source = json;
                                                    Objects.requireNonNull(source);
                                                    pan = source.optString("firstHolderPAN");
                                                } else {
                                                    source = json;
                                                    Objects.requireNonNull(source);
                                                    String panValue = source.optString("pan");
                                                    Intrinsics.checkNotNullExpressionValue(panValue, "optString(...)");
                                                    if (panValue.length() > 0 && !source.optString("pan").equals("null")) {
                                                        source = json;
                                                        Objects.requireNonNull(source);
                                                        pan = source.optString("pan");
                                                    }
                                                }
                                                source = json;
                                                Objects.requireNonNull(source);
                                                String panGuardian = source.optString("guardianPAN");
                                                boolean panMissing;
                                                if (pan != null && pan.length() != 0) {
                                                    panMissing = false;
                                                } else {
                                                    panMissing = true;
                                                }
                                                // This check also ignores case, so a pan of "NULL"
                                                // passes the exact-match test above but is caught
                                                // here and treated as missing.
                                                if (panMissing || StringsKt.equals(pan, "null", true)) {
                                                    // Only tax status "RM" consults guardianPAN. If
                                                    // guardianPAN is present, the label switches to the
                                                    // guardian PAN text and shows that value. If it is
                                                    // missing, or "null" in any case, the screen shows
                                                    // the PAN label with the not_available string. Any
                                                    // other tax status with no PAN goes straight to
                                                    // not_available.
                                                    if (Intrinsics.areEqual(taxStatusCode, "RM")) {
                                                        boolean guardianMissing;
                                                        if (panGuardian != null && panGuardian.length() != 0) {
                                                            guardianMissing = false;
                                                        } else {
                                                            guardianMissing = true;
                                                        }
                                                        if (guardianMissing || StringsKt.equals(panGuardian, "null", true)) {
                                                            viewBinding = binding;
                                                            if (viewBinding != null) {
                                                                viewBinding.tvPanLabel.setText(getResources().getString(R.string.pan));
                                                                viewBinding = binding;
                                                                if (viewBinding != null) {
                                                                    viewBinding.tvPan.setText(getResources().getString(R.string.not_available));
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            viewBinding = binding;
                                                            if (viewBinding != null) {
                                                                viewBinding.tvPanLabel.setText(getResources().getString(R.string.txt_guardian_pan));
                                                                viewBinding = binding;
                                                                if (viewBinding != null) {
                                                                    viewBinding.tvPan.setText(panGuardian);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                    } else {
                                                        viewBinding = binding;
                                                        if (viewBinding != null) {
                                                            viewBinding.tvPanLabel.setText(getResources().getString(R.string.pan));
                                                            viewBinding = binding;
                                                            if (viewBinding != null) {
                                                                viewBinding.tvPan.setText(getResources().getString(R.string.not_available));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    // A usable PAN is always shown under the plain PAN
                                                    // label, whatever the tax status or guardian value.
                                                    viewBinding = binding;
                                                    if (viewBinding != null) {
                                                        viewBinding.tvPanLabel.setText(getResources().getString(R.string.pan));
                                                        viewBinding = binding;
                                                        if (viewBinding != null) {
                                                            viewBinding.tvPan.setText(pan);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }

                                                // Empty nominee names are left out of the joined list.
                                                String[] nominees = new String[3];
                                                nominees[0] = !(nominee1Name.length() > 0) ? null : nominee1Name;
                                                nominees[1] = !(nominee2Name.length() > 0) ? null : nominee2Name;
                                                nominees[2] = !(nominee3Name.length() > 0) ? null : nominee3Name;
                                                // Joins with "," and no prefix or suffix. A limit of
                                                // -1 means no truncation, so the "..." marker is
                                                // never used. Example: "A", "" and "C" become "A,C",
                                                // with no space after the comma.
                                                String joinedNominees = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(nominees), ",", "", "", -1, "...", null);
                                                // The nominee card is made visible in both branches;
                                                // only its text differs. It shows "NA" when all
                                                // three names are empty.
                                                if (joinedNominees.length() > 0) {
                                                    viewBinding = binding;
                                                    if (viewBinding != null) {
                                                        View nomineeCard = viewBinding.cvNominee;
                                                        Intrinsics.checkNotNullExpressionValue(nomineeCard, "cvNominee");
                                                        nomineeCard.setVisibility(View.VISIBLE);
                                                        viewBinding = binding;
                                                        if (viewBinding != null) {
                                                            viewBinding.tvNominee.setText(joinedNominees);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    viewBinding = binding;
                                                    if (viewBinding != null) {
                                                        View nomineeCard = viewBinding.cvNominee;
                                                        Intrinsics.checkNotNullExpressionValue(nomineeCard, "cvNominee");
                                                        nomineeCard.setVisibility(View.VISIBLE);
                                                        viewBinding = binding;
                                                        if (viewBinding != null) {
                                                            viewBinding.tvNominee.setText("NA");
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }

                                                // A new list on each call, so nothing from an
                                                // earlier creation leaks into this screen's
                                                // accounts.
                                                bankList = new ArrayList<>();
                                                // A LinearLayoutManager built from a context lays
                                                // rows out vertically by default.
                                                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                viewBinding = binding;
                                                if (viewBinding != null) {
                                                    viewBinding.rvBanks.setLayoutManager(layoutManager);
                                                    // The adapter is attached before it has data. It
                                                    // gets its list and is refreshed only after both
                                                    // bank layouts have been read.
                                                    bankAdapter = new BankAdapter(this);
                                                    viewBinding = binding;
                                                    if (viewBinding != null) {
                                                        viewBinding.rvBanks.setAdapter(bankAdapter);
                                                        source = json;
                                                        Objects.requireNonNull(source);
                                                        if (!source.has("mfuid")) {
                                                            // Flat layout: slots 1 to 5 read bankNameN,
                                                            // accountNoN, accountTypeN and ifscCodeN, with
                                                            // neftOrIfscCodeN used when the IFSC value is empty.
                                                            // A slot is added only when all four values are
                                                            // non-empty. An empty slot is skipped and later
                                                            // slots are still read. Example: slots 1 and 3
                                                            // filled and slot 2 empty gives two accounts.
                                                            for (int bankIndex = 1; bankIndex < 6; bankIndex++) {
                                                                try {
                                                                    source = json;
                                                                    Objects.requireNonNull(source);
                                                                    String bankName = optValueOrEmpty("bankName" + bankIndex, source);
                                                                    source = json;
                                                                    Objects.requireNonNull(source);
                                                                    String acctNo = optValueOrEmpty("accountNo" + bankIndex, source);
                                                                    source = json;
                                                                    Objects.requireNonNull(source);
                                                                    String acctType = optValueOrEmpty("accountType" + bankIndex, source);
                                                                    source = json;
                                                                    Objects.requireNonNull(source);
                                                                    String ifsc = optValueOrEmpty("ifscCode" + bankIndex, source);
                                                                    // optValueOrEmpty already turns a missing key or the
                                                                    // text "null" into "", so this test also covers both
                                                                    // cases.
                                                                    if (ifsc.length() == 0) {
                                                                        source = json;
                                                                        Objects.requireNonNull(source);
                                                                        ifsc = optValueOrEmpty("neftOrIfscCode" + bankIndex, source);
                                                                    }
                                                                    if (bankName.length() > 0 && acctNo.length() > 0
                                                                            && acctType.length() > 0 && ifsc.length() > 0) {
                                                                        ArrayList<BankAccount> accounts = this.bankList;
                                                                        if (accounts != null) {
                                                                            // The BankAccount constructor receives the account
                                                                            // type before the account number, in the same order
                                                                            // as the array path below.
                                                                            accounts.add(new BankAccount(bankName, acctType, acctNo, ifsc));
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("bankList");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                } catch (Exception exception) {
                                                                    break;
                                                                }
                                                            }
                                                        } else {
                                                            source = json;
                                                            Objects.requireNonNull(source);
                                                            // Array layout: every element of "banks" becomes an
                                                            // account, with no emptiness checks. A missing field
                                                            // shows as "", and a JSON null field shows as
                                                            // "null".
                                                            entries = source.optJSONArray("banks");
                                                            if (entries != null) {
                                                                final int count = entries.length();
                                                                for (int index = 0; index < count; index++) {
                                                                    entry = entries.getJSONObject(index);
                                                                    String bankName = entry.optString("bankName");
                                                                    String bankAccount = entry.optString("accNo");
                                                                    String accountType = entry.optString("accType");
                                                                    String ifscCode = entry.optString("ifscCode");
                                                                    ArrayList<BankAccount> accounts = this.bankList;
                                                                    if (accounts != null) {
                                                                        accounts.add(new BankAccount(bankName, accountType, bankAccount, ifscCode));
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("bankList");
                                                                        throw null;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        // The bank label is shown only when at least one
                                                        // account was added. Otherwise it is removed from
                                                        // the layout.
                                                        ArrayList<BankAccount> accounts = this.bankList;
                                                        if (accounts != null) {
                                                            if (accounts.size() != 0) {
                                                                viewBinding = binding;
                                                                if (viewBinding != null) {
                                                                    viewBinding.tvBankLabel.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                viewBinding = binding;
                                                                if (viewBinding != null) {
                                                                    viewBinding.tvBankLabel.setVisibility(View.GONE);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("bankList");
                                                            throw null;
                                                        }

                                                        // bankAdapter was assigned a few steps earlier, so
                                                        // this check passes in a normal run.
                                                        BankAdapter adapter = bankAdapter;
                                                        if (adapter != null) {
                                                            accounts = this.bankList;
                                                            if (accounts != null) {
                                                                // The list the adapter held before is emptied first,
                                                                // then replaced by the bankList object itself. From
                                                                // then on the adapter and this activity share one
                                                                // list, and later changes to bankList appear after
                                                                // the next refresh.
                                                                List<BankAccount> previous = adapter.bankList;
                                                                if (previous != null) {
                                                                    previous.clear();
                                                                }

                                                                adapter.bankList = accounts;
                                                                adapter.refresh();
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("bankList");
                                                                throw null;
                                                            }
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; it throws. The throw keyword here only tells the
            // compiler that this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Returns the value for the key, or "" when it is missing, empty or the text "null".
    public static String optValueOrEmpty(String key, JSONObject sp) {
        Intrinsics.checkNotNullParameter(key, "key");
        String v = sp.optString(key);
        boolean valid = v != null && v.length() > 0 && !Intrinsics.areEqual(v, "null");
        if (!valid) v = null;
        return v != null ? v : "";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
