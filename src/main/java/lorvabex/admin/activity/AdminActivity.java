/*
 * Hosts a two-item bottom menu, home and settings, that swaps fragments into content_frame and
 * keeps the chosen item's label and icon highlighted. onCreate binds the menu views, creates the
 * session, starts an update check and shows the home fragment. Menu taps go through onClick to
 * showFragment and then updateMenuHighlight. Each swap is pushed onto the back stack, and
 * onBackPressed uses the user type, the current fragment and the stack depth to choose between
 * finishing and popping. onStart refreshes the session once onCreate has stored it.
 */
package lorvabex.admin.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.MintUtils;
import app.core.UserSession;
import app.navigation.HostActivity;

import com.iw.jksecurities.R;

import home.HomeFragment;

import security.ChangeSecurityFragment;

import ui.broker.ProfileFragment;

public class AdminActivity extends HostActivity implements View.OnClickListener {


    public RelativeLayout homeMenu, settingsMenu;
    public ImageView homeIcon, settingsIcon;
    public TextView homeLabel, settingsLabel;
    public UserSession sessionManager;
    /**
     * Menu ids understood by updateMenuHighlight; any other id leaves both items gray.
     */
    private static final int MENU_HOME = 1;
    private static final int MENU_SETTINGS = 2;

    /**
     * Resets both labels to gray2 and both icons to their inactive drawables first, so the
     * previous selection is cleared, then gives only the chosen item the colorToolbar label and
     * its active drawable tinted colorPrimary.
     */
    public final void updateMenuHighlight(int menuId) {
        int gray = ContextCompat.getColor(this, R.color.gray2);

        homeLabel.setTextColor(gray);
        settingsLabel.setTextColor(gray);

        // Highlight the selected one
        if (menuId == MENU_HOME) {
            homeLabel.setTextColor(ContextCompat.getColor(this, R.color.colorToolbar));
        } else if (menuId == MENU_SETTINGS) {
            settingsLabel.setTextColor(ContextCompat.getColor(this, R.color.colorToolbar));
        }

        // Reset all icons
        tintMenuIcon(homeIcon, R.mipmap.home, false);
        tintMenuIcon(settingsIcon, R.mipmap.more, false);

        // Tint the selected one
        if (menuId == MENU_HOME) {
            tintMenuIcon(homeIcon, R.mipmap.home_active, true);
        } else if (menuId == MENU_SETTINGS) {
            tintMenuIcon(settingsIcon, R.mipmap.more_active, true);
        }
    }

    /**
     * Maps frag_id 0 to HomeFragment, 1 to ProfileFragment and 2 to ChangeSecurityFragment; any
     * other id commits nothing.
     */
    public final void showFragment(int frag_id, Bundle bundle) {
        Fragment fragment = null;
        switch (frag_id) {
            case 0: {
                fragment = new HomeFragment();
                fragment.setArguments(null);
                break;
            }
            case 1: {
                fragment = new ProfileFragment();
                fragment.setArguments(null);
                break;
            }
            case 2: {
                fragment = new ChangeSecurityFragment();
                fragment.setArguments(null);
                break;
            }
        }
        if (fragment != null) {
            FragmentManager ft = getSupportFragmentManager();
            int fragCount = getSupportFragmentManager().getBackStackEntryCount();
            FragmentTransaction transaction = ft.beginTransaction();
            transaction.addToBackStack(null);
            // The tag is the back-stack count read before this transaction, so with two entries
            // already stacked the new fragment is tagged "2"; the stack entry itself is unnamed.
            transaction.replace(R.id.content_frame, fragment, "" + fragCount);
            transaction.commit();
        }
    }

    /**
     * Loads the drawable afresh on each call and applies an SRC_ATOP color filter, which paints
     * the color over the drawable's opaque pixels and keeps its shape; selected icons get
     * colorPrimary, others gray2.
     */
    public final void tintMenuIcon(ImageView imageView, int resId, boolean isSelected) {
        Drawable drawable;
        if (isSelected) {

            drawable = ContextCompat.getDrawable(this, resId);
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable = ContextCompat.getDrawable(this, resId);
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.gray2), PorterDuff.Mode.SRC_ATOP);
        }
        imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onBackPressed() {
        Fragment fragment = null;
        FragmentManager ft = getSupportFragmentManager();
        int fragCount = getSupportFragmentManager().getBackStackEntryCount();
        fragment = ft.findFragmentById(R.id.content_frame);
        // An admin user who is already on HomeFragment closes the activity; anyone else closes it
        // when no earlier entry is left to pop. Every other case
        // resets the highlight to home first. The user type is compared ignoring case, so "Admin"
        // also matches.
        if (sessionManager.isLoggedIn() && sessionManager.getUserType().equalsIgnoreCase("admin")) {
            if (fragment instanceof HomeFragment) {
                finish();
            } else {
                updateMenuHighlight(MENU_HOME);
                super.onBackPressed();
            }
        } else if (fragCount <= 1) {
            // Reached by a non-admin or a logged-out session: with one back-stack entry or none,
            // popping would only undo the first fragment replace, so the activity finishes
            // instead.
            finish();
        } else {
            updateMenuHighlight(MENU_HOME);
            getSupportFragmentManager().popBackStack();
        }

    }



    /**
     * Home opens fragment 0 and settings opens fragment 1, a ProfileFragment; each tap pushes a
     * new back-stack entry even when that fragment is already showing, and other views are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id== R.id.home_menu){
            showFragment(0,null);
            updateMenuHighlight(MENU_HOME);
        }else if(id==R.id.settings_menu){
            showFragment(1,null);
            updateMenuHighlight(MENU_SETTINGS);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        showFragment(0,null);
        homeMenu = findViewById(R.id.home_menu);
        settingsMenu = findViewById(R.id.settings_menu);

        homeIcon = findViewById(R.id.ivMenu1);
        settingsIcon = findViewById(R.id.ivMenu2);

        homeLabel = findViewById(R.id.tvMenu1);
        settingsLabel = findViewById(R.id.tvMenu2);


        sessionManager= UserSession.from(this);
        new app.update.ForceUpdateManager(sessionManager).checkForUpdate(this);
        homeMenu.setOnClickListener(this);
        settingsMenu.setOnClickListener(this);

        showFragment(0,null);
        updateMenuHighlight(MENU_HOME);

    }

    /**
     * The null check covers a start with sessionManager unset; normally onCreate has already
     * assigned it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (sessionManager != null) {
            MintUtils.refreshSession(AdminActivity.this, sessionManager);
        }
    }
}
