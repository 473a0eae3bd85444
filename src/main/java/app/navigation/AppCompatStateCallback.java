/*
 * Once a context is available, builds the host delegate's sub-decor, passes the
 * "androidx:appcompat" key to the activity's registry member, then runs the delegate's post-resume
 * step.
 */
package app.navigation;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AppCompatStateCallback implements OnContextAvailableListener {
    public final HostActivity activity;

    public AppCompatStateCallback(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        HostDelegate delegate = this.activity.getHostDelegate();
        delegate.ensureSubDecor();
        this.activity.r.b.a("androidx:appcompat");
        delegate.onPostResume();
    }
}
