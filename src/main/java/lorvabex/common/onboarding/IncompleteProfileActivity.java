/*
 * Shows an incomplete investment profile as a header with the investor's name, initials and client
 * id, above a list of pending onboarding steps, and opens the screen for each step when it is
 * tapped. onCreate parses the JSON in the "result" intent extra into mJSONObject. It then builds
 * profileList from the selected exchange ("1", "2" or "3") and, for exchange "1", from the
 * fatcaReg and activationStatus fields. onItemClick repeats those same checks to turn a tapped
 * position back into a target activity, so the order of items added in onCreate and the position
 * numbers in onItemClick must change together. onBackPressed reads the same JSON to decide whether
 * to clear the session payload.
 */
package lorvabex.common.onboarding;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProfileAdapter;
import app.callbacks.ActionClickListener;
import app.clicks.ClickRouter;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.AppBarListBinding;
import app.model.ProfileItem;
import app.navigation.HostActivity;
import app.onboarding.CanNumberLoader;
import app.onboarding.IinNumberFetcher;
import app.onboarding.UccLoader;
import auth.UserRoles;
import kotlin.text.StringsKt;
import session.SessionUtils;

import com.google.android.material.datepicker.FormHelper;
import com.iw.jksecurities.R;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Activity that also acts as the ProfileAdapter click listener, so every row tap arrives in
 * onItemClick with the row index and its ProfileItem.
 */
public final class IncompleteProfileActivity extends HostActivity implements ProfileAdapter.OnItemClickListener {
    public static final int INITIAL_POSITION = 0;

    public ProfileAdapter mAdapter;
    /**
     * Rows shown by mAdapter; their order fixes the position numbers that onItemClick tests, so
     * adding or moving an item shifts every later step.
     */
    public ArrayList profileList;
    public String domainName;
    public Bundle mBundle;
    /**
     * Profile record parsed from the "result" extra in onCreate; onItemClick and onBackPressed
     * dereference it and so rely on onCreate having run.
     */
    public JSONObject mJSONObject;
    public UserSession session;
    /**
     * Read from "nseid" when exchange "1" is selected and from "uccid" otherwise; forwarded as the
     * iinid/bseid/nseId extra to onboarding and bank screens.
     */
    public String mNseId;
    /**
     * Set from customerid, uccNumber or canNumber for non-broker logins; shown in titleText.
     */
    public String clientId;
    public AppBarListBinding binding;

    /**
     * domainName starts as an empty string and is replaced in onCreate from the intent or the
     * session.
     */
    public IncompleteProfileActivity() {
        this.domainName = "";
    }

    /**
     * Routes a row tap by the selected exchange, then by position, and for exchange "1" also by
     * the profile's fatcaReg/activationStatus state, mirroring the branches that filled
     * profileList. Each branch either starts an activity whose extras carry the profile JSON, the
     * domain and the ids, or shows a snackbar-style message through MintUtils.showMessage. Only
     * the exchange "1" path continues past the state checks to the manage-banks title test.
     */
    @Override
    public final void onItemClick(int position, ProfileItem model) {
        RecyclerView view;
        String message;
        // Exchanges "2" and "3" are handled here; exchange "1" takes the else branch.
        if (!"1".equals(SessionUtils.getSelectedExchange(this.session))) {
            Intent intent;
            if (!"2".equals(SessionUtils.getSelectedExchange(this.session))) {
                // Exchange "3" lists only the document upload row, so only position 0 reacts; any
                // other exchange value is ignored.
                if (!"3".equals(SessionUtils.getSelectedExchange(this.session)) || position != 0) {
                    return;
                }
                // Document upload for exchange "3", opened as step 5 and tagged with comeFrom so
                // the target knows this screen launched it.
                intent = new Intent(this, DocSubmitActivity.class);
                intent.putExtra("domain_name", this.domainName);
                intent.putExtra("appid", this.mJSONObject.optString("appid"));
                // Only exchange "3" reaches this point, so the "nseid" extra ends up holding the
                // canNumber field.
                if ("1".equals(SessionUtils.getSelectedExchange(this.session))) {
                    intent.putExtra("nseid", this.mJSONObject.optString("nseid"));
                } else if ("2".equals(SessionUtils.getSelectedExchange(this.session))) {
                    intent.putExtra("nseid", this.mJSONObject.optString("bseid"));
                } else if ("3".equals(SessionUtils.getSelectedExchange(this.session))) {
                    intent.putExtra("nseid", this.mJSONObject.optString("canNumber"));
                }
                intent.putExtra("signFile", this.session != null ? this.session.getSignFile() : null);
                intent.putExtra("result", this.mJSONObject.toString());
                intent.putExtra("stepNo", 5);
                intent.putExtra("fromNavigationPoint", "profile");
                intent.putExtra("comeFrom", "incompleteProfileActivity");
                startActivity(intent);
                return;
            }
            // Exchange "2" rows: 0 FATCA, 1 nominee authentication, 2 document upload, 3 autopay
            // mandate; any higher position returns without action.
            if (position != 0) {
                if (position == 1) {
                    // Nominee authentication receives the profile under the key "resultBse", not
                    // "result".
                    intent = new Intent(this, NomineeAuthBseActivity.class);
                    intent.putExtra("resultBse", this.mJSONObject.toString());
                    intent.putExtra("fromNavigationPoint", "profile");
                    intent.putExtra("comefrom", "incomplete");
                } else {
                    if (position != 2) {
                        if (position != 3) {
                            return;
                        }
                        intent = new Intent(this, MandateListActivity.class);
                        intent.putExtra("result", this.mJSONObject.toString());
                    } else {
                        // The flag is read with a false default and treated as false when there is
                        // no session.
                        boolean hasSignatureScreen = this.session != null
                                && this.session.prefs.getBoolean("hasSignatureScreen", false);
                        intent = new Intent(this, DocSubmitActivity.class);
                        if (hasSignatureScreen) {
                            intent.putExtra("domain_name", this.domainName);
                            intent.putExtra("appid", this.mJSONObject.optString("appid"));
                            // With exchange "2" selected, the "nseid" extra is filled from the
                            // bseid field.
                            if ("1".equals(SessionUtils.getSelectedExchange(this.session))) {
                                intent.putExtra("nseid", this.mJSONObject.optString("nseid"));
                            } else if ("2".equals(SessionUtils.getSelectedExchange(this.session))) {
                                intent.putExtra("nseid", this.mJSONObject.optString("bseid"));
                            }
                            intent.putExtra("signFile", this.session != null ? this.session.getSignFile() : null);
                        } else {
                            intent.putExtra("domain_name", this.domainName);
                            intent.putExtra("appid", this.mJSONObject.optString("appid"));
                            if ("1".equals(SessionUtils.getSelectedExchange(this.session))) {
                                intent.putExtra("nseid", this.mJSONObject.optString("nseid"));
                            } else if ("2".equals(SessionUtils.getSelectedExchange(this.session))) {
                                intent.putExtra("nseid", this.mJSONObject.optString("bseid"));
                            }
                            intent.putExtra("signFile", this.session != null ? this.session.getSignFile() : null);
                        }
                        intent.putExtra("result", this.mJSONObject.toString());
                        intent.putExtra("stepNo", 5);
                    }
                    // Added to every exchange "2" target except FATCA, which sets its own copy
                    // below.
                    intent.putExtra("fromNavigationPoint", "profile");
                }
                startActivity(intent);
                return;
            }
            // FATCA row: a fatcaReg of "Y" in any letter case means the step is done; any other
            // value, including an empty one, reopens onboarding at step 4.
            if (!StringsKt.equals(this.mJSONObject.optString("fatcaReg"), "Y", true)) {
                intent = new Intent(this, OnBoardingActivity.class);
                intent.putExtra("domain_name", this.domainName);
                intent.putExtra("result", this.mJSONObject.toString());
                intent.putExtra("stepNo", 4);
                // The same id is sent as both bseid and iinid.
                intent.putExtra("bseid", this.mNseId);
                intent.putExtra("iinid", this.mNseId);
                intent.putExtra("fromNavigationPoint", "profile");
                startActivity(intent);
                return;
            }
            // Falls through to the single showMessage call at the end of the method.
            view = this.binding.rvIncompleteProfile;
            message = "You already completed this step";
        } else {
            // optString gives an empty string for a missing key, which matches none of the states
            // below, so only the manage-banks check can act then.
            String fatcaReg = this.mJSONObject.optString("fatcaReg");
            String activationStatus = this.mJSONObject.optString("activationStatus");
            Intent intent;
            // FATCA done but account inactive: rows are 0 document upload, 1 autopay, 2 manage
            // banks.
            if (StringsKt.equals(fatcaReg, "Y", true)
                    && StringsKt.equals(activationStatus, "NO", true)) {
                // Document upload as step 5, with nseid taken from the nseid field.
                if (position == 0) {
                    boolean hasSignatureScreen = this.session != null
                            && this.session.prefs.getBoolean("hasSignatureScreen", false);
                    intent = new Intent(this, DocSubmitActivity.class);
                    intent.putExtra("domain_name", this.domainName);
                    String signFile;
                    if (hasSignatureScreen) {
                        intent.putExtra("appid", this.mJSONObject.optString("appid"));
                        intent.putExtra("nseid", this.mJSONObject.optString("nseid"));
                        intent.putExtra("result", this.mJSONObject.toString());
                        signFile = this.session != null ? this.session.getSignFile() : null;
                    } else {
                        intent.putExtra("appid", this.mJSONObject.optString("appid"));
                        intent.putExtra("nseid", this.mJSONObject.optString("nseid"));
                        intent.putExtra("result", this.mJSONObject.toString());
                        signFile = this.session != null ? this.session.getSignFile() : null;
                    }
                    intent.putExtra("signFile", signFile);
                    // Step number 5 matches the document upload step used on every other path.
                    intent.putExtra("stepNo", 5);
                    intent.putExtra("fromNavigationPoint", "profile");
                    startActivity(intent);
                } else if (position == 1) {
                    intent = new Intent(this, MandateListActivity.class);
                    intent.putExtra("result", this.mJSONObject.toString());
                    intent.putExtra("fromNavigationPoint", "profile");
                    startActivity(intent);
                }
            } else if ((StringsKt.equals(fatcaReg, "N", true) || StringsKt.equals(fatcaReg, "null", true))
                    && StringsKt.equals(activationStatus, "NO", true)) {
                // FATCA pending (N or literal "null") and inactive: rows are 0 FATCA, 1 document
                // upload, 2 autopay, 3 manage banks.
                if (position == 0) {
                    if ("1".equals(SessionUtils.getSelectedExchange(this.session))) {
                        // Uses the broker NSE onboarding flow at step 4, tagged
                        // "profileIncomplete" rather than "profile".
                        intent = new Intent(this, BrokerNseOnBoardingActivity.class);
                        intent.putExtra("domain_name", this.domainName);
                        intent.putExtra("result", this.mJSONObject.toString());
                        intent.putExtra("stepNo", 4);
                        intent.putExtra("iinid", this.mNseId);
                        intent.putExtra("fromNavigationPoint", "profileIncomplete");
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, OnBoardingActivity.class);
                        intent.putExtra("domain_name", this.domainName);
                        intent.putExtra("result", this.mJSONObject.toString());
                        intent.putExtra("stepNo", 4);
                        intent.putExtra("iinid", this.mNseId);
                        intent.putExtra("fromNavigationPoint", "profile");
                        startActivity(intent);
                    }
                } else if (position == 1) {
                    // Document upload row for this state; extras match the other document upload
                    // paths.
                    boolean hasSignatureScreen = this.session != null
                            && this.session.prefs.getBoolean("hasSignatureScreen", false);
                    if (hasSignatureScreen) {
                        intent = new Intent(this, DocSubmitActivity.class);
                        intent.putExtra("domain_name", this.domainName);
                        intent.putExtra("appid", this.mJSONObject.optString("appid"));
                        intent.putExtra("nseid", this.mJSONObject.optString("nseid"));
                        intent.putExtra("signFile", this.session != null ? this.session.getSignFile() : null);
                    } else {
                        intent = new Intent(this, DocSubmitActivity.class);
                        intent.putExtra("domain_name", this.domainName);
                        intent.putExtra("appid", this.mJSONObject.optString("appid"));
                        intent.putExtra("nseid", this.mJSONObject.optString("nseid"));
                        intent.putExtra("signFile", this.session != null ? this.session.getSignFile() : null);
                    }
                    intent.putExtra("result", this.mJSONObject.toString());
                    intent.putExtra("stepNo", 5);
                    intent.putExtra("fromNavigationPoint", "profile");
                    startActivity(intent);
                } else if (position == 2) {
                    // Autopay row of the FATCA-pending state.
                    intent = new Intent(this, MandateListActivity.class);
                    intent.putExtra("result", this.mJSONObject.toString());
                    intent.putExtra("fromNavigationPoint", "profile");
                    startActivity(intent);
                }
            } else if ((StringsKt.equals(fatcaReg, "Y", true) || StringsKt.equals(fatcaReg, "null", true))
                    && StringsKt.equals(activationStatus, "YES", true)) {
                // Active account: FATCA and document rows (0 and 1) only show a message, while
                // position 2 still opens the mandate list.
                if (position == 0 || position == 1) {
                    MintUtils.showMessage(this.binding.rvIncompleteProfile, "You already completed this step", this);
                } else if (position == 2) {
                    intent = new Intent(this, MandateListActivity.class);
                    intent.putExtra("result", this.mJSONObject.toString());
                    intent.putExtra("fromNavigationPoint", "profile");
                    startActivity(intent);
                }
            } else if (StringsKt.equals(fatcaReg, "Y", true)
                    && StringsKt.equals(activationStatus, "YES", true)) {
                if (position == 0 || position == 1) {
                    MintUtils.showMessage(this.binding.rvIncompleteProfile, "You already completed this step", this);
                } else if (position == 2) {
                    intent = new Intent(this, MandateListActivity.class);
                    intent.putExtra("result", this.mJSONObject.toString());
                    intent.putExtra("fromNavigationPoint", "profile");
                    startActivity(intent);
                }
            }
            // Runs after the state checks for every exchange "1" tap, matching by row title
            // instead of position, so the manage-banks row works whatever index it lands on.
            if (!Objects.equals(model.title, getString(R.string.manage_banks))) {
                return;
            }
            // Bank management needs an active account; the id goes in a Bundle under "nseId".
            if (StringsKt.equals(this.mJSONObject.optString("activationStatus"), "YES", true)) {
                Bundle bundle = new Bundle();
                bundle.putString("nseId", this.mNseId);
                intent = new Intent(this, BankListNseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                return;
            }
            // Inactive account tapping manage banks only gets a message.
            view = this.binding.rvIncompleteProfile;
            message = "Your profile is Inactive";
        }
        // Shared exit for the "already completed" (exchange "2") and "inactive" (exchange "1")
        // messages.
        MintUtils.showMessage(view, message, this);
    }

    /**
     * Sets up the header, parses the profile, fills profileList and binds the adapter. The whole
     * body sits in a try block so checked exceptions, such as JSONException from parsing, escape
     * through sneakyThrow unchanged.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Locks to portrait on every API level except 26.
            if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // The layout's generated binding is cast to AppBarListBinding; the cast fails at
            // runtime if the two ever diverge.
            ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_incomplete_profile);
            this.binding = (AppBarListBinding) dataBinding;
            this.session = UserSession.getInstance(this);
            this.profileList = new ArrayList();
            this.mBundle = new Bundle();

            // brkRole becomes 1 only for a broker-role session whose client object length is 0.
            boolean isBroker = UserRoles.hasRole(this.session, "broker");
            int brkRole;
            if (isBroker && FormHelper.clientObjectLength(this.session, "getClientObject(...)") == 0) {
                brkRole = 1;
            } else {
                brkRole = 0;
            }

            String type = SessionUtils.getSelectedExchange(this.session);
            this.binding.contentInclude.tvTitle.setText("Profile");
            this.binding.contentInclude.btnBack.setOnClickListener(new ClickRouter(11, this));

            // That broker case combined with exchange "3" hides the header image; every other case
            // makes the header card clickable instead.
            if (brkRole != 0 && "3".equals(type)) {
                this.binding.headerImage.setVisibility(View.GONE);
            } else {
                this.binding.headerCard.setOnClickListener(new ActionClickListener(12, this));
            }

            Intent intent = this.getIntent();

            String domain;
            // An explicit domain_name extra wins over the session's domain.
            if (intent != null && intent.hasExtra("domain_name")) {
                domain = intent.getStringExtra("domain_name");
            } else {
                domain = this.session.getDomainName();
            }

            this.domainName = domain;
            // The "result" extra must hold a JSON object text; a missing extra becomes the text
            // "null" through String.valueOf, which the JSONObject constructor rejects with a
            // JSONException.
            String result = String.valueOf(intent.getStringExtra("result"));
            this.mJSONObject = new JSONObject(result);

            this.mBundle.putString("domain_name", this.domainName);
            this.mBundle.putString("result", this.mJSONObject.toString());

            // Exchange "1" reads the id from "nseid"; every other exchange puts the bseid value in
            // the bundle and reads mNseId from "uccid".
            String idKey = "nseid";
            if ("1".equals(SessionUtils.getSelectedExchange(this.session))) {
                this.mBundle.putString("nseid", this.mJSONObject.optString("nseid"));
            } else {
                this.mBundle.putString("nseid", this.mJSONObject.optString("bseid"));
                idKey = "uccid";
            }
            this.mNseId = this.mJSONObject.optString(idKey);

            // Hidden by default and shown again only when a deactivation reason is found below.
            this.binding.footerText.setVisibility(View.GONE);

            String initials = "";

            // Each exchange reads its own client id field; for a broker login clientId is not
            // assigned here and a loader object is built from this activity instead.
            if ("1".equals(SessionUtils.getSelectedExchange(this.session))) {
                if (StringsKt.equals(this.mJSONObject.optString("LoginUserType"), "broker", true)) {
                    (new IinNumberFetcher(this)).toString();
                } else {
                    this.clientId = this.mJSONObject.optString("customerid");
                }

                SessionUtils.formatName(this.mJSONObject.optString("holdingNatureDescription"));
                // Reason is shown only when activationStatus is "no" in any letter case.
                if (StringsKt.equals(this.mJSONObject.optString("activationStatus"), "no", true)) {
                    String deactivationReason = this.mJSONObject.optString("iinDeactivationReason");
                    // Skips the empty string that optString returns for a missing key, as well as
                    // the literal text "null".
                    if (!"null".equals(deactivationReason) && !"".equals(deactivationReason)) {
                        this.binding.footerText.setVisibility(View.VISIBLE);
                        this.binding.footerText.setText(deactivationReason);
                    }
                }
            } else if ("2".equals(SessionUtils.getSelectedExchange(this.session))) {
                if (StringsKt.equals(this.mJSONObject.optString("LoginUserType"), "broker", true)) {
                    (new UccLoader(this)).toString();
                } else {
                    this.clientId = this.mJSONObject.optString("uccNumber");
                }

                SessionUtils.formatName(this.mJSONObject.optString("holding"));
            } else {
                if (StringsKt.equals(this.mJSONObject.optString("LoginUserType"), "broker", true)) {
                    (new CanNumberLoader(this)).toString();
                } else {
                    this.clientId = this.mJSONObject.optString("canNumber");
                }

                if (!this.mJSONObject.optString("holdingCode").equals("SI")) {
                    if (!this.mJSONObject.optString("holdingCode").equals("JO")) {
                        if (!this.mJSONObject.optString("holdingCode").equals("AS")) {
                            if (!this.mJSONObject.optString("holdingCode").equals("ES")) {
                                this.mJSONObject.optString("holdingCode").equals("ES");
                            }
                        }
                    }
                }
            }

            // The bundle now holds domain_name, result, nseid and appid.
            this.mBundle.putString("appid", this.mJSONObject.optString("appid"));

            TextView nameView = this.binding.subtitleText;
            String jsonName = this.mJSONObject.optString("name");
            // Falls back to investorName when name is missing or empty.
            if (jsonName.length() <= 0) {
                jsonName = this.mJSONObject.optString("investorName");
            }
            nameView.setText(SessionUtils.formatName(jsonName));

            // Initials come from the formatted text actually shown, not from the raw JSON value.
            String displayedName = this.binding.subtitleText.getText().toString();
            if (!"".equals(displayedName)) {
                // First letters of at most two name parts
                String[] nameParts = new kotlin.text.Regex(" ").split(displayedName, 2)
                        .toArray(new String[0]);
                initials = "";
                for (int i = 0; i < nameParts.length; i++) {
                    String part = nameParts[i];
                    if (part.length() > 0) {
                        initials = initials + part.charAt(0);
                    }
                }
            }

            // Initials stay empty when the displayed name is empty.
            this.binding.emptyText.setText(initials);
            this.binding.titleText.setText(this.clientId);

            RecyclerView itemList = this.binding.rvIncompleteProfile;
            itemList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // The adapter holds profileList itself, so rows added later appear after the
            // notifyDataSetChanged call at the end.
            this.mAdapter = new ProfileAdapter(this, this.profileList, this);
            itemList.setAdapter(this.mAdapter);

            int[] icons;
            int[] backgrounds;

            // Exchange "1" rows depend on the profile state and must stay aligned with the
            // positions tested in onItemClick.
            if ("1".equals(SessionUtils.getSelectedExchange(this.session))) {
                String fatcaReg = this.mJSONObject.optString("fatcaReg");
                String activationStatus = this.mJSONObject.optString("activationStatus");

                // FATCA done, inactive: document upload then autopay; manage banks is appended
                // after the state block.
                if (StringsKt.equals(fatcaReg, "Y", true)
                        && StringsKt.equals(activationStatus, "NO", true)) {
                    // Only the indices used below matter; the two arrays are paired by index.
                    icons = new int[]{R.drawable.upload_cheque, R.drawable.autoplay_icon};
                    backgrounds = new int[]{R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic};
                    this.profileList.add(new ProfileItem(backgrounds[0], icons[0],
                            this.getString(R.string.incomplete_profile_doc_upload_txt)));
                    this.profileList.add(new ProfileItem(backgrounds[1], icons[1],
                            this.getString(R.string.incomplete_profile_autopay_header_txt)));
                } else if ((StringsKt.equals(fatcaReg, "N", true) || StringsKt.equals(fatcaReg, "null", true))
                        && StringsKt.equals(activationStatus, "NO", true)) {
                    // The five-entry arrays are shared by both FATCA-pending and active states;
                    // only indices 2, 3 and 4 (FATCA, document upload, autopay) are added.
                    icons = new int[]{R.drawable.pan_kyc, R.drawable.profile_second,
                            R.drawable.fatca, R.drawable.upload_cheque, R.drawable.autoplay_icon};
                    backgrounds = new int[]{R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic};
                    this.profileList.add(new ProfileItem(backgrounds[2], icons[2],
                            this.getString(R.string.incomplete_profile_fatca_desc_txt)));
                    this.profileList.add(new ProfileItem(backgrounds[3], icons[3],
                            this.getString(R.string.incomplete_profile_doc_upload_txt)));
                    this.profileList.add(new ProfileItem(backgrounds[4], icons[4],
                            this.getString(R.string.incomplete_profile_autopay_header_txt)));
                } else if ((StringsKt.equals(fatcaReg, "Y", true) || StringsKt.equals(fatcaReg, "null", true))
                        && StringsKt.equals(activationStatus, "YES", true)) {
                    // Active account with FATCA "Y" or "null": same three rows as the pending
                    // state, but onItemClick only opens autopay for them.
                    icons = new int[]{R.drawable.pan_kyc, R.drawable.profile_second,
                            R.drawable.fatca, R.drawable.upload_cheque, R.drawable.autoplay_icon};
                    backgrounds = new int[]{R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic};
                    this.profileList.add(new ProfileItem(backgrounds[2], icons[2],
                            this.getString(R.string.incomplete_profile_fatca_desc_txt)));
                    this.profileList.add(new ProfileItem(backgrounds[3], icons[3],
                            this.getString(R.string.incomplete_profile_doc_upload_txt)));
                    this.profileList.add(new ProfileItem(backgrounds[4], icons[4],
                            this.getString(R.string.incomplete_profile_autopay_header_txt)));
                } else if (StringsKt.equals(fatcaReg, "Y", true)
                        && StringsKt.equals(activationStatus, "YES", true)) {
                    icons = new int[]{R.drawable.pan_kyc, R.drawable.profile_second,
                            R.drawable.upload_cheque, R.drawable.autoplay_icon};
                    backgrounds = new int[]{R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic,
                            R.drawable.ic_investment_profile_generic};
                    this.profileList.add(new ProfileItem(backgrounds[2], icons[2],
                            this.getString(R.string.incomplete_profile_doc_upload_txt)));
                    this.profileList.add(new ProfileItem(backgrounds[3], icons[3],
                            this.getString(R.string.incomplete_profile_autopay_header_txt)));
                }

                // Manage banks is always the last exchange "1" row; onItemClick finds it by title,
                // so its index may vary.
                this.profileList.add(new ProfileItem(R.drawable.ic_investment_profile_generic,
                        R.drawable.ic_add_bank, this.getString(R.string.manage_banks)));
            } else if ("2".equals(SessionUtils.getSelectedExchange(this.session))) {
                // Exchange "2" rows are added as FATCA, nominee authentication, document upload,
                // autopay, matching onItemClick positions 0 to 3.
                icons = new int[]{R.drawable.pan_kyc, R.drawable.profile_second,
                        R.drawable.fatca, R.drawable.upload_cheque, R.drawable.autoplay_icon,
                        R.drawable.ic_nominee_authentication};
                backgrounds = new int[]{R.drawable.ic_investment_profile_generic,
                        R.drawable.ic_investment_profile_generic,
                        R.drawable.ic_investment_profile_generic,
                        R.drawable.ic_investment_profile_generic,
                        R.drawable.ic_investment_profile_generic,
                        R.drawable.ic_investment_profile_generic};
                // Indices 2, 5, 3, 4 are taken out of array order to produce that row order.
                this.profileList.add(new ProfileItem(backgrounds[2], icons[2],
                        this.getString(R.string.incomplete_profile_fatca_desc_txt)));
                this.profileList.add(new ProfileItem(backgrounds[5], icons[5],
                        this.getString(R.string.nominee_authentication)));
                this.profileList.add(new ProfileItem(backgrounds[3], icons[3],
                        this.getString(R.string.incomplete_profile_doc_upload_txt)));
                this.profileList.add(new ProfileItem(backgrounds[4], icons[4],
                        this.getString(R.string.incomplete_profile_autopay_header_txt)));
            } else if ("3".equals(SessionUtils.getSelectedExchange(this.session))) {
                // Exchange "3" has a single document upload row; any other exchange value leaves
                // the list empty.
                this.profileList.add(new ProfileItem(R.drawable.ic_investment_profile_generic,
                        R.drawable.upload_cheque, this.getString(R.string.incomplete_profile_doc_upload_txt)));
            }

            // Needed because rows were added after the adapter was attached.
            this.mAdapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw statement only satisfies the
            // compiler's flow checks.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the default back handling first, then, for a broker whose profile came from direct
     * broker onboarding, clears the session payload by setting it to an empty string.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Requires session and mJSONObject from onCreate; the payload is left alone for any other
        // user type or comingFrom value.
        if (this.session.getUserType().equals("broker")) {
            if (this.mJSONObject.has("comingFrom")) {
                if (this.mJSONObject.optString("comingFrom").equals("directBrokerOnboarding")) {
                    this.session.setPayload("");
                }
            }
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
