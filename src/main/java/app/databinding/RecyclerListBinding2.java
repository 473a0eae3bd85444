/*
 * Abstract binding that keeps a single RecyclerView for subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends BottomsheetFilterClientSearchBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView list;

    static {
        // Because it is set in a static block, DEFAULT_VALUE is not a compile-time constant, and
        // callers read it at run time.
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBinding2(Object bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, 0);
        this.list = list;
    }
}
