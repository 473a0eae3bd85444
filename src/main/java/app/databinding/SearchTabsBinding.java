/*
 * Abstract binding for a tabbed screen with a search view, three images, a tab layout, a custom
 * view pager and a bold title. The constructor stores the supplied views, looks up two more by id
 * and exposes two aliases for existing views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewBold;

public abstract class SearchTabsBinding extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputEditText etDate;
  public final android.widget.ImageView iconFilter;
  public final android.view.View titleView;
  public final android.view.View btnAddNew;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final SearchView searchView;

  public final CustomViewPager viewPager;

  public final TabLayout tabLayout;

  public final ImageView thirdImage;

  public final CustomTextViewBold titleText;

  /**
   * The binding component is the last parameter here, but it still goes first to super.
   */
  public SearchTabsBinding(View _root,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, SearchView searchView,
      TabLayout tabLayout, CustomViewPager viewPager, CustomTextViewBold titleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.searchView = searchView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
      // etDate and iconFilter are null if the root has no view with that id.
      this.etDate = _root.findViewById(com.iw.jksecurities.R.id.etDate);
      this.iconFilter = _root.findViewById(com.iw.jksecurities.R.id.iconFilter);
      // titleView and btnAddNew are the same objects as titleText and thirdImage.
      this.titleView = titleText;
      this.btnAddNew = thirdImage;
  }
}
