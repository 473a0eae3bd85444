/*
 * Binds layout broker_doc_upload_activity onto PortfolioBinding. Eleven ids are mapped to slots
 * one to eleven, mapBindings fills a twelve-slot array from the tree, and each slot is cast and
 * handed to the base constructor. The submit button is also exposed as btnSubmit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

/** Binding of layout/broker_doc_upload_activity. */
public class BrokerDocUploadActivityBinding extends PortfolioBinding {
  /** The submit button, as the submit checks name it. */
  public final lorvabex.utils.customView.CustomButton btnSubmit;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.imageFour, 2);
    sViewsWithIds.put(R.id.imageOne, 3);
    sViewsWithIds.put(R.id.imageThree, 4);
    sViewsWithIds.put(R.id.imageTwo, 5);
    sViewsWithIds.put(R.id.listOne, 6);
    sViewsWithIds.put(R.id.listTwo, 7);
    sViewsWithIds.put(R.id.textRegular, 8);
    sViewsWithIds.put(R.id.container, 9);
    sViewsWithIds.put(R.id.textBoldOne, 10);
    sViewsWithIds.put(R.id.textBoldTwo, 11);
  }

  public BrokerDocUploadActivityBinding(View root, DataBindingComponent bindingComponent) {
    // Twelve slots cover the eleven mapped ids plus slot zero, which no id in the map uses.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private BrokerDocUploadActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots go in the base's parameter order, not slot order. For example, slot 9 (container) goes
    // second, and the images follow as slots 3, 5, 4 and 2, that is imageOne, imageTwo, imageThree
    // and imageFour. A missing view arrives as null, and a view of another type makes its cast
    // throw ClassCastException.
    super(bindingComponent, root, (lorvabex.utils.customView.CustomButton) bindings[1], (android.widget.LinearLayout) bindings[9], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (lorvabex.utils.customView.CustomTextViewRegular) bindings[8], (lorvabex.utils.customView.CustomTextViewBold) bindings[10], (lorvabex.utils.customView.CustomTextViewBold) bindings[11]);
    // btnSubmit is the same object as the inherited actionButton, read after super has set it.
    this.btnSubmit = this.actionButton;
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
