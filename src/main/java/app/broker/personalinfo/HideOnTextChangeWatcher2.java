package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import app.databinding.BrokerNseBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides tvTin2Error as soon as the watched text changes.
 */
public final class HideOnTextChangeWatcher2 implements TextWatcher {
    public final FatcaDetailsFragment fragment;

    public HideOnTextChangeWatcher2(FatcaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        BrokerNseBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE rather than GONE, so the view keeps its space and the layout does not shift.
        binding.tvTin2Error.setVisibility(View.INVISIBLE);
    }
}
