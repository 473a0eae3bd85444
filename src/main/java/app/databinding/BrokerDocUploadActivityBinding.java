package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/broker_doc_upload_activity. */
public class BrokerDocUploadActivityBinding extends ViewDataBinding {
  public final lorvabex.utils.customView.CustomButton actionButton;
  /** The submit button, as the submit checks name it. */
  public final lorvabex.utils.customView.CustomButton btnSubmit;
  public final android.widget.ImageView imageFour;
  public final android.widget.ImageView imageOne;
  public final android.widget.ImageView imageThree;
  public final android.widget.ImageView imageTwo;
  public final androidx.recyclerview.widget.RecyclerView listOne;
  public final androidx.recyclerview.widget.RecyclerView listTwo;
  public final android.widget.TextView textRegular;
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
  }

  public BrokerDocUploadActivityBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private BrokerDocUploadActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.actionButton = (lorvabex.utils.customView.CustomButton) bindings[1];
    this.btnSubmit = this.actionButton;
    this.imageFour = (android.widget.ImageView) bindings[2];
    this.imageOne = (android.widget.ImageView) bindings[3];
    this.imageThree = (android.widget.ImageView) bindings[4];
    this.imageTwo = (android.widget.ImageView) bindings[5];
    this.listOne = (androidx.recyclerview.widget.RecyclerView) bindings[6];
    this.listTwo = (androidx.recyclerview.widget.RecyclerView) bindings[7];
    this.textRegular = (android.widget.TextView) bindings[8];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
