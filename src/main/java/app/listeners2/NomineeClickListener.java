/*
 * Handles clicks on the nominee fragment. Kind 0 submits the nomination choice, and every other
 * kind hides the keyboard for the pop-up form's relation dropdown. When the switch is off, kind 0
 * sends nominationOpt "N". When it is on, it requires the nominees' percents to sum to 100, or
 * shows an alert. It then flattens the nominees into numbered keys for nominee1 to nominee3 in a
 * single JSONObject. The save goes to the broker activity if the fragment has one, else to the
 * onboarding activity, else nowhere. Checked JSON errors leave through sneakyThrow.
 */
package app.listeners2;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.iw.jksecurities.R;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.ArrayList;

import app.core.DateUtilsKt;
import app.core.MintUtils;
import app.core.AppUtils;
import app.databinding.PaymentOptionsBinding;
import app.databinding.PopUpFormBinding;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NomineeClickListener implements View.OnClickListener {
	public final NomineeFragment owner;
	/**
	 * Chooses the branch in onClick: 0 for submit, anything else for hiding the keyboard.
	 */
	public final int kind;

	@Override
	public void onClick(View view) {
		// JSONObject.put declares JSONException, but onClick may not throw checked exceptions, so
		// the whole body is wrapped.
		try {
			switch (this.kind) {
				case 0:
					NomineeFragment fragment = this.owner;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					PaymentOptionsBinding paymentOptionsBinding = fragment.binding;
					if (paymentOptionsBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					} else if (!paymentOptionsBinding.switchToggle.isChecked()) {
						JSONObject params = new JSONObject();
						params.put("nominationOpt", "N");
						params.put("nominationAuthMode", "O");
						// The broker activity takes precedence. If neither activity is present,
						// nothing is saved and the user gets no feedback.
						BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = fragment.getBrokerActivity();
						if (brokerBseOnBoardingActivity != null) {
							brokerBseOnBoardingActivity.saveNomineeDetails(fragment.getTaxStatusCode(), fragment.getClientId(), params);
						} else {
							OnBoardingActivity onBoardingActivity = fragment.getOnBoardingActivity();
							if (onBoardingActivity != null) {
								onBoardingActivity.saveNomineeDetails(fragment.getTaxStatusCode(), fragment.getClientId(), params);
							}
						}
					} else {
						NomineeFragment.NomineeAdapter nomineeAdapter = fragment.mNomineeADapter;
						if (nomineeAdapter == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
							throw null;
						}
						ArrayList<JSONObject> arrayList = nomineeAdapter.nominees;
						Intrinsics.checkNotNull(arrayList);
						int size = arrayList.size();
						// optInt yields 0 for a missing or non-numeric percent. For example, 60 +
						// 40 passes, 60 + 30 = 90 shows the alert, and an empty list sums to 0 and
						// is also rejected.
						int totalPercent = 0;
						// the nominee shares have to add up to 100 percent
						for (int index = 0; index < size; index++) {
							// The adapter field is read again on every pass, and each read is
							// checked for being unset.
							NomineeFragment.NomineeAdapter nomineeAdapter3 = fragment.mNomineeADapter;
							if (nomineeAdapter3 != null) {
								JSONObject nominee = nomineeAdapter3.nominees.get(index);
								Intrinsics.checkNotNullExpressionValue(nominee, "get(...)");
								totalPercent += nominee.optInt("percent");
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
								throw null;
							}
						}
						if (totalPercent != 100) {
							String string = fragment.getString(R.string.nominee_popup);
							Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
							fragment.showAlert(string);
							return;
						}
						// The opt-in flags go into a new object. The nominee keys are added to it
						// below.
						JSONObject params = new JSONObject();
						params.put("nominationOpt", "Y");
						params.put("nominationAuthMode", "O");
						NomineeFragment.NomineeAdapter nomineeAdapter4 = fragment.mNomineeADapter;
						if (nomineeAdapter4 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
							throw null;
						}
						ArrayList<JSONObject> nominees = nomineeAdapter4.nominees;
						Intrinsics.checkNotNull(nominees);
						int size2 = nominees.size();
						// only the first three nominees are sent
						for (int index = 0; index < size2; index++) {
							NomineeFragment.NomineeAdapter nomineeAdapter5 = fragment.mNomineeADapter;
							if (nomineeAdapter5 != null) {
								JSONObject item = nomineeAdapter5.nominees.get(index);
								Intrinsics.checkNotNullExpressionValue(item, "get(...)");
								JSONObject nominee = item;
								// Index 0 is handled in the else branch further down. Indexes 1
								// and 2 are handled here, and index 3 or higher matches neither
								// test and adds no keys.
								if (index != 0) {
									String countryKey = "country";
									String pincodeKey = "pincode";
									String cityKey = "city";
									String mobileKey = "mobile";
									String percentKey = "percent";
									String nameKey = "name";
									String dobKey = "dob";
									String identityNoKey = "identityNo";
									String identityTypeKey = "identityType";
									String minorFlagKey = "minorFlag";
									String guardianNameKey = "guardianName";
									String address3Key = "address3";
									String address2Key = "address2";
									String address1Key = "address1";
									String emailKey = "email";
									String relationKey = "relation";
									if (index == 1) {
										// Only this second-nominee block writes a PAN key; the
										// first and third blocks do not.
										params.put("nominee2Name", DateUtilsKt.optStringOrEmpty(nameKey, nominee));
										params.put("nominee2PAN", DateUtilsKt.optStringOrEmpty("pan", nominee));
										params.put("nominee2Relation", DateUtilsKt.optStringOrEmpty(relationKey, nominee));
										params.put("nominee2Percent", DateUtilsKt.optStringOrEmpty(percentKey, nominee));
										params.put("nominee2Email", DateUtilsKt.optStringOrEmpty(emailKey, nominee));
										params.put("nominee2Mobile", DateUtilsKt.optStringOrEmpty(mobileKey, nominee));
										params.put("nominee2Address1", DateUtilsKt.optStringOrEmpty(address1Key, nominee));
										params.put("nominee2Address2", DateUtilsKt.optStringOrEmpty(address2Key, nominee));
										params.put("nominee2Address3", DateUtilsKt.optStringOrEmpty(address3Key, nominee));
										params.put("nominee2City", DateUtilsKt.optStringOrEmpty(cityKey, nominee));
										params.put("nominee2Pincode", DateUtilsKt.optStringOrEmpty(pincodeKey, nominee));
										params.put("nominee2Country", DateUtilsKt.optStringOrEmpty(countryKey, nominee));
										params.put("nominee2IdType", DateUtilsKt.optStringOrEmpty(identityTypeKey, nominee));
										params.put("nominee2IdNo", DateUtilsKt.optStringOrEmpty(identityNoKey, nominee));
										// Only an exact "Y" marks a minor. Any other value, such
										// as "y" or an empty one, sends "N" and leaves out the
										// guardian and dob keys.
										if (DateUtilsKt.optStringOrEmpty(minorFlagKey, nominee).equals("Y")) {
											params.put("nominee2MinorFlag", "Y");
											params.put("nominee2Guardian", DateUtilsKt.optStringOrEmpty(guardianNameKey, nominee));
											// If the converted date is null, org.json's put
											// removes the key instead of storing a null, so the
											// request then has no nominee2Dob key.
											params.put("nominee2Dob", DateUtilsKt.parseDmyToYmdOrNull(DateUtilsKt.optStringOrEmpty(dobKey, nominee)));
										} else {
											params.put("nominee2MinorFlag", "N");
										}
									} else if (index == 2) {
										// The third nominee has the same fields as the second
										// except PAN; its email and mobile keys go through these
										// locals.
										String nominee3MobileKey = "nominee3Mobile";
										String nominee3EmailKey = "nominee3Email";
										params.put("nominee3Name", DateUtilsKt.optStringOrEmpty(nameKey, nominee));
										params.put("nominee3Relation", DateUtilsKt.optStringOrEmpty(relationKey, nominee));
										params.put("nominee3Percent", DateUtilsKt.optStringOrEmpty(percentKey, nominee));
										params.put(nominee3EmailKey, DateUtilsKt.optStringOrEmpty(emailKey, nominee));
										params.put(nominee3MobileKey, DateUtilsKt.optStringOrEmpty(mobileKey, nominee));
										params.put("nominee3Address1", DateUtilsKt.optStringOrEmpty(address1Key, nominee));
										params.put("nominee3Address2", DateUtilsKt.optStringOrEmpty(address2Key, nominee));
										params.put("nominee3Address3", DateUtilsKt.optStringOrEmpty(address3Key, nominee));
										params.put("nominee3City", DateUtilsKt.optStringOrEmpty(cityKey, nominee));
										params.put("nominee3Pincode", DateUtilsKt.optStringOrEmpty(pincodeKey, nominee));
										params.put("nominee3Country", DateUtilsKt.optStringOrEmpty(countryKey, nominee));
										params.put("nominee3IdType", DateUtilsKt.optStringOrEmpty(identityTypeKey, nominee));
										params.put("nominee3IdNo", DateUtilsKt.optStringOrEmpty(identityNoKey, nominee));
										if (DateUtilsKt.optStringOrEmpty(minorFlagKey, nominee).equals("Y")) {
											params.put("nominee3MinorFlag", "Y");
											params.put("nominee3Guardian", DateUtilsKt.optStringOrEmpty(guardianNameKey, nominee));
											params.put("nominee3Dob", DateUtilsKt.parseDmyToYmdOrNull(DateUtilsKt.optStringOrEmpty(dobKey, nominee)));
										} else {
											params.put("nominee3MinorFlag", "N");
										}
									}
								} else {
									// The first nominee uses the same source fields as the others,
									// written here with literal key names.
									params.put("nominee1Name", DateUtilsKt.optStringOrEmpty("name", nominee));
									params.put("nominee1Relation", DateUtilsKt.optStringOrEmpty("relation", nominee));
									params.put("nominee1Percent", DateUtilsKt.optStringOrEmpty("percent", nominee));
									params.put("nominee1Email", DateUtilsKt.optStringOrEmpty("email", nominee));
									params.put("nominee1Mobile", DateUtilsKt.optStringOrEmpty("mobile", nominee));
									params.put("nominee1Address1", DateUtilsKt.optStringOrEmpty("address1", nominee));
									params.put("nominee1Address2", DateUtilsKt.optStringOrEmpty("address2", nominee));
									params.put("nominee1Address3", DateUtilsKt.optStringOrEmpty("address3", nominee));
									params.put("nominee1City", DateUtilsKt.optStringOrEmpty("city", nominee));
									params.put("nominee1Pincode", DateUtilsKt.optStringOrEmpty("pincode", nominee));
									params.put("nominee1Country", DateUtilsKt.optStringOrEmpty("country", nominee));
									params.put("nominee1IdType", DateUtilsKt.optStringOrEmpty("identityType", nominee));
									params.put("nominee1IdNo", DateUtilsKt.optStringOrEmpty("identityNo", nominee));
									// A null-tolerant equality test; it has the same "Y" rule as
									// for the other nominees.
									if (Intrinsics.areEqual(DateUtilsKt.optStringOrEmpty("minorFlag", nominee), "Y")) {
										params.put("nominee1MinorFlag", "Y");
										params.put("nominee1Guardian", DateUtilsKt.optStringOrEmpty("guardianName", nominee));
										params.put("nominee1Dob", DateUtilsKt.parseDmyToYmdOrNull(DateUtilsKt.optStringOrEmpty("dob", nominee)));
									} else {
										params.put("nominee1MinorFlag", "N");
									}
								}
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
								throw null;
							}
						}
						// The save is routed the same way as on the opt-out path: broker activity
						// first, then onboarding activity, otherwise nothing.
						BrokerBseOnBoardingActivity brokerBseOnBoardingActivity2 = fragment.getBrokerActivity();
						if (brokerBseOnBoardingActivity2 != null) {
							brokerBseOnBoardingActivity2.saveNomineeDetails(fragment.getTaxStatusCode(), fragment.getClientId(), params);
						} else {
							OnBoardingActivity onBoardingActivity2 = fragment.getOnBoardingActivity();
							if (onBoardingActivity2 != null) {
								onBoardingActivity2.saveNomineeDetails(fragment.getTaxStatusCode(), fragment.getClientId(), params);
							}
						}
					}
					return;
				// Every kind other than 0 lands here.
				default:
					NomineeFragment fragment2 = this.owner;
					Intrinsics.checkNotNullParameter(fragment2, "this$0");
					// requireContext throws IllegalStateException if the fragment is not attached
					// when the click arrives.
					Context requireContext = fragment2.requireContext();
					PopUpFormBinding popUpFormBinding = fragment2.popUpBinding;
					if (popUpFormBinding != null) {
						AutoCompleteTextView autoCompleteTextView = popUpFormBinding.dropdownThree;
						Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acNomineeRelation");
						AppUtils.hideKeyboard(requireContext, autoCompleteTextView);
						return;
					}
					Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
					throw null;
			}
		} catch (Throwable thrown) {
			// The original throwable is rethrown as it is, so a JSONException reaches the caller
			// without a wrapper.
			throw sneakyThrow(thrown);
		}
	}

	public NomineeClickListener(NomineeFragment nomineeFragment, int kind) {
		this.kind = kind;
		this.owner = nomineeFragment;
	}

	// rethrows checked JSON errors unchanged, without wrapping them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so any throwable passes through it. The RuntimeException return
		// type is never produced; it only lets the caller write throw sneakyThrow(...) so that
		// Java treats the catch block as ending.
		throw (T) thrown;
	}
}
