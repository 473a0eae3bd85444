/*
 * Abstract binding for a header layout holding a search field, two images and two text views, all
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class SearchHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.SearchView searchView;
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.TextView textView;
    /**
     * Typed as the project's CustomTextViewBold, so callers can use its own methods without
     * casting.
     */
    public final CustomTextViewBold boldText;

    public SearchHeaderBinding(Object bindingComponent, View view,
                               androidx.appcompat.widget.SearchView searchView,
                               android.widget.ImageView imageView1,
                               android.widget.ImageView imageView2,
                               android.widget.TextView textView,
                               CustomTextViewBold boldText) {
        // Zero observable fields, so the base class watches no bound variables and never rebinds
        // on its own.
        super(bindingComponent, view, 0);

        this.searchView = searchView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.boldText = boldText;
    }

}
