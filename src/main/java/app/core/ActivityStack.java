/*
 * Keeps one shared static list of activities and finishes every entry at once, logging each before
 * calling finish and then emptying the list.
 */
package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityStack {
    /**
     * Raw, untyped list shared by all callers; finishAll casts each entry to Activity, so anything
     * else stored here fails with ClassCastException.
     */
    public static final ArrayList activityStack = new ArrayList();

    public static final void finishAll() {
        // Iterate over a copy so the stack can be cleared afterwards
        Iterator it = kotlin.collections.CollectionsKt.toList(activityStack).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Activity activity = (Activity) next;
            StringBuilder sb = new StringBuilder();
            sb.append("MintLifeCycleApp clear ");
            sb.append(activity);
            timber.log.Timber.Forest.d(sb.toString());
            activity.finish();
        }
        activityStack.clear();
    }
}
