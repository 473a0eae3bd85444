/*
 * Forwards a click on a calculator row to the listener, passing the row position bound at creation
 * so the receiver knows which calculator was chosen.
 */
package app.dashboard3;

import android.view.View;

public final class CalculatorItemClickListener implements View.OnClickListener {
    public final CalculatorMenuAdapter.OnCalculatorClickListener listener;
    public final int position;

    public CalculatorItemClickListener(CalculatorMenuAdapter.OnCalculatorClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onCalculatorSelected(position);
    }
}
