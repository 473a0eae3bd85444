/*
 * Abstract binding base that asks ViewDataBinding for one local field slot and keeps the given
 * ProfileHeaderBinding in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding extends ViewDataBinding {


    public IncludedLayoutBinding(Object bindingComponent, View root, final ProfileHeaderBinding layoutBinding) {
        super(bindingComponent,root,1);
        this.layoutBinding = layoutBinding;
    }


    public final ProfileHeaderBinding layoutBinding;
}
