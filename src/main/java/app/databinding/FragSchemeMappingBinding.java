/*
 * Exposes the scheme-mapping screen's views under two sets of names, each view found by id once in
 * the constructor, and inflates frag_scheme_mapping through DataBindingUtil, whose mapper decides
 * the concrete subclass. Where two fields name one view, some repeat the lookup and some copy the
 * field; either way both refer to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragSchemeMappingBinding extends ViewDataBinding {
  // The mapping screens' views under the names both of them read; two names of one view share it.
  public final android.widget.LinearLayout llMain;
  public final android.widget.LinearLayout llImported;
  public final android.view.View viewSplit;
  public final android.widget.TextView tvImportedCount;
  public final android.widget.TextView tvImportedLabel;
  public final android.widget.TextView tvMappingTitle;
  public final android.widget.TextView title;
  public final android.widget.TextView tvMessage;
  public final android.widget.TextView tvNotMappedCount;
  public final android.widget.TextView tvNotMappedLabel;
  public final android.widget.TextView tvToolbarTitle;
  public final android.widget.TextView tvTitle;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView btnBack;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.recyclerview.widget.RecyclerView rvSchemes;
  public final android.widget.Button submitButton;
  public final android.widget.Button btnProceed;
  /**
   * layoutLoading and loadingLayout are one ImportLoaderBinding, so changes made through either
   * name show through the other.
   */
  public final ImportLoaderBinding layoutLoading;
  public final ImportLoaderBinding loadingLayout;


  /**
   * Fixes the observed-field count at 0, unlike the sibling bindings that take it from the
   * subclass.
   */
  protected FragSchemeMappingBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.llMain = root.findViewById(com.iw.jksecurities.R.id.llMain);
    this.llImported = root.findViewById(com.iw.jksecurities.R.id.llImported);
    this.viewSplit = root.findViewById(com.iw.jksecurities.R.id.viewSplit);
    this.tvImportedCount = root.findViewById(com.iw.jksecurities.R.id.tvImportedCount);
    this.tvImportedLabel = root.findViewById(com.iw.jksecurities.R.id.tvImportedLabel);
    this.tvMappingTitle = root.findViewById(com.iw.jksecurities.R.id.tvMappingTitle);
    // Same id as tvMappingTitle, so findViewById returns the same first-matching view.
    this.title = root.findViewById(com.iw.jksecurities.R.id.tvMappingTitle);
    this.tvMessage = root.findViewById(com.iw.jksecurities.R.id.tvMessage);
    this.tvNotMappedCount = root.findViewById(com.iw.jksecurities.R.id.tvNotMappedCount);
    this.tvNotMappedLabel = root.findViewById(com.iw.jksecurities.R.id.tvNotMappedLabel);
    this.tvToolbarTitle = root.findViewById(com.iw.jksecurities.R.id.tvToolbarTitle);
    // Same id as tvToolbarTitle; the same holds for ivBack, recyclerView and their second names
    // below.
    this.tvTitle = root.findViewById(com.iw.jksecurities.R.id.tvToolbarTitle);
    this.ivBack = root.findViewById(com.iw.jksecurities.R.id.ivBack);
    this.btnBack = root.findViewById(com.iw.jksecurities.R.id.ivBack);
    this.recyclerView = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
    this.rvSchemes = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
    this.submitButton = root.findViewById(com.iw.jksecurities.R.id.submitButton);
    // Copies the field rather than looking the view up again; the result is the same view.
    this.btnProceed = this.submitButton;
    // Wraps the view with id layoutLoading once; loadingLayout below reuses this wrapper instead
    // of binding a second time.
    this.layoutLoading = ImportLoaderBinding.bind(root.findViewById(com.iw.jksecurities.R.id.layoutLoading));
    this.loadingLayout = this.layoutLoading;
  }

  public static FragSchemeMappingBinding inflate(android.view.LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  public static FragSchemeMappingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_scheme_mapping, parent, attachToParent);
  }
}
