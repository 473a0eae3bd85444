/*
 * Serves an StpFragment as both the check listener for its checkbox spinner adapter and a Volley
 * error listener. onItemChecked rescans all adapter rows, stores the checked values comma-joined
 * in weeklyDates and updates the labelTwelve summary. onErrorResponse dismisses the progress
 * dialog and hands the error to MintUtils.handleVolleyError, but only while the fragment reports a
 * valid session. onItemChecked throws if myAdapter or binding is unset.
 */
package app.invest;

import android.app.Activity;

import com.iw.jksecurities.R;

import app.adapter.CheckBoxSpinnerAdapter;
import app.databinding.TransactionFormBinding;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.RequestState;
import app.core.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeSelectionHandler implements Response.ErrorListener, CheckBoxSpinnerAdapter.CheckListener {
    public final StpFragment fragment;

    @Override
    public void onItemChecked(int position) {
        StpFragment stpFragment = this.fragment;

        Intrinsics.checkNotNullParameter(stpFragment, "this$0");
        CheckBoxSpinnerAdapter checkBoxSpinnerAdapter = stpFragment.myAdapter;
        if (checkBoxSpinnerAdapter != null) {
            // The whole list is rescanned on every check, so the position argument is not used.
            int n = checkBoxSpinnerAdapter.items.size();
            int i = 0;
            String weeklyDates = "";
            for (int index = i; index < n; index++) {
                CheckBoxSpinnerAdapter checkBoxSpinnerAdapter2 = stpFragment.myAdapter;
                if (checkBoxSpinnerAdapter2 != null) {
                    RequestState rowHolder = checkBoxSpinnerAdapter2.items.get(index);
                    // enabled marks a checked row; i counts the checked rows.
                    if (rowHolder.enabled) {
                        i++;
                        // Each checked row's text gets a trailing comma. Rows "a" and "b" give
                        // "a,b," before the trailing comma is dropped.
                        weeklyDates = weeklyDates + rowHolder.value + ",";
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                    throw null;
                }
            }
            String string;
            // No checked rows gives the select string, all rows gives "All Selected", and
            // otherwise the count is shown, e.g. 2 of 5 gives "2 Selected".
            if (i == 0) {
                string = stpFragment.requireContext().getString(R.string.select);
            } else {
                CheckBoxSpinnerAdapter checkBoxSpinnerAdapter3 = stpFragment.myAdapter;
                if (checkBoxSpinnerAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                    throw null;
                }
                string = i == checkBoxSpinnerAdapter3.items.size() ? "All Selected" : i + " Selected";
            }
            Intrinsics.checkNotNull(string);
            // dropLast removes the trailing comma, so "a,b," becomes "a,b"; with nothing checked,
            // "" stays "".
            stpFragment.weeklyDates = kotlin.text.StringsKt.dropLast(weeklyDates, 1);
            TransactionFormBinding transactionFormBinding = stpFragment.binding;
            if (transactionFormBinding != null) {
                transactionFormBinding.labelTwelve.setText(string);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
            throw null;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        StpFragment stpFragment = this.fragment;

        Intrinsics.checkNotNullParameter(stpFragment, "this$0");
        // When the session is not valid, nothing happens here and the progress dialog is left as
        // it was.
        if (stpFragment.isSessionValid()) {
            ProgressDialogHelper.dismissProgress();
            Intrinsics.checkNotNull(error);
            UserSession userSession = stpFragment.investorProfile;
            Intrinsics.checkNotNull(userSession);
            Activity activity = stpFragment.activity;
            Intrinsics.checkNotNull(activity);
            MintUtils.handleVolleyError(error, userSession, activity, "");
        }

    }

    public SchemeSelectionHandler(StpFragment stpFragment) {
        this.fragment = stpFragment;
    }
}
