package app.listeners2;

import android.view.View;

import app.dashboard3.InvestmentSummaryAdapter;

/** A summary row's click: tells the adapter's listener which row was picked. */
public final class ListClickRouter implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public ListClickRouter(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((InvestmentSummaryAdapter) target).listener.onItemSelected(position);
    }
}
