/*
 * Kotlin function object that takes the nominee-details reply for NomineeFormFragment and updates
 * its form. It closes the progress dialog, parses the text as JSON and, on status 0, stores the
 * result object on the fragment. For tax status RM it then locks the payout options. Otherwise it
 * picks a payout option from nomOptFlag and loads any nominees into the fragment's adapter. A
 * non-zero status shows the server message as a toast, and parsing failures reach the caller
 * unchanged.
 */
package app.forms;

import android.view.View;
import java.util.ArrayList;

import app.databinding.OrderOptionsBinding;

import app.core.DateUtilsKt;
import app.core.ProgressDialogHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NomineeStatusHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NomineeFormFragment fragment;

    public NomineeStatusHandler(NomineeFormFragment nomineeFormFragment) {
        super(1);
        this.fragment = nomineeFormFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        try {
            ArrayList nomineeList;
            String it = (String) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            // The dialog is dismissed before parsing, so it closes even when the body is not valid
            // JSON.
            ProgressDialogHelper.dismissProgress();
            JSONObject response = new JSONObject(it);
            NomineeFormFragment nomineeFormFragment = this.fragment;
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                // A status-0 reply with no result object throws here.
                Intrinsics.checkNotNull(result);
                nomineeFormFragment.nomineeDetails = result;
                JSONObject details = nomineeFormFragment.nomineeDetails;
                // For tax status RM the payout options become unclickable, the add-detail section
                // is hidden and no nominees are loaded.
                if (Intrinsics.areEqual(DateUtilsKt.optStringOrEmpty(details, "taxStatusCode"), "RM")) {
                    nomineeFormFragment.getBinding().reInvestGrowthPayout.setClickable(false);
                    nomineeFormFragment.getBinding().growthRadio.setClickable(false);
                    nomineeFormFragment.getBinding().payoutRadio.setClickable(false);
                    nomineeFormFragment.getBinding().linearAddDetail.setVisibility(View.GONE);
                } else {
                    String nomOptFlag = DateUtilsKt.optStringOrEmpty(details, "nomOptFlag");
                    // Switches on hashCode first and confirms with equals afterwards. 78, 88 and
                    // 89 are the hashes of the one-character strings N, X and Y. Another string
                    // with the same hash falls through to that case's visible/reinvest branch.
                    switch (nomOptFlag.hashCode()) {
                        case 78:
                            if (nomOptFlag.equals("N")) {
                                // N hides the section and selects growth.
                                nomineeFormFragment.getBinding().linearAddDetail.setVisibility(View.GONE);
                                nomineeFormFragment.getBinding().growthRadio.setChecked(true);
                                break;
                            }
                            nomineeFormFragment.getBinding().linearAddDetail.setVisibility(View.VISIBLE);
                            nomineeFormFragment.getBinding().reInvestGrowthPayout.setChecked(true);
                            break;
                        case 88:
                            if (nomOptFlag.equals("X")) {
                                // X hides the section and selects payout.
                                nomineeFormFragment.getBinding().linearAddDetail.setVisibility(View.GONE);
                                nomineeFormFragment.getBinding().payoutRadio.setChecked(true);
                                break;
                            }
                            nomineeFormFragment.getBinding().linearAddDetail.setVisibility(View.VISIBLE);
                            nomineeFormFragment.getBinding().reInvestGrowthPayout.setChecked(true);
                            break;
                        case 89:
                            // Y takes the same path as every other value, including an empty flag:
                            // the section is shown and reinvest is selected.
                            nomOptFlag.equals("Y");
                            nomineeFormFragment.getBinding().linearAddDetail.setVisibility(View.VISIBLE);
                            nomineeFormFragment.getBinding().reInvestGrowthPayout.setChecked(true);
                            break;
                        default:
                            nomineeFormFragment.getBinding().linearAddDetail.setVisibility(View.VISIBLE);
                            nomineeFormFragment.getBinding().reInvestGrowthPayout.setChecked(true);
                            break;
                    }
                    JSONArray optJSONArray = details.optJSONArray("nominees");
                    if (optJSONArray != null) {
                        nomineeList = new ArrayList<>();
                        int length = optJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            // optJSONObject gives null for entries that are not objects, so the
                            // list can hold nulls.
                            nomineeList.add(optJSONArray.optJSONObject(i));
                        }
                    } else {
                        nomineeList = new ArrayList<>();
                    }
                    // A non-empty list shows the section again even if the flag hid it: flag N
                    // with two nominees ends visible with growth selected. An empty list leaves
                    // the adapter's current rows as they are.
                    if (!nomineeList.isEmpty()) {
                        nomineeFormFragment.getBinding().linearAddDetail.setVisibility(View.VISIBLE);
                        NomineeFormFragment.NomineeAdapter nomineeAdapter = nomineeFormFragment.nomineeAdapter;
                        if (nomineeAdapter == null) {
                            // The adapter must be set up before this reply arrives, or
                            // UninitializedPropertyAccessException is thrown.
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                            throw null;
                        }
                        // Replaces the rows instead of appending, so repeated replies do not
                        // duplicate nominees.
                        nomineeAdapter.nominees.clear();
                        nomineeAdapter.nominees.addAll(nomineeList);
                        nomineeAdapter.notifyDataSetChanged();
                        nomineeFormFragment.updateAddButtonVisibility();
                    }
                }
            } else {
                DateUtilsKt.showFragmentToast(nomineeFormFragment, response.optString("message"));
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
