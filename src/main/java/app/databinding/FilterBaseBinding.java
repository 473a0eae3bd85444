/*
 * Holds a filter panel's views as fields supplied by the caller: two AutoCompleteTextView pickers,
 * apply and reset text buttons, a close icon, two input layouts, and title, start and end labels.
 * The list is not among them and is found on demand through getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterBaseBinding extends ViewDataBinding {
  public final android.widget.AutoCompleteTextView atClients;
  public final android.widget.AutoCompleteTextView atUserType;
  public final android.widget.TextView btApply;
  public final android.widget.TextView btReset;
  public final android.widget.ImageView ivClose;
  public final com.google.android.material.textfield.TextInputLayout tiSearch;
  public final com.google.android.material.textfield.TextInputLayout tiUserType;
  public final android.widget.TextView tvEnd;
  public final android.widget.TextView tvFilterTitle;
  public final android.widget.TextView tvSTart;

  /**
   * No observable fields are declared, since the count passed up is 0.
   */
  protected FilterBaseBinding(Object bindingComponent, View root, android.widget.AutoCompleteTextView atClients, android.widget.AutoCompleteTextView atUserType, android.widget.TextView btApply, android.widget.TextView btReset, android.widget.ImageView ivClose, com.google.android.material.textfield.TextInputLayout tiSearch, com.google.android.material.textfield.TextInputLayout tiUserType, android.widget.TextView tvEnd, android.widget.TextView tvFilterTitle, android.widget.TextView tvSTart) {
    super(bindingComponent, root, 0);
    this.atClients = atClients;
    this.atUserType = atUserType;
    this.btApply = btApply;
    this.btReset = btReset;
    this.ivClose = ivClose;
    this.tiSearch = tiSearch;
    this.tiUserType = tiUserType;
    this.tvEnd = tvEnd;
    this.tvFilterTitle = tvFilterTitle;
    this.tvSTart = tvSTart;
  }

  /** The filter's list (R.id.recyclerList in order_filter), shown once a level is picked. */
  public androidx.recyclerview.widget.RecyclerView getRecyclerList() {
    // The lookup runs on every call and is not cached. It returns null when the inflated root has
    // no view with that id, so callers must check before use.
    return getRoot().findViewById(com.iw.jksecurities.R.id.recyclerList);
  }
}
