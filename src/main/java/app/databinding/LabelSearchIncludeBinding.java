/*
 * Holds the create-note button, the card and the label list of an included search layout. A
 * subclass finds the views and passes them in. There is no inflate method, so the binding is only
 * reached through a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelSearchIncludeBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton btnCreateNote;
  public final com.google.android.material.card.MaterialCardView cardView;
  public final androidx.recyclerview.widget.RecyclerView rvLabel;

  /**
   * Stores the three views as given and tracks no observable local fields.
   */
  protected LabelSearchIncludeBinding(Object bindingComponent, View root, com.google.android.material.button.MaterialButton btnCreateNote, com.google.android.material.card.MaterialCardView cardView, androidx.recyclerview.widget.RecyclerView rvLabel) {
    super(bindingComponent, root, 0);
    this.btnCreateNote = btnCreateNote;
    this.cardView = cardView;
    this.rvLabel = rvLabel;
  }
}
