/*
 * Shows an onboarding entry screen with two choices and routes the user by the one tapped.
 * onCreate loads the layout, the UserSession singleton and the launching intent's extras, and
 * parses the result extra into resultJson. onClick maps the start button to status on and the
 * video KYC view to skip, and navigateByStatus does the routing. Starting onboarding picks a
 * target by the session's onboarding type; for type 1 it queues a signed status request instead of
 * navigating. Skipping opens the client screen. onStart repeats a session validity check each time
 * the screen becomes visible.
 */
package lorvabex.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

import app.databinding.ActivityInitiateOnBoardingBinding;

import app.callbacks3.ActionDispatcher;
import app.callbacks3.MultiCallback;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import com.android.volley.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import session.SessionUtils;

import app.callbacks2.OnBoardingErrorHandler;
import app.callbacks2.OnBoardingRequest;
import app.callbacks2.SchedulingBaseActivity;

import kotlin.text.StringsKt;


public final class InitiateOnBoardingActivity extends SchedulingBaseActivity implements View.OnClickListener {

  public static final int DEFAULT_STATE = 0;

  public ActivityInitiateOnBoardingBinding binding;

  public UserSession sessionManager;

  /**
   * Raw result extra; empty when the extra is absent.
   */
  public String result = "";

  /**
   * Parsed form of result; an empty object when the extra is missing, empty or the text null.
   */
  public JSONObject resultJson = new JSONObject();


  /**
   * Accepts on or any other value; only on looks at the onboarding type, and anything else goes
   * straight to ClientActivity.
   */
  public final void navigateByStatus(String status) {
    Intent intent = null;
    if (Intrinsics.areEqual(status, "on")) {
      UserSession session = sessionManager;
      Intrinsics.checkNotNull(session);

      String callFrom = session.getOnboardingType();
      // Without an onboarding type there is no target, so the method returns and the screen stays
      // open.
      if (callFrom == null) {
        return;
      }

      switch (callFrom) {
        case "1":
          // Type 1 starts no activity from here; the request is sent only when the stored
          // onboarding status is not 1, and in both cases the method returns without finishing.
          if (!Intrinsics.areEqual(SessionUtils.getOnboardingStatus(sessionManager), "1")) {
            // A mutable holder lets the request read the URL built inside the try; if building
            // throws, it keeps either the empty string or the unsigned URL.
            ObjectRef<String> objectRef = new ObjectRef<String>();
            objectRef.element = "";
            try {
              StringBuilder sb = new StringBuilder();
              sb.append("https://");
              Intrinsics.checkNotNull(this.sessionManager);
              sb.append(sessionManager.getDomainName());
              UserSession sessionManager2 = this.sessionManager;
              Intrinsics.checkNotNull(sessionManager2);
              sb.append(sessionManager2.getApiPath());
              sb.append(ApiConstants.ONBOARDING_STATUS_PATH);
              sb.append("?investorUid=");
              sb.append(SessionUtils.getInvestorUid(this.sessionManager));
              sb.append("&selectedUser=");
              sb.append(SessionUtils.getSelectedUser(this.sessionManager));
              String url = sb.toString();
              objectRef.element = url;
              UserSession userSession = this.sessionManager;
              Intrinsics.checkNotNull(userSession);
              objectRef.element = MintUtils.buildSignedUrl(userSession, url);
            } catch (Exception unused) {
            }
            final com.android.volley.Request onBoardingRequest = new OnBoardingRequest(
                objectRef,
                this,
                new MultiCallback(5, this),
                new ActionDispatcher(3, this)
            );
            onBoardingRequest.setRetryPolicy(new OnBoardingErrorHandler(this));
            final RequestQueue initiateQueue = MintUtils.getRequestQueue(this);
            // Caching is off so each attempt fetches the current status.
            onBoardingRequest.setShouldCache(false);
            initiateQueue.add(onBoardingRequest);

          }
          return;
        case "2":
          // Types 2 and 3 differ only in the target activity; both pass the domain and mark the
          // caller as initiateOnboarding.
          intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
          UserSession userSession2 = this.sessionManager;
          intent.putExtra("domain_name", userSession2 != null ? userSession2.getDomainName() : null);
          intent.putExtra("callFrom", "initiateOnboarding");
          break;
        case "3":
          intent = new Intent(getApplicationContext(), MfuOnboardingActivity.class);
          UserSession userSession3 = this.sessionManager;
          intent.putExtra("domain_name", userSession3 != null ? userSession3.getDomainName() : null);
          intent.putExtra("callFrom", "initiateOnboarding");
          break;
        // Unknown types leave the screen as it is.
        default:
          return;
      }
    }
    else {
      // Any status other than on, such as skip, opens the client screen with the current domain.
      intent = new Intent(getApplicationContext(), ClientActivity.class);
      UserSession userSession = this.sessionManager;
      intent.putExtra("domain_name", userSession != null ? userSession.getDomainName() : null);
    }
    // Clearing the task makes the new activity the root, so back does not return here; finish then
    // ends this instance as well.
    if (intent != null) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
        | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    startActivity(intent);
    finish();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_initiate_on_boarding);
    Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
    this.binding = (ActivityInitiateOnBoardingBinding) contentBinding;

    this.sessionManager = UserSession.getInstance(this);
    Intent data = getIntent();

    //DOMAIN NAME
    String domainName;

    // The domain comes from the extra or else from the session; checkNotNull below throws if the
    // chosen source gives null.
    if (data != null && (data.hasExtra("domain_name"))) {
      domainName = data.getStringExtra("domain_name");
    } else {
      UserSession sessionManager = this.sessionManager;
      Intrinsics.checkNotNull(sessionManager);
      domainName = sessionManager.getDomainName();

    }
    Intrinsics.checkNotNull(domainName);

    //RESULT
    String resultText;
    if (data != null && (data.hasExtra("result"))) {
      resultText = data.getStringExtra("result");
      Intrinsics.checkNotNull(resultText);
    } else {
      resultText = "";

    }
    this.result = resultText;

    //RESULT JSONObject
    JSONObject resultJson;
    // StringsKt.equals with true ignores case, so null, NULL or Null all count as no result.
    if (TextUtils.isEmpty(this.result) || StringsKt.equals(
            this.result,
            "null",
            true
    )) {
      resultJson = new JSONObject();
    } else {
      try {
        resultJson = new JSONObject(this.result);
      } catch (JSONException e) {
        // Malformed JSON is rethrown unchecked, so onCreate fails with the original JSONException.
        throw rethrow(e);
      }
    }
    this.resultJson = resultJson;
    if (!TextUtils.isEmpty(resultJson.optString("username"))) {
      Intrinsics.checkNotNullExpressionValue(this.resultJson.optString("username"), "optString(...)");
    }

    //LOGO PATH
    if (data != null && (data.hasExtra("logoPath"))) {
      data.getStringExtra("logoPath");
    } else {
      // A null logo path from the session throws NullPointerException here.
      UserSession sessionManager2 = this.sessionManager;
      Intrinsics.checkNotNull(sessionManager2);
      Intrinsics.checkNotNull(sessionManager2.getLogoPath());
    }

    //PASSWORD
    if (data != null && (data.hasExtra("pass"))) {
      // A pass extra that is present but null throws NullPointerException.
      Intrinsics.checkNotNull(data.getStringExtra("pass"));

    }

    // Both views send clicks to onClick, which ignores ids other than the start button and the
    // video KYC view.
    binding.actionButton.setOnClickListener(this);
    binding.container.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    String status = null;
    // A null view is treated like an unknown id and ignored.
    Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
    if (valueOf == null || valueOf.intValue() != R.id.btn_ini_on_board) {
      if (valueOf != null && valueOf.intValue() == R.id.tv_request_video_kyc) {
        status = "skip";
      }
      else {
        return;
      }
    }
    else {
      status = "on";
    }
    navigateByStatus(status);
  }

  @Override
  public final void onStart() {
    super.onStart();
    UserSession userSession = this.sessionManager;
    Intrinsics.checkNotNull(userSession);
    // onStart runs every time the activity returns to the foreground, so this session check
    // repeats, not only on first launch.
    MintUtils.isSessionInvalid(this, userSession);
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so the original
    // checked exception propagates unchanged while the caller can write throw rethrow(e).
    throw (T) thrown;
  }
}
