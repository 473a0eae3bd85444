/*
 * Parses server responses for FundDetailsFragment and writes the results straight into the
 * fragment's views and lists. Status 0 means success. In both JSON branches any exception is
 * caught and null returned, so a bad body leaves the screen as it was. The scheme-list branch
 * installs InvestmentTypeSelectListener on the frequency spinner, so each load rebinds the spinner
 * to freshly built lists.
 */
package app.invest;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.iw.jksecurities.R;

import app.core.ProgressDialogHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared callback for FundDetailsFragment. kind 0 toggles the progress dialog, kind 1 applies the
 * allowed investment types, and any other kind loads the scheme list.
 */
public final class ResponseDispatcher implements Function1 {
    /**
     * RadioCheckedListener passes 2, which lands in the default branch.
     */
    public final int kind;
    public final FundDetailsFragment fragment;

    public ResponseDispatcher(FundDetailsFragment accountFormFragment, int kind) {
        this.kind = kind;
        this.fragment = accountFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                androidx.fragment.app.Fragment hostFragment = this.fragment;
                Boolean loading = (Boolean) obj;
                hostFragment.getClass();
                // The Boolean must be non-null: true shows the dialog on the fragment's context
                // and false dismisses it.
                if (loading.booleanValue()) {
                    ProgressDialogHelper.showProgress(hostFragment.requireContext());
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
                return null;
            }
            case 1: {
                FundDetailsFragment accountFormFragment = this.fragment;
                String response = (String) obj;
                accountFormFragment.getClass();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        JSONObject data = result != null ? result.optJSONObject("data") : null;
                        JSONArray investmentTypes = data != null ? data.optJSONArray("allowedInvestmentTypes") : null;
                        if (investmentTypes != null) {
                            // Matches on the array's JSON text, so any entry containing D or G
                            // counts. For example, ["DP","G"] shows both options and defaults
                            // investmentType to "G". Only D hides growth, only G hides dividend
                            // and leaves growth as it was, and an empty array changes nothing.
                            if (investmentTypes.toString().contains("D") && investmentTypes.toString().contains("G")) {
                                accountFormFragment.dividendOptionView.setVisibility(View.VISIBLE);
                                accountFormFragment.investmentType = "G";
                                accountFormFragment.growthOptionView.setVisibility(View.VISIBLE);
                            } else if (investmentTypes.toString().contains("D")) {
                                accountFormFragment.dividendOptionView.setVisibility(View.VISIBLE);
                                accountFormFragment.growthOptionView.setVisibility(View.GONE);
                            } else if (investmentTypes.toString().contains("G")) {
                                accountFormFragment.dividendOptionView.setVisibility(View.GONE);
                            }
                        }
                    }
                    return null;
                } catch (Exception e) {
                    return null;
                }
            }
            default: {
                FundDetailsFragment accountFormFragment = this.fragment;
                String response = (String) obj;
                accountFormFragment.getClass();
                // Dismissed before parsing, so the dialog closes even when the body is not valid
                // JSON.
                ProgressDialogHelper.dismissProgress();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        if (result != null) {
                            JSONArray data = result.optJSONArray("data");
                            // Both lists are replaced together and filled in step, so index i in
                            // schemeIds matches index i in dividendFrequencies and the spinner
                            // position. Missing keys become empty strings through optString.
                            accountFormFragment.schemeIds = new ArrayList<>();
                            accountFormFragment.dividendFrequencies = new ArrayList<>();
                            if (data != null) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject item = data.getJSONObject(i);
                                    String schemeId = item.optString("schid");
                                    String dividendFrequency = item.optString("dividendFrequency");
                                    accountFormFragment.schemeIds.add(schemeId);
                                    accountFormFragment.dividendFrequencies.add(dividendFrequency);
                                }
                                ArrayAdapter adapter = new ArrayAdapter(accountFormFragment.requireContext(), R.layout.spinner_dropdown, accountFormFragment.dividendFrequencies);
                                adapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                accountFormFragment.dividendFrequencySpinner.setAdapter(adapter);
                                // Position 0 shows the first frequency. A null data array leaves
                                // both lists empty and does not touch the spinner.
                                accountFormFragment.dividendFrequencySpinner.setSelection(0);
                                accountFormFragment.dividendFrequencySpinner.setOnItemSelectedListener(new InvestmentTypeSelectListener(accountFormFragment));
                            }
                        }
                    } else {
                        // A non-zero status shows the server's message as a short toast; a missing
                        // message gives an empty toast.
                        Toast.makeText(accountFormFragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                    return null;
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }
}
