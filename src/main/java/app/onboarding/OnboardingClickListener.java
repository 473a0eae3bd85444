/*
 * Handles clicks on a FATCA form, reading and writing all of its state on the given fragment. An
 * edit click copies the stored birth city into the place-of-birth field and switches the form into
 * editing. A submit click first checks the session step, then the login type. Type "3" adds one
 * FATCA detail entry to the fragment's array and posts it through a Volley request as onboarding
 * step 5. Types "1" and "2" either hand off to validateAndSubmit or, once place of birth is filled
 * in, pass the fragment's fields to one of the activity's save methods. The fragment's view
 * binding must be set before any click, and for types "1" and "2" without the "Y" flag its result
 * JSON must also be loaded.
 */
package app.onboarding;

import android.view.View;
import android.widget.Toast;

import androidx.activity.JoinAndInflateRoutines;

import com.android.volley.RequestQueue;
import com.iw.jksecurities.R;

import lorvabex.common.onboarding.OnBoardingActivity;

import app.callbacks.CallbackDispatcher2;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.ContactFormBinding;
import app.session.SessionUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles two buttons on the FATCA form. A nonzero actionId opens place-of-birth editing and zero
 * submits.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Final, so a listener built for one button keeps its mode. Only exactly zero selects submit,
     * so negative values also select editing.
     */
    public final int actionId;
    /**
     * Everything this listener reads or writes lives on this fragment: the binding, stored FATCA
     * array, session and editing flags. The listener keeps no state of its own.
     */
    public final FatcaFragment fragment;

    /**
     * Stores both arguments unchecked. The fragment is only null-checked when a click arrives,
     * through checkNotNullParameter.
     */
    public OnboardingClickListener(FatcaFragment fatcaFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fatcaFragment;
    }

    /**
     * The return at the end of the edit branch keeps an edit click from falling through into the
     * submit logic below.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Edit mode prefills the first stored birth city, marks detailCount 1, shows the input (0
        // = VISIBLE) and hides the select button (8 = GONE).
        if (this.actionId != 0) {
            FatcaFragment fatcaFragment = this.fragment;
            // Throws a NullPointerException if the listener was built with a null fragment, before
            // any view is touched.
            Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
            ContactFormBinding contactFormBinding = fatcaFragment.binding;
            if (contactFormBinding == null) {
                // Every binding access throws if the fragment's view binding is not yet set.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                contactFormBinding = null;
            }
            // Overwrites whatever the user had typed with the fragment's birthCity2 value as it
            // is.
            contactFormBinding.placeOfBirthInput.setText(fatcaFragment.birthCity2);
            // detailCount and isEditing, set below, are left for the fragment's other code; this
            // listener never reads them back.
            fatcaFragment.detailCount = 1;
            ContactFormBinding contactFormBinding2 = fatcaFragment.binding;
            if (contactFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                contactFormBinding2 = null;
            }
            contactFormBinding2.inputLayout.setVisibility(View.VISIBLE);
            ContactFormBinding contactFormBinding3 = fatcaFragment.binding;
            if (contactFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                contactFormBinding3 = null;
            }
            contactFormBinding3.selectButton.setVisibility(View.GONE);
            fatcaFragment.isEditing = true;
            return;
        }
        // Submit path. The branch depends on investor type and login type.
        FatcaFragment fatcaFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(fatcaFragment2, "this$0");
        // Read fresh on every click, so a session set on the fragment after this listener was
        // created is still seen.
        UserSession userSession = fatcaFragment2.investor;
        // A missing session or a step other than 4 (FATCA) only shows a long "DONE" toast and saves
        // nothing.
        if (userSession == null || userSession.getCurrentStep() != 4) {
            Toast.makeText(fatcaFragment2.getContext(), "DONE", Toast.LENGTH_LONG).show();
        } else if (!Intrinsics.areEqual(SessionUtils.getLoginType(userSession), "1") && !Intrinsics.areEqual(SessionUtils.getLoginType(userSession), "2")) {
            if (Intrinsics.areEqual(SessionUtils.getLoginType(userSession), "3")) {
                ContactFormBinding contactFormBinding4 = fatcaFragment2.binding;
                if (contactFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    contactFormBinding4 = null;
                }
                // Place of birth must be non-empty, otherwise the error label is shown and nothing
                // is sent.
                if (String.valueOf(contactFormBinding4.placeOfBirthInput.getText()).length() > 0) {
                    // The entry is built only while fatcaDetails is empty, so repeated clicks
                    // never append a second record. A later edit to the place of birth does not
                    // replace the stored entry.
                    if (fatcaFragment2.fatcaDetails.length() == 0) {
                        JSONArray fatcaDetails = fatcaFragment2.fatcaDetails;
                        JSONArray taxRecords = fatcaFragment2.taxRecords;
                        String name = fatcaFragment2.name1;
                        String pan = fatcaFragment2.pan1;
                        ContactFormBinding contactFormBinding5 = fatcaFragment2.binding;
                        if (contactFormBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            contactFormBinding5 = null;
                        }
                        // For example, a first click with "Pune" typed finds the array at length 0
                        // and adds one entry, giving length 1. A second click after changing the
                        // text to "Mumbai" skips this block and sends the "Pune" entry again.
                        fatcaDetails.put(fatcaFragment2.buildDetailEntry(taxRecords, name, pan, String.valueOf(contactFormBinding5.placeOfBirthInput.getText())));
                    }
                    OnBoardingActivity onBoardingActivity = fatcaFragment2.getOnBoardingActivity();
                    // With no attached onboarding activity the click sends nothing.
                    if (onBoardingActivity != null) {
                        String clientCode = fatcaFragment2.clientCode;
                        JSONArray fatcaJson = fatcaFragment2.fatcaDetails;
                        // Both values must be non-null; a null clientCode throws here before any
                        // request is built.
                        Intrinsics.checkNotNullParameter(clientCode, "mBseId");
                        Intrinsics.checkNotNullParameter(fatcaJson, "mFatcaJson");
                        UserSession prefs = onBoardingActivity.prefs;
                        // Throws if the activity has no prefs, so this path needs the activity to
                        // have loaded its session first.
                        Intrinsics.checkNotNull(prefs);
                        // Skips the save when the step is already recorded as complete or the KYC
                        // flag is "1".
                        if (!MintUtils.isSessionInvalid(onBoardingActivity, prefs) && !Intrinsics.areEqual(session.SessionUtils.getKycFlag(onBoardingActivity.prefs), "1")) {
                            onBoardingActivity.progressDialog.show(R.drawable.loader_saving, onBoardingActivity, "Saving your FATCA details...");
                            String domainName = onBoardingActivity.domainName;
                            UserSession prefs2 = onBoardingActivity.prefs;
                            Intrinsics.checkNotNull(prefs2);
                            // Passes the scheme, the activity's domainName, the session's domain
                            // name and the step endpoint constant, in that order, to form the
                            // request URL.
                            String url = JoinAndInflateRoutines.concat("https://", domainName, prefs2.getDomainName(), ApiConstants.ONBOARDING_STEP_URL);
                            try {
                                JSONObject jsonObject = new JSONObject();
                                // The payload is onboarding step 5 with the client code, the FATCA
                                // array and the selected user.
                                jsonObject.put("stepNo", 5);
                                // The key is "canid" although the value comes from the fragment's
                                // clientCode.
                                jsonObject.put("canid", clientCode);
                                jsonObject.put("fatcaArray", fatcaJson);
                                jsonObject.put("selectedUser", session.SessionUtils.getSelectedUser(onBoardingActivity.prefs));
                                // A success goes to CallbackDispatcher2 with code 13, and a
                                // failure goes to OnBoardingErrorListener with code 3. Both are
                                // given the activity.
                                AuthenticatedJsonRequest authenticatedJsonRequest = new AuthenticatedJsonRequest(url, jsonObject, onBoardingActivity, new CallbackDispatcher2(13, onBoardingActivity), new OnBoardingErrorListener(onBoardingActivity, 3));
                                authenticatedJsonRequest.setRetryPolicy(new OnBoardingSessionErrorHandler(onBoardingActivity));
                                // Caching is off so each submit reaches the server.
                                RequestQueue newRequestQueue = MintUtils.getRequestQueue(onBoardingActivity);
                                authenticatedJsonRequest.setShouldCache(false);
                                // Adding to the Volley queue sends the request asynchronously, so
                                // onClick returns at once without waiting for the response.
                                newRequestQueue.add(authenticatedJsonRequest);
                            } catch (Exception unused) {
                            }
                        }
                    }
                } else {
                    ContactFormBinding contactFormBinding6 = fatcaFragment2.binding;
                    if (contactFormBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        contactFormBinding6 = null;
                    }
                    // The label is made visible before its text is set. The message comes from a
                    // string resource, so it follows the device locale.
                    contactFormBinding6.placeOfBirthError.setVisibility(View.VISIBLE);
                    ContactFormBinding contactFormBinding7 = fatcaFragment2.binding;
                    if (contactFormBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        contactFormBinding7 = null;
                    }
                    contactFormBinding7.placeOfBirthError.setText(fatcaFragment2.getString(R.string.error_place_of_birth));
                }
            }
        } else if (StringsKt.equals(fatcaFragment2.taxResidenceFlag, "Y", true)) {
            // A flag of "Y" in any case, "y" included, leaves all further handling to
            // validateAndSubmit and skips the place-of-birth check below. A null flag counts as
            // not "Y".
            fatcaFragment2.validateAndSubmit();
        } else {
            ContactFormBinding contactFormBinding8 = fatcaFragment2.binding;
            if (contactFormBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                contactFormBinding8 = null;
            }
            // Otherwise place of birth is required. When empty, the error is shown and no save
            // occurs.
            boolean hasPlaceOfBirth = String.valueOf(contactFormBinding8.placeOfBirthInput.getText()).length() > 0;
            // Fetched once here and reused by both branches below, each of which checks it before
            // use.
            ContactFormBinding contactFormBinding9 = fatcaFragment2.binding;
            if (hasPlaceOfBirth) {
                if (contactFormBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    contactFormBinding9 = null;
                }
                // Clears any earlier error before saving.
                contactFormBinding9.placeOfBirthError.setVisibility(View.GONE);
                // Type "1" saves by IIN and also sends dob and email from resultJson. Type "2"
                // instead sends the occupation and source-of-wealth codes.
                if (Intrinsics.areEqual(SessionUtils.getLoginType(userSession), "1")) {
                    // With no attached activity, the type "1" save is skipped without notice, even
                    // though the error label has already been cleared.
                    OnBoardingActivity onBoardingActivity2 = fatcaFragment2.getOnBoardingActivity();
                    if (onBoardingActivity2 != null) {
                        String clientCode2 = fatcaFragment2.clientCode;
                        String krAddressType = fatcaFragment2.krAddressType;
                        ContactFormBinding contactFormBinding10 = fatcaFragment2.binding;
                        if (contactFormBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            contactFormBinding10 = null;
                        }
                        String placeOfBirthText = String.valueOf(contactFormBinding10.placeOfBirthInput.getText());
                        String birthCountry = fatcaFragment2.birthCountry;
                        String grossIncomeCode = fatcaFragment2.grossIncomeCode;
                        // The local named placeOfBirth holds the value of getPepFlag() and is
                        // passed as the sixth argument; the typed place of birth is the third.
                        String placeOfBirth = fatcaFragment2.getPepFlag();
                        String customerName = fatcaFragment2.customerName;
                        JSONObject resultJson = fatcaFragment2.getMJsonObject();
                        // resultJson must be loaded before submit, or this throws.
                        if (resultJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                            resultJson = null;
                        }
                        // optString yields an empty string for a missing key, so absent fields are
                        // sent as empty.
                        String firstHolderPan = resultJson.optString("firstHolderPAN");
                        Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                        JSONObject resultJson2 = fatcaFragment2.getMJsonObject();
                        if (resultJson2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                            resultJson2 = null;
                        }
                        String dob = resultJson2.optString("dob");
                        Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                        JSONObject resultJson3 = fatcaFragment2.getMJsonObject();
                        if (resultJson3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                            resultJson3 = null;
                        }
                        String email = resultJson3.optString("email");
                        Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                        // The arguments are matched by position and most are Strings, so swapping
                        // two of them would not be caught at compile time.
                        onBoardingActivity2.saveFatcaDetailsByIin(clientCode2, krAddressType, placeOfBirthText, birthCountry, grossIncomeCode, placeOfBirth, customerName, firstHolderPan, dob, email, fatcaFragment2.taxResidenceFlag, fatcaFragment2.getCountryDetails());
                    }
                } else if (Intrinsics.areEqual(SessionUtils.getLoginType(userSession), "2")) {
                    // Gathers the same values as type "1", except that only firstHolderPAN is read
                    // from resultJson here; dob and email are not sent.
                    OnBoardingActivity onBoardingActivity3 = fatcaFragment2.getOnBoardingActivity();
                    if (onBoardingActivity3 != null) {
                        String clientCode3 = fatcaFragment2.clientCode;
                        String krAddressType2 = fatcaFragment2.krAddressType;
                        ContactFormBinding contactFormBinding11 = fatcaFragment2.binding;
                        if (contactFormBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            contactFormBinding11 = null;
                        }
                        String placeOfBirthText2 = String.valueOf(contactFormBinding11.placeOfBirthInput.getText());
                        String birthCountry2 = fatcaFragment2.birthCountry;
                        String grossIncomeCode2 = fatcaFragment2.grossIncomeCode;
                        String placeOfBirth2 = fatcaFragment2.getPepFlag();
                        String customerName2 = fatcaFragment2.customerName;
                        JSONObject resultJson4 = fatcaFragment2.getMJsonObject();
                        if (resultJson4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                            resultJson4 = null;
                        }
                        String firstHolderPan2 = resultJson4.optString("firstHolderPAN");
                        Intrinsics.checkNotNullExpressionValue(firstHolderPan2, "optString(...)");
                        // The occupation code is ninth and the source-of-wealth code eleventh,
                        // with the tax residence flag between them. Their order must match
                        // saveFatcaDetails.
                        onBoardingActivity3.saveFatcaDetails(clientCode3, krAddressType2, placeOfBirthText2, birthCountry2, grossIncomeCode2, placeOfBirth2, customerName2, firstHolderPan2, fatcaFragment2.occupationCode, fatcaFragment2.taxResidenceFlag, fatcaFragment2.sourceOfWealthCode, fatcaFragment2.getCountryDetails());
                    }
                }
            } else {
                if (contactFormBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    contactFormBinding9 = null;
                }
                // Shows the same error as the type "3" path. Nothing has been saved on this path.
                contactFormBinding9.placeOfBirthError.setVisibility(View.VISIBLE);
                ContactFormBinding contactFormBinding12 = fatcaFragment2.binding;
                if (contactFormBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    contactFormBinding12 = null;
                }
                contactFormBinding12.placeOfBirthError.setText(fatcaFragment2.getString(R.string.error_place_of_birth));
            }
        }
    }
}
