/*
 * Abstract base holding typed references to thirteen views of a form: three check boxes with their
 * linear layouts, a text input and its layout, an auto-complete field, an image, a loading
 * indicator, a scroll view and a text view. Subclasses pass the views in through the constructor,
 * which stores each one in a final field, so the references never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract  class FormCheckBoxBinding extends ViewDataBinding {
  public static final int NO_INCLUDE_ID = 0;

  public final AutoCompleteTextView autoCompleteField;

  public final CheckBox checkBoxFirst;

  public final CheckBox checkBoxSecond;

  public final CheckBox checkBoxThird;

  public final TextInputEditText inputText;

  public final TextInputLayout inputLayout;

  public final ImageView imageView;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final AVLoadingIndicatorView loadingIndicator;

  public final ScrollView scrollView;

  public final TextView textView;

  /**
   * Parameters are positional and don't follow field order: autoCompleteField and inputLayout come
   * after scrollView, so a subclass must pass its views in exactly this sequence.
   */
  public FormCheckBoxBinding(Object bindingComponent, View root, CheckBox checkBoxFirst,
      CheckBox checkBoxSecond, CheckBox checkBoxThird, TextInputEditText inputText,
      ImageView imageView, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, AVLoadingIndicatorView loadingIndicator, ScrollView scrollView,
      AutoCompleteTextView autoCompleteField, TextInputLayout inputLayout, TextView textView) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(bindingComponent, root, 0);
    this.autoCompleteField = autoCompleteField;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.imageView = imageView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.loadingIndicator = loadingIndicator;
    this.scrollView = scrollView;
    this.textView = textView;
  }
}
