/*
 * Completes a password reset from a token passed in the launching Intent. onCreate wires five rule
 * labels, paints them once and queues a token-check request. Tapping the change button checks that
 * both fields are non-empty and then calls submitNewPassword, which posts the encoded password
 * with the token. showResetStatus presents a non-cancelable bottom sheet for a success or failure
 * outcome. Both requests disable Volley's cache and use a ResetPasswordErrorHandler as retry
 * policy.
 */
package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import kotlin.collections.CollectionsKt;
import app.callbacks3.ActionDispatcher;
import app.callbacks3.CallbackDispatcher;
import app.callbacks3.MultiCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.callbacks2.PasswordTextWatcher;
import app.callbacks2.PasswordTextWatcher2;
import app.callbacks2.ResetPasswordClickListener;
import app.callbacks2.ResetPasswordErrorHandler;
import app.callbacks2.ResetPasswordRequest;
import app.callbacks2.ResetPasswordRequest2;
import app.callbacks2.SchedulingBaseActivity;
import app.core.ApiConstants;
import app.core.DateUtilsKt;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.FormInputBinding;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import session.SessionUtils;

public final class ResetPasswordActivity extends SchedulingBaseActivity implements View.OnClickListener {
    public static final int DEFAULT_ZERO = 0;
    public FormInputBinding binding;
    public UserSession session;
    public String domainName = "", token = "";
    /**
     * Order matters: label i in this list is painted from entry i of
     * MintUtils.buildPasswordValidations, so the labels must line up with the rules that method
     * returns.
     */
    public List<? extends TextView> passwordRulesTextViewList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (FormInputBinding) DataBindingUtil.setContentView(this, com.iw.jksecurities.R.layout.activity_reset_password);

        session = UserSession.from(this);

        // Labels are placed in the order length, special character, lower case, upper case and
        // number, which is the order updatePasswordRules relies on.
        TextView[] tvArray = new TextView[5];
        tvArray[DEFAULT_ZERO] = binding.includedBinding.rule1LengthMin;
        tvArray[1] = binding.includedBinding.rule2SpecialChar;
        tvArray[2] = binding.includedBinding.rule3LowerCase;
        tvArray[3] = binding.includedBinding.rule4UpperCase;
        tvArray[4] = binding.includedBinding.rule5Number;
        passwordRulesTextViewList = CollectionsKt.listOf(tvArray);

        String password = "";
        // Running the rules with an empty password fills in each rule text in the neutral colour
        // before anything is typed.
        updatePasswordRules(this, password);

        String domain = "";
        // This local shadows the field, which is assigned just below so later calls see the same
        // value. A missing extra leaves the token as "".
        String token = "";

        final Intent intent = getIntent();
        domain = intent != null && intent.hasExtra("domain_name") ? intent.getStringExtra("domain_name") : session.getDomainName();
        domainName = domain;

        token = intent != null && intent.hasExtra("token") ? intent.getStringExtra("token") : "";
        this.token = token;
        // The progress dialog is shown before the token check is queued.
        ProgressDialogHelper.showProgress(this);
        final String urL = "https://" + domain + session.getBasePath() + ApiConstants.TOKEN_PATH + "token="
                + token + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        CallbackDispatcher successListener = new CallbackDispatcher(6, this);
        app.lorvabex.dispatch.CallbackDispatcher errorListener = new app.lorvabex.dispatch.CallbackDispatcher(13, this);
        ResetPasswordErrorHandler resetPasswordErrorHandler = new ResetPasswordErrorHandler(this);


        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(urL,this,successListener,errorListener);
        resetPasswordRequest.setRetryPolicy(resetPasswordErrorHandler);
        com.android.volley.RequestQueue connection = MintUtils.getRequestQueue(this);
        // Caching is off, so each launch checks the token with the server instead of reusing a
        // stored response.
        resetPasswordRequest.setShouldCache(false);
        connection.add(resetPasswordRequest);


        binding.headerText.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        binding.primaryInput.addTextChangedListener(new PasswordTextWatcher(this));
        binding.secondaryInput.addTextChangedListener(new PasswordTextWatcher2(this));
    }

    /**
     * Walks the label list with a running index, setting each label's text from the matching
     * validation entry. With an empty password every label gets textColorPrimary and the result
     * stays true. Otherwise each failing rule turns errorColor and makes the result false, and
     * each passing rule turns marketGreen. For example, if only the lower-case entry is valid,
     * that row is green, the other four use the error colour, and false is returned. The
     * validation list must hold at least as many entries as there are labels.
     */
    public static final boolean updatePasswordRules(ResetPasswordActivity activity, String password) {
        List<MintUtils.PasswordValidation> findPasswordValidationErrors = MintUtils.buildPasswordValidations(activity, password);

        int index = 0;
        boolean allRulesValid = true;
        for (Object item : activity.passwordRulesTextViewList) {
            int nextIndex = index + 1;
            TextView tvRule = (TextView) item;
            tvRule.setText(findPasswordValidationErrors.get(index).message);
            int colorRes;
            int colorFromResource;
            if (password.length() == 0) {
                colorRes = com.iw.jksecurities.R.color.textColorPrimary;
                tvRule.setTextColor(androidx.core.content.ContextCompat.getColor(activity, colorRes));
            } else {
                if (!findPasswordValidationErrors.get(index).valid) {
                    allRulesValid = false;
                    colorFromResource = androidx.core.content.ContextCompat.getColor(activity, com.iw.jksecurities.R.color.errorColor);
                } else {
                    colorRes = com.iw.jksecurities.R.color.marketGreen;
                    colorFromResource = androidx.core.content.ContextCompat.getColor(activity, colorRes);
                }
                tvRule.setTextColor(colorFromResource);
            }
            index = nextIndex;
        }
        return allRulesValid;
    }

    /**
     * Does nothing while the activity is finishing, so no sheet is attached to a closing screen.
     * Success and failure fill the same four views with a different image and strings. Each view
     * is null-checked because the sheet's findViewById returns null when the layout lacks that id.
     * setCancelable(false) leaves the action button as the only way out. That button gets a
     * ResetPasswordClickListener carrying the outcome and the typed password.
     */
    public final void showResetStatus(final String typedPassword, boolean isSuccess) {
        if (!isFinishing()) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(com.iw.jksecurities.R.layout.frag_reset_psw_status);
            TextView tvReturnOrGenAgain = bottomSheetDialog.findViewById(com.iw.jksecurities.R.id.changePsw);
            ImageView imgLogo = bottomSheetDialog.findViewById(com.iw.jksecurities.R.id.ivlogo);
            TextView tvText1 = bottomSheetDialog.findViewById(com.iw.jksecurities.R.id.tvText1);
            TextView tvStatus = bottomSheetDialog.findViewById(com.iw.jksecurities.R.id.tv_status);
            bottomSheetDialog.show();
            bottomSheetDialog.setCancelable(false);
            if (isSuccess) {
                if (imgLogo != null) {
                    imgLogo.setImageResource(com.iw.jksecurities.R.drawable.reset_psw_mobile);
                }
                if (tvText1 != null) {
                    tvText1.setText(getString(com.iw.jksecurities.R.string.password_reset));
                }
                if (tvStatus != null) {
                    tvStatus.setText(getString(com.iw.jksecurities.R.string.your_password_has_been_successfully_changed));
                }
                if (tvReturnOrGenAgain != null) {
                    tvReturnOrGenAgain.setText(getString(com.iw.jksecurities.R.string.return_to_login));
                }
            } else {
                if (imgLogo != null) {
                    imgLogo.setImageResource(com.iw.jksecurities.R.drawable.reset_psw_failed);
                }
                if (tvText1 != null) {
                    tvText1.setText(getString(com.iw.jksecurities.R.string.request_unsuccessful));
                }
                if (tvStatus != null) {
                    tvStatus.setText(getString(com.iw.jksecurities.R.string.request_is_invalid_or_expired));
                }
                if (tvReturnOrGenAgain != null) {
                    tvReturnOrGenAgain.setText(getString(com.iw.jksecurities.R.string.generate_again));
                }
            }
            if(tvReturnOrGenAgain != null) {
                tvReturnOrGenAgain.setOnClickListener(new ResetPasswordClickListener(tvReturnOrGenAgain, isSuccess, this, typedPassword));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which matches neither branch, so the click is ignored.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        if (id != null && id.intValue() == com.iw.jksecurities.R.id.changePsw) {
            // Inputs are trimmed before the empty check, so a field holding only spaces counts as
            // empty. The first field is checked before the second, so only one error shows per
            // tap.
            if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(binding.primaryInput.getText())).toString())) {
                DateUtilsKt.showError(binding.primaryLayout, getResources().getString(com.iw.jksecurities.R.string.sign_up_error_password));
            } else if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(binding.secondaryInput.getText())).toString())) {
                DateUtilsKt.showError(binding.secondaryLayout, getResources().getString(com.iw.jksecurities.R.string.sign_up_error_cnf_password));
            } else {
                String resetToken = token;
                String valueOf = String.valueOf(binding.primaryInput.getText());
                // The password passed on is the second field's text, untrimmed.
                submitNewPassword(resetToken, String.valueOf(binding.secondaryInput.getText()));
            }
        } else if (id != null && id.intValue() == com.iw.jksecurities.R.id.ivBack) {
            onBackPressed();
        }
    }

    /**
     * Builds the endpoint from domainName and the session base path, and passes the password
     * through MintUtils.generateEncodedToken before sending it. isEncryption is sent as true, and
     * selectedUser as an empty JSON object. JSONObject.put only throws for a null key or a
     * non-finite number, and neither occurs here.
     */
    public final void submitNewPassword(String resetToken, String verifyPassword) {
        ProgressDialogHelper.showProgress(this);
        final String urL = "https://" + domainName + (session != null ? session.getBasePath() : null) + ApiConstants.PASSWORD_PATH;
        JSONObject jsonObject = new JSONObject();
        String encodedPassword = MintUtils.generateEncodedToken(verifyPassword);
        try {
            jsonObject.put("password", encodedPassword);
            jsonObject.put("token", resetToken);
            jsonObject.put("isEncryption",true);
            jsonObject.put("selectedUser",new JSONObject());
        }catch (JSONException ex){}
        MultiCallback successListener = new MultiCallback(7, this);
        ActionDispatcher errorListener = new ActionDispatcher(6, this);

        ResetPasswordRequest2 resetPasswordRequest = new ResetPasswordRequest2(urL,jsonObject, this,successListener,errorListener);
        // A fresh ResetPasswordErrorHandler is the retry policy, and caching is disabled as for
        // the token check.
        resetPasswordRequest.setRetryPolicy(new ResetPasswordErrorHandler(this));
        com.android.volley.RequestQueue connection = MintUtils.getRequestQueue(this);
        resetPasswordRequest.setShouldCache(false);
        connection.add(resetPasswordRequest);
    }
}
