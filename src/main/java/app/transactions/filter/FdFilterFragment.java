package app.transactions.filter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import app.broker.personalinfo.RadioCheckListener;
import app.callbacks.ActionClickListener;
import app.core.UserSession;
import app.dashboard.menu.ViewClickListener;
import app.databinding.FormContentBinding;
import app.fixeddeposit.TransactionHomeFragment;
import app.forms.MultiItemClickListener;
import app.listeners3.ViewClickDispatcher;
import app.ui.ClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iw.jksecurities.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import kotlinx.coroutines.Job;
import lorvabex.activity.AppApplication;
import org.json.JSONObject;

/**
 * The filter sheet of the transaction lists (share/bond list: position 1, FD/scheme list: position
 * 2): scrip and scheme search with suggestions, a family member field and the period (current
 * month, previous month or a custom from/to range). The host reads the chosen values from the
 * fields when the filter is applied; the reset button clears them and applies again.
 */
public class FdFilterFragment extends BottomSheetDialogFragment {
    public static final int REQUEST_CODE = 0;
    static final String DATE_PATTERN = "dd MMM yyyy";

    public FormContentBinding binding;
    public AppApplication appApplication;
    public UserSession mSession;
    /** Set only for a guest (public) session; the searches then use the public paths. */
    public UserSession mPublicSession;
    public TransactionHomeFragment transactionHomeFrag;

    public final ArrayList<JSONObject> fdItems = new ArrayList<>();
    public final ArrayList<String> fdNames = new ArrayList<>();
    public final ArrayList<JSONObject> schemeItems = new ArrayList<>();
    public final ArrayList<String> schemeNames = new ArrayList<>();
    /** The scrip suggestions' items: the list the scrip dropdown shows. */
    public final ArrayList<JSONObject> schemeArray = schemeItems;
    public SearchSpinnerAdapter fdAdapter;
    public SearchSpinnerAdapter schemeAdapter;
    public Job searchJob;

    public boolean isSuggestionSelected;
    public boolean isSchemeSelected;
    public boolean isScripSelected;
    public boolean isAllScripSelected;
    public boolean isAllSchemeSelected;
    public boolean isSchemeFilled;
    public boolean shouldRefresh;
    public boolean isFdFilterBottomSheet;

    public String scripId = "";
    public String schemeId = "";
    public String searchText = "";
    /** The custom period's end date, shown in titleText. */
    public String titleValue = "";
    /** The custom period's start date, shown in subtitleText. */
    public String subtitleValue = "";
    public String fromDate = "";
    public String toDate = "";
    public String selectedPeriod;
    /** Bounds of the date pickers: the from-date picker runs from startDate to endDate, the to-date picker from dateView to dateLimit. */
    public String startDate;
    public String endDate;
    public String dateView;
    public String dateLimit;

    public boolean isAllMemberSelected;
    public JSONObject selectedMember = new JSONObject();
    public String selectedScripIsin = "";
    /** The FD issuer (fixed sub-asset) picked in the scheme field. */
    public String selectedSchemeTrxn = "";
    /** The scrip's dashboard entry when the sheet was opened from the dashboard ("currentScripDashboardData" argument), else null. */
    public JSONObject currentScripDashboardData;
    public ShareBondFilterState filterState = new ShareBondFilterState();
    public ShareBondFilterState initialFilterState = new ShareBondFilterState();
    public FilterState filterState2 = new FilterState();
    public FilterState initialFilterState2 = new FilterState();

    public int currentFragmentPosition;
    public int latestTabPos;
    public int selectedTab;
    public View firstTabView;
    public View secondTabView;

    /** The default start of a custom period: one month before today. */
    public static String defaultPeriodText() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(calendar.getTime());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appApplication = (AppApplication) requireActivity().getApplication();
        mSession = UserSession.getInstance(context);
        Fragment parent = getParentFragment();
        while (parent != null && !(parent instanceof TransactionHomeFragment)) {
            parent = parent.getParentFragment();
        }
        transactionHomeFrag = (TransactionHomeFragment) parent;
        if (getArguments() != null) {
            currentFragmentPosition = getArguments().getInt("currentFragmentPosition");
            try {
                String dashboardData = getArguments().getString("currentScripDashboardData");
                currentScripDashboardData = dashboardData != null ? new JSONObject(dashboardData) : null;
            } catch (org.json.JSONException ignored) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fd_txn_filter, container, false);
        binding = new FormContentBinding(null, root, null, null, null, null, null, null, null, null, null, null, null, null,
                root.findViewById(R.id.linearLayoutFirst), null, null, root.findViewById(R.id.buttonFirst), root.findViewById(R.id.buttonSecond),
                null, null, null, null, null, root.findViewById(R.id.radioGroup), null, null, null, null, null,
                root.findViewById(R.id.subtitleText), root.findViewById(R.id.titleText), null) {
        };
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        endDate = getTodayText();
        dateLimit = endDate;
        fdAdapter = new SearchSpinnerAdapter(requireContext());
        schemeAdapter = new SearchSpinnerAdapter(requireContext());
        binding.acSearchScheme.setAdapter(fdAdapter);
        binding.acSearchScheme.addTextChangedListener(new SchemeNameWatcher(this));
        binding.acSearchScheme.setOnItemClickListener((parent, item, position, id) -> {
            if (position < fdItems.size()) {
                schemeId = fdItems.get(position).optString("schid");
                selectedSchemeTrxn = fdItems.get(position).optString("fixedSubAssetid");
                isSchemeSelected = true;
                isAllSchemeSelected = true;
            }
        });
        binding.acScrip.setAdapter(schemeAdapter);
        binding.acScrip.addTextChangedListener(new ScripNameWatcher(this));
        binding.acScrip.setOnItemClickListener(new MultiItemClickListener(3, this));
        binding.acScrip.setOnClickListener(new ActionClickListener(22, this));
        binding.acSelectMember.addTextChangedListener(new ResetFlagWatcher(this));
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(5, this));
        binding.titleText.setOnClickListener(new ViewClickListener(this, 17, dateFormat));
        binding.buttonFirst.setOnClickListener(new ClickDispatcher(10, this));
        binding.buttonSecond.setOnClickListener(new ViewClickDispatcher(22, this));
        refreshFilterViews();
        resetFilters();
    }

    /** Shows the scrip field on the share/bond list (position 1) and the scheme field on the FD list (position 2). */
    public void refreshFilterViews() {
        if (binding == null) {
            return;
        }
        binding.tilScrip.setVisibility(currentFragmentPosition == 1 ? View.VISIBLE : View.GONE);
        binding.tilSearchScheme.setVisibility(currentFragmentPosition == 2 ? View.VISIBLE : View.GONE);
        ((View) binding.cbSell.getParent()).setVisibility(currentFragmentPosition == 1 ? View.VISIBLE : View.GONE);
        binding.spinnerTxnType.setVisibility(currentScripDashboardData != null ? View.VISIBLE : View.GONE);
    }

    /** Brings a sheet that was hidden after an apply back on screen. */
    public void showFilter() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.show();
        }
    }

    public void refresh() {
        if (shouldRefresh) {
            shouldRefresh = false;
            refreshFilterViews();
            showFilter();
        }
    }

    public Dialog getFilterDialog() {
        return requireDialog();
    }

    public Context getHostContext() {
        return requireContext();
    }

    public void clearText(AutoCompleteTextView view) {
        view.setText("");
        view.clearFocus();
    }

    /** Back to no scrip, scheme or member and the current month. */
    public void resetFilters() {
        scripId = "";
        schemeId = "";
        searchText = "";
        selectedPeriod = null;
        isScripSelected = false;
        isAllScripSelected = false;
        isSchemeSelected = false;
        isAllSchemeSelected = false;
        isSchemeFilled = false;
        isSuggestionSelected = false;
        selectedScripIsin = "";
        selectedSchemeTrxn = "";
        filterState = initialFilterState;
        filterState2 = initialFilterState2;
        binding.radioGroup.check(R.id.rbCurrentMonth);
        resetDateRange();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        fromDate = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(calendar.getTime());
        toDate = getTodayText();
    }

    /** Hides the custom range row and clears its dates. */
    public void resetDateRange() {
        binding.linearLayoutFirst.animate().cancel();
        binding.linearLayoutFirst.setAlpha(0f);
        binding.linearLayoutFirst.setVisibility(View.GONE);
        titleValue = "";
        subtitleValue = "";
        binding.titleText.setText("");
        binding.subtitleText.setText("");
    }

    public String getTodayText() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    public String formatSelectedPeriod() {
        return selectedPeriod;
    }

    /** The date the to-date picker opens on: the chosen one, else today. */
    public String getInitialDate() {
        return titleValue.isEmpty() ? getTodayText() : titleValue;
    }

    public void selectFirstTab(View view) {
        selectedTab = 1;
        if (view != null) {
            view.setSelected(true);
        }
        if (secondTabView != null) {
            secondTabView.setSelected(false);
        }
    }

    public void selectSecondTab(View view) {
        selectedTab = 2;
        if (view != null) {
            view.setSelected(true);
        }
        if (firstTabView != null) {
            firstTabView.setSelected(false);
        }
    }

    /** A scrip suggestion was picked: its id becomes the scrip filter. */
    public void onScripSelected(AutoCompleteTextView view) {
        scripId = schemeId;
        for (JSONObject scrip : schemeArray) {
            if (scrip.optString("schid").equals(schemeId)) {
                selectedScripIsin = scrip.optString("isinno");
            }
        }
        isScripSelected = true;
        isAllScripSelected = true;
        view.dismissDropDown();
    }

    public void showFragmentToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** The list fragment that opened the sheet. */
    public Fragment getCurrentFragment() {
        return getParentFragment();
    }

    public void closeKeyBoard(View view) {
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void clearSearchFocus() {
        binding.acSearchScheme.clearFocus();
        binding.acScrip.clearFocus();
        binding.acSelectMember.clearFocus();
    }

    /** The first day of the chosen period (the picked from date for a custom period). */
    public String getSelectedStartPeriodDate() {
        return binding.customPeriod.isChecked() && !subtitleValue.isEmpty() ? subtitleValue : fromDate;
    }

    public String getSelectedEndPeriodDate() {
        return binding.customPeriod.isChecked() && !titleValue.isEmpty() ? titleValue : toDate;
    }

    /** A shown date (dd MMM yyyy) in the requests' form (mode 1: yyyy-MM-dd); display keeps it as shown. */
    public String formatDate(int mode, String date, boolean display) {
        if (display || mode != 1 || date == null || date.isEmpty()) {
            return date;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date));
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    /** The chosen period as the requests' from and to dates. */
    public kotlin.Pair<String, String> getPeriodDate() {
        return new kotlin.Pair<>(formatDate(1, getSelectedStartPeriodDate(), false), formatDate(1, getSelectedEndPeriodDate(), false));
    }

    /** The share/bond filters last applied; reset goes back to the initial state. */
    public void updateShareBondFilterState(ShareBondFilterState state) {
        filterState = state;
    }

    public void updateFdFilterState(FilterState state) {
        filterState2 = state;
    }
}
