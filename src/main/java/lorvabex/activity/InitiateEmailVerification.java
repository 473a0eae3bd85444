/*
 * Shows the screen that starts email verification. onCreate collects a token, domain, logo path,
 * password and email from the launching intent, and falls back to the UserSession singleton for
 * the domain and logo. It also routes two views to onClick. A click on button5 hides the keyboard,
 * shows the loader, blanks the button text and blocks touches. It then queues a Volley request
 * that posts the token to the email verification endpoint. onBackPressed reverses that loading
 * state.
 */
package lorvabex.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import android.view.WindowManager;
import androidx.activity.JoinAndInflateRoutines;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.AppUtils;
import app.core.UserSession;

import app.databinding.ActivityInitiateEmailverificationBinding;

import app.lorvabex.dispatch.CallbackDispatcher;

import app.callback3.ResponseCallback;

import com.android.volley.RequestQueue;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.EmailVerificationErrorHandler;
import support.EmailVerificationRequest;
import app.callbacks2.SchedulingBaseActivity;

import app.core.MintUtils;

public final class InitiateEmailVerification extends SchedulingBaseActivity implements View.OnClickListener {

  public static final int DEFAULT_STATE = 0;

  /**
   * Verification token sent in the request body; it stays empty when the intent has no token
   * extra.
   */
  public String token = "";

  public String domainName = "";

  public String logoPath = "";

  public String password = "";

  public String email = "";


  /**
   * Assigned in onCreate; the null checks in onClick and onBackPressed throw an
   * uninitialized-property exception if it is still null.
   */
  public ActivityInitiateEmailverificationBinding binding;

  public UserSession sessionManager;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Locks the screen to portrait on every SDK level except Android O (API 26), where the
    // declared or default orientation stays in effect.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    binding = (ActivityInitiateEmailverificationBinding) DataBindingUtil.setContentView(
        this,
        R.layout.activity_initiate_emailverification
    );

    this.sessionManager = UserSession.getInstance(this);

    final Intent intent = getIntent();
    if (intent != null && (intent.hasExtra("token"))) {
      final String token = intent.getStringExtra("token");
      // A token extra that is present but null throws NullPointerException here instead of storing
      // null.
      Intrinsics.checkNotNull(token);
      this.token = token;
    }

    if (intent != null && (intent.hasExtra("domain_name"))) {
      this.domainName = intent.getStringExtra("domain_name");
    } else {
      final UserSession sessionManager = this.sessionManager;
      Intrinsics.checkNotNull(sessionManager);
      this.domainName = sessionManager.getDomainName();
    }
    // Throws NullPointerException when either the extra or the session yields a null domain.
    Intrinsics.checkNotNull(this.domainName);

    if (intent != null && (intent.hasExtra("logoPath"))) {
      // String.valueOf turns a null extra into the text null, so logoPath is never null on this
      // branch.
      this.logoPath = String.valueOf(intent.getStringExtra("logoPath"));
    } else {
      final UserSession session = this.sessionManager;
      Intrinsics.checkNotNull(session);
      final String logo = session.getLogoPath();
      Intrinsics.checkNotNull(logo);
      this.logoPath = logo;
    }

    if (intent != null && (intent.hasExtra("pass"))) {
      final String password = intent.getStringExtra("pass");
      Intrinsics.checkNotNull(password);
      this.password = password;
    } else {
      this.password = "";
    }
    if (intent != null && (intent.hasExtra("email"))) {
      final String email = intent.getStringExtra("email");
      Intrinsics.checkNotNull(email);
      this.email = email;
    } else {
      this.email = "";
    }

    // Both views route to onClick, which tells them apart by view id.
    this.binding.actionButton.setOnClickListener(this);
    this.binding.icon.setOnClickListener(this);

  }

  @Override
  public void onClick(View v) {
    Intrinsics.checkNotNull(v);
    final int id = v.getId();
    // Path for the view whose id is button5; it puts the screen into a loading state before
    // sending the request.
    if (id == R.id.button5) {

      final String token = this.token;
      final ActivityInitiateEmailverificationBinding loaderButtonBinding = this.binding;
      if (loaderButtonBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // The helper always throws; throw null only ends the branch so flow analysis sees that it
        // cannot continue.
        throw null;
      }
      final ConstraintLayout initialEmailVerifyParent = loaderButtonBinding.container;
      Intrinsics.checkNotNullExpressionValue(initialEmailVerifyParent, "initialEmailVerifyParent");
      AppUtils.hideKeyboard(this, initialEmailVerifyParent);
      final ActivityInitiateEmailverificationBinding loaderButtonBinding2 = this.binding;
      if (loaderButtonBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      loaderButtonBinding2.loader.show();
      final ActivityInitiateEmailverificationBinding loaderButtonBinding3 = this.binding;
      if (loaderButtonBinding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      loaderButtonBinding3.actionButton.setText("");

      // Block touches while the request is running
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      final String domainName = this.domainName;
      final UserSession sessionManager = this.sessionManager;
      Intrinsics.checkNotNull(sessionManager);
      // The pieces are joined in order: scheme, domain, the session's API path, then the email
      // verification path.
      String url = JoinAndInflateRoutines.concat("https://", domainName, sessionManager.getApiPath(), ApiConstants.EMAIL_VERIFICATION_PATH);

      try {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        // The body holds the token and a fixed stepNo of 3; the response callback also receives
        // the same token.
        jsonObject.put("stepNo", 3);
        final EmailVerificationRequest emailVerificationInServer = new EmailVerificationRequest(
            url,
            jsonObject,
            this,
            new ResponseCallback(this, 2, token),
            new CallbackDispatcher(8, this)
        );
        emailVerificationInServer
            .setRetryPolicy(new EmailVerificationErrorHandler(this));
        final RequestQueue initiateQueue = MintUtils.getRequestQueue(this);

        // With caching off, Volley sends each tap to the server instead of serving a stored
        // response.
        emailVerificationInServer.setShouldCache(false);
        initiateQueue.add(emailVerificationInServer);
        return;
      } catch (Exception e) {
        // Building the JSON or setting up the request failed, so touches are allowed again and
        // nothing is queued.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        return;
      }
    }
    if (id == R.id.imageView7) {

      // Closes this screen without sending anything.
      finish();
    }
  }

  @Override
  public final void onBackPressed() {
    // The reset after super still runs on this instance: it hides the loader, shows the button and
    // accepts touches again, undoing what the button5 click set up.
    super.onBackPressed();
    final ActivityInitiateEmailverificationBinding loaderButtonBinding = this.binding;
    if (loaderButtonBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    loaderButtonBinding.loader.setVisibility(View.GONE);
    final ActivityInitiateEmailverificationBinding loaderButtonBinding2 = this.binding;
    if (loaderButtonBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    loaderButtonBinding2.actionButton.setVisibility(View.VISIBLE);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
  }
}
