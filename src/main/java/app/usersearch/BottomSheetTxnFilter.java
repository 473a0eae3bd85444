/*
 * Builds a bottom sheet of transaction filters for BrokerActivity and gathers them into one
 * JSONObject for FilterListener. The date fields open a picker that shows dd-MM-yyyy while
 * selectedFrom and selectedTo keep yyyy-MM-dd. The level spinner sets selectedLevelIndex.
 * SearchTextWatcher watches typing in the user field, and updateList feeds found names back as
 * suggestions whose pick goes through UserItemClickListener. Apply dismisses the sheet and calls
 * applyFilters, which adds uid and levelNo only when a valid user selection exists.
 */
package app.usersearch;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.iw.jksecurities.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.core.DateUtilsKt;
import app.core.UserSession;
import app.listeners4.ClickRouter;
import lorvabex.broker.activity.BrokerActivity;

/**
 * A broker's transaction filters in a bottom sheet: one user of a chosen level (searched by name,
 * three letters on), a date range and an amount range. Apply hands them to the listener; Clear
 * (ClickRouter kind 11) empties them and applies.
 */
public class BottomSheetTxnFilter {
    /** Receives the filters: fromDate and toDate (yyyy-MM-dd), minAmount, maxAmount, and uid and levelNo of a picked user. */
    public interface FilterListener {
        void onFiltersApplied(JSONObject filters);
    }

    public final BrokerActivity activity;
    public final Context appContext;
    public final UserSession session;
    public final FilterListener listener;
    public final BottomSheetDialog bottomSheet;
    public final ProgressDialog progressDialog;
    public final EditText fromDateInput, toDateInput, minAmountInput, maxAmountInput;
    public final View selectToggle;
    public final TextView hintView, emptyView;
    public final AutoCompleteTextView userInput;
    /** The picked dates as sent (yyyy-MM-dd); the inputs show dd-MM-yyyy. */
    public String selectedFrom = "", selectedTo = "";
    /**
     * applyFilters sends a user only when this is true and selectedIndex points inside userItems.
     * -1 means no user picked.
     */
    public boolean hasSelection;
    public int selectedLevelIndex;
    public int selectedIndex = -1;
    public String selectedName = "";
    /** The levels a user can be searched in, each with its levelNo and name. */
    public final List<JSONObject> levelList;
    /**
     * The users selectedIndex points into. It is read at apply time, so an index left from an
     * earlier, longer list is rejected by the bounds check.
     */
    public ArrayList<JSONObject> userItems = new ArrayList<>();
    public ArrayList<String> userNames = new ArrayList<>();
    public ArrayList<JSONObject> resultItems = new ArrayList<>();
    public String rawResponse = "";

    public BottomSheetTxnFilter(BrokerActivity activity, List<JSONObject> levelList, FilterListener listener) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.session = UserSession.getInstance(activity);
        this.levelList = levelList;
        this.listener = listener;
        this.progressDialog = new ProgressDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_txn_filter, null, false);
        bottomSheet = new BottomSheetDialog(activity);
        bottomSheet.setContentView(view);
        fromDateInput = view.findViewById(R.id.etFromDate);
        toDateInput = view.findViewById(R.id.etToDate);
        minAmountInput = view.findViewById(R.id.etMinAmount);
        maxAmountInput = view.findViewById(R.id.etMaxAmount);
        selectToggle = view.findViewById(R.id.cbSelectUser);
        hintView = view.findViewById(R.id.tvUserHint);
        emptyView = view.findViewById(R.id.tvUserEmpty);
        userInput = view.findViewById(R.id.acUser);
        hintView.setText(R.string.txt_search_user_hint);
        // A tap only flips the toggle's selected state. Nothing else reads it here.
        selectToggle.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        userInput.addTextChangedListener(new SearchTextWatcher(this));
        ArrayList<String> levelNames = new ArrayList<>();
        // Spinner positions follow levelList order, so selectedLevelIndex can index levelList
        // directly in applyFilters.
        for (JSONObject level : levelList) {
            levelNames.add(level.optString("levelName"));
        }
        Spinner levels = view.findViewById(R.id.spLevel);
        levels.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, levelNames));
        levels.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                selectedLevelIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SimpleDateFormat dmy = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
        // The picker starts from the field's current text, parsed as dd-MM-yyyy.
        fromDateInput.setOnClickListener(v -> DateUtilsKt.showDatePicker(activity, null, null, fromDateInput.getText().toString(), dmy, null, date -> {
            fromDateInput.setText(date);
            // The field keeps the shown form while the sent value is converted. A date that does
            // not parse is sent as "".
            selectedFrom = ymd(date);
            return kotlin.Unit.INSTANCE;
        }));
        toDateInput.setOnClickListener(v -> DateUtilsKt.showDatePicker(activity, null, null, toDateInput.getText().toString(), dmy, null, date -> {
            toDateInput.setText(date);
            selectedTo = ymd(date);
            return kotlin.Unit.INSTANCE;
        }));
        view.findViewById(R.id.btnClear).setOnClickListener(new ClickRouter(11, this));
        view.findViewById(R.id.btnApply).setOnClickListener(v -> {
            // The sheet closes before the listener runs, so a listener that shows other UI is not
            // covered by it.
            bottomSheet.dismiss();
            applyFilters();
        });
    }

    private static String ymd(String dmy) {
        String date = DateUtilsKt.parseDmyToYmdOrNull(dmy);
        // Turns a failed parse into "" so fromDate and toDate are never null in the filters.
        return date == null ? "" : date;
    }

    public Context getAppContext() {
        // Prefers the activity and falls back to the application context only when activity is
        // null.
        return activity != null ? activity : appContext;
    }

    public void show() {
        bottomSheet.show();
    }

    /** The found users' names as the search's suggestions; picking one selects that user. */
    public static void updateList(BottomSheetTxnFilter filter, ArrayList<String> names) {
        // A new adapter is set on every call, so the suggestions are exactly the latest names.
        filter.userInput.setAdapter(new ArrayAdapter<>(filter.getAppContext(), android.R.layout.simple_dropdown_item_1line, names));
        // The click listener is given this same names list, so a picked position matches the shown
        // suggestion.
        filter.userInput.setOnItemClickListener(new UserItemClickListener(filter, names));
        filter.userInput.showDropDown();
    }

    /** A user's details reply: its result is the picked user. */
    public void parseUserData(ArrayList list, JSONObject json) {
        JSONObject result = json.optJSONObject("result");
        // A reply without a result object adds nothing to list.
        if (result != null) {
            list.add(result);
        }
    }

    public void applyFilters() {
        JSONObject filters = new JSONObject();
        try {
            filters.put("fromDate", selectedFrom);
            filters.put("toDate", selectedTo);
            filters.put("minAmount", minAmountInput.getText().toString());
            filters.put("maxAmount", maxAmountInput.getText().toString());
            // fromDate, toDate and the two amounts are always present, possibly empty. uid and
            // levelNo appear only with a selected user.
            if (hasSelection && selectedIndex >= 0 && selectedIndex < userItems.size()) {
                filters.put("uid", userItems.get(selectedIndex).optString("uid"));
                // The level is the one chosen in the spinner when Apply is pressed.
                filters.put("levelNo", levelList.get(selectedLevelIndex).optString("levelNo"));
            }
        } catch (Exception ignored) {
        }
        // Called even if a put threw. The listener then gets the keys written before the failure.
        listener.onFiltersApplied(filters);
    }
}
