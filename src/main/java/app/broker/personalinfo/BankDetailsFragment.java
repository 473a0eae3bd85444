/*
 * Drives the bank form in a fixed order. onAttach takes the session and the activity's holder
 * details, and onCreateView wires the watchers and buttons and starts loading the bank master.
 * Typing an 11-character IFSC starts a lookup that fills the branch, the address and the matching
 * bank, and saveBanks posts the collected list. The form and the list share state through public
 * fields (bankName, bankCode, editIndex, ifscJson, isIfscVerified, bankList) that the add handler
 * and the adapter also read and write. The adapter keeps its own copy of bankList, which is
 * refreshed through updateList, as updateSelection does.
 */
package app.broker.personalinfo;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Ref;
import org.json.JSONArray;
import org.json.JSONObject;

import app.callback2.CallbackDispatcher;
import app.callback2.CallbackDispatcher2;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.BankDetailsBinding2;
import app.listeners.ClickDispatcher2;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import network.ApiClient;
import session.SessionUtils;

/**
 * Bank step (3) of the NSE onboarding: an IFSC is looked up, then the account is added to the
 * list (ClickDispatcher2 kind 15 checks and adds it); Next saves the list and opens the FATCA step.
 */
public class BankDetailsFragment extends Fragment {
    public BankDetailsBinding2 binding;
    public UserSession session;
    public Context mContext;
    public BrokerNseOnBoardingActivity activity;
    /**
     * These arrays run in parallel: the code at an index belongs to the name at the same index.
     * Both start empty, so lookups made before the bank master arrives find nothing.
     */
    public String[] mBankCodeArray = new String[0];
    public String[] mBankNameArray = new String[0];
    public final ArrayList<String> mBankNameList = new ArrayList<>();
    /**
     * True only after a lookup found an IFSC; every edit of the IFSC field sets it back to false.
     */
    public boolean isIfscVerified;
    /**
     * Holds the last successful lookup's result object; it is {} before any lookup and after
     * resetInputs.
     */
    public JSONObject ifscJson = new JSONObject();
    public String bankName = "";
    public String bankCode = "";
    /** The account being edited ({} for a new one), and its place in bankList. */
    public JSONObject selectedBankJson = new JSONObject();
    public int editIndex = -1;
    /**
     * Starts as {} and is replaced by the activity's mJSONObject when that is non-null.
     */
    public JSONObject holderDetails = new JSONObject();
    /**
     * These are defaults until resetInputs reads the spinners: SB is savings, CA is current.
     */
    public String accountType = "SB";
    public String accountRelation = "Self";
    public final ArrayList<JSONObject> bankList = new ArrayList<>();
    /** The default bank's place in bankList. */
    public int selectedIndex;
    public BankAccountAdapter mbankListAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        session = UserSession.getInstance(context);
        // Without the onboarding activity, activity stays null. The save then sends an empty iinid
        // plus selectedUser, and even a successful reply only shows its message.
        if (context instanceof BrokerNseOnBoardingActivity) {
            activity = (BrokerNseOnBoardingActivity) context;
            if (activity.mJSONObject != null) {
                holderDetails = activity.mJSONObject;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BankDetailsBinding2.inflate(inflater);
        mbankListAdapter = new BankAccountAdapter(this);
        binding.rvBankList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvBankList.setAdapter(mbankListAdapter);
        binding.etAccountNo.addTextChangedListener(new ClearErrorTextWatcher(this));
        binding.etBranch.addTextChangedListener(new FormFieldErrorWatcherO(this));
        binding.etBankAddress.addTextChangedListener(new FormFieldErrorWatcherP(this));
        binding.acBankName.addTextChangedListener(new FormFieldErrorWatcherQ(this));
        // The chosen name is mapped back to its code by its position in mBankNameArray. A name
        // missing from that array keeps the name but sets an empty code.
        binding.acBankName.setOnItemClickListener((parent, view, position, id) -> {
            String name = (String) parent.getItemAtPosition(position);
            int index = Arrays.asList(mBankNameArray).indexOf(name);
            bankName = name;
            bankCode = index >= 0 ? mBankCodeArray[index] : "";
        });
        binding.etIfsc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tilIfsc.setErrorEnabled(false);
                isIfscVerified = false;
                // Exactly 11 characters starts a lookup; shorter or longer text leaves the IFSC
                // unverified. Each edit first clears the error and the flag, so a lookup that
                // failed or has not yet returned leaves isIfscVerified false.
                if (s.length() == 11) {
                    lookUpIfsc(s.toString());
                }
            }
        });
        binding.btnAddBank.setOnClickListener(new ClickDispatcher2(15, this));
        binding.btnNext.setOnClickListener(v -> saveBanks());
        loadBanks();
        return binding.getRoot();
    }

    private String url(String path) {
        return "https://" + session.getDomainName() + session.getApiPath() + path;
    }

    /** The NSE bank master; CallbackDispatcher kind 18 fills the bank names, CallbackDispatcher2 kind 15 reports a failure. */
    private void loadBanks() {
        binding.progressBar.setVisibility(View.VISIBLE);
        boolean broker = activity != null && activity.isBroker;
        // NomineeStringRequest takes the URL inside a Ref holder, which is filled here before the
        // request is built.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        // A broker session asks for the plain list; any other session adds the selected user to
        // the query.
        url.element = MintUtils.buildSignedUrl(session, url(broker ? ApiConstants.BANK_LIST
                : ApiConstants.BANK_LIST + "?selectedUser=" + SessionUtils.getSelectedUser(session)));
        NomineeStringRequest request = new NomineeStringRequest(url, this, new CallbackDispatcher(18, this), new CallbackDispatcher2(15, this));
        request.setRetryPolicy(new SessionRetryPolicy());
        // With caching off, Volley skips its cache and every load asks the server again.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(mContext).add(request);
    }

    public void setupBankSpinner(ArrayList<String> list) {
        binding.acBankName.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, list));
    }

    private void lookUpIfsc(String ifsc) {
        String link = MintUtils.buildSignedUrl(session, url(ApiConstants.IFSC_DETAILS) + "?ifsc=" + ifsc
                + "&selectedUser=" + SessionUtils.getSelectedUser(session));
        // Only the progress indicator and a reply are handled. Network errors and error codes
        // return without touching the form, so the IFSC simply stays unverified.
        new ApiClient(mContext, session).sendGetRequest(link,
                loading -> {
                    binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                    return kotlin.Unit.INSTANCE;
                },
                response -> {
                    showIfsc(response);
                    return kotlin.Unit.INSTANCE;
                },
                error -> kotlin.Unit.INSTANCE,
                code -> kotlin.Unit.INSTANCE);
    }

    /** A found IFSC fills the bank, branch and address, which stay editable. */
    private void showIfsc(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            // A non-zero status, a missing result and an empty result all count as not found. In
            // each case the bank details already in the form stay as they were.
            if (json.optInt("status") != 0 || result == null || result.length() == 0) {
                binding.tilIfsc.setErrorEnabled(true);
                binding.tilIfsc.setError(getString(R.string.personal_details_erorr_no_data_found_against_ifsc));
                return;
            }
            ifscJson = result;
            isIfscVerified = true;
            binding.layoutBankDetails.getRoot().setVisibility(View.VISIBLE);
            binding.etBranch.setText(result.optString("BRANCH"));
            binding.etBankAddress.setText(result.optString("ADDRESS"));
            String bank = result.optString("BANK");
            // The bank is compared case-insensitively with the master's names. With no match,
            // bankName and bankCode keep their previous values; with several matches, the last one
            // wins. If the master has not loaded yet, the array is empty and nothing is set.
            for (int i = 0; i < mBankNameArray.length; i++) {
                if (bank.equalsIgnoreCase(mBankNameArray[i])) {
                    bankName = mBankNameArray[i];
                    bankCode = mBankCodeArray[i];
                    binding.acBankName.setText(bankName, false);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /** The form is ready for the next account. */
    public void resetInputs() {
        // The text fields are not cleared. Only the state the add step reads is reset, and the
        // account type and relation are taken from the spinners as they now stand: position 1
        // gives CA, and any other position gives SB.
        selectedBankJson = new JSONObject();
        editIndex = -1;
        isIfscVerified = false;
        ifscJson = new JSONObject();
        bankName = "";
        bankCode = "";
        accountType = binding.spAccountType.getSelectedItemPosition() == 1 ? "CA" : "SB";
        accountRelation = String.valueOf(binding.spAccountRelation.getSelectedItem());
    }

    public void refreshView() {
        // The list block is hidden while no account has been added.
        binding.bankListLayout.setVisibility(bankList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Marks the bank at index as the default one. */
    public void updateSelection(int index) {
        // Out-of-range indexes fall back to 0. For a list of 3, updateSelection(5) or
        // updateSelection(-1) marks the first account and updateSelection(2) marks the third.
        // Every account is rewritten, so exactly one carries Y whenever the list is non-empty.
        selectedIndex = index < bankList.size() ? Math.max(index, 0) : 0;
        try {
            for (int i = 0; i < bankList.size(); i++) {
                bankList.get(i).put("defaultBankFlag", i == selectedIndex ? "Y" : "N");
            }
        } catch (Exception ignored) {
        }
        // The adapter works on its own copy, so this call is what makes the new flags and any
        // added rows appear.
        mbankListAdapter.updateList(bankList);
    }

    /** An account of the list back in the form, to be changed and added again. */
    public void editBank(int index) {
        JSONObject bank = bankList.get(index);
        selectedBankJson = bank;
        editIndex = index;
        // Setting etIfsc fires its watcher, which clears isIfscVerified and, for an 11-character
        // code, starts a new lookup. If that lookup finds the bank in the master, its reply can
        // later replace the bankName and bankCode set below.
        binding.etIfsc.setText(bank.optString("ifscCode"));
        binding.etAccountNo.setText(bank.optString("accountNo"));
        binding.etBranch.setText(bank.optString("branchName"));
        binding.etBankAddress.setText(bank.optString("bankAddr"));
        bankName = bank.optString("bankName");
        bankCode = bank.optString("bankCode");
        binding.acBankName.setText(bankName, false);
    }

    /** Saves the accounts with the IIN and opens the FATCA step. */
    private void saveBanks() {
        // The server is never called with an empty list.
        if (bankList.isEmpty()) {
            Toast.makeText(mContext, R.string.no_banks_added, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // stepNo 4 is the same number handed to onResult after a successful save.
            body.put("stepNo", 4);
            body.put("iinid", activity == null ? "" : activity.iinId);
            body.put("banks", new JSONArray(bankList));
            // As in loadBanks, a broker session sends no selectedUser.
            if (activity == null || !activity.isBroker) {
                body.put("selectedUser", SessionUtils.getSelectedUser(session));
            }
        } catch (Exception ignored) {
        }
        new ApiClient(mContext, session).sendJsonRequest(MintUtils.buildSignedUrl(session, url(ApiConstants.SAVE_NSE_BANK)), body,
                loading -> {
                    binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                    return kotlin.Unit.INSTANCE;
                },
                response -> {
                    // Status 0 with the activity present moves on. Any other status, or a missing
                    // activity, shows the reply's message instead.
                    if (response.optInt("status") == 0 && activity != null) {
                        activity.onResult(4, activity.stepBundle);
                    } else {
                        Toast.makeText(mContext, response.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                    return kotlin.Unit.INSTANCE;
                },
                error -> kotlin.Unit.INSTANCE,
                code -> kotlin.Unit.INSTANCE);
    }

    /** The added accounts: bank and account number; a tap edits one, a long tap asks to make it the default (ActionClickListener kind 2). */
    public static final class BankAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final BankDetailsFragment fragment;
        public final ArrayList<JSONObject> items = new ArrayList<>();

        public BankAccountAdapter(BankDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @android.annotation.SuppressLint("NotifyDataSetChanged")
        public void updateList(ArrayList<JSONObject> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject bank = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(bank.optString("bankName")
                    + ("Y".equals(bank.optString("defaultBankFlag")) ? " ✓" : ""));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(bank.optString("accountNo"));
            // The position is read when the row is tapped, so it follows moves since the bind.
            holder.itemView.setOnClickListener(v -> fragment.editBank(holder.getAdapterPosition()));
            holder.itemView.setOnLongClickListener(v -> {
                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(fragment.mContext)
                        .setMessage(R.string.txt_make_default_bank)
                        .setPositiveButton(R.string.alert_dialog_yes_btn_txt, null)
                        .setNegativeButton(R.string.txt_cancel, null)
                        .create();
                dialog.show();
                // getButton returns null until the dialog is shown, so the listener is set after
                // show(). Set this way, the yes button no longer dismisses the dialog by itself.
                dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                        .setOnClickListener(new app.broker.ui.ActionClickListener(dialog, this, holder.getAdapterPosition(), 2));
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
