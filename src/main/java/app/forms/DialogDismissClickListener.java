/*
 * Dialog button handler whose constructor-given mode picks the action: modes 0 to 2 dismiss the
 * dialog, mode 4 does nothing, and mode 3 or any other value cancels it.
 */
package app.forms;

import android.content.DialogInterface;


import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener
 {

	public final int mode;

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{

		switch (mode) 
		{

			case 0 ->
			 {
				// Only mode 0 checks the dialog for null first.
				Intrinsics.checkNotNullParameter(dialog, "dialog");
				dialog.dismiss();
			}

			case 1 ->
			 {
				dialog.dismiss();
			}

			case 2 ->
			 {
				dialog.dismiss();
			}

			case 3 ->
			 {
				dialog.cancel();
			}

			case 4 -> {
			}

			default -> {
				dialog.cancel();
			}
		}
		
	}

	public DialogDismissClickListener(int mode) {
		this.mode = mode;
	}
}
