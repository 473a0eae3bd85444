/*
 * Builds the accounts screen from a JSON array passed in the fragment arguments. onCreateView
 * parses that array into accountList, which the adapter reads directly by position, and it also
 * sets up the two fixed spinners of the edit form. A tap on a row shows a yes/cancel dialog. Only
 * the yes button goes further, through BankAccountClickListener, which gets the dialog, the
 * adapter and the row's position. A missing or unparseable argument leaves the list empty instead
 * of failing.
 */
package app.bankaccounts;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.listeners2.BankAccountClickListener;

/**
 * The investor's bank accounts as the "accounts" argument (a JSON array) lists them, with the form
 * that edits one: a tap on a row asks to edit it, and BankAccountClickListener fills the form.
 */
public class BankAccountsFragment extends Fragment {
    /**
     * Holds the form's views; it is assigned in onCreateView, so it is null before the view
     * exists.
     */
    public Views binding;
    /**
     * AccountAdapter reads this list by position. It is cleared and refilled on every
     * onCreateView, so a recreated view does not show the rows twice.
     */
    public final ArrayList<JSONObject> accountList = new ArrayList<>();
    public JSONObject selectedAccountJson = new JSONObject();
    /**
     * Starts at -1, which is never a valid row position.
     */
    public int selectedAccountPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_bank_accounts, container, false);
        binding = new Views(root);
        // Savings first ("SB"), then current; the relations in the order G, M and self.
        binding.accountTypeSpinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.spinner_view, new String[] {"Savings", "Current"}));
        binding.relationSpinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.spinner_view, new String[] {"Guardian", "Mother", "Self"}));
        Bundle args = getArguments();
        // With no arguments, or with a missing or malformed "accounts" string, accounts is null
        // and the list stays empty.
        JSONArray accounts = args == null ? null : parse(args.getString("accounts"));
        accountList.clear();
        // The null check sits in the loop condition, so a null array runs zero iterations.
        for (int i = 0; accounts != null && i < accounts.length(); i++) {
            accountList.add(accounts.optJSONObject(i));
        }
        binding.accountRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.accountRecyclerView.setAdapter(new AccountAdapter(this));
        return root;
    }

    /**
     * Every parse failure is swallowed and reported as null, the same as a missing argument. For
     * example, "[{\"bankName\":\"X\"}]" gives a one-element array, while "{}" (an object, not an
     * array) gives null.
     */
    private static JSONArray parse(String json) {
        try {
            return json == null ? null : new JSONArray(json);
        } catch (Exception e) {
            return null;
        }
    }

    /** The list and the edit form of layout/frag_bank_accounts. */
    public static final class Views {
        public final RecyclerView accountRecyclerView;
        public final EditText ifscEditText;
        public final EditText accountNumberEditText;
        public final AutoCompleteTextView bankNameDropdown;
        public final Spinner accountTypeSpinner;
        public final Spinner relationSpinner;

        Views(View root) {
            accountRecyclerView = root.findViewById(R.id.accountRecyclerView);
            ifscEditText = root.findViewById(R.id.ifscEditText);
            accountNumberEditText = root.findViewById(R.id.accountNumberEditText);
            bankNameDropdown = root.findViewById(R.id.bankNameDropdown);
            accountTypeSpinner = root.findViewById(R.id.accountTypeSpinner);
            relationSpinner = root.findViewById(R.id.relationSpinner);
        }
    }

    /** One row an account: bank and account number. */
    public static final class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final BankAccountsFragment fragment;

        public AccountAdapter(BankAccountsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed. text1
            // shows the bank and text2 the number.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject account = fragment.accountList.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(account.optString("bankName"));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(account.optString("accountNo"));
            // The position is read with getAdapterPosition when the row is tapped, not at bind
            // time, so it follows moves since the bind.
            holder.itemView.setOnClickListener(v -> {
                AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
                        .setMessage(R.string.txt_edit_bank_account)
                        .setPositiveButton(R.string.alert_dialog_yes_btn_txt, null)
                        .setNegativeButton(R.string.txt_cancel, null)
                        .create();
                // getButton returns null until the dialog is shown, so the listener is set after
                // show(). Putting it on the button directly replaces the default handling, so the
                // dialog no longer closes by itself on yes; the listener receives the dialog.
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setOnClickListener(new BankAccountClickListener(dialog, this, holder.getAdapterPosition(), 2));
            });
        }

        @Override
        public int getItemCount() {
            // Counts the fragment's list directly, so the adapter must be notified after
            // accountList changes.
            return fragment.accountList.size();
        }
    }
}
