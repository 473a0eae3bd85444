/*
 * Abstract binding that keeps a material card and its icon image, both passed in by a subclass,
 * and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView iconImage;

    public MaterialCardBinding(Object _bindingComponent, View root, 
                                MaterialCardView cardView,
                                ImageView iconImage) {
        // Zero observable local fields are registered with the base class.
        super(_bindingComponent, root, 0);
        this.cardView = cardView;
        this.iconImage = iconImage;
    }
}
