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

/**
 * Click handler for the nominee form. Kind 0 submits the nominee details, and any other kind hides
 * the keyboard from the relation dropdown.
 */
public final class NomineeClickListener implements View.OnClickListener {
	public final NomineeFragment owner;
	public final int kind;

	@Override
	public void onClick(View view) {
		// JSONObject.put throws the checked JSONException, which onClick cannot declare, so the
		// catch passes it on through sneakyThrow.
		try {
			switch (this.kind) {
				case 0:
					NomineeFragment fragment = this.owner;
					int i = NomineeFragment.DEFAULT_MODE;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					PaymentOptionsBinding paymentOptionsBinding = fragment.binding;
					if (paymentOptionsBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					} else if (!paymentOptionsBinding.switchToggle.isChecked()) {
						JSONObject jSONObject = new JSONObject();
						jSONObject.put("nominationOpt", "N");
						jSONObject.put("nominationAuthMode", "O");
						// The broker activity takes precedence. When neither activity is set, the
						// click saves nothing and shows nothing.
						BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = fragment.getBrokerActivity();
						if (brokerBseOnBoardingActivity != null) {
							brokerBseOnBoardingActivity.saveNomineeDetails(fragment.getTaxStatusCode(), fragment.getClientId(), jSONObject);
						} else {
							OnBoardingActivity onBoardingActivity = fragment.getOnBoardingActivity();
							if (onBoardingActivity != null) {
								onBoardingActivity.saveNomineeDetails(fragment.getTaxStatusCode(), fragment.getClientId(), jSONObject);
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
						int i2 = 0;
						// the nominee shares have to add up to 100 percent
						for (int i3 = 0; i3 < size; i3++) {
							NomineeFragment.NomineeAdapter nomineeAdapter3 = fragment.mNomineeADapter;
							if (nomineeAdapter3 != null) {
								JSONObject nominee = nomineeAdapter3.nominees.get(i3);
								Intrinsics.checkNotNullExpressionValue(nominee, "get(...)");
								// A missing or non-numeric percent counts as 0 through optInt. For
								// example, 50, 30 and 20 pass, while an empty list sums to 0 and
								// fails.
								i2 += nominee.optInt("percent");
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
								throw null;
							}
						}
						// On a wrong total the message is shown and nothing is saved.
						if (i2 != 100) {
							String string = fragment.getString(R.string.nominee_popup);
							Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
							fragment.showAlert(string);
							return;
						}
						JSONObject jSONObject2 = new JSONObject();
						jSONObject2.put("nominationOpt", "Y");
						jSONObject2.put("nominationAuthMode", "O");
						NomineeFragment.NomineeAdapter nomineeAdapter4 = fragment.mNomineeADapter;
						if (nomineeAdapter4 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
							throw null;
						}
						ArrayList<JSONObject> arrayList3 = nomineeAdapter4.nominees;
						Intrinsics.checkNotNull(arrayList3);
						int size2 = arrayList3.size();
						// only the first three nominees are sent
						for (int i4 = 0; i4 < size2; i4++) {
							NomineeFragment.NomineeAdapter nomineeAdapter5 = fragment.mNomineeADapter;
							if (nomineeAdapter5 != null) {
								JSONObject jSONObject3 = nomineeAdapter5.nominees.get(i4);
								Intrinsics.checkNotNullExpressionValue(jSONObject3, "get(...)");
								JSONObject jSONObject4 = jSONObject3;
								// Index 0 fills the nominee1 keys, 1 the nominee2 keys and 2 the
								// nominee3 keys. Any later entry matches no branch and is skipped,
								// though its percent still counted toward the 100.
								if (i4 != 0) {
									String str2 = "country";
									String str3 = "pincode";
									String str4 = "city";
									String str5 = "mobile";
									String str6 = "percent";
									String str7 = "name";
									String str8 = "dob";
									String str9 = "identityNo";
									String str10 = "identityType";
									String str11 = "minorFlag";
									String str12 = "guardianName";
									String str13 = "address3";
									String str14 = "address2";
									String str15 = "address1";
									String str16 = "email";
									String str17 = "relation";
									if (i4 == 1) {
										jSONObject2.put("nominee2Name", DateUtilsKt.optStringOrEmpty(str7, jSONObject4));
										jSONObject2.put("nominee2PAN", DateUtilsKt.optStringOrEmpty("pan", jSONObject4));
										jSONObject2.put("nominee2Relation", DateUtilsKt.optStringOrEmpty(str17, jSONObject4));
										jSONObject2.put("nominee2Percent", DateUtilsKt.optStringOrEmpty(str6, jSONObject4));
										jSONObject2.put("nominee2Email", DateUtilsKt.optStringOrEmpty(str16, jSONObject4));
										jSONObject2.put("nominee2Mobile", DateUtilsKt.optStringOrEmpty(str5, jSONObject4));
										jSONObject2.put("nominee2Address1", DateUtilsKt.optStringOrEmpty(str15, jSONObject4));
										jSONObject2.put("nominee2Address2", DateUtilsKt.optStringOrEmpty(str14, jSONObject4));
										jSONObject2.put("nominee2Address3", DateUtilsKt.optStringOrEmpty(str13, jSONObject4));
										jSONObject2.put("nominee2City", DateUtilsKt.optStringOrEmpty(str4, jSONObject4));
										jSONObject2.put("nominee2Pincode", DateUtilsKt.optStringOrEmpty(str3, jSONObject4));
										jSONObject2.put("nominee2Country", DateUtilsKt.optStringOrEmpty(str2, jSONObject4));
										jSONObject2.put("nominee2IdType", DateUtilsKt.optStringOrEmpty(str10, jSONObject4));
										jSONObject2.put("nominee2IdNo", DateUtilsKt.optStringOrEmpty(str9, jSONObject4));
										// Guardian and date of birth are sent only when minorFlag
										// is exactly "Y". Any other value, including a missing
										// one, sends the flag as "N".
										if (DateUtilsKt.optStringOrEmpty(str11, jSONObject4).equals("Y")) {
											jSONObject2.put("nominee2MinorFlag", "Y");
											jSONObject2.put("nominee2Guardian", DateUtilsKt.optStringOrEmpty(str12, jSONObject4));
											// If the conversion returns null, JSONObject.put
											// removes the key, so no date of birth is sent for
											// this nominee.
											jSONObject2.put("nominee2Dob", DateUtilsKt.parseDmyToYmdOrNull(DateUtilsKt.optStringOrEmpty(str8, jSONObject4)));
										} else {
											jSONObject2.put("nominee2MinorFlag", "N");
										}
									} else if (i4 == 2) {
										String str21 = "nominee3Mobile";
										String str22 = "nominee3Email";
										jSONObject2.put("nominee3Name", DateUtilsKt.optStringOrEmpty(str7, jSONObject4));
										jSONObject2.put("nominee3Relation", DateUtilsKt.optStringOrEmpty(str17, jSONObject4));
										jSONObject2.put("nominee3Percent", DateUtilsKt.optStringOrEmpty(str6, jSONObject4));
										jSONObject2.put(str22, DateUtilsKt.optStringOrEmpty(str16, jSONObject4));
										jSONObject2.put(str21, DateUtilsKt.optStringOrEmpty(str5, jSONObject4));
										jSONObject2.put("nominee3Address1", DateUtilsKt.optStringOrEmpty(str15, jSONObject4));
										jSONObject2.put("nominee3Address2", DateUtilsKt.optStringOrEmpty(str14, jSONObject4));
										jSONObject2.put("nominee3Address3", DateUtilsKt.optStringOrEmpty(str13, jSONObject4));
										jSONObject2.put("nominee3City", DateUtilsKt.optStringOrEmpty(str4, jSONObject4));
										jSONObject2.put("nominee3Pincode", DateUtilsKt.optStringOrEmpty(str3, jSONObject4));
										jSONObject2.put("nominee3Country", DateUtilsKt.optStringOrEmpty(str2, jSONObject4));
										jSONObject2.put("nominee3IdType", DateUtilsKt.optStringOrEmpty(str10, jSONObject4));
										jSONObject2.put("nominee3IdNo", DateUtilsKt.optStringOrEmpty(str9, jSONObject4));
										if (DateUtilsKt.optStringOrEmpty(str11, jSONObject4).equals("Y")) {
											jSONObject2.put("nominee3MinorFlag", "Y");
											jSONObject2.put("nominee3Guardian", DateUtilsKt.optStringOrEmpty(str12, jSONObject4));
											jSONObject2.put("nominee3Dob", DateUtilsKt.parseDmyToYmdOrNull(DateUtilsKt.optStringOrEmpty(str8, jSONObject4)));
										} else {
											jSONObject2.put("nominee3MinorFlag", "N");
										}
									}
								} else {
									jSONObject2.put("nominee1Name", DateUtilsKt.optStringOrEmpty("name", jSONObject4));
									jSONObject2.put("nominee1Relation", DateUtilsKt.optStringOrEmpty("relation", jSONObject4));
									jSONObject2.put("nominee1Percent", DateUtilsKt.optStringOrEmpty("percent", jSONObject4));
									jSONObject2.put("nominee1Email", DateUtilsKt.optStringOrEmpty("email", jSONObject4));
									jSONObject2.put("nominee1Mobile", DateUtilsKt.optStringOrEmpty("mobile", jSONObject4));
									jSONObject2.put("nominee1Address1", DateUtilsKt.optStringOrEmpty("address1", jSONObject4));
									jSONObject2.put("nominee1Address2", DateUtilsKt.optStringOrEmpty("address2", jSONObject4));
									jSONObject2.put("nominee1Address3", DateUtilsKt.optStringOrEmpty("address3", jSONObject4));
									jSONObject2.put("nominee1City", DateUtilsKt.optStringOrEmpty("city", jSONObject4));
									jSONObject2.put("nominee1Pincode", DateUtilsKt.optStringOrEmpty("pincode", jSONObject4));
									jSONObject2.put("nominee1Country", DateUtilsKt.optStringOrEmpty("country", jSONObject4));
									jSONObject2.put("nominee1IdType", DateUtilsKt.optStringOrEmpty("identityType", jSONObject4));
									jSONObject2.put("nominee1IdNo", DateUtilsKt.optStringOrEmpty("identityNo", jSONObject4));
									if (Intrinsics.areEqual(DateUtilsKt.optStringOrEmpty("minorFlag", jSONObject4), "Y")) {
										jSONObject2.put("nominee1MinorFlag", "Y");
										jSONObject2.put("nominee1Guardian", DateUtilsKt.optStringOrEmpty("guardianName", jSONObject4));
										jSONObject2.put("nominee1Dob", DateUtilsKt.parseDmyToYmdOrNull(DateUtilsKt.optStringOrEmpty("dob", jSONObject4)));
									} else {
										jSONObject2.put("nominee1MinorFlag", "N");
									}
								}
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
								throw null;
							}
						}
						// The same activity precedence applies as on the opt-out path.
						BrokerBseOnBoardingActivity brokerBseOnBoardingActivity2 = fragment.getBrokerActivity();
						if (brokerBseOnBoardingActivity2 != null) {
							brokerBseOnBoardingActivity2.saveNomineeDetails(fragment.getTaxStatusCode(), fragment.getClientId(), jSONObject2);
						} else {
							OnBoardingActivity onBoardingActivity2 = fragment.getOnBoardingActivity();
							if (onBoardingActivity2 != null) {
								onBoardingActivity2.saveNomineeDetails(fragment.getTaxStatusCode(), fragment.getClientId(), jSONObject2);
							}
						}
					}
					return;
				default:
					NomineeFragment fragment2 = this.owner;
					int i5 = NomineeFragment.DEFAULT_MODE;
					Intrinsics.checkNotNullParameter(fragment2, "this$0");
					// requireContext throws IllegalStateException if the fragment is no longer
					// attached.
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
			// sneakyThrow always throws itself; the outer throw only lets the compiler see that
			// this path ends.
			throw sneakyThrow(thrown);
		}
	}

	public NomineeClickListener(NomineeFragment nomineeFragment, int i) {
		this.kind = i;
		this.owner = nomineeFragment;
	}

	// rethrows checked JSON errors unchanged, without wrapping them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
