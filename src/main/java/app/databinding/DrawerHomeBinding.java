/*
 * Holds the views of a drawer screen, including two nested bindings passed in and a third nested
 * binding bound from the root by id. The constructor stores the given references and then binds
 * that third section. There is no binding logic of its own; rebinding is left to ViewDataBinding
 * and subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerHomeBinding extends ViewDataBinding {
    public final AsOnDateBinding asOnLayout;


    @NonNull
    public final DashboardBinding3 headerContent;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView iconHome;

    @NonNull
    public final ImageView iconLogout;

    @NonNull
    public final ImageView iconProfile;

    @NonNull
    public final ImageView iconSearch;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RecyclerView menuList;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProfileHeaderBinding menuContent;

    /**
     * The parameter order differs from the field order, with toolbar and the two nested bindings
     * first. Callers must follow this signature, not the declarations.
     */
    public DrawerHomeBinding(@NonNull Object _bindingComponent, @NonNull View _root, @NonNull Toolbar toolbar, @NonNull ProfileHeaderBinding menuContent, @NonNull DashboardBinding3 headerContent,@NonNull DrawerLayout drawerLayout, @NonNull FrameLayout contentFrame, @NonNull ImageView iconHome, @NonNull ImageView iconSearch, @NonNull ImageView iconProfile, @NonNull ImageView iconLogout, @NonNull LinearLayout bottomBar, @NonNull RecyclerView menuList) {
        // Reserves two slots for observed local fields in ViewDataBinding, where the other
        // abstract bindings here reserve none.
        super(_bindingComponent, _root, 2);
        this.drawerLayout = drawerLayout;
        this.headerContent = headerContent;
        this.contentFrame = contentFrame;
        this.iconHome = iconHome;
        this.iconSearch = iconSearch;
        this.iconProfile = iconProfile;
        this.iconLogout = iconLogout;
        this.bottomBar = bottomBar;
        this.menuList = menuList;
        this.toolbar = toolbar;
        this.menuContent = menuContent;
    // Runs after every other field is stored. It looks up the view under R.id.asOnLayout and hands
    // it to AsOnDateBinding.bind.
    this.asOnLayout = AsOnDateBinding.bind(_root.findViewById(com.iw.jksecurities.R.id.asOnLayout));
}
}
