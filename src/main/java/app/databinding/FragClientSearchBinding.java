/*
 * Binds layout frag_client_search. mapBindings fills a six-slot array by id, with slot 0 for the
 * root and slots 1–5 for the clear icon, search field, result list, field layout and empty text.
 * The constructor copies each slot into its typed field. The two inflate methods create the
 * binding through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_client_search. */
public class FragClientSearchBinding extends ViewDataBinding {

  public final android.widget.ImageView clearIcon;
  public final com.google.android.material.textfield.TextInputEditText etClientSearch;
  public final androidx.recyclerview.widget.RecyclerView resultList;
  public final com.google.android.material.textfield.TextInputLayout tilClientSearch;
  public final android.widget.TextView emptyText;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers here must match the indices the constructor reads. The array size passed to
    // mapBindings, 6, must exceed the largest slot, 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clearIcon, 1);
    sViewsWithIds.put(R.id.etClientSearch, 2);
    sViewsWithIds.put(R.id.resultList, 3);
    sViewsWithIds.put(R.id.tilClientSearch, 4);
    sViewsWithIds.put(R.id.emptyText, 5);
  }

  public FragClientSearchBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragClientSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // A missing id leaves its field null, and a view of the wrong class fails the cast with
    // ClassCastException.
    this.clearIcon = (android.widget.ImageView) bindings[1];
    this.etClientSearch = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.resultList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.tilClientSearch = (com.google.android.material.textfield.TextInputLayout) bindings[4];
    this.emptyText = (android.widget.TextView) bindings[5];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragClientSearchBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  public static FragClientSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_client_search, parent, attachToParent);
  }
}
