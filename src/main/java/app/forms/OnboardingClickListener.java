/*
 * Click listener for NomineeFormFragment whose mode picks the job. Mode 0 builds the nominee-step
 * payload (stepNo 3, the canId, a nominees array and a nomOptFlag) and validates it. It then shows
 * a progress dialog and posts the payload to the BSE or MFU nominee endpoint, with
 * MfuResponseListener and MfuFailureListener in mode 0 receiving the outcome. Any other mode hides
 * the keyboard for the popup's guardian-relation field. A JSONException from building the payload
 * escapes as an unchecked throw.
 */
package app.forms;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.android.volley.Request;
import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.DateUtilsKt;
import app.core.MintUtils;
import app.core.AppUtils;
import app.core.UserSession;

import app.databinding.InvestorFormBinding;
import app.databinding.OrderOptionsBinding;

import session.SessionUtils;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingClickListener implements View.OnClickListener
 {

	public final int mode;
	public final NomineeFormFragment owner;

	@Override
	public void onClick(View view) {

		try {
			switch (mode)
			 {

				case 0 ->
				 {
					var self = owner;
					Intrinsics.checkNotNullParameter(self, "this$0");
					JSONObject req = new JSONObject();
					req.put("stepNo", 3);
					req.put("canid", self.canId);
					// "taxStatusCode" is read from nomineeDetails; the value "RM" takes the first
					// branch before either radio button is considered.
					String taxCode = DateUtilsKt.optStringOrEmpty(self.nomineeDetails, "taxStatusCode");
					boolean isReinvest = self.getBinding().reinvestRadio.isChecked();
					boolean isRm = Intrinsics.areEqual(taxCode, "RM");
					String flag = "Y";
					MfuOnboardingActivity host;
					if (isRm) {
						req.put("nominees", new JSONArray());
						req.put("nomOptFlag", "Y");
						host = self.onboardingActivity;
						// A missing onboardingActivity ends the click here, with nothing shown or
						// sent.
						if (host == null) return;
					} else if (!isReinvest) {
						req.put("nominees", new JSONArray());
						if (!self.getBinding().reinvestRadio.isChecked()) {
							if (self.getBinding().growthRadio.isChecked()) flag = "N";
							else flag = "X";
						}
						req.put("nomOptFlag", flag);
						host = self.onboardingActivity;
						if (host == null) return;
					} else {
						NomineeFormFragment.NomineeAdapter adp = self.nomineeAdapter;
						if (adp == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
							throw null;
						}
						// With reinvest checked, at least one nominee is required; an empty list
						// shows a toast and stops.
						if (adp.nominees.size() == 0) {
							DateUtilsKt.showFragmentToast(self, self.getString(R.string.please_add_at_least_one_nominee));
							return;
						}
						NomineeFormFragment.NomineeAdapter adp2 = self.nomineeAdapter;
						if (adp2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
							throw null;
						}
						Iterator<JSONObject> it = adp2.nominees.iterator();
						int totalPercent = 0;
						while (it.hasNext()) {
							// optInt counts a missing or non-numeric percentage as 0; nominees of
							// 60 and 40 give 100 and pass, while 60 and 30 give 90 and stop with
							// the alert.
							totalPercent += it.next().optInt("percentage");
						}
						if (totalPercent != 100) {
							String msg = self.getString(R.string.nominee_percentage_total_should_be_100);
							Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
							AlertDialog.Builder d = new AlertDialog.Builder(self.requireContext());
							d.setMessage(msg);
							// Mode 0 of DialogDismissClickListener just dismisses the alert,
							// leaving the user on the form.
							d.setPositiveButton("OK", new DialogDismissClickListener(0));
							AlertDialog alert = d.create();
							alert.show();
							return;
						}
						JSONArray jsonArray = new JSONArray();
						NomineeFormFragment.NomineeAdapter adp3 = self.nomineeAdapter;
						if (adp3 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
							throw null;
						}
						Iterator<JSONObject> nomineeIterator = adp3.nominees.iterator();
						while (nomineeIterator.hasNext()) {
							// Each nominee JSONObject from the adapter is put into the array as
							// is.
							jsonArray.put(nomineeIterator.next());
						}
						req.put("nominees", jsonArray);
						// Reinvest was checked to reach this branch, so the flag stays "Y" unless
						// reinvest reads as unchecked here.
						if (!self.getBinding().reinvestRadio.isChecked()) {
							if (self.getBinding().growthRadio.isChecked()) flag = "N";
							else flag = "X";
						}
						req.put("nomOptFlag", flag);
						host = self.onboardingActivity;
						if (host == null) return;
					}
					UserSession session = host.loginSession;
					Intrinsics.checkNotNull(session);
					// When MintUtils.isSessionInvalid reports true, no dialog is shown and nothing
					// is sent from this listener.
					if (!MintUtils.isSessionInvalid(host, session)) {
						host.progressDialog.show(R.drawable.progress, host, "Saving your nominee details...");
						String domain;
						String sessionKey;
						String endpoint;
						if (host.isBseFlow) {
							domain = host.domainName;
							UserSession sess = host.loginSession;
							Intrinsics.checkNotNull(sess);
							sessionKey = sess.getBasePath();
							endpoint = ApiConstants.BSE_NOMINEE_API;
						} else {
							domain = host.domainName;
							UserSession sess = host.loginSession;
							Intrinsics.checkNotNull(sess);
							sessionKey = sess.getBasePath();
							endpoint = ApiConstants.MFU_NOMINEE_API;
						}
						String url = "https://" + domain + sessionKey + endpoint;
						try {
							// Only the MFU flow adds investorUid and selectedUser; because req is
							// the same object given to MfuResponseListener, those keys are also in
							// the tracked request.
							if (!host.isBseFlow) {
								req.put("investorUid", SessionUtils.getInvestorUid(host.loginSession));
								req.put("selectedUser", SessionUtils.getSelectedUser(host.loginSession));
							}
							MfuResponseListener listener = new MfuResponseListener(host, url, req, 0);
							MfuFailureListener errorListener = new MfuFailureListener(host, 0);
							Request request = new MfuPostRequest(url, req, host, listener, errorListener);
							// OnboardingAuthErrorHandler is set as the retry policy before the
							// request is queued on the activity's request queue.
							request.setRetryPolicy(new OnboardingAuthErrorHandler(host));
							MintUtils.getRequestQueue(host).add(request);
						} catch (Exception e) {
						}
					}
				}

				default ->
				 {
					var self = owner;
					Intrinsics.checkNotNullParameter(self, "this$0");
					Context ctx = self.requireContext();
					// An unset popUpBinding throws UninitializedPropertyAccessException before the
					// keyboard is hidden.
					InvestorFormBinding b = self.popUpBinding;
					if (b == null) {
						Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
						throw null;
					}
					AutoCompleteTextView acGuardianRelation = b.acGuardianRelation;
					AppUtils.hideKeyboard(ctx, acGuardianRelation);
				}
			}
		} catch (JSONException e) {
			throw sneakyThrow(e);
		}
	}

	public OnboardingClickListener(NomineeFormFragment owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	// Lets the checked JSONException escape unchanged, as it would from Kotlin code.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
