package app.forms;

import androidx.fragment.app.Fragment;

import app.databinding.FormContentBinding;

/** The transaction filter form: its first-issuance option (v1stIssuance) follows the buy box. */
public class FormFragment extends Fragment {
    public FormContentBinding binding;

    /** A first issuance is a buy, so the option is off while buys are not picked. */
    public boolean shouldDisableIssuance() {
        return binding == null || !binding.cbBuy.isChecked();
    }
}
