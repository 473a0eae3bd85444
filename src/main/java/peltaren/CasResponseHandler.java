/*
 * Handles a JSON server response by reading its status and result step number, then stores the
 * step's data in the fragment's saved-state bundle and opens the next fragment in the broker or
 * client activity. Step 5 shows the import-completed state and step 3 shows a dialog. A failed
 * status, or any step with no branch, shows the response message in a timed snackbar instead.
 * Exceptions are caught, and Unit is returned in every case.
 */
package peltaren;

import android.os.BaseBundle;

import app.callbacks.CallbackDispatcher2;
import app.core.MintUtils;
import app.databinding.FragPeltaRenBinding;
import app.dialogs.AlertDialogBuilder;
import com.iw.jksecurities.R;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CasResponseHandler extends Lambda implements Function1 {
	public final PeltaRenFragment fragment;

	public CasResponseHandler(PeltaRenFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object o) {
		JSONObject response = (JSONObject) o;
		String uploadId = null;
		String casUploadId;

		try {
			// optInt gives 0 when "status" is missing, so a response without a status is treated
			// as successful.
			if (response.optInt("status") == 0) {
				JSONObject result = response.optJSONObject("result");
				// optInt gives 0 for a missing "stepNo", so a result without it takes the step 0
				// branch; a null result leaves stepNo null and falls through to the snackbar.
				Integer stepNo = result != null ? result.optInt("stepNo") : null;
				if (stepNo != null && stepNo == 0) {
					casUploadId = (result != null) ? result.optString("casUploadid") : null;
					BaseBundle bundle = fragment.savedState;
					if (bundle != null) {
						bundle.putString("pan", fragment.panNumber);
						bundle.putString("setpNo", "0");
						bundle.putString("casUploadid", casUploadId);
						bundle.putString("appid", fragment.appId);
						bundle.putBoolean("ismobile", fragment.isMobileMode);
						// Stores the contact under "mobile" or "email" to match isMobileMode,
						// taking the text from the matching input field.
						bundle.putString(fragment.isMobileMode ? "mobile" : "email",
								String.valueOf(fragment.isMobileMode ? ((FragPeltaRenBinding) fragment.getBinding()).etMobile
										.getText() : ((FragPeltaRenBinding) fragment.getBinding()).etEmail.getText()));
					}

					boolean isBroker = StringsKt
							.equals(fragment.getMSession().getUserType(), "broker", true);
					// A broker with an empty broker code opens fragment 75 in the broker activity,
					// which must exist; everyone else opens 93 in the client activity if one is
					// attached.
					if (isBroker && MintUtils.getBrokerCode(fragment.getMSession()).length() == 0) {
						BrokerActivity brokerActivity = fragment.brokerActivity;
						Intrinsics.checkNotNull(brokerActivity);
						brokerActivity.openFragment(75, fragment.savedState);
					} else {
						ClientActivity clientActivity = fragment.clientActivity;
						if (clientActivity != null) {
							clientActivity.openFragment(93, fragment.savedState);
						}
					}

					return Unit.INSTANCE;
				}

				if (stepNo != null && stepNo == 1) {
					casUploadId = (result != null) ? result.optString("casUploadid") : null;
					// Exchange priority: the default exchange, then "1" for an NSE code, "2" for
					// BSE, "3" for MFU, else the session's own exchange.
					boolean check = fragment.getMSession().hasDefaultExchange();
					String exchange = "";
					if (check) {
						exchange = AppApplication.DEFAULT_EXCHANGE;
					} else if (fragment.getMSession().hasNseCode()) {
						exchange = "1";
					} else if (fragment.getMSession().hasBseCode()) {
						exchange = "2";
					} else if (fragment.getMSession().hasMfuCode()) {
						exchange = "3";
					} else {
						exchange = fragment.getMSession().getExchange();
					}

					BaseBundle bundle = fragment.savedState;
					if (bundle != null) {
						bundle.putString("casUploadid", casUploadId);
						bundle.putInt("stepNo", 1);
						bundle.putString("exchange", exchange);
					}


					BrokerActivity brokerActivity = fragment.brokerActivity;
					if (brokerActivity != null) {
						brokerActivity.openFragment(77, fragment.savedState);
					}

					return Unit.INSTANCE;
				}

				if (stepNo != null && stepNo == 2) {
					// Steps 2 and 4 act only in broker mode; missing "casUploadid" is stored as an
					// empty string.
					if (fragment.brokerActivity != null) {
						BaseBundle bundle = fragment.savedState;
						if (bundle != null) {
							if (result != null) {
								uploadId = result.optString("casUploadid", "");
							}

							bundle.putString("casUploadid", uploadId);
							bundle.putInt("stepNo", stepNo);
						}

						BrokerActivity brokerActivity = fragment.brokerActivity;
						if (brokerActivity != null) {
							brokerActivity.openFragment(78, fragment.savedState);
						}

						return Unit.INSTANCE;
					}

					return Unit.INSTANCE;
				}

				if (stepNo != null && stepNo == 3) {
					// The step 3 dialog is shown only in broker mode; otherwise the step just
					// returns.
					if (fragment.brokerActivity != null) {
						(new AlertDialogBuilder(
								new CallbackDispatcher2(8, fragment)))
								.show(fragment.getContext(), fragment.getString(R.string.txt_client_mapping),
										fragment.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web),
										fragment.getString(R.string.txt_ok),
										fragment.getString(R.string.alert_dialog__order_exist_button2), true, false);
					}

					return Unit.INSTANCE;
				}

				if (stepNo != null && stepNo == 4) {
					if (fragment.brokerActivity != null) {
						BaseBundle bundle = fragment.savedState;
						if (bundle != null) {
							if (result != null) {
								uploadId = result.optString("casUploadid", "");
							}

							bundle.putString("casUploadid", uploadId);
							bundle.putInt("stepNo", stepNo);
						}

						BrokerActivity brokerActivity = fragment.brokerActivity;
						if (brokerActivity != null) {
							brokerActivity.openFragment(79, fragment.savedState);
						}

						return Unit.INSTANCE;
					}

					return Unit.INSTANCE;
				}

				if (stepNo != null && stepNo == 5) {
					fragment.showImportCompleted();
					return Unit.INSTANCE;
				}

				// Reached for steps with no branch, such as 6, or a null result.
				casUploadId = String.valueOf(response.optString("message"));

			} else {
				casUploadId = response.optString("message");
			}

			// The message stays on screen for 2000 ms.
			MintUtils.showTimedSnackbar(((FragPeltaRenBinding) fragment.getBinding()).getRoot(), casUploadId, 2000L, 2);
		} catch (Exception e) {
		}

		return Unit.INSTANCE;
	}
}
