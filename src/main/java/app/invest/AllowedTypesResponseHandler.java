/*
 * Logs a GET response for a FundDetailsFragment, dismisses the progress dialog given at
 * construction, and then sets which of three scheme-type radio buttons are visible from
 * "result.data.allowedInvestmentTypes". When at least one type comes back, the message is hidden
 * and the root view and content container are shown. An empty array or a status of -1 shows a
 * message and hides the type container, root view and content container. Any other status returns
 * before any view is touched, and a parse failure ends the method silently.
 */
package app.invest;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.RadioButton;

import com.iw.jksecurities.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.time.DateUtils;
import app.core.ApiConstants;
import com.android.volley.Response;

public final class AllowedTypesResponseHandler implements Response.Listener<String> {

    public final FundDetailsFragment fragment;
    public final String url;
    public final ProgressDialog progressDialog;

    public AllowedTypesResponseHandler(FundDetailsFragment fragment, String url, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.url = url;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
      fragment.logApiResponse(
        url,
        "GET REQ CONTAINS URL IN REQ",
        response,
        DateUtils.formatDateTime(System.currentTimeMillis()),
        ApiConstants.logSource
      );
      // The dialog may be null, so it is only dismissed when one was passed in.
      Dialog dialog = this.progressDialog;
      if (dialog != null)
        dialog.dismiss();

      try {
        JSONObject json = new JSONObject(response);
        if (json.optInt("status") == 0) {
          JSONArray allowedTypes =
            json.optJSONObject("result").optJSONObject("data").optJSONArray(
              "allowedInvestmentTypes"
            );
          RadioButton radioButton0 = (RadioButton) this.fragment.rootView.findViewById(
            R.id.radioSchemeType1
          );
          RadioButton radioButton1 = (RadioButton) this.fragment.rootView.findViewById(
            R.id.radioSchemeType2
          );
          RadioButton radioButton2 = (RadioButton) this.fragment.rootView.findViewById(
            R.id.radioSchemeType3
          );
          // All three buttons are hidden first, so only the types in this response can make them
          // visible again.
          radioButton0.setVisibility(View.GONE);
          radioButton1.setVisibility(View.GONE);
          radioButton2.setVisibility(View.GONE);
          if (allowedTypes.length() > 0) {
            int i = 0;
            while (i < allowedTypes.length()) {
              String type = allowedTypes.getString(i);
              // The checks are substring tests, so any type containing "D", including "DP" and
              // "DR", shows all three buttons. For example, ["G"] shows only the first button,
              // while ["DP"] shows all three.
              if (type.contains("D")) {
                radioButton0.setVisibility(View.VISIBLE);
                radioButton1.setVisibility(View.VISIBLE);
                radioButton2.setVisibility(View.VISIBLE);
              }
              if (type.contains("G")) {
                radioButton0.setVisibility(View.VISIBLE);
              }
              if (type.contains("DP")) {
                radioButton1.setVisibility(View.VISIBLE);
              }
              if (type.contains("DR")) {
                radioButton2.setVisibility(View.VISIBLE);
              }
              i++;
            }
            // This return skips the shared hiding of the root view and content container at the
            // end of the method.
            this.fragment.messageText.setVisibility(View.GONE);
            this.fragment.rootView.setVisibility(View.VISIBLE);
            this.fragment.contentContainer.setVisibility(View.VISIBLE);
            return;
          } else {
            this.fragment.messageText.setVisibility(View.VISIBLE);
            this.fragment.messageText.setText(
                this.fragment.getString(R.string.no_scheme_type_available)
              );
            this.fragment.typeContainer.setVisibility(View.GONE);
          }
        } else {
          // Statuses other than 0 and -1 return here, leaving every view as it was.
          if (json.optInt("status") != -1) {
            return;
          }
          this.fragment.messageText.setVisibility(View.VISIBLE);
          this.fragment.messageText.setText(
              this.fragment.getString(R.string.not_available)
            );
          this.fragment.typeContainer.setVisibility(View.GONE);
        }
        // Reached from both the empty-array branch and the status -1 branch.
        this.fragment.rootView.setVisibility(View.GONE);
        this.fragment.contentContainer.setVisibility(View.GONE);
      } catch (Exception ignored) {
        // A parse failure ends the method here, which can happen after the buttons were already
        // hidden.
        return;
      }
    }

}
