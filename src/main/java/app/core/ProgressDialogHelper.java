/*
 * Shows a single non-cancelable loading dialog built from progress_layout on a transparent
 * background and keeps it in a static field so it can be dismissed from anywhere. Each show first
 * dismisses any dialog still referenced, so at most one is tracked at a time. Dismissal avoids
 * touching a dialog whose activity is finishing or destroyed, clears the reference and swallows
 * any exception.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.iw.jksecurities.R;

public final class ProgressDialogHelper {
    /**
     * A static reference to the dialog also holds its activity until it is cleared.
     */
    public static androidx.appcompat.app.AlertDialog dialog = null;

    /**
     * Show progress dialog with text and text message.
     *
     * @param activity : required activity context.
     * @param message  : progress dialog message (if need).
     */
    public static void showProgressWithMessage(FragmentActivity activity, String message) {
        // Replacing without dismissing would leave the earlier dialog on screen with nothing able
        // to close it.
        if (dialog != null) {
            dismissProgress();
        }

        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.progress_layout, null);
        TextView text = view.findViewById(R.id.tvLoaderText);
        text.setVisibility(View.VISIBLE);
        text.setText(message);
        dialogBuilder.setView(view);
        dialog = dialogBuilder.create();
        // Back presses and outside taps cannot close it; only the dismiss methods do.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        // Transparent window background so only the layout's own drawing shows, not the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();
    }

    /**
     * Dismiss showing progress dialog.
     */
    public static void dismissProgress() {
        try {
            if (dialog != null && dialog.isShowing()) {
                // Unwraps the dialog's themed context to reach the Activity it was built with.
                Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();

                // Dismissal is skipped for a finishing or destroyed activity; non-Activity
                // contexts are dismissed directly.
                if (!(context instanceof Activity) ||
                        !((Activity) context).isFinishing() &&
                                !((Activity) context).isDestroyed()) {
                    dismissDialogSafely();
                }
            }

            // Runs only when the branch above did not dismiss, since dismissDialogSafely sets the
            // field to null.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        } catch (Exception e) {
        }
    }

    /**
     * Safely dismiss progress dialog.
     */
    public static void dismissDialogSafely() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        } finally {
            // The reference is cleared even when dismiss throws, so the next show starts fresh.
            dialog = null;
        }
    }

    /**
     * Show progress dialog.
     */
    public static void showProgress(Context context) {
        if (dialog != null) {
            dismissProgress();
        }

        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.progress_layout, null);

        dialogBuilder.setView(view);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();
    }

    /** The names the download and order callbacks call the helpers above by. */
    public static void show(FragmentActivity activity, String message) {
        showProgressWithMessage(activity, message);
    }

    public static void dismiss() {
        dismissProgress();
    }

    public static void hideProgress() {
        dismissProgress();
    }
}
