/*
 * Exposes the note layout's title, subtitle, description, download button and layout, two dividers
 * and RichEditor as typed fields, resolved by id under the root when a subclass constructs the
 * binding. The static inflate methods create the binding for frag_view_note through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragViewNoteBinding extends ViewDataBinding {
  public final android.widget.TextView descriptionText;
  public final android.view.View dividerA;
  public final android.view.View dividerB;
  public final android.widget.Button downloadBtn;
  public final android.widget.LinearLayout downloadLayout;
  public final lorvabex.utils.richtext.RichEditor richEditor;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;

  protected FragViewNoteBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // Each lookup yields null if the inflated tree has no view with that id.
    this.descriptionText = root.findViewById(com.iw.jksecurities.R.id.descriptionText);
    this.dividerA = root.findViewById(com.iw.jksecurities.R.id.dividerA);
    this.dividerB = root.findViewById(com.iw.jksecurities.R.id.dividerB);
    this.downloadBtn = root.findViewById(com.iw.jksecurities.R.id.downloadBtn);
    this.downloadLayout = root.findViewById(com.iw.jksecurities.R.id.downloadLayout);
    this.richEditor = root.findViewById(com.iw.jksecurities.R.id.richEditor);
    this.subtitleText = root.findViewById(com.iw.jksecurities.R.id.subtitleText);
    this.titleText = root.findViewById(com.iw.jksecurities.R.id.titleText);
  }

  public static FragViewNoteBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static FragViewNoteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate creates the binding for frag_view_note, and its generic return value
    // is cast to this type on return.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_view_note, parent, attachToParent);
  }
}
