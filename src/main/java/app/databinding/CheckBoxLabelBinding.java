/*
 * Exposes a checkbox row. cbItem and tvValue come from the caller, while checkbox and labelText
 * are found by id in the root's tree.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class CheckBoxLabelBinding extends ViewDataBinding {
    public final android.widget.CheckBox checkbox;
    public final android.widget.TextView labelText;

    public static final int DEFAULT_FLAGS;
    public final CheckBox cbItem;
    public final CustomTextViewRegular tvValue;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CheckBoxLabelBinding(Object _bindingComponent, View _root
        , CheckBox checkBox, CustomTextViewRegular headline1) {
      super(_bindingComponent, _root, 0);
      this.cbItem = checkBox;
      this.tvValue = headline1;
        // findViewById returns null when no descendant has the id, so these two fields can be null
        // even when the passed views are set.
        this.checkbox = _root.findViewById(com.iw.jksecurities.R.id.checkbox);
        this.labelText = _root.findViewById(com.iw.jksecurities.R.id.labelText);
    }
}
