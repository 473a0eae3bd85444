/*
 * Routes callbacks from several Android, Volley, Google datatransport and Firebase interfaces
 * through one object: each interface method switches on kind and casts target to the type that
 * branch expects. Any kind without its own case falls to the default branch, so a kind paired with
 * a target of another type fails with ClassCastException at the cast. Volley success and error
 * branches update a screen, show messages or start the next activity. The permission branches read
 * a grant map, execute and apply serve the datatransport store and scheduler, and onComplete
 * finishes a wakeful intent.
 */
package app.callback2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Pair;
import android.view.WindowManager;
import app.callbacks3.CursorAdapter;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import events.model.RejectionRecord;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;
import com.voltmoney.voltsdk.VoltWebViewActivity;

import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.InitiateOnBoardingActivity;
import lorvabex.activity.MfuCartWebView;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import lorvabex.common.onboarding.DocSubmitActivity;

import java.nio.charset.Charset;
import java.util.Map;

import app.databinding.BroadcastBaseBinding;
import app.databinding.CancelSearchBinding;

import app.listeners2.BrokerFatcaFragment;

import app.core.MintUtils;
import app.core.UserSession;
import app.core.ProgressDialogHelper;

import app.kyc2.FragKycGenerate;
import app.broker.personalinfo.FatcaDetailsFragment;
import app.broker.personalinfo.NomineeFragment;
import app.broker.personalinfo.BankDetailsFragment;
import ui.broker.BrokerFragment;
import app.dashboard.menu.BroadcastFragment;
import app.dashboard.menu.BrokerPaymentFragment;
import app.dashboard.menu.BrokerSipFragment;
import elss.ElssFragment;
import app.portfolio.PortfolioFragment;
import lanvara.LanvaRaFragment;
import app.folios.FolioListFragment;
import volt.SsoCallback;
import volt.SsoFragment;
import volt.VoltApiResponse;
import app.dialogs.AlertDialogBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One callback object shared by several screens: {@code kind} selects the handler
 * and {@code target} is the screen (or component) it works on.
 */
public final class CallbackDispatcher implements SynchronizationGuard.CriticalSection, CursorAdapter.EventLoader, com.google.android.gms.tasks.OnCompleteListener, com.android.volley.Response.Listener,
		SwipeRefreshLayout.OnRefreshListener, com.android.volley.Response.ErrorListener, ActivityResultCallback, AlertDialogBuilder.TaskCallback {
	/**
	 * Selects the branch in every callback method; set once in the constructor and never changed.
	 */
	public final int kind;
	/**
	 * Cast in each branch to the screen, store, pair or intent that the kind implies; nothing
	 * checks that the two agree.
	 */
	public final Object target;

	/**
	 * No validation happens here, so a wrong kind and target pair only fails later, when the
	 * callback fires.
	 */
	public CallbackDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onRefresh() {
		// Only kind 8 has its own case; every other kind is handled as a FragKycGenerate
		// pull-to-refresh.
		switch (this.kind) {
			case 8: {
				MfuCartWebView activity = (MfuCartWebView) this.target;
				activity.binding.swipeRefreshLayout.setRefreshing(true);
				// Handler() with no looper binds to the calling thread's looper, so the task with
				// kind 9 runs on that thread about four seconds later.
				new Handler().postDelayed(new androidx.activity.FocusReloadOrDismissTask(9, activity), 4000L);
				return;
			}
			default: {
				FragKycGenerate fragment = (FragKycGenerate) this.target;
				MintUtils.refreshSession(fragment.requireContext(), fragment.mSession);
				// The page index is reset to 1 before fetching, so a refresh always reloads the
				// first page with the current page size and search text.
				fragment.setPageIndex(1);
				fragment.getKycList(1, fragment.getPageSize(), fragment.getSearch());
				// The spinner is cleared right after getKycList is called, not when its results
				// arrive.
				fragment.getBinding().swipeRefresh.setRefreshing(false);
				return;
			}
		}
	}

	@Override
	public final void onResponse(Object response) {
		// The response type depends on the kind: kinds 12 and 16 expect a JSONObject, all others
		// here expect a String, and a mismatch throws at the cast.
		switch (this.kind) {
			case 29: {
				((app.forms.PendingOnboardFragment) this.target).onCanDetails((String) response);
				return;
			}
			case 6: {
				SsoFragment sso = (SsoFragment) this.target;
				String json = (String) response;
				// The parsed object is discarded, but Gson still throws JsonSyntaxException on
				// malformed JSON, which stops the branch before the activity starts.
				new com.google.gson.Gson().fromJson(json, VoltApiResponse.class);
				Intent intent = new Intent(sso.context, VoltWebViewActivity.class);
				intent.putExtra("webViewUrl", sso.webViewUrl);
				intent.putExtra("primaryColor", sso.primaryColor);
				intent.putExtra("textColor", sso.textColor);
				intent.putExtra("voltPlatformCode", sso.voltPlatformCode);
				intent.putExtra("showHeader", sso.showHeader);
				intent.putExtra("secondaryColor", sso.secondaryColor);
				// Only the empty string is skipped; a null value passes this check and is put as
				// an extra.
				if (!"".equals(sso.target)) {
					intent.putExtra("target", sso.target);
				}
				if (!"".equals(sso.customerSSToken)) {
					intent.putExtra("customerSSToken", sso.customerSSToken);
				}
				intent.putExtra("platformAuthToken", sso.platformAuthToken);
				sso.context.startActivity(intent, null);
				// Set after startActivity into a static field, so the SsoCallback for the most
				// recent sso launch replaces any earlier one.
				VoltWebViewActivity.webViewCallBack = new SsoCallback(sso);
				return;
			}
			case 7: {
				EmailVerificationActivity activity = (EmailVerificationActivity) this.target;
				String json = (String) response;
				// The loader, button label and touch lock are restored before parsing, so the
				// screen is usable again however the parse ends.
				activity.binding.verifyLoader.setVisibility(android.view.View.GONE);
				activity.binding.btnVerify.setText(activity.getString(R.string.verify));
				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				JSONObject jsonObject = null;
				try {
					jsonObject = new JSONObject(json);
					JSONObject resultObject = jsonObject.optJSONObject("result");
					// optInt returns 0 when status is missing, so a response without a status
					// field is treated as success.
					if (jsonObject.optInt("status") == 0) {
						if (resultObject != null) {
							activity.session.setUserDetails("" + resultObject);
						}
					} else {
						String message = jsonObject.optString("message");
						// A message that StringsKt.equals matches against "invalid request" is not shown.
						if (!kotlin.text.StringsKt.equals(message, "invalid request", true)) {
							Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e) {
				} finally {
					// the onboarding screen opens whatever the response was
					Intent intent = new Intent(activity.getApplicationContext(), InitiateOnBoardingActivity.class);
					// jsonObject stays null when the JSONObject constructor throws, so the extra
					// becomes the text "null" in that case.
					intent.putExtra("result", String.valueOf(jsonObject));
					intent.putExtra("logoPath", activity.logoPath);
					intent.putExtra("pass", activity.password);
					intent.putExtra("domain_name", activity.domainName);
					// Clearing the task together with finish() leaves InitiateOnBoardingActivity
					// as the only screen in the new task.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					activity.startActivity(intent);
					activity.finish();
				}
				return;
			}
			case 12: {
				BroadcastFragment fragment = (BroadcastFragment) this.target;
				JSONObject jsonObject = (JSONObject) response;
				MintUtils.refreshSession(fragment.requireContext(), fragment.mSession);
				ProgressDialogHelper.dismissProgress();
				try {
					// Same rule as elsewhere: status 0, or no status at all, counts as success;
					// anything else does nothing.
					if (jsonObject.optInt("status") == 0) {
						View view = fragment.getBinding().ivRing;
						float offset = 5;
						// short horizontal shake of the ring icon
						Animation animation = new TranslateAnimation(-offset, offset, 0.0F, 0.0F);
						// Each pass lasts 15 ms between -5 and +5 pixels; 10 reverse repeats give
						// 11 passes, about 165 ms in total.
						animation.setDuration(15L);
						animation.setRepeatMode(Animation.REVERSE);
						animation.setRepeatCount(10);
						view.startAnimation(animation);
						fragment.openPage("broadcast");
					}
				} catch (Exception e) {
				}
				return;
			}
			case 16: {
				MfuOnboardingActivity activity = (MfuOnboardingActivity) this.target;
				JSONObject jsonObject = (JSONObject) response;
				MintUtils.refreshSession(activity, activity.session);
				// The dialog is dismissed before the status is checked, and the failure path
				// dismisses it again.
				activity.progressDialog.getDialog().dismiss();
				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				try {
					if (jsonObject.optInt("status") == 0) {
						JSONObject resultObject = jsonObject.optJSONObject("result");
						if (resultObject != null) {
							activity.mBundle.putString("can", resultObject.optString("can"));
							activity.mBundle.putString("mfuid", resultObject.optString("mfuid"));
							// The status flag is set to "0" only for a new onboarding, not in edit
							// mode.
							if (!activity.isEditMode) {
								UserSession session = activity.session;
								if (session != null) {
									session.setStatusFlag("0");
								}
							}
							Intent intent = new Intent(activity, DocSubmitActivity.class);
							intent.putExtra("domain_name", activity.domainName);
							intent.putExtra("nseid", activity.mJSONObject.optString("canNumber"));
							intent.putExtra("comeFrom", "mfuOnboardingActivity");
							String appId;
							// appid is taken from the response result first, then from
							// mJSONObject, then from mBundle; if none has it, no appid extra is
							// added.
							if (resultObject.has("appid")) {
								appId = resultObject.optString("appid");
								intent.putExtra("appid", appId);
							} else if (activity.mJSONObject.has("appid")) {
								appId = activity.mJSONObject.optString("appid");
								intent.putExtra("appid", appId);
							} else if (activity.mBundle.containsKey("appid")) {
								// String.valueOf turns a null bundle value into the text "null".
								appId = String.valueOf(activity.mBundle.getString("appid"));
								intent.putExtra("appid", appId);
							}
							intent.putExtra("result", resultObject.toString());
							String signFile = null;
							UserSession session = activity.session;
							if (session != null) {
								signFile = session.getSignFile();
							}
							intent.putExtra("signFile", signFile);
							intent.putExtra("stepNo", 5);
							intent.putExtra("fromNavigationPoint", "profile");
							activity.startActivity(intent);
						}
					} else {
						activity.progressDialog.getDialog().dismiss();
						// optString returns "" for a missing key, so "error" is shown when present
						// and non-empty, otherwise "message".
						String message = jsonObject.optString("error");
						if (message.length() == 0) {
							message = jsonObject.optString("message");
						}
						AppBarLayout appbar = activity.binding.appbar;
						MintUtils.showRetrySnackbar(appbar, message, activity);
					}
				} catch (Exception e) {
				}
				return;
			}
			case 18: {
				BankDetailsFragment fragment = (BankDetailsFragment) this.target;
				String json = (String) response;
				try {
					JSONObject jsonObject = new JSONObject(json);
					if (jsonObject.optInt("status") == 0) {
						JSONArray array = jsonObject.optJSONArray("result");
						// Both arrays are sized to the result length, so index i of the code array
						// and the name array describe the same bank.
						fragment.mBankCodeArray = new String[array.length()];
						fragment.mBankNameArray = new String[array.length()];
						int length = array.length();
						int index = 0;
						while (index < length) {
							JSONObject bank = array.getJSONObject(index);
							// getString throws JSONException when a bank lacks either key, which
							// ends the loop, leaves the remaining slots null and skips
							// setupBankSpinner.
							fragment.mBankCodeArray[index] = bank.getString("bankCode");
							fragment.mBankNameArray[index] = bank.getString("bankName");
							String bankName = fragment.mBankNameArray[index];
							if (bankName != null) {
								// Names are appended to mBankNameList; the list is not cleared
								// here before the loop.
								fragment.mBankNameList.add(bankName);
							}
							index++;
						}
						fragment.setupBankSpinner(fragment.mBankNameList);
					} else {
						Toast.makeText(fragment.mContext, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
					}
				} catch (JSONException e) {
				} finally {
					// The bar is hidden whether the call succeeded, failed or threw.
					fragment.binding.progressBar.setVisibility(View.GONE);
				}
				return;
			}
			default: {
				FatcaDetailsFragment fragment = (FatcaDetailsFragment) this.target;
				String json = (String) response;
				// Loading indicators stop before parsing, so they end even when the body is not
				// valid JSON.
				fragment.binding.shimmer.stopShimmer();
				fragment.binding.loadingView.setVisibility(View.GONE);
				try {
					JSONObject jsonObject = new JSONObject(json);
					if (jsonObject.optInt("status") == 0) {
						// The three holder keys are checked separately, so mHoldersList receives
						// investor, JH1 and JH2 in that order, skipping any that are absent.
						JSONObject holders = jsonObject.optJSONObject("result").optJSONObject("holders");
						JSONObject panDetails = new JSONObject();
						if (holders.has("investor")) {
							JSONObject investor = holders.optJSONObject("investor");
							// String.valueOf makes a null holder object show as the text "null".
							fragment.binding.investorLayout.tvName.setText(
									String.valueOf(investor != null ? investor.optString("name") : null));
							fragment.binding.investorLayout.tvHolderName.setText(
									String.valueOf(investor != null ? investor.optString("name") : null));
							fragment.mHoldersList.add(investor);
						}
						if (holders.has("JH1")) {
							JSONObject jointHolder = holders.optJSONObject("JH1");
							fragment.mHoldersList.add(jointHolder);
							fragment.binding.jointHolder1Layout.tvName.setText(
									String.valueOf(jointHolder != null ? jointHolder.optString("name") : null));
							fragment.binding.jointHolder1Layout.tvPan.setText(
									String.valueOf(jointHolder != null ? jointHolder.optString("pan") : null));
						}
						if (holders.has("JH2")) {
							JSONObject jointHolder = holders.optJSONObject("JH2");
							fragment.mHoldersList.add(jointHolder);
							fragment.binding.jointHolder2Layout.tvName.setText(
									String.valueOf(jointHolder != null ? jointHolder.optString("name") : null));
							fragment.binding.jointHolder2Layout.tvPan.setText(
									String.valueOf(jointHolder != null ? jointHolder.optString("pan") : null));
						}
						if (String.valueOf(panDetails.optString("pan")).length() > 0
								&& !"null".equals(String.valueOf(panDetails.optString("pan")))) {
							fragment.binding.layoutPan.setVisibility(View.VISIBLE);
						}
					} else {
						Toast.makeText(fragment.getHostContext(), jsonObject.optString("message"), Toast.LENGTH_LONG).show();
					}
				} catch (JSONException e) {
				}
				return;
			}
		}
	}

	@Override
	public final Object execute() {
		// Kind 1 returns the loaded client metrics, kind 2 resets them and returns null, and every
		// other kind schedules work for the event store's active contexts.
		switch (this.kind) {
			case 1:
				return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
			case 2:
				((ClientHealthMetricsStore) this.target).resetClientMetrics();
				return null;
			default: {
				Pair<EventStore, WorkScheduler> initializer = (Pair<EventStore, WorkScheduler>) this.target;
				// Each active transport context is passed to the scheduler with 1 as the attempt
				// number; an empty list schedules nothing.
				for (TransportContext transportContext : initializer.first.loadActiveContexts()) {
					initializer.second.schedule(transportContext, 1);
				}
				return null;
			}
		}
	}

	@Override
	public final void onActivityResult(Object result) {
		// Shared by the branches that download only after permission is granted.
		boolean granted = false;
		switch (this.kind) {
			case 22: {
				BankListNseActivity activity = (BankListNseActivity) this.target;
				// The map holds one Boolean per requested permission; a single true value is
				// enough to count as granted.
				Map map = (Map) result;
				// Kinds 22 and 27 only warn when nothing was granted and start no download
				// themselves.
				if (!map.containsValue(Boolean.TRUE)) {
					Toast.makeText(activity, activity.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
				}
				return;
			}
			case 23: {
				LanvaRaFragment fragment = (LanvaRaFragment) this.target;
				Map map = (Map) result;
				if (map.containsValue(Boolean.TRUE)) {
					granted = true;
				} else {
					Toast.makeText(fragment.clientActivity, fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
				}
				// Kinds 23, 24, 28 and the default branch start the download only when at least
				// one permission was granted; otherwise they show the storage warning.
				if (granted) {
					fragment.downloadReport();
				}
				return;
			}
			case 24: {
				ElssFragment fragment = (ElssFragment) this.target;
				Map map = (Map) result;
				if (map.containsValue(Boolean.TRUE)) {
					granted = true;
				} else {
					Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
				}
				if (granted) {
					fragment.downloadPdf();
				}
				return;
			}
			case 27: {
				FolioListFragment fragment = (FolioListFragment) this.target;
				Map map = (Map) result;
				if (!map.containsValue(Boolean.TRUE)) {
					Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
				}
				return;
			}
			case 28: {
				BrokerFragment fragment = (BrokerFragment) this.target;
				Map map = (Map) result;
				if (map.containsValue(Boolean.TRUE)) {
					granted = true;
				} else {
					Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
				}
				if (granted) {
					fragment.downloadPdf();
				}
				return;
			}
			default: {
				PortfolioFragment fragment = (PortfolioFragment) this.target;
				Map map = (Map) result;
				if (map.containsValue(Boolean.TRUE)) {
					granted = true;
				} else {
					Toast.makeText(fragment.mContext, fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
				}
				if (granted) {
					fragment.downloadPdf();
				}
				return;
			}
		}
	}

	@Override
	public final Object apply(Object input) {
		// Works the same for every kind: target must be a CursorAdapter and input a Cursor
		// positioned before its first row.
		CursorAdapter store = (CursorAdapter) this.target;
		Cursor cursor = (Cursor) input;
		// Each row gives a count in column 0 and a log source in column 1, recorded as dropped
		// events with reason MESSAGE_TOO_OLD; an empty cursor records nothing.
		while (cursor.moveToNext()) {
			int count = cursor.getInt(0);
			String logSource = cursor.getString(1);
			store.recordDroppedEvent(count, RejectionRecord.RejectionReason.MESSAGE_TOO_OLD, logSource);
		}
		return null;
	}

	@Override
	public final void onComplete(com.google.android.gms.tasks.Task task) {
		// OnCompleteListener fires on success and on failure alike, and the task result is not
		// read, so the wakeful intent in target is completed either way.
		com.google.firebase.messaging.WakeLockHolder.completeWakefulIntent((Intent) this.target);
	}

	@Override
	public final void onErrorResponse(com.android.volley.VolleyError error) {
		// Most branches restore the screen first and then pass the error to
		// MintUtils.handleVolleyError with the screen's session and an empty string.
		switch (this.kind) {
			case 9: {
				BrokerBseOnBoardingActivity activity = (BrokerBseOnBoardingActivity) this.target;
				activity.loader.getDialog().dismiss();
				// Clears the touch block, so the screen accepts input again after the failed
				// request.
				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				UserSession session = activity.session;
				Context applicationContext = activity.getApplicationContext();
				MintUtils.handleVolleyError(error, session, applicationContext, "");
				return;
			}
			case 10: {
				BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) this.target;
				activity.progressDialog.getDialog().dismiss();
				UserSession session = activity.session;
				Context applicationContext = activity.getApplicationContext();
				MintUtils.handleVolleyError(error, session, applicationContext, "");
				return;
			}
			case 11: {
				BrokerFatcaFragment fragment = (BrokerFatcaFragment) this.target;
				fragment.binding.shimmer.stopShimmer();
				// Shimmer and loading view are stopped before the error is handled, mirroring the
				// FATCA success path above.
				fragment.binding.loadingView.setVisibility(View.GONE);
				UserSession session = fragment.session;
				MintUtils.handleVolleyError(error, session, fragment.requireActivity(), "");
				return;
			}
			case 13: {
				BrokerPaymentFragment fragment = (BrokerPaymentFragment) this.target;
				// The error is handled only when fragment.isAdded() is true; otherwise it is dropped.
				if (fragment.isAdded()) {
					UserSession session = fragment.mSession;
					Activity activity = fragment.mActivity;
					MintUtils.handleVolleyError(error, session, activity, "");
				}
				return;
			}
			case 14: {
				BrokerSipFragment fragment = (BrokerSipFragment) this.target;
				// When isAdded() is false, the progress dialog is not dismissed either.
				if (fragment.isAdded()) {
					ProgressDialogHelper.dismissProgress();
					UserSession session = fragment.mSession;
					Activity activity = fragment.mActivity;
					MintUtils.handleVolleyError(error, session, activity, "");
				}
				return;
			}
			case 17: {
				NomineeFragment fragment = (NomineeFragment) this.target;
				// The popup's progress bar is hidden even when isAdded() is false.
				fragment.popUpBinding.progressBar.setVisibility(View.GONE);
				if (fragment.isAdded()) {
					UserSession session = fragment.getClientSession();
					MintUtils.handleVolleyError(error, session, fragment.requireActivity(), "");
				}
				return;
			}
			case 20: {
				NomineeAuthBseActivity activity = (NomineeAuthBseActivity) this.target;
				com.android.volley.NetworkResponse networkResponse = error.networkResponse;
				// A response body takes precedence over the NetworkError check; it is decoded with
				// Charsets.UTF_8 and its "error" field is shown.
				if (networkResponse != null && networkResponse.data != null) {
					// The VolleyError built from the body has the body as its message, so the
					// message parsed here is the raw response text.
					byte[] data = error.networkResponse.data;
					Charset charset = kotlin.text.Charsets.UTF_8;
					String body = new String(data, charset);
					Throwable parsedError = new com.android.volley.VolleyError(body);
					try {
						String message = parsedError.getMessage();
						// A body that is not JSON throws JSONException, and then no message is
						// shown at all.
						Toast.makeText(activity, new JSONObject(message).optString("error"), Toast.LENGTH_LONG).show();
					} catch (JSONException e) {
					}
				} else if (error instanceof com.android.volley.NetworkError) {
					// Shown only when there is no response body; errors of other types reach the
					// last branch, which shows nothing.
					Toast.makeText(activity, activity.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
				} else {
					error.getLocalizedMessage();
				}
				return;
			}
			case 21: {
				AddBankActivity activity = (AddBankActivity) this.target;
				ProgressDialogHelper.dismissProgress();
				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				UserSession session = activity.session;
				Context applicationContext = activity.getApplicationContext();
				MintUtils.handleVolleyError(error, session, applicationContext, "");
				return;
			}
			default: {
				MandateListActivity activity = (MandateListActivity) this.target;
				// The screen switches to its error state: the message and button are shown, and
				// the list container and shimmer are hidden.
				activity.binding.messageText.setVisibility(View.VISIBLE);
				activity.binding.container.setVisibility(View.GONE);
				activity.binding.button.setVisibility(View.VISIBLE);
				activity.binding.shimmerView.setVisibility(View.GONE);
				activity.binding.shimmerView.stopShimmer();
				UserSession session = activity.getSession();
				Context applicationContext = activity.getApplicationContext();
				MintUtils.handleVolleyError(error, session, applicationContext, "");
				return;
			}
		}
	}

	@Override
	public final void onButtonClicked(Button button) {
		MfuMandateFormActivity activity = (MfuMandateFormActivity) this.target;
		// Only the btDone button finishes the activity; any other button is ignored.
		if (button.getId() == R.id.btDone) {
			activity.finish();
		}
	}
}
