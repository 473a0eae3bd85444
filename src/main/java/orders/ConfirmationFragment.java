package orders;

import androidx.fragment.app.DialogFragment;

/**
 * A pick confirmed in a dialog (ClickRouter kind 20): in mode "r" the selection goes back to the
 * callback, and the dialog closes in every mode.
 */
public class ConfirmationFragment extends DialogFragment {
    public interface Callback {
        void onConfirmed(String id, String type, String name, int position);
    }

    public String mode = "";
    public Callback callback;
    public String selectedId = "";
    public String selectedType = "";
    public String selectedName = "";
    public int selectedPosition;

    public void closeDialog() {
        dismiss();
    }
}
