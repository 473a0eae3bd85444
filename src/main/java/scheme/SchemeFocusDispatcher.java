package scheme;

import android.view.View;

import androidx.appcompat.widget.SearchView;

/**
 * Focus of the scheme screens' search boxes, by kind. Kind 0 (TopSchemesFragment): a box that
 * loses focus with no query folds away and the title shows again.
 */
public final class SchemeFocusDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public SchemeFocusDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 0) {
            TopSchemesFragment fragment = (TopSchemesFragment) target;
            SearchView searchView = fragment.binding.etSearchView;
            if (!hasFocus && searchView.getQuery().length() == 0) {
                searchView.setVisibility(View.GONE);
                fragment.binding.tvToolbarVelvoZo.setVisibility(View.VISIBLE);
            }
        }
    }
}
