/*
 * Click listener for a NomineeFormFragment with two modes set at construction. Mode 0 opens the
 * add-nominee dialog while fewer than three nominees are in the adapter. Any other mode reacts to
 * the popup's enableSwitch by showing or hiding the button container and clearing the account,
 * mobile and email fields. Both read fragment state that must be initialised first, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.forms;

import android.view.View;

import app.databinding.InvestorFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeClickListener2 implements View.OnClickListener
 {

	public final int mode;
	public final NomineeFormFragment owner;

	@Override
	public void onClick(View view) {

		switch (mode)
		 {

			case 0 ->
			 {
				var self = owner;
				Intrinsics.checkNotNullParameter(self, "this$0");
				NomineeFormFragment.NomineeAdapter adapter = self.nomineeAdapter;
				// An adapter that was never set throws an UninitializedPropertyAccessException
				// that names mNomineeAdapter.
				if (adapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
					throw null;
				}
				// Caps the list at three: with 3 or more nominees the click does nothing.
				if (adapter.nominees.size() < 3) {
					NomineeFormFragment.NomineeAdapter adapter2 = self.nomineeAdapter;
					if (adapter2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
						throw null;
					}
					// The current size is passed on: with 2 nominees, showNomineeDialog receives 2
					// and "add".
					int size = adapter2.nominees.size();
					self.showNomineeDialog(size, "add");
				}
			}

			default ->
			 {
				var self = owner;
				Intrinsics.checkNotNullParameter(self, "this$0");
				// popUpBinding is re-read and null-checked before every use below; an unset
				// binding throws UninitializedPropertyAccessException.
				InvestorFormBinding b = self.popUpBinding;
				if (b == null) {
					Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
					throw null;
				}
				// Switch on shows the button container and empties any account text. Switch off
				// empties account, mobile and email and hides the container.
				if (b.enableSwitch.isChecked()) {
					InvestorFormBinding b2 = self.popUpBinding;
					if (b2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
						throw null;
					}
					b2.buttonContainer.setVisibility(View.VISIBLE);
					InvestorFormBinding b3 = self.popUpBinding;
					if (b3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
						throw null;
					}
					// The account text is reset only when it holds characters; an empty field is
					// left alone.
					if (b3.accountEditText.getText().length() > 0) {
						InvestorFormBinding b4 = self.popUpBinding;
						if (b4 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
							throw null;
						}
						b4.accountEditText.setText("");
					}
				} else {
					InvestorFormBinding b5 = self.popUpBinding;
					if (b5 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
						throw null;
					}
					b5.accountEditText.setText("");
					InvestorFormBinding b6 = self.popUpBinding;
					if (b6 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
						throw null;
					}
					b6.mobileEditText.setText("");
					InvestorFormBinding b7 = self.popUpBinding;
					if (b7 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
						throw null;
					}
					b7.emailEditText.setText("");
					InvestorFormBinding b8 = self.popUpBinding;
					if (b8 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
						throw null;
					}
					b8.buttonContainer.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Stores the owning fragment and the mode that onClick switches on.
	 */
	public NomineeClickListener2(NomineeFormFragment owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}
}
