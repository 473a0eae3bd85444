/*
 * Handles two callbacks for a SwpFragment: a date picked in a date picker and the network response
 * that lists ARN entries. onDateSet passes the picked date to IntInputParser.concat in
 * year-month-day order and stores the result in selectedStartDate, while textView11 shows the same
 * date day first. onResponse dismisses the shared progress dialog, rebuilds the fragment's arnList
 * from the "result.data" array, and shows the ARN row and its spinner only when more than one
 * entry came back. Both methods throw if the fragment's binding has not been set.
 */
package app.invest;

import android.view.View;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import app.databinding.ProfileFormBinding2;
import app.core.ProgressDialogHelper;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import app.util.IntInputParser;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AgentListResponseHandler
  implements DatePickerDialog.OnDateSetListener,
  Response.Listener<String> {

  public final SwpFragment fragment;

    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        SwpFragment swpFragment = this.fragment;
        Intrinsics.checkNotNullParameter(swpFragment, "this$0");
        // The "00" pattern pads to two digits, and monthOfYear is zero-based, so 1 is added: a
        // pick of 5 March arrives as monthOfYear 2 and dayOfMonth 5 and gives "03" and "05".
        NumberFormat decimalFormat = new DecimalFormat("00");
        String month = decimalFormat.format((long) (monthOfYear + 1));
        String day = decimalFormat.format((long) dayOfMonth);
        swpFragment.selectedStartDate = IntInputParser.concat(year, "-", month, "-", day);
        // The displayed form puts the day first, so the example above shows as "05-03-" followed
        // by the year.
        String date = day + "-" + month + "-" + year;
        ProfileFormBinding2 profileFormBinding2 = swpFragment.binding;
        if (profileFormBinding2 != null) {
            profileFormBinding2.textView11.setText(date);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
  public AgentListResponseHandler(SwpFragment fragment) {
    this.fragment = fragment;
  }

  public void onResponse(String response) {
    SwpFragment swpFragment = this.fragment;
    Intrinsics.checkNotNullParameter(swpFragment, "this$0");
    ProgressDialogHelper.dismissProgress();
    // The list is replaced before parsing, so a failed or error response leaves it empty and the
    // row is hidden below.
    swpFragment.arnList = new ArrayList();

    ArrayList arnListForSpinner = new ArrayList();

    try {
      JSONObject json = new JSONObject(response);

      // Status 0 carries data and status -1 carries a message to show; any other status leaves
      // both lists empty.
      if (json.optInt("status") == 0) {
        JSONObject optJSONObject = json.optJSONObject("result");
        Intrinsics.checkNotNull(optJSONObject);
        JSONArray optJSONArray = optJSONObject.optJSONArray("data");
        Intrinsics.checkNotNull(optJSONArray);
        int length = optJSONArray.length();
        int index = 0;

        // Each entry goes into both lists in the same order, so spinner position i names the
        // object at arnList index i.
        while(index < length) {
          JSONObject arn = optJSONArray.getJSONObject(index);
          arnListForSpinner.add(arn.optString("arnNo"));
          ArrayList arnList = swpFragment.arnList;
          arnList.add(arn);
          ++index;
        }
      } else if (json.optInt("status") == -1) {
        String string = json.optString("message");
        Toast.makeText(swpFragment.requireActivity(), string, Toast.LENGTH_SHORT).show();
      }
    } catch (Exception exception) {
      // parse errors are ignored; the spinner state is still updated below
    } finally {
      // The finally block also runs after a parse exception, so the row's visibility always
      // follows the list that was built.
      ProfileFormBinding2 binding = swpFragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // With zero or one entry the row is hidden, so populateArnSpinner is only called with two or
      // more names.
      if(swpFragment.arnList.size()>1){
        binding.linearLayout2.setVisibility(View.VISIBLE);
        swpFragment.populateArnSpinner(arnListForSpinner);
      }else{
        binding.linearLayout2.setVisibility(View.GONE);
      }
    }
  }

}
