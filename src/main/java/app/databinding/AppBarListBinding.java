/*
 * Holds final references to an app-bar list screen's views, all handed in by a subclass
 * constructor except rvIncompleteProfile, which is looked up by id under the root once the others
 * are stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class AppBarListBinding extends ViewDataBinding {
  /**
   * Not a constructor parameter; filled from the root by findViewById, so it is null when the root
   * has no rv_incomplete_profile view.
   */
  public final androidx.recyclerview.widget.RecyclerView rvIncompleteProfile;


  public final AppBarLayout appBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CardView headerCard;

  public final ImageView headerImage;

  public final RecyclerView itemList;

  public final LoadingBinding contentInclude;

  public final CustomTextViewRegular emptyText;

  public final TextView footerText;

  public AppBarListBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, TextView titleText, TextView subtitleText, CardView headerCard,
      ImageView headerImage, RecyclerView itemList, LoadingBinding contentInclude,
      CustomTextViewRegular emptyText, TextView footerText) {
    // The 1 sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerCard = headerCard;
    this.headerImage = headerImage;
    this.itemList = itemList;
    this.contentInclude = contentInclude;
    this.emptyText = emptyText;
    this.footerText = footerText;
      // Needs a non-null _root; a null root fails here with NullPointerException after every other
      // field is already set.
      this.rvIncompleteProfile = _root.findViewById(com.iw.jksecurities.R.id.rv_incomplete_profile);
  }
}
