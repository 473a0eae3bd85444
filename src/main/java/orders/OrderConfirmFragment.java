package orders;

/**
 * A pick confirmed in a dialog of its own (ViewActionListener kind 9): confirm() passes the
 * selection back to the callback, and the caller then closes the dialog.
 */
public class OrderConfirmFragment extends ConfirmationFragment {
    public void confirm() {
        if (callback != null) {
            callback.onConfirmed(selectedId, selectedType, selectedName, selectedPosition);
        }
    }
}
