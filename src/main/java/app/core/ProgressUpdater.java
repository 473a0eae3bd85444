package app.core;

import android.app.Dialog;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressUpdater implements Runnable {

    public final ProgressBar progressBar;
    public final TextView textView;
    public final Handler handler;
    public final Dialog dialog;
    public final kotlin.jvm.internal.Ref.IntRef status;

    public ProgressUpdater(kotlin.jvm.internal.Ref.IntRef status, Handler handler, Dialog dialog, ProgressBar progressBar, TextView textView) {
        this.status = status;
        this.handler=handler;
        this.dialog=dialog;
        this.progressBar=progressBar;
        this.textView=textView;
    }

    @Override
    public final void run() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "$pStatus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$handler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // With element starting at 0 this runs 101 steps of about 100 ms each, roughly ten seconds.
        // Nothing inside ends the loop early.
        while (status.element <= 100) {
            handler.post(new androidx.fragment.app.ShowProgressTask(progressBar, status, textView,1));
            try {
                Thread.sleep(100);
                // Once element is past 30, the dialog is dismissed on every step
                if (status.element > 30) {
                    dialog.dismiss();
                }
            } catch (InterruptedException e) {
            }
            // This is reached even after an interrupt. An interrupt skips that step's dismiss
            // check but never stops the loop.
            status.element += 1;
        }
    }
}
