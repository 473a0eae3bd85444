/*
 * Holds one list row: the ivMeatBall image plus client name, created-at, initiated-by, source and
 * status texts. A subclass passes them all in, and the constructor stores them unchanged, tracking
 * no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CasItemListBinding extends ViewDataBinding {
  public final android.widget.ImageView ivMeatBall;
  public final android.widget.TextView tvClientName;
  public final android.widget.TextView tvCreatedAt;
  public final android.widget.TextView tvInitiatedBy;
  public final android.widget.TextView tvSource;
  public final android.widget.TextView tvStatus;

  /**
   * Five TextView arguments follow the image, so a swapped pair still compiles but shows a text in
   * the wrong place.
   */
  protected CasItemListBinding(Object bindingComponent, View root, android.widget.ImageView ivMeatBall, android.widget.TextView tvClientName, android.widget.TextView tvCreatedAt, android.widget.TextView tvInitiatedBy, android.widget.TextView tvSource, android.widget.TextView tvStatus) {
    super(bindingComponent, root, 0);
    this.ivMeatBall = ivMeatBall;
    this.tvClientName = tvClientName;
    this.tvCreatedAt = tvCreatedAt;
    this.tvInitiatedBy = tvInitiatedBy;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
  }
}
