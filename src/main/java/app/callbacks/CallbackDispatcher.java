/*
 * Delivers callbacks from Volley requests, a date picker, Lottie animations, Firebase component
 * creation, an activity result and a Play services task to the screen or function held in target.
 * The onResponse, onErrorResponse, onDateSet, getValue and create methods switch on the kind fixed
 * at construction, cast target to the type that kind expects, and then update that object's
 * fields, adapters and views directly. onActivityResult and onSuccess ignore kind. Most reply
 * branches parse a JSON body, take the success path when its status is 0, and otherwise show the
 * server message in a snackbar or toast. The dispatcher keeps no state beyond kind and target, so
 * all shared state lives on the target object.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import peltaren.CasArnListFragment;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.iw.jksecurities.R;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.ChequeBindingBase;
import app.databinding.ContactFormBinding;
import app.databinding.ProfileFormBinding2;
import app.databinding.RiskProfileBindingBase;
import app.databinding.SchemeBaseBinding;
import app.databinding.SearchListBinding;
import app.invest.SwpFragment;
import app.invest.SwpFragment2;
import lorvabex.common.allorderstatus.BseOrderOTP;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.SchemeAdapter;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.riskProfile.RiskProfileAdapter;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.kyc.CommonCheckKycFragment;
import market.MarketUpdateAdapter;
import app.onboarding.FatcaFragment;
import app.onboarding.PersonalInfoFragment;
import lorvabex.orders.OrderListFragment;
import app.clicks.SipPurchaseFragment2;
import session.SessionUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback object; {@code kind} selects which screen the callback is delivered to.
 */
public final class CallbackDispatcher implements ActivityResultCallback, Response.ErrorListener, Response.Listener, com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener, com.airbnb.lottie.value.SimpleLottieValueCallback, com.google.android.gms.tasks.OnSuccessListener, com.google.firebase.components.ComponentFactory {
    /**
     * Chooses the branch in each kind-aware callback method and never changes after construction.
     * A value that a method does not list falls to that method's default branch. For example, kind
     * 5 reaches the risk-profile branch of onResponse and the SipPurchaseFragment2 branch of
     * onDateSet.
     */
    public final int kind;
    /**
     * The screen or function that callbacks act on. Its runtime type must match the cast in the
     * branch that kind selects, such as SearchFundsActivity for kind 9 in onResponse. Otherwise
     * the callback fails with ClassCastException when it fires, not when the object is built.
     */
    public final Object target;

    /**
     * Stores both values without checking that they match, so a wrong pairing only shows up when a
     * callback runs.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Volley success callback. Kinds 15 and 16 cast the reply to JSONObject. Kinds 2, 6, 9 and 14,
     * and the default branch, cast it to String and parse it themselves where needed.
     */
    @Override
    public void onResponse(Object reply) {
        switch (this.kind) {
            case 2: {
                ActionFragment actionFragment = (ActionFragment) this.target;
                actionFragment.pendingText = (String) reply;
                // The text is stored before refreshView so that the redraw reads the new value.
                actionFragment.refreshView();
                return;
            }
            case 6: {
                OrderListFragment orderListFragment = (OrderListFragment) this.target;
                String response = (String) reply;
                // The investor-list parsing is done entirely by the fragment, which receives the
                // raw body.
                orderListFragment.parseInvestorList(response);
                return;
            }
            case 9: {
                SearchFundsActivity searchFundsActivity = (SearchFundsActivity) this.target;
                String response = (String) reply;
                SearchListBinding searchListBinding = searchFundsActivity.binding;
                if (searchListBinding == null) {
                    // The Kotlin helper throws UninitializedPropertyAccessException naming the
                    // property when binding is unset. The throw null after it is never reached.
                    // Every later null check on a binding, adapter or array in this class follows
                    // the same pattern.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shimmer is stopped and hidden before parsing, so it goes away whether the
                // reply succeeds, reports an error or is malformed.
                searchListBinding.shimmerContainer.stopShimmer();
                SearchListBinding searchListBinding2 = searchFundsActivity.binding;
                if (searchListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchListBinding2.shimmerContainer.setVisibility(View.GONE);
                // A fresh list replaces the earlier results, so a reply with no rows leaves the
                // screen empty rather than showing funds from a previous search.
                searchFundsActivity.fundList = new ArrayList<>();
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    if (jsonResponse.optInt("status") == 0) {
                        JSONArray data = jsonResponse.optJSONObject("result").optJSONArray("data");
                        if (data.length() > 0) {
                            int length = data.length();
                            for (int i = 0; i < length; i++) {
                                // Each row is kept as its raw JSONObject; the adapter reads
                                // whatever fields it displays.
                                JSONObject item = data.getJSONObject(i);
                                searchFundsActivity.fundList.add(item);
                            }
                        }
                    } else {
                        SearchListBinding searchListBinding3 = searchFundsActivity.binding;
                        if (searchListBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = searchListBinding3.resultsList;
                        // On a non-zero status, the server's message is shown through
                        // showRetrySnackbar anchored to the results list, and fundList stays
                        // empty.
                        String message = jsonResponse.optString("message");
                        MintUtils.showRetrySnackbar(recyclerView, message, searchFundsActivity);
                    }
                } catch (JSONException e) {
                    // A malformed response still refreshes the list below.
                } catch (Throwable th) {
                    // For any throwable other than JSONException, the screen is first brought to
                    // the same end state as the normal path: collected rows go to the adapter, or
                    // the no-data snackbar is shown when none were collected. The error is then
                    // rethrown.
                    if (searchFundsActivity.fundList.size() > 0) {
                        SchemeAdapter schemeAdapter = searchFundsActivity.schemeAdapter;
                        if (schemeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        schemeAdapter.updateList(searchFundsActivity.type, searchFundsActivity.fundList);
                    } else {
                        SchemeAdapter schemeAdapter = searchFundsActivity.schemeAdapter;
                        if (schemeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        schemeAdapter.updateList(searchFundsActivity.type, searchFundsActivity.fundList);
                        SearchListBinding searchListBinding4 = searchFundsActivity.binding;
                        if (searchListBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = searchListBinding4.resultsList;
                        MintUtils.showShortErrorSnackbar(recyclerView, searchFundsActivity.getString(R.string.no_data_available), searchFundsActivity);
                    }
                    throw th;
                }
                // The success, error-status and malformed-reply paths all end here. With at least
                // one row, the adapter receives the list together with the screen's type, and the
                // method returns.
                if (searchFundsActivity.fundList.size() > 0) {
                    SchemeAdapter schemeAdapter = searchFundsActivity.schemeAdapter;
                    if (schemeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                        throw null;
                    }
                    schemeAdapter.updateList(searchFundsActivity.type, searchFundsActivity.fundList);
                    return;
                }
                // With no rows, the adapter still receives the empty list so that old items are
                // removed, and a short no-data message is shown on the results list.
                SchemeAdapter schemeAdapter = searchFundsActivity.schemeAdapter;
                if (schemeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                    throw null;
                }
                schemeAdapter.updateList(searchFundsActivity.type, searchFundsActivity.fundList);
                SearchListBinding searchListBinding5 = searchFundsActivity.binding;
                if (searchListBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = searchListBinding5.resultsList;
                MintUtils.showShortErrorSnackbar(recyclerView, searchFundsActivity.getString(R.string.no_data_available), searchFundsActivity);
                return;
            }
            case 14: {
                FatcaFragment fatcaFragment = (FatcaFragment) this.target;
                String response = (String) reply;
                ContactFormBinding contactFormBinding = fatcaFragment.binding;
                if (contactFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is hidden and the spinner, save and next controls are
                // re-enabled before parsing, so the form is usable again even when the body cannot
                // be parsed.
                contactFormBinding.progressBar.setVisibility(View.GONE);
                ContactFormBinding contactFormBinding2 = fatcaFragment.binding;
                if (contactFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contactFormBinding2.countrySpinner.setEnabled(true);
                ContactFormBinding contactFormBinding3 = fatcaFragment.binding;
                if (contactFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contactFormBinding3.saveButton.setEnabled(true);
                ContactFormBinding contactFormBinding4 = fatcaFragment.binding;
                if (contactFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contactFormBinding4.nextButton.setEnabled(true);
                try {
                    ArrayList<String> countries = new ArrayList<>();
                    // India is placed first before any server data, so position p in countries
                    // matches position p - 1 in the country code and name arrays. For example,
                    // three server countries give four entries.
                    countries.add("India");
                    JSONObject jsonResponse = new JSONObject(response);
                    if (jsonResponse.optInt("status") == 0) {
                        JSONArray countryArray;
                        // The selected exchange of the fatcaFragment investor decides how the
                        // result field is read.
                        String investorType = SessionUtils.getSelectedExchange(fatcaFragment.investor);
                        if (investorType != null) {
                            // 49, 50 and 51 are the String hash codes of "1", "2" and "3", and
                            // equals confirms each match. Only "2" can read result.data. Every
                            // other value, including null, reads result as a plain array.
                            switch (investorType.hashCode()) {
                                case 49:
                                    if (investorType.equals("1")) {
                                        countryArray = jsonResponse.optJSONArray("result");
                                        break;
                                    }
                                    countryArray = jsonResponse.optJSONArray("result");
                                    break;
                                case 50:
                                    if (investorType.equals("2")) {
                                        // An object result is read through result.data; otherwise
                                        // result is read as a plain array.
                                        JSONObject resultObject = jsonResponse.optJSONObject("result");
                                        if (resultObject != null) {
                                            countryArray = resultObject.optJSONArray("data");
                                            break;
                                        }
                                    }
                                    countryArray = jsonResponse.optJSONArray("result");
                                    break;
                                case 51:
                                    if (investorType.equals("3")) {
                                        countryArray = jsonResponse.optJSONArray("result");
                                        break;
                                    }
                                    countryArray = jsonResponse.optJSONArray("result");
                                    break;
                                default:
                                    countryArray = jsonResponse.optJSONArray("result");
                                    break;
                            }
                        } else {
                            countryArray = jsonResponse.optJSONArray("result");
                        }
                        // When result is missing or has another shape, countryArray is null. The
                        // code and name arrays then keep their old contents, and no spinner or
                        // suggestion setup runs.
                        if (countryArray != null) {
                            // The code and name arrays are sized to the server list and filled in
                            // parallel, so mCountryCode[i] and the name at i describe the same
                            // country.
                            fatcaFragment.mCountryCode = new String[countryArray.length()];
                            fatcaFragment.setCountryNames(new String[countryArray.length()]);
                            int length = countryArray.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject country = countryArray.getJSONObject(i);
                                String[] countryCodes = fatcaFragment.mCountryCode;
                                if (countryCodes == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryCode");
                                    throw null;
                                }
                                // getString throws JSONException when countryCode or countryName
                                // is missing. That ends the loop, skips the setup calls below and
                                // reaches the empty catch.
                                countryCodes[i] = country.getString("countryCode");
                                String[] countryNames = fatcaFragment.getCountryNames();
                                if (countryNames == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                                    throw null;
                                }
                                countryNames[i] = country.getString("countryName");
                                String[] countryNames2 = fatcaFragment.getCountryNames();
                                if (countryNames2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                                    throw null;
                                }
                                String countryName = countryNames2[i];
                                if (countryName != null) {
                                    countries.add(countryName);
                                }
                                String[] countryNames3 = fatcaFragment.getCountryNames();
                                if (countryNames3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                                    throw null;
                                }
                                // The comparison ignores case, so an entry named INDIA or india
                                // also records its code through setIndiaCountryName.
                                if (StringsKt.equals(countryNames3[i], "India", true)) {
                                    fatcaFragment.setIndiaCountryName(countryArray.optJSONObject(i).optString("countryCode"));
                                }
                                OnBoardingActivity onBoardingActivity = fatcaFragment.getOnBoardingActivity();
                                // The spinner adapter is rebuilt on each pass over the growing
                                // list. After the last pass it holds India followed by every
                                // server name.
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(onBoardingActivity, R.layout.spinner_item, countries);
                                arrayAdapter.setDropDownViewResource(R.layout.spinner_textview);
                                ContactFormBinding contactFormBinding5 = fatcaFragment.binding;
                                if (contactFormBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                contactFormBinding5.countrySpinner.setAdapter(arrayAdapter);
                            }
                            // The finished list, with India first, feeds the spinner setup and the
                            // three suggestion fields in that order.
                            fatcaFragment.setupCountrySpinner(countries);
                            fatcaFragment.setupCountrySuggestions1(countries);
                            fatcaFragment.setupCountrySuggestions2(countries);
                            fatcaFragment.setupCountrySuggestions3(countries);
                        }
                    } else {
                        // On a non-zero status, the same controls are reset again and the server
                        // message is shown as a long toast. The country arrays stay untouched.
                        ContactFormBinding contactFormBinding6 = fatcaFragment.binding;
                        if (contactFormBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        contactFormBinding6.progressBar.setVisibility(View.GONE);
                        ContactFormBinding contactFormBinding7 = fatcaFragment.binding;
                        if (contactFormBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        contactFormBinding7.countrySpinner.setEnabled(true);
                        ContactFormBinding contactFormBinding8 = fatcaFragment.binding;
                        if (contactFormBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        contactFormBinding8.saveButton.setEnabled(true);
                        ContactFormBinding contactFormBinding9 = fatcaFragment.binding;
                        if (contactFormBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        contactFormBinding9.nextButton.setEnabled(true);
                        Toast.makeText(fatcaFragment.getOnBoardingActivity(), jsonResponse.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // Malformed responses are ignored.
                }
                return;
            }
            case 15: {
                ChequeUploadActivity chequeUploadActivity = (ChequeUploadActivity) this.target;
                JSONObject jsonResponse = (JSONObject) reply;
                UserSession session = chequeUploadActivity.session;
                // The session is refreshed and the progress dialog dismissed before the status
                // check, so both happen whether the upload succeeded or not.
                MintUtils.refreshSession(chequeUploadActivity, session);
                chequeUploadActivity.progressHelper.getDialog().dismiss();
                try {
                    if (jsonResponse.optInt("status") == 0) {
                        // On success, the domain name, IIN id, app id and the documents object as
                        // JSON text are packed into an intent that names DocSubmitActivity.
                        Intent intent = new Intent(chequeUploadActivity, DocSubmitActivity.class);
                        intent.putExtra("domain_name", chequeUploadActivity.domainName);
                        intent.putExtra("iinid", chequeUploadActivity.iinId);
                        intent.putExtra("appid", chequeUploadActivity.appId);
                        JSONObject docsObject = chequeUploadActivity.docsObject;
                        if (docsObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDocsObject");
                            throw null;
                        }
                        intent.putExtra("DOCS", docsObject.toString());
                        Bundle bundle = chequeUploadActivity.intentExtras;
                        if (bundle == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        // The original extras are copied in last, so any key they share with the
                        // values set above replaces those values.
                        intent.putExtras(bundle);
                        // Result code 2 and this intent go back to the screen that started the
                        // upload, and this activity then closes.
                        chequeUploadActivity.setResult(2, intent);
                        chequeUploadActivity.finish();
                    } else {
                        chequeUploadActivity.progressHelper.getDialog().dismiss();
                        ChequeBindingBase chequeBindingBase = chequeUploadActivity.binding;
                        if (chequeBindingBase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout = chequeBindingBase.imageLayout;
                        // The failure text here is read from the error key, not from message as in
                        // the other branches.
                        String error = jsonResponse.optString("error");
                        MintUtils.showRetrySnackbar(linearLayout, error, chequeUploadActivity);
                    }
                } catch (Exception e) {
                    // Failures while handling the upload result are ignored.
                }
                return;
            }
            case 16: {
                MarketUpdateActivity marketUpdateActivity = (MarketUpdateActivity) this.target;
                JSONObject jsonResponse = (JSONObject) reply;
                // The session is refreshed and the shared progress dialog closed before parsing,
                // so both happen even for an unsuccessful reply.
                MintUtils.refreshSession(marketUpdateActivity, UserSession.getInstance(marketUpdateActivity));
                ProgressDialogHelper.dismissProgress();
                ArrayList<JSONObject> indices = new ArrayList<>();
                try {
                    // Status is compared ignoring case, so True, true and TRUE all take the update
                    // path. Any other value leaves the adapter's current items on screen.
                    if (StringsKt.equals(jsonResponse.optString("Status"), "True", true)) {
                        JSONArray indexData = jsonResponse.optJSONArray("IndexData");
                        int length = indexData.length();
                        for (int i = 0; i < length; i++) {
                            // optJSONObject puts a null entry in the list for any array element
                            // that is not an object.
                            indices.add(indexData.optJSONObject(i));
                        }
                        MarketUpdateAdapter marketUpdateAdapter = marketUpdateActivity.marketUpdateAdapter;
                        if (marketUpdateAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The adapter's list is cleared and refilled in place, so the adapter
                        // keeps its own list instance while its contents are replaced with this
                        // reply's indices.
                        marketUpdateAdapter.items.clear();
                        marketUpdateAdapter.items.addAll(indices);
                        marketUpdateAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Malformed responses are ignored.
                }
                return;
            }
            default: {
                RiskProfileQuestionnaireClientActivity riskProfileActivity = (RiskProfileQuestionnaireClientActivity) this.target;
                String response = (String) reply;
                // The pending queue is replaced on every reply, so a repeated load starts from a
                // fresh set of questions. answerHistory and choices are not reset here.
                riskProfileActivity.pendingQuestions = new ArrayList<>();
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    if (jsonResponse.optInt("status") == 0) {
                        JSONObject resultObject = jsonResponse.optJSONObject("result");
                        if (resultObject != null) {
                            JSONArray questionnaire = resultObject.optJSONArray("questionnaire");
                            if (questionnaire != null) {
                                int length = questionnaire.length();
                                for (int i = 0; i < length; i++) {
                                    // totalQuestions ends up equal to the questionnaire size. An
                                    // empty questionnaire leaves its previous value unchanged
                                    // because the loop body never runs.
                                    riskProfileActivity.totalQuestions = questionnaire.length();
                                    JSONObject question = questionnaire.optJSONObject(i);
                                    ArrayList<JSONObject> pendingQuestions = riskProfileActivity.pendingQuestions;
                                    if (pendingQuestions != null) {
                                        pendingQuestions.add(question);
                                    }
                                }
                            }
                            if (questionnaire != null) {
                                // The raw questionnaire array is kept alongside the queue; a
                                // missing array leaves the previous questions value in place.
                                riskProfileActivity.questions = questionnaire;
                            }
                        }
                        ArrayList<JSONObject> pendingQuestions = riskProfileActivity.pendingQuestions;
                        if (!(pendingQuestions == null || pendingQuestions.isEmpty())) {
                            // Show the first question and its choices
                            JSONObject pendingQuestion = riskProfileActivity.pendingQuestions.get(0);
                            // The first question becomes a history entry tagged isQuestion with
                            // value 0. Each null collection or adapter is skipped rather than
                            // created.
                            ArrayList<JSONObject> answerHistory = riskProfileActivity.answerHistory;
                            if (answerHistory != null) {
                                String questionText = pendingQuestion.optString("question");
                                answerHistory.add(RiskProfileQuestionnaireClientActivity.createEntry(0, questionText, "isQuestion"));
                            }
                            RecyclerView.Adapter historyAdapter = riskProfileActivity.historyAdapter;
                            if (historyAdapter != null) {
                                historyAdapter.notifyDataSetChanged();
                            }
                            // A question with no choices array yields an empty list, which clears
                            // the options currently shown.
                            JSONArray choicesArray = pendingQuestion.optJSONArray("choices");
                            ArrayList<JSONObject> newChoices = new ArrayList<>();
                            if (choicesArray != null) {
                                int length = choicesArray.length();
                                for (int i = 0; i < length; i++) {
                                    newChoices.add(choicesArray.getJSONObject(i));
                                }
                            }
                            // choices is cleared and refilled in place with the first question's
                            // options. The question is then removed from the queue, so the
                            // question after it becomes the head at index 0.
                            ArrayList<JSONObject> choices = riskProfileActivity.choices;
                            if (choices != null) {
                                choices.clear();
                            }
                            ArrayList<JSONObject> choices2 = riskProfileActivity.choices;
                            if (choices2 != null) {
                                choices2.addAll(newChoices);
                            }
                            ArrayList<JSONObject> pendingQuestions2 = riskProfileActivity.pendingQuestions;
                            if (pendingQuestions2 != null) {
                                pendingQuestions2.remove(0);
                            }
                            RiskProfileAdapter riskProfileAdapter = riskProfileActivity.questionAdapter;
                            if (riskProfileAdapter != null) {
                                ArrayList<JSONObject> currentChoices = riskProfileActivity.choices;
                                // The question adapter copies the current choices into its own
                                // items before redrawing.
                                riskProfileAdapter.items.clear();
                                riskProfileAdapter.items.addAll(currentChoices);
                                riskProfileAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // On a non-zero status, the server message is shown through
                        // showRetrySnackbar on the question list, and the pending queue stays
                        // empty.
                        RiskProfileBindingBase riskProfileBinding = riskProfileActivity.binding;
                        if (riskProfileBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = riskProfileBinding.rvRiskAssesQues;
                        String message = jsonResponse.optString("message");
                        MintUtils.showRetrySnackbar(recyclerView, message, riskProfileActivity);
                    }
                } catch (JSONException e) {
                    // Malformed responses are ignored.
                }
                return;
            }
        }
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Both branches format the date the same way. monthOfYear is zero-based, hence the +1, and
        // DecimalFormat("00") pads to two digits. For example, monthOfYear 2 and dayOfMonth 5 give
        // 03 and 05, which are stored as year-03-05 and shown as 05-03-year.
        switch (this.kind) {
            case 4: {
                SwpFragment swpFragment = (SwpFragment) this.target;
                NumberFormat nf = new DecimalFormat("00");
                String month = nf.format(monthOfYear + 1);
                String day = nf.format(dayOfMonth);
                String startDate = year + "-" + month + "-" + day;
                // The same year-month-day string is passed as both the start date and the end date
                // code.
                swpFragment.setStartDate(startDate);
                swpFragment.setEndDateCode(startDate);
                String displayDate = day + "-" + month + "-" + year;
                ProfileFormBinding2 profileFormBinding2 = swpFragment.binding;
                if (profileFormBinding2 != null) {
                    // The field shows the day-month-year form, while the stored values keep
                    // year-month-day.
                    profileFormBinding2.textInput1.setText(displayDate);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                SipPurchaseFragment2 sipPurchaseFragment2 = (SipPurchaseFragment2) this.target;
                NumberFormat nf = new DecimalFormat("00");
                String month = nf.format(monthOfYear + 1);
                String day = nf.format(dayOfMonth);
                // Only the stored value uses year-month-day; the date field shows day-month-year.
                sipPurchaseFragment2.stpStartDate = year + "-" + month + "-" + day;
                String displayDate = day + "-" + month + "-" + year;
                sipPurchaseFragment2.getBinding().dateInput.setText(displayDate);
                return;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Volley error callback. Each branch hands the error to MintUtils.handleErrorResponse with
        // the target's session, a Context and an empty string. The branches differ in which
        // Context they pass and in whether they close a progress dialog.
        switch (this.kind) {
            case 1: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                // The progress dialog is dismissed only inside the isAdded() check, whereas kind 3
                // dismisses it first and checks afterwards.
                if (loginFragment.isAdded()) {
                    ProgressDialogHelper.dismissProgress();
                    MintUtils.handleErrorResponse(error, loginFragment.userSession, loginFragment.activity, "");
                }
                return;
            }
            case 3: {
                SwpFragment2 swpFragment2 = (SwpFragment2) this.target;
                ProgressDialogHelper.dismissProgress();
                if (swpFragment2.isAdded()) {
                    MintUtils.handleErrorResponse(error, swpFragment2.userSession, swpFragment2.activity, "");
                }
                return;
            }
            // Kinds 8 and 12 report through the application context and close no dialog, so any
            // progress UI on those screens stays as it was.
            case 8: {
                MfuTransactionActivity mfuTransactionActivity = (MfuTransactionActivity) this.target;
                UserSession userSession = mfuTransactionActivity.userSession;
                Context applicationContext = mfuTransactionActivity.getApplicationContext();
                MintUtils.handleErrorResponse(error, userSession, applicationContext, "");
                return;
            }
            case 12: {
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.target;
                UserSession userSession = docSubmitActivity.client;
                Context applicationContext = docSubmitActivity.getApplicationContext();
                MintUtils.handleErrorResponse(error, userSession, applicationContext, "");
                return;
            }
            case 13: {
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                UserSession userSession = personalInfoFragment.session;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the error arrives.
                MintUtils.handleErrorResponse(error, userSession, personalInfoFragment.requireActivity(), "");
                return;
            }
            default: {
                SignatureUploadActivity signatureUploadActivity = (SignatureUploadActivity) this.target;
                // The default branch closes the upload dialog before reporting the error.
                signatureUploadActivity.progressDialog.getDialog().dismiss();
                UserSession userSession = signatureUploadActivity.getSession();
                Context applicationContext = signatureUploadActivity.getApplicationContext();
                MintUtils.handleErrorResponse(error, userSession, applicationContext, "");
                return;
            }
        }
    }

    @Override
    public PorterDuffColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        // Every branch returns colorPrimary applied with SRC_ATOP, which paints the animation's
        // existing pixels in that colour and keeps their alpha. The branches differ only in which
        // Context resolves the colour.
        switch (this.kind) {
            case 7: {
                BseOrderOTP bseOrderOTP = (BseOrderOTP) this.target;
                return new PorterDuffColorFilter(ContextCompat.getColor(bseOrderOTP, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
            case 10: {
                CasArnListFragment casArnListFragment = (CasArnListFragment) this.target;
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the animation asks for the filter.
                return new PorterDuffColorFilter(ContextCompat.getColor(casArnListFragment.requireActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
            default: {
                CommonCheckKycFragment commonCheckKycFragment = (CommonCheckKycFragment) this.target;
                return new PorterDuffColorFilter(ContextCompat.getColor(commonCheckKycFragment.requireActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        switch (this.kind) {
            // Kind 0 returns target unchanged. Any other kind casts target to Qualified and
            // delegates, so target must be that type for those kinds.
            case 0:
                return this.target;
            default:
                return FirebaseMessagingRegistrar.createFirebaseMessaging((com.google.firebase.components.Qualified) this.target, container);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // This callback ignores kind; target must be a ScheduleListItem for every instance used
        // here.
        ScheduleListItem scheduleListItem = (ScheduleListItem) this.target;
        Map map = (Map) result;
        // Warn when none of the requested storage permissions was granted
        if (!map.containsValue(Boolean.TRUE)) {
            Toast.makeText(scheduleListItem.context, scheduleListItem.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This callback ignores kind and passes the task result straight to the target function; the
     * function's return value is discarded.
     */
    @Override
    public void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }
}
