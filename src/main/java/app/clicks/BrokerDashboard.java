package app.clicks;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;

import org.json.JSONObject;

import java.util.ArrayList;

import app.core.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * The SIP purchase screen's ARN and instalment-day state, as its ARN and frequency listeners in this
 * package (ArnListResponseListener, ArnSelectionListener, FrequencySelectionListener, BankDataRequest,
 * DismissDialogErrorListener, SessionRetryPolicy) read it.
 */
public abstract class BrokerDashboard extends BaseFragment {
    public UserSession session;
    public Spinner arnSpinner;
    /** Shown only when there is more than one ARN to choose from. */
    public View arnLayout;
    /** The ARN list reply's result, whose data holds each ARN with its bseid. */
    public JSONObject arnResponse = new JSONObject();
    public ArrayList<JSONObject> arnJsonList = new ArrayList<>();
    /** The BSE id of the chosen ARN, and the one used when no ARN matches. */
    public String arnBseId = "";
    public String fallbackBseId = "";

    public String frequencyType = "";
    public CheckBox dailyCheck;
    public View daysLayout;
    public Spinner daySpinner;
    /** The instalment days each frequency allows, keyed by the lower-cased frequency. */
    public JSONObject dayOptionsByPeriod = new JSONObject();
    public ArrayList<Integer> selectedDays = new ArrayList<>();

    /** Loads the SIP details of the BSE id the chosen ARN belongs to. */
    public abstract void loadArnDetails(String bseId, boolean showProgress);

    public static void setArnSpinner(BrokerDashboard fragment, ArrayList<String> arns) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, arns);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.arnSpinner.setAdapter(adapter);
    }

    public static void populateDaySpinner(BrokerDashboard fragment, ArrayList<Integer> days) {
        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, days);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.daySpinner.setAdapter(adapter);
    }
}
