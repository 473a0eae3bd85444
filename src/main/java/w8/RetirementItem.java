package w8;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The dialog-button lambdas of several screens in one class (kind picks the lambda). 2: the force-update dialog's
 * Update button, which opens the app's store page.
 */
public final class RetirementItem implements DialogInterface.OnClickListener {
    private final int kind;
    private final Object target;

    public RetirementItem(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            Context context = ((Dialog) dialog).getContext();
            String packageName = context.getPackageName();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
