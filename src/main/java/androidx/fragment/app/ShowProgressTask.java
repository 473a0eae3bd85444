package androidx.fragment.app;

import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/**
 * The app's own runnables of several screens in one class (kind picks the lambda). 1: a
 * progress step shown on the bar and as a percentage.
 */
public final class ShowProgressTask implements Runnable {
    private final ProgressBar progressBar;
    private final Ref.IntRef status;
    private final TextView textView;
    private final int kind;

    public ShowProgressTask(ProgressBar progressBar, Ref.IntRef status, TextView textView, int kind) {
        this.progressBar = progressBar;
        this.status = status;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public void run() {
        progressBar.setProgress(status.element);
        textView.setText(status.element + "%");
    }
}
