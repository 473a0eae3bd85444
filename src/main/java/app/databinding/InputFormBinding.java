/*
 * Abstract binding for a small input screen that holds six view references, with static inflate
 * helpers that delegate to DataBindingUtil.
 */
package app.databinding;

import android.view.View;

public abstract class InputFormBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Passed to ViewDataBinding as the observable field count; 0 means no variables are watched.
     */
    public static final int initialFlags = 0;

    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout linearLayout;
    public final com.google.android.material.textfield.TextInputEditText textInput;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;

    public InputFormBinding(Object bindingComponent, View view, android.widget.ImageView imageView, android.widget.LinearLayout linearLayout, com.google.android.material.textfield.TextInputEditText textInput, android.widget.TextView textView1, android.widget.TextView textView2, android.widget.TextView textView3) {
        super(bindingComponent, view, initialFlags);

        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textInput = textInput;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }


  public static InputFormBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and false, the inflated view is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static InputFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate infers its return type here, so if the binding for that layout is
    // not an InputFormBinding, the call fails with ClassCastException at runtime.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.activity_forgot_password, parent, attachToParent);
  }
}
