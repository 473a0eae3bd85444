/*
 * Abstract binding that holds a ConstraintLayout root and two text views passed in by a subclass,
 * with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintHeaderBinding extends ViewDataBinding {    
    /**
     * Set to 0 in the static block and not derived from any view.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    
    // View references
    public final TextView titleText;
    public final TextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public ConstraintHeaderBinding(Object _bindingComponent, View root,
                                     ConstraintLayout rootLayout,
                                     TextView titleText,
                                     TextView valueText) {
        // The 0 tells the base class that this binding observes no fields.
        super(_bindingComponent, root, 0);
        
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        
    
    }
}
