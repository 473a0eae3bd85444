package app.listener;

import android.view.View;

/** A tap on a row of the home's and drawer's menus, with the row's position. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
