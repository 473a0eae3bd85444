/*
 * Keeps a navigation icon and its content description in step with a drawer. The constructor picks
 * one ToggleDelegate: a Toolbar if one is given, else one supplied by an activity that provides
 * it, else the activity's action bar. A DrawerArrowDrawable is built from that delegate's context,
 * and its progress follows drawer movement through the listener methods, which clamp values to
 * 0..1. syncState re-reads the drawer and applies the arrow with the matching description.
 * disableAnimation swaps in the static homeIcon once; after that syncState and the listener
 * methods stop changing descriptions, though the arrow progress still updates.
 */
package app.navigation;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.iw.jksecurities.R;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public final class DrawerToggleDelegate implements DrawerLayout.DrawerListener {
    public View.OnClickListener navigationClickListener;
    /**
     * While true, the arrow drawable is the icon shown; disableAnimation clears it and nothing
     * here sets it back.
     */
    public boolean animateIndicator = true;
    /**
     * Flips to true at most once, the first time an icon is set while the delegate reports up
     * navigation off.
     */
    public boolean hasWarned = false;
    public final DrawerLayout drawerLayout;
    public DrawerArrowDrawable arrowDrawable;
    public final ToggleDelegate delegate;
    public final int openDescriptionRes;
    public final int closeDescriptionRes;
    /**
     * The static icon used after animation is disabled; it starts as the delegate's default icon.
     */
    public Drawable homeIcon;

    public static final class ActivityDelegate implements ToggleDelegate {
        public static final class ActionBarHelper {
            public static void setDescription(ActionBar bar, int res) {
                bar.setHomeActionContentDescription(res);
            }

            public static void setIndicator(ActionBar bar, Drawable upDrawable) {
                bar.setHomeAsUpIndicator(upDrawable);
            }
        }

        public final Activity activity;

        public ActivityDelegate(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void setIcon(Drawable drawable, int contentDescRes) {
            ActionBar actionBar = this.activity.getActionBar();
            if (actionBar != null) {
                ActionBarHelper.setIndicator(actionBar, drawable);
                ActionBarHelper.setDescription(actionBar, contentDescRes);
            }
        }

        @Override
        public final boolean isUpEnabled() {
            ActionBar actionBar = this.activity.getActionBar();
            // Tests bit 4 of the display options; with no action bar the answer is false.
            return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
        }

        @Override
        public final Drawable getDefaultIcon() {
            // Reads homeAsUpIndicator through the actionBarStyle attribute from the themed
            // context, and recycles the TypedArray once the drawable is taken.
            TypedArray a = getContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
            Drawable result = a.getDrawable(0);
            a.recycle();
            return result;
        }

        @Override
        public final void setDescription(int contentDescRes) {
            ActionBar actionBar = this.activity.getActionBar();
            if (actionBar != null) {
                ActionBarHelper.setDescription(actionBar, contentDescRes);
            }
        }

        @Override
        public final Context getContext() {
            ActionBar actionBar = this.activity.getActionBar();
            if (actionBar != null) {
                // The action bar's themed context is preferred, so the arrow drawable matches the
                // bar's theme.
                return actionBar.getThemedContext();
            }
            return this.activity;
        }
    }

    public interface DelegateProvider {
        ToggleDelegate getDelegate();
    }

    public static final class ToolbarDelegate implements ToggleDelegate {
        public final Drawable navigationIcon;
        public final CharSequence navigationDescription;
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            // The toolbar's icon and description at construction are kept as the values to restore
            // later.
            this.toolbar = toolbar;
            this.navigationIcon = toolbar.getNavigationIcon();
            this.navigationDescription = toolbar.getNavigationContentDescription();
        }

        @Override
        public final void setIcon(Drawable drawable, int contentDescRes) {
            this.toolbar.setNavigationIcon(drawable);
            setDescription(contentDescRes);
        }

        @Override
        public final boolean isUpEnabled() {
            // A toolbar always counts as up-enabled, so the warning flag is never set through it.
            return true;
        }

        @Override
        public final Drawable getDefaultIcon() {
            return this.navigationIcon;
        }

        @Override
        public final void setDescription(int contentDescRes) {
            // A resource id of 0 restores the description captured at construction instead of
            // clearing it.
            if (contentDescRes == 0) {
                this.toolbar.setNavigationContentDescription(this.navigationDescription);
            } else {
                this.toolbar.setNavigationContentDescription(contentDescRes);
            }
        }

        @Override
        public final Context getContext() {
            return this.toolbar.getContext();
        }
    }

    public interface ToggleDelegate {
        void setIcon(Drawable drawable, int contentDescRes);

        boolean isUpEnabled();

        Drawable getDefaultIcon();

        void setDescription(int contentDescRes);

        Context getContext();
    }

    public DrawerToggleDelegate(FragmentActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        // Only the toolbar path installs a click listener; the other two paths leave click
        // handling to the activity.
        if (toolbar != null) {
            this.delegate = new ToolbarDelegate(toolbar);
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        } else if (activity instanceof DelegateProvider) {
            this.delegate = ((DelegateProvider) activity).getDelegate();
        } else {
            this.delegate = new ActivityDelegate(activity);
        }
        this.drawerLayout = drawerLayout;
        this.openDescriptionRes = R.string.navigation_drawer_open;
        this.closeDescriptionRes = R.string.navigation_drawer_close;
        // Created after the delegate is chosen, since it needs the delegate's context.
        this.arrowDrawable = new DrawerArrowDrawable(this.delegate.getContext());
        this.homeIcon = this.delegate.getDefaultIcon();
    }

    public final void setNavigationIconRes(int iconRes) {
        // An id of 0 gives null here, and null falls back to the delegate's default icon.
        Drawable result = iconRes != 0 ? this.drawerLayout.getResources().getDrawable(iconRes) : null;
        if (result == null) {
            result = this.delegate.getDefaultIcon();
        }
        this.homeIcon = result;
        // While animating, the new icon is only stored and is shown once disableAnimation runs.
        if (!this.animateIndicator) {
            setActionBarIcon(result, 0);
        }
    }

    public final void setArrowProgress(float progress) {
        // Only the exact end values 1.0 and 0.0 call the drawable's a, with true and false, and
        // values in between leave it alone.
        if (progress == 1.0f) {
            this.arrowDrawable.a(true);
        } else if (progress == 0.0f) {
            this.arrowDrawable.a(false);
        }
        DrawerArrowDrawable drawable = this.arrowDrawable;
        // The drawable is invalidated only when the value actually changes, which avoids needless
        // redraws.
        if (drawable.j != progress) {
            drawable.j = progress;
            drawable.invalidateSelf();
        }
    }

    public final void syncState() {
        // A null view counts as false, giving progress 0.
        View view = this.drawerLayout.f(8388611);
        setArrowProgress((view != null ? DrawerLayout.o(view) : false) ? 1.0f : 0.0f);
        if (this.animateIndicator) {
            DrawerArrowDrawable drawable = this.arrowDrawable;
            View drawerView = this.drawerLayout.f(8388611);
            // Re-queries the drawer, then chooses the close description when o reports true for
            // the view and the open description otherwise.
            setActionBarIcon(drawable, (drawerView != null ? DrawerLayout.o(drawerView) : false) ? this.closeDescriptionRes : this.openDescriptionRes);
        }
    }

    @Override
    public final void a() {
        // Pins progress to 1 and, only while animating, switches to the close description.
        setArrowProgress(1.0f);
        if (this.animateIndicator) {
            this.delegate.setDescription(this.closeDescriptionRes);
        }
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(float slideOffset) {
        setArrowProgress(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    @Override
    public final void d() {
        // Pins progress to 0 and, only while animating, switches to the open description.
        setArrowProgress(0.0f);
        if (this.animateIndicator) {
            this.delegate.setDescription(this.openDescriptionRes);
        }
    }

    public final void setActionBarIcon(Drawable drawable, int contentDescRes) {
        // The check only records the condition in the flag, and the icon is applied whether up is
        // enabled or not.
        if (!this.hasWarned && !this.delegate.isUpEnabled()) {
            this.hasWarned = true;
        }
        this.delegate.setIcon(drawable, contentDescRes);
    }

    public final void disableAnimation() {
        // Runs once; later calls do nothing, and description 0 lets a toolbar restore its original
        // description.
        if (this.animateIndicator) {
            setActionBarIcon(this.homeIcon, 0);
            this.animateIndicator = false;
        }
    }
}
