/*
 * Handles two close buttons of the NSE onboarding screen, selected by type. Type 0 sends the user
 * to a home screen in a fresh task, picked by whether the session holds the broker role, and then
 * finishes onboarding. Any other type only finishes the activity.
 */
package app.broker.personalinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core.UserSession;
import auth.UserRoles;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import kotlin.jvm.internal.Intrinsics;

  public final  class BrokerNseCloseListener implements View.OnClickListener {
      public final int type;
      public final BrokerNseOnBoardingActivity activity;

      public BrokerNseCloseListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, int i) {
          this.type = i;
          this.activity = brokerNseOnBoardingActivity;
      }

      @Override // android.view.View.OnClickListener
      public final void onClick(View view) {
          switch (this.type) {
              case 0:
                  BrokerNseOnBoardingActivity onBoardingActivity = this.activity;
                  Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                  Intent intent = null;
                  // The role is checked through UserRoles rather than the user-type string, and
                  // the client object is not inspected. Every broker has it reset to empty and
                  // lands on BrokerActivity.
                  if (UserRoles.hasRole(onBoardingActivity.session, "broker")) {
                      UserSession userSession = onBoardingActivity.session;
                      Intrinsics.checkNotNull(userSession);
                      userSession.setClientObject("");
                      intent = new Intent(onBoardingActivity.getApplicationContext(), BrokerActivity.class);
                  } else {
                      intent = new Intent(onBoardingActivity.getApplicationContext(), ClientActivity.class);
                  }
                  // These are the same task-clearing flags as in the click listener but without
                  // NO_ANIMATION, so the normal transition plays.
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                  onBoardingActivity.startActivity(intent);
                  onBoardingActivity.finish();
                  return;
              default:
                  Activity activity2 = this.activity;
                  Intrinsics.checkNotNullParameter(activity2, "this$0");
                  activity2.finish();
                  return;
          }
      }
  }
