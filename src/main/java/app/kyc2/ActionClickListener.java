/*
 * Bundles three unrelated click handlers behind one View.OnClickListener; kind picks the branch,
 * which casts the three untyped objects to the types it needs. Kind 0 opens a date picker whose
 * result goes to a ToDateSetter. Kind 1 puts a client screen into its refreshing state. Any other
 * kind handles the buttons of a mandate dialog. Every field is final and set once by the
 * constructor, so nothing carries over between clicks.
 */
package app.kyc2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.DateUtilsKt;
import app.databinding.BrokerFormBinding;
import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import java.text.SimpleDateFormat;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    /**
     * Kind 0 expects a FragKycGenerate, kind 1 a ClientActivity, and any other kind the TextView
     * whose text picks the action; a mismatch throws ClassCastException on click.
     */
    public final Object owner;
    /**
     * Kind 0: the picker's SimpleDateFormat; kind 1: the layout to hide; other kinds: the
     * BseMandateFormActivity to navigate from.
     */
    public final Object extra;
    /**
     * Kind 0: the form binding given to the setter; kind 1: the layout to show; other kinds: the
     * AlertDialog closed afterwards.
     */
    public final Object extraSecond;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FragKycGenerate fragKycGenerate = (FragKycGenerate) owner;
                SimpleDateFormat dateFormat = (SimpleDateFormat) extra;
                BrokerFormBinding mBinding = (BrokerFormBinding) extraSecond;
                Intrinsics.checkNotNullParameter(fragKycGenerate, "this$0");
                Intrinsics.checkNotNullParameter(dateFormat, "$dateFormat");
                Intrinsics.checkNotNullParameter(mBinding, "$mBinding");
                BrokerActivity brokerActivity = fragKycGenerate.brokerActivity;
                // If no broker activity is attached, the click does nothing.
                if (brokerActivity != null) {
                    DateUtilsKt.showDatePicker(brokerActivity, fragKycGenerate.fromDate, null, fragKycGenerate.toDate, dateFormat, new ToDateSetter(mBinding, fragKycGenerate), 36);
                    return;
                }
                return;
            case 1:
                ClientActivity clientActivity = (ClientActivity) owner;
                LinearLayout layoutBottom = (LinearLayout) extra;
                LinearLayout layoutRefresh = (LinearLayout) extraSecond;
                clientActivity.getClass();
                layoutBottom.setVisibility(View.GONE);
                layoutRefresh.setVisibility(View.VISIBLE);
                clientActivity.refresh();
                return;
            default:
                TextView txt_ok = (TextView) owner;
                BseMandateFormActivity mandateActivity = (BseMandateFormActivity) extra;
                Dialog dialog = (AlertDialog) extraSecond;
                Intrinsics.checkNotNullParameter(mandateActivity, "this$0");
                // The match is exact and case-sensitive, so any other button text takes the
                // web-page branch.
                if (txt_ok.getText().toString().equals("Ok")) {
                    Intent intent = new Intent(mandateActivity, MandateListActivity.class);
                    JSONObject resultJson = mandateActivity.mJSONObject;
                    // If mJSONObject was never set, this branch throws before navigating, and the
                    // dialog below is not dismissed.
                    if (resultJson != null) {
                        intent.putExtra("result", resultJson.toString());
                        intent.putExtra("fromNavigationPoint", "profile");
                        mandateActivity.startActivity(intent);
                        mandateActivity.finish();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                } else {
                    Intent intent = new Intent(mandateActivity, WebActivity.class);
                    intent.putExtra("title", "Mandate Activation");
                    intent.putExtra("url", mandateActivity.lastUcc);
                    intent.putExtra("isShowLoader", true);
                    mandateActivity.startActivity(intent);
                }
                // Both branches reach this line, so the dialog closes after either navigation.
                dialog.dismiss();
                return;
        }
    }

    public ActionClickListener(Object owner, Object extra, Object extraSecond, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.extraSecond = extraSecond;
    }
}
