/*
 * Handles three kinds of click on the nominee screen, chosen by the mode fixed at construction:
 * mode 0 opens the first nominee slot, mode 1 opens a date picker seeded from the screen's
 * calendar, and any other mode checks the entered nominee and then saves it, shows an error or
 * hands control back to the activity. The listener keeps no state of its own. It reads and writes
 * fields on the MinorDobFragment it was built with, including nomineeCount and the slot flags that
 * the sibling slot listeners also set. A save is a Volley POST added to the shared request queue,
 * and its callbacks are tagged with code 4.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import java.util.Calendar;

import com.iw.jksecurities.R;

import lorvabex.common.onboarding.OnBoardingActivity;

import app.databinding.NomineeBinding3;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.callbacks2.ApiResponseCallback;
import app.listeners2.DateSetListener2;

import session.SessionUtils;

import app.text.TextFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NomineeClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 opens slot one, 1 opens the date picker, and any other value
     * runs the save action.
     */
    public final int mode;
    public final MinorDobFragment screen;

    public NomineeClickListener2(MinorDobFragment screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Every Throwable is caught only to be rethrown unchanged, so a checked JSONException from
        // put or a NumberFormatException from Integer.valueOf still escapes onClick.
        try {
            switch (mode) {
            case 0: {
                MinorDobFragment screen = this.screen;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                // nomineeCount 0 marks the first slot as the one in use; the sibling listeners set
                // 1 for the second slot and 2 for the third.
                screen.nomineeCount = 0;
                NomineeBinding3 nomineeBinding3 = screen.binding;
                // The binding is read again before each use, and if the view binding has not been
                // set yet the access throws instead of giving null.
                if (nomineeBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Exactly one of the three slot containers is left visible, plus the footer.
                nomineeBinding3.nominee1.container.setVisibility(View.VISIBLE);
                NomineeBinding3 nomineeBinding32 = screen.binding;
                if (nomineeBinding32 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nomineeBinding32.nominee2.container.setVisibility(View.GONE);
                NomineeBinding3 nomineeBinding33 = screen.binding;
                if (nomineeBinding33 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nomineeBinding33.nominee3.container.setVisibility(View.GONE);
                NomineeBinding3 nomineeBinding34 = screen.binding;
                if (nomineeBinding34 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nomineeBinding34.footer.setVisibility(View.VISIBLE);
                // slot1Shown records that slot one is open; NomineeSlotListener sets it back to
                // false when it deletes that slot.
                screen.slot1Shown = true;
                return;
            }
            case 1: {
                MinorDobFragment screen = this.screen;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                // Without an attached activity there is no context for the dialog, so the click is
                // ignored.
                if (screen.activity != null) {
                    OnBoardingActivity activity = screen.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                    // The picked date goes to the screen's dateSetListener2, not to this class.
                    DateSetListener2 activity2 = screen.dateSetListener2;
                    // MONTH is zero-based, which is the form DatePickerDialog expects.
                    int year = screen.calendar.get(Calendar.YEAR);
                    int month = screen.calendar.get(Calendar.MONTH);
                    int day = screen.calendar.get(Calendar.DAY_OF_MONTH);
                    new DatePickerDialog(activity, activity2, year, month, day).show();
                    return;
                }
                return;
            }
            default: {
                MinorDobFragment screen = this.screen;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                UserSession session = screen.session;
                // Only a session whose user level is 2 goes on to validation. A null session or
                // any other level goes straight to onResult with code 3 and the screen's bundle.
                // This branch reads onboardingActivity, which is a different field from the
                // activity used further down.
                if (!(session != null && session.getUserLevel() == 2)) {
                    OnBoardingActivity activity = screen.onboardingActivity;
                    if (activity != null) {
                        activity.onResult(3, screen.bundle);
                        return;
                    }
                    return;
                }
                // Exchange values 1 and 3 go through the name and relation checks, value 2 goes to
                // the percentage check further down, and any other value does nothing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getSelectedExchange(screen.session), "1")
                        || kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getSelectedExchange(screen.session), "3")) {
                    JSONObject nomineeDetailsObj;
                    OnBoardingActivity activity;
                    // Leaving this block normally means the nominee is ready to be saved
                    submit: {
                        // Only the exchange value 1 path reaches the save step, and it needs both
                        // a name and a relation.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getSelectedExchange(screen.session), "1")) {
                            NomineeBinding3 nomineeBinding3 = screen.binding;
                            if (nomineeBinding3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // An empty name skips this block and falls through to the shared name
                            // error after the else branch.
                            if (!TextFormatter.textEquals(nomineeBinding3.nomineeName, "")) {
                                NomineeBinding3 nomineeBinding32 = screen.binding;
                                if (nomineeBinding32 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // When a name is present but the relation is empty, the relation
                                // error is shown and the name error hidden, so only one message is
                                // visible at a time.
                                if (TextFormatter.textEquals(nomineeBinding32.nomineeRelation, "")) {
                                    NomineeBinding3 nomineeBinding33 = screen.binding;
                                    if (nomineeBinding33 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    nomineeBinding33.relationError.setText(screen.getHostContext().getString(R.string.nominnee_rel_error));
                                    NomineeBinding3 nomineeBinding34 = screen.binding;
                                    if (nomineeBinding34 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    nomineeBinding34.relationError.setVisibility(View.VISIBLE);
                                    NomineeBinding3 nomineeBinding35 = screen.binding;
                                    if (nomineeBinding35 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    nomineeBinding35.nameError.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                // The single nominee is stored under the key nominee1 with a fixed
                                // share of "100".
                                nomineeDetailsObj = new JSONObject();
                                JSONObject nomineeObj = new JSONObject();
                                NomineeBinding3 nomineeBinding4 = screen.binding;
                                if (nomineeBinding4 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                android.support.v4.media.JsonHelper.putText(nomineeBinding4.nomineeName, nomineeObj, "name");
                                NomineeBinding3 nomineeBinding42 = screen.binding;
                                if (nomineeBinding42 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The relation is trimmed of surrounding whitespace before it is
                                // stored.
                                nomineeObj.put("relation", kotlin.text.StringsKt.trim(String.valueOf(nomineeBinding42.nomineeRelation.getText())).toString());
                                nomineeObj.put("percent", "100");
                                nomineeDetailsObj.put("nominee1", nomineeObj);
                                if (kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getSelectedExchange(screen.session), "1")) {
                                    // The save step reads prefs, domainName and the progress
                                    // dialog from screen.activity; if that field is null, nothing
                                    // is saved and no error is shown.
                                    activity = screen.activity;
                                    if (activity != null) {
                                        break submit;
                                    }
                                    return;
                                }
                                kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getSelectedExchange(screen.session), "2");
                                return;
                            }
                        } else {
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getSelectedExchange(screen.session), "3")) {
                                return;
                            }
                            NomineeBinding3 nomineeBinding36 = screen.binding;
                            if (nomineeBinding36 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Here too an empty name drops out to the shared name error below.
                            if (!TextFormatter.textEquals(nomineeBinding36.nomineeName, "")) {
                                nomineeDetailsObj = new JSONObject();
                                JSONObject nomineeObj = new JSONObject();
                                String responseData = SessionUtils.getSelectedExchange(screen.session);
                                if (kotlin.jvm.internal.Intrinsics.areEqual(responseData, "1")) {
                                    NomineeBinding3 nomineeBinding5 = screen.binding;
                                    if (nomineeBinding5 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    android.support.v4.media.JsonHelper.putText(nomineeBinding5.nomineeName, nomineeObj, "name");
                                    NomineeBinding3 nomineeBinding6 = screen.binding;
                                    if (nomineeBinding6 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    android.support.v4.media.JsonHelper.putText(nomineeBinding6.nomineeRelation, nomineeObj, "relation");
                                    nomineeObj.put("percent", kotlin.text.StringsKt.trim(screen.percentText).toString());
                                    nomineeDetailsObj.put("nominee1", nomineeObj);
                                    activity = screen.activity;
                                    if (activity != null) {
                                        break submit;
                                    }
                                    return;
                                }
                                if (kotlin.jvm.internal.Intrinsics.areEqual(responseData, "2")) {
                                    NomineeBinding3 nomineeBinding7 = screen.binding;
                                    if (nomineeBinding7 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    android.support.v4.media.JsonHelper.putText(nomineeBinding7.nomineeName, nomineeObj, "name");
                                    NomineeBinding3 nomineeBinding8 = screen.binding;
                                    if (nomineeBinding8 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    android.support.v4.media.JsonHelper.putText(nomineeBinding8.nomineeRelation, nomineeObj, "relation");
                                    nomineeObj.put("percent", kotlin.text.StringsKt.trim(screen.percentText).toString());
                                    nomineeDetailsObj.put("nominee1", nomineeObj);
                                    return;
                                }
                                JSONArray charSequence = new JSONArray();
                                NomineeBinding3 nomineeBinding9 = screen.binding;
                                if (nomineeBinding9 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                android.support.v4.media.JsonHelper.putText(nomineeBinding9.nomineeName, nomineeObj, "nomineeName");
                                nomineeObj.put("percentage", kotlin.text.StringsKt.trim(screen.percentText).toString());
                                charSequence.put(nomineeObj);
                                return;
                            }
                        }
                        // This is reached only when the name field is empty on the value 1 or
                        // value 3 path. It shows the name error and hides the relation error.
                        NomineeBinding3 nomineeBinding10 = screen.binding;
                        if (nomineeBinding10 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        nomineeBinding10.nameError.setText(screen.getHostContext().getString(R.string.nominnee_name_error));
                        NomineeBinding3 nomineeBinding11 = screen.binding;
                        if (nomineeBinding11 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        nomineeBinding11.nameError.setVisibility(View.VISIBLE);
                        NomineeBinding3 nomineeBinding12 = screen.binding;
                        if (nomineeBinding12 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        nomineeBinding12.relationError.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // A null iinId from the screen makes the parameter check throw, while an empty
                    // one is replaced further down by the activity's value.
                    String mIinId = screen.iinId;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mIinId, "mIinId");
                    UserSession client = activity.prefs;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(client);
                    // The save is skipped when MintUtils reports the session as invalid or the
                    // stored level number is "1". In both cases the method returns without showing
                    // the progress dialog.
                    if (!MintUtils.isSessionInvalid(activity, client)
                            && !kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getLevelNo(activity.prefs), "1")) {
                        // The progress dialog appears before the request is built and queued.
                        activity.progressDialog.show(R.drawable.loader_saving, activity, "Saving your nominee details...");
                        String domainName = activity.domainName;
                        UserSession resData = activity.prefs;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(resData);
                        // The URL is built from the scheme prefix, the activity's domain name, the
                        // session path and the nominee endpoint, passed in that order.
                        String url = androidx.activity.JoinAndInflateRoutines.concat("https://", domainName, resData.getSessionPath(), ApiConstants.NOMINEE_URL);
                        // Any exception while the payload is built or the request is queued is
                        // caught and dropped, so the click ends without a message.
                        try {
                            JSONObject payload = new JSONObject();
                            // Every nominee save sends stepNo 3.
                            payload.put("stepNo", 3);
                            // If the screen has no iinId, the activity's value is used, and if
                            // that is also unset the access throws.
                            if (TextUtils.isEmpty(mIinId)) {
                                mIinId = activity.getMIInid();
                                if (mIinId == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mIInid");
                                    throw null;
                                }
                            }
                            payload.put("iinid", mIinId);
                            // The nominees object is attached only when it has at least one entry;
                            // on every path that reaches this point it holds nominee1.
                            if (nomineeDetailsObj.length() > 0) {
                                payload.put("nominees", nomineeDetailsObj);
                            }
                            payload.put("selectedUser", SessionUtils.getSelectedUser(activity.prefs));
                            // The success callback and the error listener are both tagged with 4,
                            // and the callback also receives the URL and the payload.
                            ApiResponseCallback backgroundCallBack = new ApiResponseCallback((Object) activity, url, payload, 4);
                            OnBoardingErrorListenerAlt errRes = new OnBoardingErrorListenerAlt(activity, 4);
                            com.android.volley.Request postRequest = new OnBoardingStatusRequest(url, payload, activity, backgroundCallBack, errRes);
                            // The retry policy comes from OnBoardingSessionErrorHandler, and
                            // caching is turned off so no stored response is reused for this POST.
                            postRequest.setRetryPolicy(new OnBoardingSessionErrorHandler(activity));
                            com.android.volley.RequestQueue queue = MintUtils.getRequestQueue(activity);
                            postRequest.setShouldCache(false);
                            queue.add(postRequest);
                        } catch (Exception ignored) {
                        }
                    }
                    return;
                }
                // Exchange value 2 needs the nominee shares to total exactly 100; no save request
                // is sent on this path.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getSelectedExchange(screen.session), "2")) {
                    return;
                }
                // With nomineeCount 0 the total is never computed and the error below follows.
                // From 1 upward, all three percent fields are read, including those of hidden
                // slots.
                if (screen.nomineeCount >= 1) {
                    NomineeBinding3 nomineeBinding13 = screen.binding;
                    if (nomineeBinding13 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Integer.valueOf throws on an empty or non-numeric field, and the outer
                    // handler rethrows that exception.
                    int firstPercent = Integer.valueOf(String.valueOf(nomineeBinding13.nominee1.percent.getText()));
                    NomineeBinding3 nomineeBinding14 = screen.binding;
                    if (nomineeBinding14 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The second call receives firstPercent, and its result is passed into the
                    // third call, whose result is compared with 100.
                    int firstTwoPercentTotal = com.google.android.material.datepicker.FormHelper.parseIntPlus(nomineeBinding14.nominee2.percent, "valueOf(...)", firstPercent);
                    NomineeBinding3 nomineeBinding15 = screen.binding;
                    if (nomineeBinding15 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A result of exactly 100 ends the click here with no message; any other
                    // value, such as 90 or 110, falls through to the error snackbar.
                    if (com.google.android.material.datepicker.FormHelper.parseIntPlus(nomineeBinding15.nominee3.percent, "valueOf(...)", firstTwoPercentTotal) == 100) {
                        return;
                    }
                }
                OnBoardingActivity activity3 = screen.activity;
                // The snackbar needs the activity, so without one a wrong total is ignored.
                if (activity3 != null) {
                    NomineeBinding3 nomineeBinding16 = screen.binding;
                    if (nomineeBinding16 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout displayView = nomineeBinding16.row1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayView, "row1");
                    MintUtils.showShortErrorSnackbar(displayView, "Total Nominee Sharing percentage should be equal to 100", activity3);
                    return;
                }
                return;
            }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON calls without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
