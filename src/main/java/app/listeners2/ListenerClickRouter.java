/*
 * Passes a row's button tap to the CanListAdapter action listener kept in target, as onItemDelete
 * with the row position.
 */
package app.listeners2;

import android.view.View;

import app.forms.CanListAdapter;

/** A pending onboarding row's action button: the listener opens that row. */
public final class ListenerClickRouter implements View.OnClickListener {
    /**
     * The position is fixed when the router is built and does not follow later changes to the
     * list.
     */
    public final int position;
    public final int kind;
    public final Object target;

    public ListenerClickRouter(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((CanListAdapter.OnItemActionListener) target).onItemDelete(position);
    }
}
