package app.profile;

import android.view.View;

import app.databinding.GeneratedOnBoardBseProfileBinding;

import lorvabex.common.allprofiles.MfuProfileActivity;

public final class MfuSearchFocusListener implements View.OnFocusChangeListener {
    public final MfuProfileActivity activity;

    public MfuSearchFocusListener(MfuProfileActivity mfuProfileActivity) {
        this.activity = mfuProfileActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        MfuProfileActivity mfuProfileActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mfuProfileActivity, "this$0");
        View hiddenView;
        if (!view.hasFocus()) {
            GeneratedOnBoardBseProfileBinding binding = mfuProfileActivity.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence query = binding.searchBar.searchView.getQuery();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(query, "getQuery(...)");
            if (query.length() == 0) {
                GeneratedOnBoardBseProfileBinding binding2 = mfuProfileActivity.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.searchBar.searchHint.setVisibility(View.VISIBLE);
                GeneratedOnBoardBseProfileBinding binding3 = mfuProfileActivity.binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hiddenView = binding3.searchBar.searchView;
                hiddenView.setVisibility(View.GONE);
                return;
            }
        }
        GeneratedOnBoardBseProfileBinding binding4 = mfuProfileActivity.binding;
        if (binding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        hiddenView = binding4.searchBar.searchHint;
        hiddenView.setVisibility(View.GONE);
    }
}
