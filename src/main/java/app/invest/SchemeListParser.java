/*
 * Parses a scheme list reply for an StpFragment, as a one-argument Kotlin function. On status 0
 * with a result, it replaces spinnerValues and dayNames with new lists filled side by side from
 * result.data. It then builds the spinner from dayNames. Any other status toasts the server
 * message. The shared progress dialog is closed first, and malformed replies are swallowed.
 */
package app.invest;

import android.widget.Toast;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ProgressDialogHelper;

public final class SchemeListParser extends Lambda implements Function1 {
    public final StpFragment owner;

    @Override
    public final Object invoke(Object obj) {
        String responseText = (String) obj;
        Intrinsics.checkNotNullParameter(responseText, "it");
        ProgressDialogHelper.dismissProgress();
        try {
            JSONObject json = new JSONObject(responseText);
            int status = json.optInt("status");
            if (status == 0) {
                JSONObject result = json.optJSONObject("result");
                // A status 0 reply with no result object reaches the final return with both lists
                // untouched.
                if (result != null) {
                    JSONArray data = result.optJSONArray("data");
                    // Both lists are replaced even when data is missing, so such a reply leaves
                    // them empty and skips setupSpinner.
                    this.owner.spinnerValues = new ArrayList<>();
                    this.owner.dayNames = new ArrayList<>();
                    if (data != null) {
                        int length = data.length();
                        // The lists grow in step: index i of spinnerValues holds an entry's schid
                        // and index i of dayNames its dividendFrequency. Three entries give two
                        // lists of three.
                        for (int i = 0; i < length; i++) {
                            // getJSONObject throws on an entry that is not an object. The loop
                            // stops there, the lists keep the earlier entries, and setupSpinner is
                            // skipped.
                            JSONObject item = data.getJSONObject(i);
                            String schemeId = item.optString("schid");
                            String dividendFrequency = item.optString("dividendFrequency");
                            StpFragment stpFragment = this.owner;
                            stpFragment.spinnerValues.add(schemeId);
                            stpFragment.dayNames.add(dividendFrequency);
                        }

                        StpFragment stpFragment2 = this.owner;
                        StpFragment.setupSpinner(stpFragment2, stpFragment2.dayNames);
                    }
                    return Unit.INSTANCE;
                }
            } else {
                Toast.makeText(this.owner.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }

    public SchemeListParser(StpFragment stpFragment) {
        super(1);
        this.owner = stpFragment;
    }
}
