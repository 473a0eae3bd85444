/*
 * After each edit of the text it is attached to, passes the fragment's pop-up tilField4 layout to
 * DateUtilsKt.clearError. The before-change and on-change callbacks do nothing. The pop-up binding
 * must be set before any edit fires, or the Kotlin uninitialized-property exception is thrown.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import app.databinding.PopUpFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeTextWatcher implements TextWatcher {
	public final NomineeFragment owner;

	@Override
	public void afterTextChanged(Editable editable) {
		// The binding is read on every change rather than captured at construction, so the watcher
		// can be built before the pop-up binding exists.
		PopUpFormBinding popUpFormBinding = this.owner.popUpBinding;
		if (popUpFormBinding != null) {
			TextInputLayout textInputLayout = popUpFormBinding.tilField4;
			Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineeAddressLine1");
			DateUtilsKt.clearError(textInputLayout);
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
		throw null;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}

	public NomineeTextWatcher(NomineeFragment nomineeFragment) {
		this.owner = nomineeFragment;
	}
}
