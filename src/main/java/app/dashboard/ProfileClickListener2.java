/*
 * Handles two kinds of click on the DashboardFragment. Kind 0 depends on the session: when it
 * reports isLoggable, the click shows a debug launch dialog and posts a task 3 seconds later;
 * otherwise it counts taps and shows a debug-mode dialog on the 25th. Any other kind opens the
 * investment-profile screen that matches the session's exchange type, with the same two extras for
 * each. The tap count is kept on the fragment, not in this listener.
 */
package app.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

import app.core.MintUtils;
import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;

final class ProfileClickListener2 implements View.OnClickListener {

    private final DashboardFragment fragment;
    private final int kind;

    ProfileClickListener2(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserSession userSession = fragment.userSession;
                Intrinsics.checkNotNull(userSession);
                // The checkNotNull above means a missing session makes the click throw rather than
                // being ignored.
                if (userSession.isLoggable()) {
                    ClientActivity clientActivity = fragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity);
                    MintUtils.showDebugLaunchDialog(clientActivity);
                    // The task runs on the main looper 3000 ms after the dialog is shown. It holds
                    // the fragment, and nothing here cancels it.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.OpenDebugScreenTask(10, fragment), 3000L);
                } else {
                    // every 25th tap triggers the hidden action and resets the counter
                    int tapCount = fragment.tapCount + 1;
                    fragment.tapCount = tapCount;
                    // For example, with the count at 24 this tap makes it 25, shows the dialog and
                    // resets to 0, so the next dialog needs 25 more taps.
                    if (tapCount == 25) {
                        ClientActivity clientActivity2 = fragment.clientActivity;
                        Intrinsics.checkNotNull(clientActivity2);
                        MintUtils.showDebugModeDialog(clientActivity2);
                        fragment.tapCount = 0;
                    }
                }
                break;

            default:

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent;
                Bundle bundle;
                UserSession userSession2 = fragment.userSession;
                Intrinsics.checkNotNull(userSession2);
                // Exchange type "1" opens NseProfileActivity, "2" BseProfileActivity and "3"
                // MfuProfileActivity, comparing without regard to case.
                if (kotlin.text.StringsKt.equals(userSession2.getExchangeType(), "1", true)) {
                    bundle = new Bundle();
                    intent = new Intent(fragment.getActivity(), NseProfileActivity.class);
                } else {
                    UserSession userSession3 = fragment.userSession;
                    Intrinsics.checkNotNull(userSession3);
                    if (kotlin.text.StringsKt.equals(userSession3.getExchangeType(), "2", true)) {
                        bundle = new Bundle();
                        intent = new Intent(fragment.getActivity(), BseProfileActivity.class);
                    } else {
                        UserSession userSession4 = fragment.userSession;
                        Intrinsics.checkNotNull(userSession4);
                        // Any other exchange type, including null, returns without opening
                        // anything.
                        if (!kotlin.text.StringsKt.equals(userSession4.getExchangeType(), "3", true)) {
                            return;
                        }
                        bundle = new Bundle();
                        intent = new Intent(fragment.getActivity(), MfuProfileActivity.class);
                    }
                }
                // Every profile screen receives the same type and transactionRoute values.
                bundle.putString("type", "investmentProfile");
                bundle.putString("transactionRoute", "clientHome");
                intent.putExtras(bundle);
                fragment.startActivity(intent);



        }



    }
}
