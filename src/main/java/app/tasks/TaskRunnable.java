package app.tasks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.apidata.AnalyticsEvent;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * The screens' posted tasks: kind 6 scrolls a form (target) to the field that failed (arg); the
 * other kinds write an analytics record (arg) to the debug-mode log, run on the disk executor.
 */
public final class TaskRunnable implements Runnable {
    private final Object target;
    private final int kind;
    private final Object arg;

    public TaskRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((View) target).scrollTo(0, ((View) arg).getTop());
            return;
        }
        Context context = target instanceof Fragment ? ((Fragment) target).requireContext()
                : target instanceof View ? ((View) target).getContext() : (Context) target;
        ApiDataBase.getInstance(context).analyticsEventDao().insert((AnalyticsEvent) arg);
    }
}
