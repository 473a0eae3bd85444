/*
 * Keeps the views of a broadcast form. Title, message and link fields, an image pick area and a
 * text counter come from the caller. Seven document upload views are found by id under the root
 * once, in the constructor. A view whose id the layout lacks stays null, and nothing here reads or
 * sets the views' contents.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BroadcastBaseBinding extends ViewDataBinding {
  public final android.widget.ImageView ivClear;
  public final android.widget.ImageView ivUpload;
  public final android.widget.LinearLayout layoutUpload;
  public final android.widget.TextView tvDocumentName;
  public final android.widget.TextView tvDocumentSize;
  public final android.widget.TextView tvDocumentType;
  public final android.widget.TextView tvUpload;

  /**
   * This group comes from the caller; the seven fields above it come from findViewById.
   */
  public final android.widget.EditText etLink;
  public final android.widget.EditText etMessage;
  public final android.widget.EditText etTitle;
  public final android.widget.ImageView ivCancel;
  public final android.widget.ImageView ivRing;
  public final android.widget.ImageView ivUploadCheque;
  public final android.widget.RelativeLayout llBroadcast;
  public final android.widget.RelativeLayout llImageUpload;
  public final android.widget.LinearLayout llPreviewSend;
  public final android.widget.TextView tvImageName;
  public final android.widget.TextView tvTextCount;

  /**
   * No argument is checked, so a null view stays null in its field.
   */
  protected BroadcastBaseBinding(Object bindingComponent, View root, android.widget.EditText etLink, android.widget.EditText etMessage, android.widget.EditText etTitle, android.widget.ImageView ivCancel, android.widget.ImageView ivRing, android.widget.ImageView ivUploadCheque, android.widget.RelativeLayout llBroadcast, android.widget.RelativeLayout llImageUpload, android.widget.LinearLayout llPreviewSend, android.widget.TextView tvImageName, android.widget.TextView tvTextCount) {
    super(bindingComponent, root, 0);
    this.etLink = etLink;
    this.etMessage = etMessage;
    this.etTitle = etTitle;
    this.ivCancel = ivCancel;
    this.ivRing = ivRing;
    this.ivUploadCheque = ivUploadCheque;
    this.llBroadcast = llBroadcast;
    this.llImageUpload = llImageUpload;
    this.llPreviewSend = llPreviewSend;
    this.tvImageName = tvImageName;
    this.tvTextCount = tvTextCount;
      // The lookups search the whole tree from root and run only once, so views added later are
      // not seen, and ids missing from the layout give null.
      this.ivClear = root.findViewById(com.iw.jksecurities.R.id.ivClear);
      this.ivUpload = root.findViewById(com.iw.jksecurities.R.id.ivUpload);
      this.layoutUpload = root.findViewById(com.iw.jksecurities.R.id.layoutUpload);
      this.tvDocumentName = root.findViewById(com.iw.jksecurities.R.id.tvDocumentName);
      this.tvDocumentSize = root.findViewById(com.iw.jksecurities.R.id.tvDocumentSize);
      this.tvDocumentType = root.findViewById(com.iw.jksecurities.R.id.tvDocumentType);
      this.tvUpload = root.findViewById(com.iw.jksecurities.R.id.tvUpload);
  }
}
