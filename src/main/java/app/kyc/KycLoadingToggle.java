/*
 * Switches CommonCheckKycActivity between its loading state and its content. True calls
 * showLoading. False hides the llPrep view and then shows rlContent, which needs the activity's
 * binding to be set by then.
 */
package app.kyc;

import android.view.View;

import app.databinding.ActivityCommonCheckKycBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import lorvabex.common.checkkyc.CommonCheckKycActivity;

public final class KycLoadingToggle
extends Lambda<Unit>
implements Function1<Object, Unit> {
    public final CommonCheckKycActivity activity;

    public KycLoadingToggle(CommonCheckKycActivity commonCheckKycActivity) {
        super(1);
        this.activity = commonCheckKycActivity;
    }

    @Override
    public final Unit invoke(Object object) {
        // The cast and unboxing mean that a null or non-Boolean argument throws before any view
        // changes.
        if ((Boolean)object) {
            this.activity.showLoading();
        } else {
            CommonCheckKycActivity commonCheckKycActivity = this.activity;
            ActivityCommonCheckKycBinding binding = commonCheckKycActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // llPrep is hidden before rlContent is shown. Each step re-reads the binding and
            // throws an UninitializedPropertyAccessException if it is unset.
            View view = binding.llPrep;
            Intrinsics.checkNotNullExpressionValue(view, "llPrep");
            view.setVisibility(View.GONE);
            ActivityCommonCheckKycBinding binding2 = commonCheckKycActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View content = binding2.rlContent;
            Intrinsics.checkNotNullExpressionValue(content, "rlContent");
            content.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
