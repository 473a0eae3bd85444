/*
 * Keeps the views of an empty profile state: three come from the caller and are stored as given,
 * and five more are found by id under the root once, during construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNoProfileBinding extends ViewDataBinding {
  public final android.widget.Button addProfileButton;
  public final android.widget.Button btnAdd;
  public final android.widget.LinearLayout emptyView;
  public final android.widget.ImageView ivHeaderIcon;
  public final android.widget.TextView secondaryText;

  public final android.widget.RelativeLayout noProfileLayout;
  public final android.widget.TextView tvCreateProfile;
  public final android.widget.TextView tvDoItLater;

  protected BaseNoProfileBinding(Object bindingComponent, View root, android.widget.RelativeLayout noProfileLayout, android.widget.TextView tvCreateProfile, android.widget.TextView tvDoItLater) {
    super(bindingComponent, root, 0);
    this.noProfileLayout = noProfileLayout;
    this.tvCreateProfile = tvCreateProfile;
    this.tvDoItLater = tvDoItLater;
      // These lookups run after super and search the whole tree from root, and each gives null
      // when the layout lacks that id, so code using btnAdd or the others must allow for null.
      this.addProfileButton = root.findViewById(com.iw.jksecurities.R.id.addProfileButton);
      this.btnAdd = root.findViewById(com.iw.jksecurities.R.id.btnAdd);
      this.emptyView = root.findViewById(com.iw.jksecurities.R.id.emptyView);
      this.ivHeaderIcon = root.findViewById(com.iw.jksecurities.R.id.ivHeaderIcon);
      this.secondaryText = root.findViewById(com.iw.jksecurities.R.id.secondaryText);
  }
}
