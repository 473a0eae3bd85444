/*
 * Volley error listener for MfuOnboardingActivity that closes the progress dialog, makes the
 * window touchable again and hands the error, login session and application context to
 * MintUtils.handleVolleyError.
 */
package app.forms;

import android.content.Context;

import android.view.WindowManager;
import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MfuFailureListener implements Response.ErrorListener
 {

	public final int mode;
	public final MfuOnboardingActivity activity;

	@Override
	public void onErrorResponse(VolleyError error) {

		// Mode 0 and every other mode run the same steps here, so the stored mode does not change
		// the result.
		switch (mode)
		 {

			case 0 ->
			 {
				var self = activity;
				Intrinsics.checkNotNullParameter(self, "this$0");
				self.progressDialog.getDialog().dismiss();
				self.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				// These checks come after the UI reset, so a null error or an unset session throws
				// only after the dialog is closed and touches are restored.
				Intrinsics.checkNotNull(error);
				UserSession session = self.loginSession;
				Intrinsics.checkNotNull(session);
				Context ctx = self.getApplicationContext();
				String body = "";
				MintUtils.handleVolleyError(error, session, ctx, body);
			}

			default ->
			 {
				var self = activity;
				Intrinsics.checkNotNullParameter(self, "this$0");
				self.progressDialog.getDialog().dismiss();
				self.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				Intrinsics.checkNotNull(error);
				UserSession session2 = self.loginSession;
				Intrinsics.checkNotNull(session2);
				Context ctx2 = self.getApplicationContext();
				MintUtils.handleVolleyError(error, session2, ctx2, "");
			}
		}
	}

	public MfuFailureListener(MfuOnboardingActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
}
