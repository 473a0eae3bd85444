package app.forms;

import android.content.DialogInterface;


import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One dialog button listener shared by several screens. Mode 0 serves the nominee percentage
 * alert. Modes 0–2 dismiss, mode 3 and the default cancel, and mode 4 leaves the dialog alone.
 */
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
				DialogInterface d = dialog;
				Intrinsics.checkNotNullParameter(d, "dialog");
				d.dismiss();
			}

			case 1 ->
			 {
				DialogInterface d2 = dialog;
				d2.dismiss();
			}

			case 2 ->
			 {
				DialogInterface d3 = dialog;
				d3.dismiss();
			}

			case 3 ->
			 {
				DialogInterface d4 = dialog;
				// cancel() also runs the dialog's cancel listener, if one is set, before
				// dismissing.
				d4.cancel();
			}

			case 4 -> {
			}

			default -> {
				DialogInterface d6 = dialog;
				d6.cancel();
			}
		}
		
	}

	public DialogDismissClickListener(int mode) {
		this.mode = mode;
	}
}
