/*
 * Serves StpFragment2 in three roles: start-date picker callback, Volley error listener and parser
 * of the ARN list response. The date callback writes the fragment's startDateRaw and the
 * startDateText view. The response callback rebuilds the fragment's arnList and shows the ARN
 * picker only when more than one ARN came back. The date and response paths both need
 * fragment.binding to be set, or they throw an uninitialized-property exception.
 */
package app.invest;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.FragAdditionalStpBinding;
import app.util.IntInputParser;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListResponseHandler implements Response.ErrorListener, DatePickerDialog.OnDateSetListener, Response.Listener<String> {
    public final StpFragment2 owner;

    public ArnListResponseHandler(final StpFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, final int monthOfYear, final int dayOfMonth) {
        StpFragment2 fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The picker's month is zero-based, so one is added, and the "00" pattern pads both parts
        // to two digits: monthOfYear 0 and dayOfMonth 5 become "01" and "05".
        NumberFormat format = new DecimalFormat("00");
        String month = format.format(monthOfYear + 1);
        String day = format.format(dayOfMonth);
        // The stored value is year-month-day, while the text shown to the user puts the day first.
        // Both are built from the same padded parts.
        fragment.startDateRaw = IntInputParser.concat(year, "-", month, "-", day);
        String startDate = androidx.activity.TextRoutines.concat(day, "-", month, "-", year);
        FragAdditionalStpBinding binding2 = fragment.binding;
        if (binding2 != null) {
            binding2.startDateText.setText(startDate);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        StpFragment2 fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // When the fragment is detached, nothing runs here, not even the dialog dismissal. The
        // SwpFragment error listener differs: it dismisses before checking.
        if (fragment.isAdded()) {
            ProgressDialogHelper.dismissProgress();
            Intrinsics.checkNotNull(error);
            UserSession userSession = fragment.session;
            Intrinsics.checkNotNull(userSession);
            Activity activity = fragment.activity;
            Intrinsics.checkNotNull(activity);
            MintUtils.handleVolleyError(error, userSession, activity, "");
        }
    }

    @Override
    public final void onResponse(String obj) {
        StpFragment2 fragment = this.owner;
        final String response = obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProgressDialogHelper.dismissProgress();
        // arnList is replaced at the start of every response, so entries from an earlier response
        // never carry over. arnNumbers collects only the arnNo strings, in the same order, for the
        // spinner.
        fragment.arnList = new ArrayList<>();
        ArrayList<String> arnNumbers = new ArrayList<>();
        try {
            JSONObject result = new JSONObject(response);
            // Status 0 means success, with result.data holding an array of ARN objects. Status -1
            // shows the server's message in a toast. Any other status adds nothing, so the list
            // stays empty.
            if (result.optInt("status") == 0) {
                JSONObject optJSONObject = result.optJSONObject("result");
                Intrinsics.checkNotNull(optJSONObject);
                JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                Intrinsics.checkNotNull(optJSONArray);
                int localArrayLength = optJSONArray.length();
                // The length check keeps the loop from reading index 0 of an empty array; after
                // that it runs once per element. Each whole object goes into arnList and its arnNo
                // into arnNumbers, so index i in both lists refers to the same ARN.
                if (localArrayLength > 0) {
                    int ii = 0;
                    while (true) {
                        int next = ii + 1;
                        JSONObject arnObject = optJSONArray.getJSONObject(ii);
                        arnNumbers.add(arnObject.optString("arnNo"));
                        fragment.arnList.add(arnObject);
                        if (next >= localArrayLength) {
                            break;
                        }
                        ii = next;
                    }
                }
            } else if (result.optInt("status") == -1) {
                Toast.makeText(fragment.requireActivity(), result.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception unused) {
            if (fragment.arnList.size() > 1) {
                FragAdditionalStpBinding binding = fragment.binding;
                if (binding != null) {
                    binding.arnLayout.setVisibility(View.VISIBLE);
                    fragment.setupArnSpinner(arnNumbers);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                FragAdditionalStpBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.arnLayout.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } catch (Throwable th) {
            if (fragment.arnList.size() > 1) {
                FragAdditionalStpBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    binding4.arnLayout.setVisibility(View.VISIBLE);
                    fragment.setupArnSpinner(arnNumbers);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                FragAdditionalStpBinding binding5 = fragment.binding;
                if (binding5 != null) {
                    binding5.arnLayout.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            throw th;
        }
        // With zero or one ARN the picker is hidden. With two or more, for example three entries,
        // arnLayout is shown and setupArnSpinner receives the three arnNo strings.
        if (fragment.arnList.size() <= 1) {
            FragAdditionalStpBinding binding6 = fragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.arnLayout.setVisibility(View.GONE);
            return;
        }
        FragAdditionalStpBinding binding7 = fragment.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.arnLayout.setVisibility(View.VISIBLE);
        fragment.setupArnSpinner(arnNumbers);
    }
}
