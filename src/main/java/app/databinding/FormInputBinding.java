/*
 * Keeps references to a form's header text, icon, two text inputs with their wrapping layouts, and
 * the binding of an included layout. A subclass passes all of them to the constructor once, and
 * the public final fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView headerText;
    public final TextInputEditText primaryInput;
    public final TextInputEditText secondaryInput;
    public final TextInputLayout primaryLayout;
    public final TextInputLayout secondaryLayout;
    public final IncludedFormBinding includedBinding;

    public FormInputBinding(Object bindingComponent, View root, TextView headerText,
                            TextInputEditText primary, TextInputEditText secondary,
                            TextInputLayout primaryLayout, TextInputLayout secondaryLayout,
                            IncludedFormBinding includedBinding, ImageView iconView) {
        // The third argument, 1, reserves one local observable field slot in ViewDataBinding,
        // while the other abstract bindings shown pass 0.
        super(bindingComponent, root, 1);
        this.headerText = headerText;
        this.primaryInput = primary;
        this.secondaryInput = secondary;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.includedBinding = includedBinding;
        this.iconView = iconView;
    }

}
