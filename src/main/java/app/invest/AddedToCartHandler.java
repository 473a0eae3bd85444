/*
 * Handles a JSON reply on behalf of a SwpFragment, as a one-argument Kotlin function. A status of
 * 0 hides the fragment's cart message and toasts a fixed success string. Any other status toasts
 * the server's message field instead.
 */
package app.invest;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.DateUtilsKt;

public final class AddedToCartHandler extends Lambda<kotlin.Unit> implements Function1<org.json.JSONObject, kotlin.Unit> {
    public final SwpFragment owner;

    @Override
    public final kotlin.Unit invoke(org.json.JSONObject obj) {
        JSONObject response = obj;
        Intrinsics.checkNotNullParameter(response, "it");
        // Any exception here is swallowed and invoke still returns Unit. An example is getString
        // failing on a detached fragment.
        try {
            // optInt gives 0 when status is missing, so a reply without a status field takes the
            // success path.
            if (response.optInt("status") == 0) {
                SwpFragment swpFragment = this.owner;
                swpFragment.hideCartMessage();
                Fragment fragment = this.owner;
                DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.added_successfully));
            } else {
                DateUtilsKt.showFragmentToast(this.owner, response.optString("message"));
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }

    public AddedToCartHandler(SwpFragment swpFragment) {
        super(1);
        this.owner = swpFragment;
    }
}
