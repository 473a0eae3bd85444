/*
 * Holds the views of one list row: an action picker, plus name, PAN label and value, arnValue,
 * holding code, tax status and created-at texts. A subclass finds them and passes them in, and the
 * constructor only stores them, tracking no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CanListItemBinding extends ViewDataBinding {
  /**
   * The action control is an AutoCompleteTextView rather than a Button, so actions appear as
   * suggestions from its adapter.
   */
  public final android.widget.AutoCompleteTextView actionButton;
  public final android.widget.TextView arnValue;
  public final android.widget.TextView createdAtValue;
  public final android.widget.TextView holdingCodeValue;
  public final android.widget.TextView nameView;
  public final android.widget.TextView panLabel;
  public final android.widget.TextView panValue;
  public final android.widget.TextView taxStatusValue;

  /**
   * Every argument after the first is a TextView, so their order must match the fields exactly or
   * texts land in the wrong views.
   */
  protected CanListItemBinding(Object bindingComponent, View root, android.widget.AutoCompleteTextView actionButton, android.widget.TextView arnValue, android.widget.TextView createdAtValue, android.widget.TextView holdingCodeValue, android.widget.TextView nameView, android.widget.TextView panLabel, android.widget.TextView panValue, android.widget.TextView taxStatusValue) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.arnValue = arnValue;
    this.createdAtValue = createdAtValue;
    this.holdingCodeValue = holdingCodeValue;
    this.nameView = nameView;
    this.panLabel = panLabel;
    this.panValue = panValue;
    this.taxStatusValue = taxStatusValue;
  }
}
