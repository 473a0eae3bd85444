/*
 * Builds a data binding over an already inflated view tree and passes its views to
 * ProfileSummaryBinding. A static table assigns each view id a slot number. The public constructor
 * has mapBindings fill a 38-slot array from the tree, and the private constructor hands the slots
 * to the superclass in slot order. Slot 14 does not hold a plain view: it holds the binding of an
 * included toolbar layout, which is then linked back to this binding. Construction ends by tagging
 * the root and requesting a first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fragment_contact_v2. */
public class FragmentContactV2Binding extends ProfileSummaryBinding {
  /**
   * Describes the included layouts: one include sits under the root (slot 0), and its binding
   * lands in slot 14.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // 38 is the slot count, one more than the highest slot, 37, and it must match the count passed
    // to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(38);
    sIncludes.setIncludes(0, new int[] {14}, new int[] {R.layout.toolbar_back_and_title}, new String[] {"toolbar_back_and_title"});
    // Maps view id to slot; mapBindings stores the view carrying each id at that index. Slot 14
    // has no entry because the registered include fills it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logoImage, 1);
    sViewsWithIds.put(R.id.infoLayout, 2);
    sViewsWithIds.put(R.id.detailsLayout, 3);
    sViewsWithIds.put(R.id.summaryLayout, 4);
    sViewsWithIds.put(R.id.actionLayout, 5);
    sViewsWithIds.put(R.id.relAbout, 6);
    sViewsWithIds.put(R.id.relFaq, 7);
    sViewsWithIds.put(R.id.thirdRow, 8);
    sViewsWithIds.put(R.id.fourthRow, 9);
    sViewsWithIds.put(R.id.relPrivacy, 10);
    sViewsWithIds.put(R.id.relTerm, 11);
    sViewsWithIds.put(R.id.seventhRow, 12);
    sViewsWithIds.put(R.id.listView, 13);
    sViewsWithIds.put(R.id.tvAddressLink, 15);
    sViewsWithIds.put(R.id.subtitleText, 16);
    sViewsWithIds.put(R.id.valueText, 17);
    sViewsWithIds.put(R.id.tvCall1, 18);
    sViewsWithIds.put(R.id.summaryText, 19);
    sViewsWithIds.put(R.id.tvCall3, 20);
    sViewsWithIds.put(R.id.tvCall4, 21);
    sViewsWithIds.put(R.id.feeText, 22);
    sViewsWithIds.put(R.id.tvEmailManagerDesc, 23);
    sViewsWithIds.put(R.id.noteText, 24);
    sViewsWithIds.put(R.id.footerText, 25);
    sViewsWithIds.put(R.id.regularLabel, 26);
    sViewsWithIds.put(R.id.tvLevelCemail, 27);
    sViewsWithIds.put(R.id.tvLevelCphone, 28);
    sViewsWithIds.put(R.id.detailText1, 29);
    sViewsWithIds.put(R.id.tvLink1, 30);
    sViewsWithIds.put(R.id.tvLink2, 31);
    sViewsWithIds.put(R.id.tvLink3, 32);
    sViewsWithIds.put(R.id.tvLink4, 33);
    sViewsWithIds.put(R.id.tvLink5, 34);
    sViewsWithIds.put(R.id.detailText7, 35);
    sViewsWithIds.put(R.id.tvWebManagerDesc, 36);
    sViewsWithIds.put(R.id.detailText9, 37);
  }

  /**
   * Public entry point. mapBindings walks root once and returns a 38-element array in which slot 0
   * is the root; any slot whose view is not found stays null.
   */
  public FragmentContactV2Binding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private FragmentContactV2Binding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow slot order 1 to 37, each cast to the type the superclass expects. Slot 14
    // is cast to CardItemBinding2, the included layout's binding, and custom text views fill slots
    // 26 to 28. A view of a different class throws ClassCastException here.
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[10], (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[13], (app.databinding.CardItemBinding2) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (lorvabex.utils.customView.CustomTextViewRegular) bindings[26], (lorvabex.utils.customView.CustomTextViewRegular) bindings[27], (lorvabex.utils.customView.CustomTextViewRegular) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37]);
    // The include may be absent from the inflated tree, so the container link is set only when
    // slot 14 was filled; the link makes the child binding report to this one.
    if (bindings[14] != null) {
      ((ViewDataBinding) bindings[14]).mContainingBinding = this;
    }
    // Tagging the root lets DataBindingUtil.getBinding find this instance from the view later.
    root.setTag(R.id.dataBinding, this);
    // Marks every binding dirty and requests the first binding pass.
    invalidateAll();
  }
}
