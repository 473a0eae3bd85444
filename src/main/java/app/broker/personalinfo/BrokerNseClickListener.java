/*
 * Handles two clicks on the NSE onboarding screen, chosen by the type code. Type 0 acts as back,
 * and any other value closes onboarding. On close, unless the screen was opened from the broker
 * menu, a home screen starts in a new task that replaces the old back stack. The onboarding
 * activity finishes in either case.
 */
package app.broker.personalinfo;

import android.content.Intent;
import android.view.View;

import app.core.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import kotlin.jvm.internal.Intrinsics;

  public final  class BrokerNseClickListener implements View.OnClickListener {
      public final int type;
      public final BrokerNseOnBoardingActivity activity;

      public BrokerNseClickListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, int i) {
          this.type = i;
          this.activity = brokerNseOnBoardingActivity;
      }

      @Override // android.view.View.OnClickListener
      public final void onClick(View view) {
          switch (this.type) {
              case 0:
                  BrokerNseOnBoardingActivity onBoardingActivity = this.activity;
                  Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                  onBoardingActivity.onBackPressed();
                  return;
              default:
                  BrokerNseOnBoardingActivity onBoardingActivity2 = this.activity;
                  Intrinsics.checkNotNullParameter(onBoardingActivity2, "this$0");
                  // When the screen came from the broker menu, no new screen is started and only
                  // finish runs, leaving whatever activity lies below it in the task.
                  if (!onBoardingActivity2.isFromBrokerMenu) {
                      UserSession userSession = onBoardingActivity2.session;
                      Intrinsics.checkNotNull(userSession);
                      Intent intent = null;
                      // BrokerActivity is chosen only for a broker whose client object is empty. A
                      // broker with a client object set, or any other user type, leaves intent
                      // null and gets ClientActivity; for example, userType "broker" with
                      // clientObject "abc" still opens ClientActivity.
                      if (userSession.getUserType().equals("broker")) {
                          UserSession userSession2 = onBoardingActivity2.session;
                          Intrinsics.checkNotNull(userSession2);
                          if (userSession2.getClientObject().equals("")) {
                              UserSession userSession3 = onBoardingActivity2.session;
                              Intrinsics.checkNotNull(userSession3);
                              userSession3.setClientObject("");
                              intent = new Intent(onBoardingActivity2, BrokerActivity.class);
                          }
                      }
                      if (intent == null) {
                          intent = new Intent(onBoardingActivity2.getApplicationContext(), ClientActivity.class);
                      }
                      // These flags start the target in a fresh task and clear the old one, so
                      // back cannot return to onboarding, and they suppress the transition
                      // animation.
                      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                      onBoardingActivity2.startActivity(intent);
                  }
                  onBoardingActivity2.finish();
                  return;
          }
      }
  }
