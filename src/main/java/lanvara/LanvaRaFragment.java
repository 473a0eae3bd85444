/*
 * Shows capital gain data for one financial year on two tabbed pages, a mutual fund page ("MF")
 * and a share and bond page ("SB"), and offers PDF and Excel report downloads. onCreateView wires
 * the toolbar from the session's feature list, sets up the pages for the current financial year
 * and posts the first loadLanvaRaData. changeFinancialYear shifts financialYear and toYear one
 * year at a time, updates the navigation buttons and reloads. For level "98" a member list is
 * fetched into the parallel lists clients and clientNames, which both spinners index into. Toolbar
 * icons set downloadType and open showDownloadDialog, whose spinners downloadReport reads to build
 * and sign the download URL.
 */
package lanvara;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.activity.TextRoutines;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.iw.jksecurities.R;

import app.dashboard3.LanvaRaPagerAdapter;

import app.callback2.CallbackDispatcher;
import app.callback2.CallbackDispatcher2;

import app.dashboard.menu.ViewClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import app.core.ApiAction;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.DownloadListener2;
import app.core.HttpMethod;
import app.core.KtorHelper;
import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import app.core.UserSession;

import app.databinding.FragLanvaRaViewBinding;
import app.databinding.SpinnerFormBinding;

import app.dashboard.menu.DismissClickListener;


import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;

import app.logging.AppLogger;

import com.android.volley.Request;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import session.SessionUtils;

import kotlin.text.StringsKt;


import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Toolbar icon clicks arrive through ToolbarListener. The host must be a ClientActivity, because
 * onAttach casts its context to that type.
 */
public final class LanvaRaFragment extends KycBaseFragment implements ToolbarFragment.ToolbarListener {

    public static final int DEFAULT_POSITION = 0;

    public FragLanvaRaViewBinding binding;
    public LanvaRaPagerAdapter pagerAdapter;
    /**
     * Set to the next calendar year each time the download dialog opens.
     */
    public int maxYear;
    /**
     * Labels of the form "FY 2024-2025". populateFinancialYears rebuilds this list, and it backs
     * the dialog's year spinner.
     */
    public ArrayList<String> fyList = new ArrayList<>();
    public UserSession mSession;
    /**
     * Adapter over clientNames for the main member spinner. setupClientSpinner replaces it on each
     * member fetch.
     */
    public ArrayAdapter<String> clientAdapter;
    public ToolbarFragment toolbarFragment;
    public ClientActivity clientActivity;
    /**
     * Binding of the most recently built download dialog. The dialog listeners,
     * populateFinancialYears and downloadReport all read it, so showDownloadDialog must run before
     * any of them.
     */
    public SpinnerFormBinding dialogBinding;
    /**
     * Receives the storage permission request that downloadReport launches.
     */
    public final androidx.activity.result.ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Kept parallel to clients: index i in both lists is the same member. fetchClients fills the
     * two lists together in one loop.
     */
    public ArrayList<String> clientNames = new ArrayList<>();
    /**
     * Member JSON objects read for "uid", "levelNo" and "name".
     */
    public ArrayList<JSONObject> clients = new ArrayList<>();
    /**
     * End year of financialYear, for example "2025" for "2024-2025". It is the year sent to the
     * server and drives the navigation buttons and isNewFormat.
     */
    public String toYear = "";
    /**
     * Financial year held as "start-end", for example "2024-2025". getStartYear and getEndYear
     * split it on "-".
     */
    public String financialYear = "";
    /**
     * Last direction given to changeFinancialYear: "next" or "prev" move the year.
     */
    public String navigation = "";
    /**
     * Either "pdf" or "xls", set by onToolbarIconClick. downloadReport uses it to pick the
     * endpoint and the file extension.
     */
    public String downloadType = "";
    /**
     * True while the dialog's year spinner is at position 0, the newest label.
     */
    public boolean isCurrentYear = true;
    public boolean isNewFormat = true; // Years after 2024 use the new report format

    /**
     * The launcher is registered while the fragment is being constructed, because activity result
     * registration has to happen before the fragment is created.
     */
    public LanvaRaFragment() {
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        this.permissionLauncher = this.registerForActivityResult(contract, new CallbackDispatcher(23, this));
    }

    /**
     * Returns the session cached by onAttach. Before onAttach it throws Kotlin's
     * UninitializedPropertyAccessException, so the return null is never reached.
     */
    public final UserSession getSession() {

        UserSession session = this.mSession;
        if (session != null) {
            return session;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        return null;
    }

    /**
     * Must run before onCreateView, which reads the session through getSession. Registers this
     * fragment as the activity's current fragment and caches the UserSession singleton.
     */
    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.clientActivity = (ClientActivity) context;
        this.clientActivity.setCurrentFragment(this);
        UserSession session = UserSession.getInstance(this.clientActivity);
        Intrinsics.checkNotNullExpressionValue(session, "getInstance(...)");
        this.mSession = session;
    }

    /**
     * Builds the view with the fragment's own inflater and no parent, then sets up the toolbar,
     * the year label, the two pages, the navigation buttons and the member list.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        FragLanvaRaViewBinding inflated = (FragLanvaRaViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_capital_gain_view, (ViewGroup) null, false, (Object) null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        String features = this.getSession().getFeatures();
        // The toolbar is wired only when stored features exist and parse. Otherwise
        // toolbarListener is never set and onToolbarIconClick is never called. The fourth toolbar flag is
        // true only if some data entry has the key "feature1014".
        if (!TextUtils.isEmpty(features)) {
            // features must be a JSON object with a "data" array of objects. Parse errors are
            // swallowed, which leaves the toolbar unwired.
            try {
                boolean hasFeature = false;
                JSONArray data = new JSONObject(features).optJSONArray("data");
                Intrinsics.checkNotNull(data);
                int length = data.length();
                int index = 0;

                while (index < length) {
                    if (data.optJSONObject(index).has("feature1014")) {
                        hasFeature = true;
                        break;
                    }

                    ++index;
                }

                // The toolbar is a child fragment with id frag_toolBar, and its title comes from
                // R.string.capital_gain.
                this.toolbarFragment = (ToolbarFragment) this.getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
                if (this.toolbarFragment != null) {
                    this.toolbarFragment.setUpToolBar(this.getResources().getString(R.string.capital_gain), true, false, hasFeature, false);
                }

                // Registering this fragment as the listener routes the toolbar's icon clicks to
                // onToolbarIconClick.
                ToolbarFragment toolbar = this.toolbarFragment;
                Intrinsics.checkNotNull(toolbar);
                toolbar.toolbarListener = this;
            } catch (JSONException ex) {
            }
        }

        // Example: in May 2025 financialYear becomes "2025-2026" and toYear becomes "2026".
        this.financialYear = this.currentFinancialYear();
        this.getStartYear(this.financialYear);
        this.toYear = this.getEndYear(this.financialYear);
        // The label text is R.string.fy formatted with the "start-end" string.
        this.binding.yearText.setText(getString(R.string.fy, this.financialYear));

        // The pages are added in a fixed order, "MF" first and "SB" second. The tab titles set
        // below by position 0 and 1 depend on that order.
        ArrayList list = new ArrayList();
        LanvaRaFragment2 mfFragment = new LanvaRaFragment2();
        Bundle mfArgs = new Bundle();
        mfArgs.putString("type", "MF");
        mfFragment.setArguments(mfArgs);

        LanvaRaFragment2 sbFragment = new LanvaRaFragment2();
        Bundle sbArgs = new Bundle();
        sbArgs.putString("type", "SB");
        sbFragment.setArguments(sbArgs);

        list.add(mfFragment);
        list.add(sbFragment);

        this.pagerAdapter = new LanvaRaPagerAdapter(this.getChildFragmentManager(), list);

        this.binding.viewPager.setAdapter(this.pagerAdapter);

        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);

        // Tabs exist only after setupWithViewPager has created them from the adapter, so the
        // titles are overwritten here, after that call.
        TabLayout.Tab mutualFundTab = this.binding.tabLayout.getTabAt(0);
        Intrinsics.checkNotNull(mutualFundTab);
        mutualFundTab.setText("Mutual Fund");

        TabLayout.Tab shareBondTab = this.binding.tabLayout.getTabAt(1);
        Intrinsics.checkNotNull(shareBondTab);
        shareBondTab.setText("Share & Bond");

        this.binding.viewPager.addOnPageChangeListener(new PagerChangeListener(this));

        // The first load goes onto the view's message queue instead of running now.
        // loadLanvaRaData returns without a request when the current page is not yet added, so
        // running it immediately could load nothing.
        this.binding.viewPager.post(this::loadLanvaRaData);

        this.binding.previousButton.setOnClickListener(new com.google.android.material.datepicker.FormAndListClickListener(24, this));

        this.binding.nextButton.setOnClickListener(new ClickDispatcher2(19, this));

        String levelNo;
        // For a logged-in broker, levelNo comes from the client JSON that MintUtils builds from
        // the session. Otherwise it comes from the session itself.
        if (this.getSession().isLoggedIn() && Intrinsics.areEqual(this.getSession().getUserType(), "broker")) {
            levelNo = MintUtils.getClientJson(this.getSession()).optString("levelNo");
        } else {
            levelNo = this.getSession().getLevelNo();
        }

        Intrinsics.checkNotNull(levelNo);
        // The member list is shown and fetched only when levelNo is exactly "98". For any other
        // value the list is hidden, and loadLanvaRaData then sends no member.
        if (Intrinsics.areEqual(levelNo, "98")) {
            this.binding.memberListLayout.setVisibility(View.VISIBLE);
            this.fetchClients();
        } else {
            this.binding.memberListLayout.setVisibility(View.GONE);
        }

        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Requests the member list and rebuilds the main member spinner from the response. It sends no
     * request when the session is invalid or the level is "1".
     */
    public final void fetchClients() {
        if (MintUtils.isSessionInvalid(this.requireActivity(), this.getSession())) {
            return;
        }
        if (Intrinsics.areEqual(SessionUtils.getLevelNo(this.getSession()), "1")) {
            return;
        }

        // The request always asks for levelNo=100 and passes the session's investor uid and
        // selected user as query parameters.
        String url = "https://" + this.getSession().getHostName() + this.getSession().getApiPath() + ApiConstants.MEMBER_LIST + "levelNo=100&investorUid=" + SessionUtils.getInvestorUid(this.getSession()) + "&selectedUser=" + SessionUtils.getSelectedUser(this.getSession());
        // The URL is signed from session data before KtorHelper sends it.
        String durl = MintUtils.buildSignedUrl(this.getSession(), url);

        ResultListener listener = new ResultListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Shows or dismisses the shared progress dialog as the request starts and ends.
                if (isLoading) {
                    ProgressDialogHelper.showProgress(requireActivity());
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }

            @Override
            public void onResult(String result) {
                Intrinsics.checkNotNullParameter(result, "response");
                try {
                    JSONObject response = new JSONObject(result);
                    // The lists are replaced only on status 0. On any other status, or on a parse
                    // error, the earlier clients and clientNames stay in place.
                    int status = response.optInt("status");
                    if (status == 0) {
                        // New lists are created rather than cleared, so names are not added twice
                        // on a refetch. The result is read in "data" order, so index i of clients
                        // and of clientNames is the same member.
                        clientNames = new ArrayList<>();
                        clients = new ArrayList<>();

                        JSONObject resultObject = response.optJSONObject("result");
                        // A response without a "result" object throws here. The catch below takes
                        // it, and the spinner is still rebuilt from the lists as they stand.
                        Intrinsics.checkNotNull(resultObject);

                        JSONArray data = resultObject.getJSONArray("data");
                        int length = data.length();

                        for (int index = 0; index < length; ++index) {
                            JSONObject client = data.getJSONObject(index);
                            clients.add(client);
                            clientNames.add(client.optString("name"));
                        }
                    }
                } catch (Exception ex) {
                } finally {
                    // Runs on success and on failure alike, so the spinner always ends up showing
                    // the current clientNames.
                    setupClientSpinner(LanvaRaFragment.this);
                }
            }
        };

        KtorHelper.requestCall(this.requireActivity(), this.getSession(), durl, HttpMethod.GET, new JSONObject(), ApiAction.AFTER_LOGIN, listener);
    }

    /**
     * Static helper that rebuilds the main member spinner from the fragment's clientNames. It
     * preselects the member whose uid matches the session's saved investor uid. Exceptions, such
     * as a null clientActivity, are swallowed and leave the spinner unchanged.
     */
    public static final void setupClientSpinner(LanvaRaFragment fragment) {
        try {
            ClientActivity activity = fragment.clientActivity;
            Intrinsics.checkNotNull(activity);
            // The adapter shares the fragment's clientNames list. Its positions therefore match
            // clients, which loadLanvaRaData indexes by the spinner's position.
            ArrayAdapter<String> clientsList = new ArrayAdapter<>(activity, R.layout.spinner_dropdown, fragment.clientNames);
            fragment.clientAdapter = clientsList;
            clientsList.setDropDownViewResource(R.layout.spinner_dropdown);
            Spinner spinner = fragment.binding.clientSpinner;
            spinner.setAdapter(fragment.clientAdapter);

            // Only the first member with a matching uid is selected. With no match the spinner
            // keeps its default selection.
            String savedUid = SessionUtils.getInvestorUid(fragment.getSession());
            for (int i = 0; i < fragment.clients.size(); i++) {
                if (Intrinsics.areEqual(fragment.clients.get(i).optString("uid"), savedUid)) {
                    fragment.binding.clientSpinner.setSelection(i);
                    break;
                }
            }

            // The item listener is attached only after the initial selection has been set.
            fragment.binding.clientSpinner.setOnItemSelectedListener(new YearSelectionListener(fragment));
        } catch (Exception ex) {
        }
    }

    /**
     * Moves the shown year one step in the given direction, updates the button visibility and
     * isNewFormat, and reloads. Example: from "2024-2025", "next" gives "2025-2026" with toYear
     * "2026", and "prev" gives "2023-2024". isNewFormat is true only for a toYear above 2024, so
     * toYear "2025" uses the new endpoints and "2024" the old ones.
     */
    public final void changeFinancialYear(String direction) {
        navigation = direction;

        // Initialize financial year if needed
        if (financialYear.length() == 0 && navigation.length() == 0) {
            // Covers only the case where both the year and the direction are empty, which resets
            // to the year that contains today.
            financialYear = currentFinancialYear();
            getStartYear(financialYear);
            toYear = getEndYear(financialYear);
        } else {
            String selectedYear = financialYear;
            String selectedNavigation = navigation;
            String yearRange;

            // Process next year navigation
            if (Intrinsics.areEqual(selectedNavigation, "next")) {
                // Both ends move by one, so the range keeps its one-year span.
                Intrinsics.checkNotNull(selectedYear);
                int startYear = Integer.parseInt(getStartYear(selectedYear)) + 1;
                int end = Integer.parseInt(getEndYear(selectedYear)) + 1;
                yearRange = startYear + "-" + end;
            } else {
                yearRange = "";
            }

            // Process previous year navigation
            if (Intrinsics.areEqual(selectedNavigation, "prev")) {
                Intrinsics.checkNotNull(selectedYear);
                int startYear = Integer.parseInt(getStartYear(selectedYear)) - 1;
                int end = Integer.parseInt(getEndYear(selectedYear)) - 1;
                yearRange = startYear + "-" + end;
            }

            // Update financial year fields
            financialYear = yearRange;
            // financialYear and toYear are updated together, because loadLanvaRaData reads toYear.
            getStartYear(yearRange);
            toYear = getEndYear(financialYear);
        }
        // Next stays visible while the current financial year's end year is larger than toYear.
        // Example: with today in "2025-2026" (end 2026), viewing toYear 2025 shows Next; after
        // stepping to toYear 2026 it is hidden.
        binding.yearText.setText(getString(R.string.fy, financialYear));

        // Check if we can move to next financial year
        if (Integer.parseInt(getEndYear(currentFinancialYear())) > Integer.parseInt(toYear)) {
            binding.nextButton.setVisibility(View.VISIBLE);
        } else {
            binding.nextButton.setVisibility(View.GONE);
        }

        // Check if we can move to previous financial year
        if (Integer.parseInt(getStartYear(currentFinancialYear())) - 2 <= Integer.parseInt(toYear)) {
            // Example: with today in "2025-2026" (start 2025) the limit is 2023. toYear 2023 still
            // shows Previous; stepping back to "2021-2022" (toYear 2022) hides it, so that year is
            // the oldest the buttons reach.
            binding.previousButton.setVisibility(View.VISIBLE);
        } else {
            binding.previousButton.setVisibility(View.GONE);
        }

        // Determine whether to use new or old format based on year
        isNewFormat = Integer.parseInt(toYear) > 2024;

        // Fetch data for the new financial year
        loadLanvaRaData();
    }

    /**
     * Splits on "-", drops trailing empty pieces and returns the first piece: "2024-2025" gives
     * "2024". An input with no non-empty piece, such as "", leads to indexing an empty array,
     * which throws ArrayIndexOutOfBoundsException. Pieces are not trimmed.
     */
    public final String getStartYear(String userEnteredFinancialYear) {
        Intrinsics.checkNotNull(userEnteredFinancialYear);

        List parts = new kotlin.text.Regex("-").split(userEnteredFinancialYear, 0);
        if (!parts.isEmpty()) {
            ListIterator iterator = parts.listIterator(parts.size());

            while (iterator.hasPrevious()) {
                String part = (String) iterator.previous();
                if (part.length() != 0) {
                    // take keeps pieces up to the last non-empty one, which matches the way
                    // String.split drops trailing empty strings.
                    Collection trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    return ((String[]) trimmedParts.toArray(new String[0]))[0];
                }
            }
        }

        Collection emptyParts = EmptyList.INSTANCE;
        return ((String[]) emptyParts.toArray(new String[0]))[0];
    }

    /**
     * Same split as getStartYear but returns the second piece: "2024-2025" gives "2025". The input
     * needs at least two pieces; "2024" alone throws ArrayIndexOutOfBoundsException.
     */
    public final String getEndYear(String userEnteredFinancialYear) {
        Intrinsics.checkNotNull(userEnteredFinancialYear);

        List parts = new kotlin.text.Regex("-").split(userEnteredFinancialYear, 0);
        if (!parts.isEmpty()) {
            ListIterator iterator = parts.listIterator(parts.size());

            while (iterator.hasPrevious()) {
                String part = (String) iterator.previous();
                if (part.length() != 0) {
                    Collection trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    return ((String[]) trimmedParts.toArray(new String[0]))[1];
                }
            }
        }

        Collection emptyParts = EmptyList.INSTANCE;
        return ((String[]) emptyParts.toArray(new String[0]))[1];
    }

    /**
     * Returns the April-to-March financial year that contains today, as "start-end". Example: 15
     * March 2025 gives "2024-2025", and 1 April 2025 gives "2025-2026". Each field is read from a
     * new Calendar instance.
     */
    public final String currentFinancialYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1; // Months are 0-indexed
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        String financialYear;

        if (month < 3) {
            // January and February: Financial year is (currentYear - 1) - (currentYear)
            financialYear = (year - 1) + "-" + year;
        } else if (month == 3 && day <= 31) {
            // March: Financial year is (currentYear - 1) - (currentYear)
            financialYear = (year - 1) + "-" + year;
        } else {
            // From April: Financial year is (currentYear) - (currentYear + 1)
            financialYear = year + "-" + (year + 1);
        }

        return financialYear;
    }

    /**
     * Builds and shows the report download dialog. It stores the dialog's binding in
     * dialogBinding, fills the member, year, format and report type spinners, and asks the server
     * for dialog data. The spinners it sets up are what downloadReport reads later.
     */
    public final void showDownloadDialog() {
        FragmentActivity hostActivity = this.getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        LayoutInflater inflater = this.getLayoutInflater();
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        SpinnerFormBinding inflated = (SpinnerFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lanvara_pdf_download, (ViewGroup) null, false, (Object) null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.dialogBinding = inflated;

        builder.setView(inflated.getRoot());
        AlertDialog dialog = builder.create();

        // The extra layout and the checkbox start hidden. Only the E-Mail format, or the "Tax
        // package" report, shows them.
        dialogBinding.rootLayout.setVisibility(View.GONE);

        dialogBinding.imageView.setOnClickListener(new DismissClickListener(dialog, 2));

        dialogBinding.secondCheckBox.setVisibility(View.GONE);

        // The member section is hidden for level "100". downloadReport then falls back to the
        // session's own uid and level.
        if (Intrinsics.areEqual(SessionUtils.getLevelNo(getSession()), "100"))
            dialogBinding.secondContainer.setVisibility(View.GONE);
        else
            dialogBinding.secondContainer.setVisibility(View.VISIBLE);

        // The member spinner is filled only when names have already been fetched. Otherwise
        // fetchClients refreshes the main spinner, and this dialog's member spinner stays empty
        // for this opening.
        if (!this.clientNames.isEmpty()) {
            try {
                // A copy is made, so adding "All" does not shift the indexes of clientNames.
                ArrayList<String> names = new ArrayList<>(clientNames);
                names.add(0, "All"); // Add "All" at the top of the list

                ClientActivity activity = this.clientActivity;
                Intrinsics.checkNotNull(activity);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner_dropdown, names);
                adapter.setDropDownViewResource(R.layout.spinner_dropdown);
                dialogBinding.firstSpinner.setAdapter(adapter);
                // Example: main spinner at index 2 gives dialog index 3, because "All" is 0. With
                // no main selection the position is -1, which becomes 0 ("All").
                dialogBinding.firstSpinner.setSelection(binding.clientSpinner.getSelectedItemPosition() + 1); // +1 for the "All" option
                dialogBinding.firstSpinner.setOnItemSelectedListener(new NoOpSpinnerListener());
            } catch (Exception ex) {
            }
        } else {
            this.fetchClients();
        }

        // The dialog data request is skipped when the session is invalid or the level is "1".
        if (!MintUtils.isSessionInvalid(this.requireActivity(), this.getSession()) && !Intrinsics.areEqual(SessionUtils.getLevelNo(this.getSession()), "1")) {
            // The URL sits in an ObjectRef so that LanvaRaRequest gets a reference it can read.
            ObjectRef<String> url = new ObjectRef<>();
            url.element = "";

            try {
                String requestUrl = "https://" + this.getSession().getHostName() + this.getSession().getApiPath() + ApiConstants.CAPITAL_GAIN_DIALOG_DATA + "levelNo=" + SessionUtils.getLevelNo(this.getSession()) + "&investorUid=" + SessionUtils.getInvestorUid(this.getSession()) + "&selectedUser=" + SessionUtils.getSelectedUser(this.getSession());
                // The unsigned URL is stored first, so if signing throws the request still goes
                // out with the unsigned URL. If building the URL throws, the URL stays empty.
                url.element = requestUrl;
                url.element = MintUtils.buildSignedUrl(this.getSession(), requestUrl);
            } catch (Exception ex) {
            }

            // Progress is shown before the request is queued, and the request carries a custom
            // retry policy.
            ProgressDialogHelper.showProgress(this.requireActivity());
            CallbackDispatcher2 successCallback = new CallbackDispatcher2(16, this);
            dispatch.CallbackDispatcher errorCallback = new dispatch.CallbackDispatcher(21, this);
            Request lanvaRaRequest = new LanvaRaRequest(url, this, successCallback, errorCallback);
            lanvaRaRequest.setRetryPolicy(new SessionExpiryHandler(this));
            MintUtils.getRequestQueue(this.getActivity()).add(lanvaRaRequest);
        }

        Unit unit = Unit.INSTANCE;
        // Fills the year spinner with the full list before any format has been chosen.
        this.populateFinancialYears(false);
        this.maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

        // Format positions are 0 PDF, 1 Excel and 2 E-Mail. The format listener's switch depends
        // on this order.
        ArrayList<String> types = new ArrayList<>();
        types.add("PDF");
        types.add("Excel");
        types.add("E-Mail");

        ClientActivity activity = this.clientActivity;
        Intrinsics.checkNotNull(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner_dropdown, types);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        dialogBinding.fourthSpinner.setAdapter(adapter);

        // Each format change rebuilds the report type list. The list has the prompt, "Summary" and
        // "Detailed", plus a fourth entry that depends on the format. E-Mail also shows the
        // checkbox and the extra layout, relabels the button to send, and shortens the year list.
        dialogBinding.fourthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> reportTypes = new ArrayList<>();
                reportTypes.add("Select Report Type");
                reportTypes.add("Summary");
                reportTypes.add("Detailed");
                // Case 0 is PDF, case 1 is Excel, and any other position (E-Mail) takes the
                // default branch.
                switch (position) {
                    case 0:
                        reportTypes.add("ITR Report");

                        dialogBinding.rootLayout.setVisibility(View.GONE);
                        dialogBinding.secondCheckBox.setVisibility(View.GONE);
                        dialogBinding.secondCheckBox.setChecked(false);
                        dialogBinding.actionButton.setText(getString(R.string.download));
                        populateFinancialYears(false);
                        break;
                    case 1:
                        reportTypes.add("Schedule 112A Report");

                        dialogBinding.rootLayout.setVisibility(View.GONE);
                        dialogBinding.secondCheckBox.setVisibility(View.GONE);
                        dialogBinding.secondCheckBox.setChecked(false);
                        dialogBinding.actionButton.setText(getString(R.string.download));
                        populateFinancialYears(false);
                        break;
                    default:
                        reportTypes.add("Tax package");
                        dialogBinding.secondCheckBox.setVisibility(View.VISIBLE);
                        dialogBinding.secondCheckBox.setChecked(true);
                        dialogBinding.rootLayout.setVisibility(View.VISIBLE);
                        dialogBinding.actionButton.setText(getString(R.string.send));
                        populateFinancialYears(true);
                }
                // Swallows failures such as a null clientActivity, which leaves the previous
                // report adapter in place.
                try {
                    ClientActivity currentActivity = clientActivity;
                    Intrinsics.checkNotNull(currentActivity);
                    ArrayAdapter<String> reportAdapter = new ArrayAdapter<>(currentActivity, R.layout.spinner_dropdown, reportTypes);
                    reportAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                    dialogBinding.secondSpinner.setAdapter(reportAdapter);
                } catch (Exception ex) {
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Keeps the checkbox and the extra layout in step with the chosen report type. The
        // checkbox ends up checked only for E-Mail or for "Tax package".
        dialogBinding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 3 is the ITR report or the tax package
                if (position != 3) {
                    // For positions other than 3 the extra layout is left as the format listener
                    // set it. Under E-Mail the checkbox stays checked but hidden.
                    String selectedFormat = dialogBinding.fourthSpinner.getSelectedItem().toString().trim();
                    if (StringsKt.equals(selectedFormat, "E-Mail", true)) {
                        dialogBinding.secondCheckBox.setVisibility(View.GONE);
                        dialogBinding.secondCheckBox.setChecked(true);
                        return;
                    }
                    dialogBinding.secondCheckBox.setVisibility(View.GONE);
                } else {
                    // At position 3, only the E-Mail list holds "Tax package". The PDF and Excel
                    // fourth entries hide both views and clear the checkbox below.
                    if (Intrinsics.areEqual(dialogBinding.secondSpinner.getSelectedItem(), "Tax package")) {
                        dialogBinding.secondCheckBox.setVisibility(View.VISIBLE);
                        dialogBinding.secondCheckBox.setChecked(true);
                        dialogBinding.rootLayout.setVisibility(View.VISIBLE);
                        dialogBinding.actionButton.setText(getString(R.string.send));
                        return;
                    }
                    dialogBinding.rootLayout.setVisibility(View.GONE);
                    dialogBinding.secondCheckBox.setVisibility(View.GONE);
                }
                dialogBinding.secondCheckBox.setChecked(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        dialogBinding.secondCheckBox.setOnClickListener(new ClickDispatcher(18, this));

        dialogBinding.actionButton.setOnClickListener(new ViewClickListener(this, 7, dialog));

        dialog.show();
    }

    /**
     * Builds and signs the report URL from the dialog's selections and downloads the file. On API
     * 29 and below, when WRITE_EXTERNAL_STORAGE is missing, it only checks or requests storage
     * permissions and returns without downloading.
     */
    public final void downloadReport() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            ClientActivity activity = this.clientActivity;
            Intrinsics.checkNotNull(activity);
            // Only permissions that are still missing are requested, and the launcher's callback
            // receives the result.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = MintUtils.getStoragePermissions();

                boolean allPermissionsGranted = true;
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(this.requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }

                if (!allPermissionsGranted) {
                    ArrayList<String> permissionsToRequest = new ArrayList<>();

                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(this.requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                            permissionsToRequest.add(permission);
                        }
                    }

                    if (!permissionsToRequest.isEmpty()) {
                        String[] requested = permissionsToRequest.toArray(new String[0]);
                        this.permissionLauncher.launch(requested);
                    }
                } else {
                    AppLogger.log("DB");
                }

                // Returns whether or not the permission request was launched, so the download
                // starts only on a later call.
                return;
            }
        }

        // Level "1" never downloads.
        if (Intrinsics.areEqual(SessionUtils.getLevelNo(this.getSession()), "1")) {
            return;
        }

        String url = "";
        try {
            JSONObject selection = new JSONObject();
            // The member position counts the "All" entry at 0.
            int memberPosition = dialogBinding.firstSpinner.getSelectedItemPosition();
            View memberContainer = dialogBinding.secondContainer;
            Intrinsics.checkNotNullExpressionValue(memberContainer, "llMemberList");
            String selectedUid;
            String selectedLevelNo;
            // The member list starts with an "All" entry
            if (memberContainer.getVisibility() == View.VISIBLE && memberPosition != 0) {
                // Example: dialog position 1 maps to clients[0]. A position past the end of
                // clients throws, the outer catch takes it, and the URL ends up empty.
                JSONObject member = this.clients.get(memberPosition - 1);
                Intrinsics.checkNotNullExpressionValue(member, "get(...)");
                selectedUid = member.optString("uid");
                Intrinsics.checkNotNullExpressionValue(selectedUid, "optString(...)");
                selectedLevelNo = member.optString("levelNo");
                Intrinsics.checkNotNullExpressionValue(selectedLevelNo, "optString(...)");
            } else {
                // Used for "All" or when the member section is hidden: the session's own investor
                // uid and level.
                selectedUid = SessionUtils.getInvestorUid(this.getSession());
                Intrinsics.checkNotNullExpressionValue(selectedUid, "getSelectedUid(...)");
                selectedLevelNo = SessionUtils.getLevelNo(this.getSession());
                Intrinsics.checkNotNullExpressionValue(selectedLevelNo, "getSelectedLevelNo(...)");
            }
            selection.put("uid", selectedUid);
            selection.put("levelNo", selectedLevelNo);

            // Example: "FY 2024-2025" splits into "FY 2024" and "2025". Only years[1], the end
            // year, is used.
            String fyText = dialogBinding.thirdSpinner.getSelectedItem().toString();
            List parts = new kotlin.text.Regex("-").split(fyText, 0);
            Collection trimmedParts = EmptyList.INSTANCE;
            if (!parts.isEmpty()) {
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] years = (String[]) trimmedParts.toArray(new String[0]);

            int reportTypePosition = dialogBinding.secondSpinner.getSelectedItemPosition();
            // Position 0 is the "Select Report Type" prompt. A toast asks for a choice and the
            // method returns.
            if (reportTypePosition == 0) {
                Toast.makeText(this.clientActivity, "Please select Report Type", Toast.LENGTH_SHORT).show();
                return;
            }

            String reportType;
            String ampClubTxns;
            // Positions map to report types: 1 is "summary", 2 is "detailed" with clubTxns=true,
            // and 3 is "itrReport" when downloadType is "pdf" or "xls". Any other case sends an
            // empty report type.
            if (reportTypePosition == 1) {
                reportType = "summary";
                ampClubTxns = "";
            } else if (reportTypePosition == 2) {
                reportType = "detailed";
                ampClubTxns = "&clubTxns=true";
            } else if ((!Intrinsics.areEqual(downloadType, "pdf") || reportTypePosition != 3)
                    && (!Intrinsics.areEqual(downloadType, "xls") || reportTypePosition != 3)) {
                reportType = "";
                ampClubTxns = "";
            } else {
                reportType = "itrReport";
                ampClubTxns = "";
            }

            // PDF uses the new endpoint when the end year is above 2024. Example: "FY 2024-2025"
            // gives 2025, which picks the new one.
            if (Intrinsics.areEqual(downloadType, "pdf")) {
                if (Integer.parseInt(years[1]) > 2024) {
                    url = "https://" + this.getSession().getHostName() + this.getSession().getApiPath() + ApiConstants.CAPITAL_GAIN_PDF_NEW + "year=" + years[1] + "&applicantUid=" + selectedUid + "&levelNo=" + selectedLevelNo + "&pdfType=" + reportType + ampClubTxns + "&selectedUser=" + SessionUtils.getSelectedUser(this.getSession());
                } else {
                    url = "https://" + this.getSession().getHostName() + this.getSession().getApiPath() + ApiConstants.CAPITAL_GAIN_PDF + "year=" + years[1] + "&applicantUid=" + selectedUid + "&levelNo=" + selectedLevelNo + "&pdfType=" + reportType + ampClubTxns + "&selectedUser=" + SessionUtils.getSelectedUser(this.getSession());
                }
            } else if (Intrinsics.areEqual(downloadType, "xls")) {
                // The filters list is sent as its string form, [{"casArnOption":"0"}].
                JSONObject arn = new JSONObject();
                arn.put("casArnOption", "0");

                ArrayList filters = new ArrayList();
                filters.add(arn);

                // Preferences ask for both products (MF and EQ) and all four gain types, and are
                // sent as the array's JSON text.
                JSONArray preference = new JSONArray("[{\"products\":[{\"name\":\"MF\",\"isRequired\":true},{\"name\":\"EQ\",\"isRequired\":true}]}, {\"gainTypes\":[{\"name\":\"debtShortTerm\",\"isRequired\":true},{\"name\":\"debtLongTerm\",\"isRequired\":true}, {\"name\":\"equityShortTerm\",\"isRequired\":true},{\"name\":\"equityLongTerm\",\"isRequired\":true}]}]");
                // Excel report positions 1 and 2 pick an endpoint by year. Position 3 always uses
                // the ITR Excel endpoint.
                if (reportTypePosition != 3) {
                    if (Integer.parseInt(years[1]) > 2024) {
                        url = "https://" + this.getSession().getHostName() + this.getSession().getApiPath() + ApiConstants.CAPITAL_GAIN_EXCEL_NEW + "year=" + years[1] + "&applicantUid=" + selectedUid + "&levelNo=" + selectedLevelNo + "&reportType=" + reportType + ampClubTxns + "&preferences=" + preference + "&filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(this.getSession());
                    } else {
                        url = "https://" + this.getSession().getHostName() + this.getSession().getApiPath() + ApiConstants.CAPITAL_GAIN_EXCEL + "year=" + years[1] + "&applicantUid=" + selectedUid + "&levelNo=" + selectedLevelNo + "&reportType=" + reportType + ampClubTxns + "&preferences=" + preference + "&filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(this.getSession());
                    }
                } else {
                    url = "https://" + this.getSession().getHostName() + this.getSession().getApiPath() + ApiConstants.CAPITAL_GAIN_ITR_EXCEL + "year=" + years[1] + "&applicantUid=" + selectedUid + "&levelNo=" + selectedLevelNo + "&reportType=" + reportType + ampClubTxns + "&preferences=" + preference + "&filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(this.getSession());
                }
            }

            try {
                // If signing fails, the unsigned URL is kept.
                url = MintUtils.buildSignedUrl(this.getSession(), url);
            } catch (Exception ex) {
            }
        } catch (Exception ex) {
            // Any other failure while building resets the URL to empty.
            url = "";
        }

        // Downloads with GET and no request body. The name prefix and the extension are passed
        // separately.
        FragmentActivity hostActivity = this.requireActivity();
        UserSession session = this.getSession();
        HttpMethod method = HttpMethod.GET;
        JSONObject params = new JSONObject();
        ApiAction action = ApiAction.NONE;
        // Saved files are prefixed "RCGain_". downloadType is "pdf" or "xls", as set by
        // onToolbarIconClick.
        KtorHelper.downloadFile(hostActivity, session, url, params, "RCGain_", TextRoutines.concat(".", downloadType), new DownloadListener2() {
            @Override
            public void onDownloaded(File mFileSave, Uri uri) {
                Intrinsics.checkNotNullParameter(mFileSave, "mFileSave");
                // Only "xls" maps to the Excel file type. Every other value is reported as PDF.
                String fileType = Intrinsics.areEqual(LanvaRaFragment.this.downloadType, "xls") ? "vnd.ms-excel" : "pdf";
                ClientActivity activity = LanvaRaFragment.this.clientActivity;
                Intrinsics.checkNotNull(activity);
                activity.showDownloadSuccessDialog(LanvaRaFragment.this.clientActivity, getString(R.string.txt_successfully),
                        getString(R.string.txt_capital_gain_download_successfully), fileType, mFileSave, uri);
            }

            @Override
            public void onProgressChanged(boolean isLoading) {
                if (isLoading) {
                    // Shows a progress dialog with a downloading message while the file loads, and
                    // dismisses it afterwards.
                    ProgressDialogHelper.showProgressWithMessage(requireActivity(), getString(R.string.txt_downloading_file_please_wait));
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }
        });
    }

    @Override
    public final void onToolbarIconClick(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // The Excel icon sets "xls" and the PDF icon sets "pdf", each before the dialog opens so
        // that downloadReport sees the right type. Other icon ids are ignored.
        if (id != R.id.iv_excel_download) {
            if (id == R.id.iv_pdf_download) {
                downloadType = "pdf";
                showDownloadDialog();
            }
        } else {
            downloadType = "xls";
            showDownloadDialog();
        }
    }

    /**
     * Rebuilds fyList and the dialog's year spinner, then selects the entry that matches
     * financialYear. Failures such as a missing dialogBinding are swallowed.
     */
    public final void populateFinancialYears(boolean setCurrentFy) {

        try {
            fyList = new ArrayList<>();

            int calendar = Calendar.getInstance().get(Calendar.YEAR);
            int index = 0;

            // The first branch covers January to March, where the current financial year began
            // last year. That branch ignores setCurrentFy.
            if (Calendar.getInstance().get(Calendar.MONTH) + 1 <= 3) {

                int startDateYear = calendar - 1;

                String label = "FY " + startDateYear + "-" + calendar;
                fyList.add(label);

                int previousYear = Calendar.getInstance().get(Calendar.YEAR) - 2; // Two years before current year
                int startYear = previousYear - 4 + 1; // Oldest of the four earlier years listed

                // Example for February 2025: "FY 2024-2025", then 2023 down to 2020, which gives
                // "FY 2023-2024" to "FY 2020-2021", five entries in all. "FY 2023-2024" is the one
                // financial year in that span that is not listed.
                for (int year = previousYear; year >= startYear; year--) {
                    label = "FY " + year + "-" + (year + 1);
                    fyList.add(label);
                }

            } else {

                // The second branch covers April to December: first the current financial year,
                // then the previous one.
                int startDateYear = calendar;
                int dateYear = startDateYear + 1;
                String label = "FY " + startDateYear + "-" + dateYear;
                fyList.add(label);

                startDateYear = calendar;
                dateYear = startDateYear - 1;
                label = "FY " + dateYear + "-" + calendar;
                fyList.add(label);

                // Example for May 2025: "FY 2025-2026" and "FY 2024-2025", then with setCurrentFy
                // false "FY 2023-2024" down to "FY 2021-2022", five entries. With setCurrentFy
                // true only the first two remain.
                if (!setCurrentFy) {
                    int previousYear = Calendar.getInstance().get(Calendar.YEAR) - 2; // Two years before current year
                    int startYear = previousYear - 3 + 1; // Oldest of the three earlier years listed
                    for (int year = previousYear; year >= startYear; year--) {
                        label = "FY " + year + "-" + (year + 1);
                        fyList.add(label);
                    }
                }

            }

            ClientActivity activity = this.clientActivity;
            Intrinsics.checkNotNull(activity);
            ArrayAdapter<String> adapter2 = new ArrayAdapter<>(activity, R.layout.spinner_dropdown, fyList);
            adapter2.setDropDownViewResource(R.layout.spinner_dropdown);
            dialogBinding.thirdSpinner.setAdapter(adapter2);

            // Matches each label, with "FY " stripped, against financialYear. With no match the
            // spinner keeps its default position 0.
            index = 0;
            for (String year : fyList) {
                Intrinsics.checkNotNullExpressionValue(year, "get(...)");
                String value = StringsKt.replace(year, "FY ", "", false);

                // If match, select current position (with 0th index as default)
                if (Intrinsics.areEqual(value, this.financialYear)) {
                    dialogBinding.thirdSpinner.setSelection(index);
                    break;
                }
                index++;
            }

            // Tracks whether the newest listed year is picked.
            dialogBinding.thirdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Handle selected year
                    isCurrentYear = position == 0;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // No action needed
                }
            });

        } catch (Exception ex) {
        }
    }

    /**
     * Loads capital gain data for the visible page, for toYear, filtered by the member chosen in
     * the main spinner. It returns without a request when the page is not added, the session is
     * invalid, or the level is "1".
     */
    public final void loadLanvaRaData() {
        // Use the ViewPager's current position to get the correct fragment
        int activePosition = binding.viewPager.getCurrentItem();
        // The page for the ViewPager's current position gives the type ("MF" or "SB") and the
        // session for the request.
        LanvaRaPagerAdapter adapter = this.pagerAdapter;
        Intrinsics.checkNotNull(adapter);
        LanvaRaFragment2 currentFragment = (LanvaRaFragment2) adapter.getItem(activePosition);
        Intrinsics.checkNotNullExpressionValue(currentFragment, "getItem(...)");
        // Captured once, so the endpoint and the response handler are chosen from the same value.
        boolean newFormat = isNewFormat;
        String url = "";

        // Resolve the member picked in the client list, if the list is shown
        String memberUid = "";
        String memberLevelNo = "";
        // A bad position, such as -1 with nothing selected or an empty clients list, throws in
        // clients.get before any value is set. Both values then stay empty, and no member filter
        // is sent.
        try {
            int selectedPosition = binding.clientSpinner.getSelectedItemPosition();
            View memberList = binding.memberListLayout;
            Intrinsics.checkNotNullExpressionValue(memberList, "llMemberList");
            // A member is read only while the member list is visible, which is only at level "98".
            if (memberList.getVisibility() == View.VISIBLE) {
                JSONObject member = clients.get(selectedPosition);
                Intrinsics.checkNotNullExpressionValue(member, "get(...)");
                memberUid = member.optString("uid");
                memberLevelNo = member.optString("levelNo");
            }
        } catch (Exception ex) {
            memberLevelNo = "";
        }

        String toDate = toYear;
        // Skips the load while the page is not attached, because the calls below use its activity.
        if (!currentFragment.isAdded()) {
            return;
        }
        UserSession pageSession = currentFragment.getSession();
        if (MintUtils.isSessionInvalid(currentFragment.requireActivity(), pageSession) || Intrinsics.areEqual(SessionUtils.getLevelNo(currentFragment.getSession()), "1")) {
            return;
        }

        try {
            JSONArray filters = new JSONArray();
            // Filters are built as one JSON array. Example for an MF page with a member:
            // [{"selectedUser":[{"uid":...,"levelNo":...}]},{"casArnOption":"0"}].
            if (memberUid.length() > 0 && memberLevelNo.length() > 0) {
                JSONArray selectedUsers = new JSONArray();
                JSONObject user = new JSONObject();
                user.put("uid", memberUid);
                user.put("levelNo", memberLevelNo);
                selectedUsers.put(user);
                JSONObject selectedUser = new JSONObject();
                selectedUser.put("selectedUser", selectedUsers);
                filters.put(selectedUser);
            }
            if (Intrinsics.areEqual(currentFragment.type, "MF")) {
                JSONObject arn = new JSONObject();
                arn.put("casArnOption", "0");
                filters.put(arn);
            }
            // Asks for all four gain types. It is sent as the array's JSON text.
            JSONArray preferences = new JSONArray("[{\"gainTypes\":[{\"name\":\"debtShortTerm\",\"isRequired\":true},{\"name\":\"debtLongTerm\",\"isRequired\":true}, {\"name\":\"equityShortTerm\",\"isRequired\":true},{\"name\":\"equityLongTerm\",\"isRequired\":true}]}]");
            // New-format endpoints send only year, clubTxns, selectedUser and investorUid next to
            // the preferences and filters. Old-format endpoints also send applicantUid and
            // levelNo, which may be empty.
            if (newFormat) {
                if (Intrinsics.areEqual(currentFragment.type, "MF")) {
                    url = "https://" + currentFragment.getSession().getHostName() + currentFragment.getSession().getApiPath() + ApiConstants.CAPITAL_GAIN_MF_NEW + "preferences=" + preferences + "&filters=" + filters + "&year="
                            + toDate + "&clubTxns=true&selectedUser=" + SessionUtils.getSelectedUser(currentFragment.getSession()) + "&investorUid=" + SessionUtils.getInvestorUid(currentFragment.getSession());
                } else {
                    url = "https://" + currentFragment.getSession().getHostName() + currentFragment.getSession().getApiPath() + ApiConstants.CAPITAL_GAIN_SB_NEW + "preferences=" + preferences + "&filters=" + filters + "&year="
                            + toDate + "&clubTxns=true&selectedUser=" + SessionUtils.getSelectedUser(currentFragment.getSession()) + "&investorUid=" + SessionUtils.getInvestorUid(currentFragment.getSession());
                }
            } else {
                if (Intrinsics.areEqual(currentFragment.type, "MF")) {
                    url = "https://" + currentFragment.getSession().getHostName() + currentFragment.getSession().getApiPath() + ApiConstants.CAPITAL_GAIN_MF + "preferences=" + preferences + "&clubTxns=true&filters=" + filters
                            + "&applicantUid=" + memberUid + "&levelNo=" + memberLevelNo + "&year=" + toDate + "&investorUid=" + SessionUtils.getInvestorUid(currentFragment.getSession())
                            + "&selectedUser=" + SessionUtils.getSelectedUser(currentFragment.getSession());
                } else {
                    url = "https://" + currentFragment.getSession().getHostName() + currentFragment.getSession().getApiPath() + ApiConstants.CAPITAL_GAIN_SB + "preferences=" + preferences + "&clubTxns=true&filters=" + filters
                            + "&applicantUid=" + memberUid + "&levelNo=" + memberLevelNo + "&year=" + toDate + "&investorUid=" + SessionUtils.getInvestorUid(currentFragment.getSession())
                            + "&selectedUser=" + SessionUtils.getSelectedUser(currentFragment.getSession());
                }
            }
            // If signing or building throws, the error is logged. The request below still runs
            // with the URL as it stood, unsigned or empty.
            url = MintUtils.buildSignedUrl(currentFragment.getSession(), url);
        } catch (Exception ex) {
            String message = TextRoutines.concat("ErrorTag = Exception occurred: ", ex.getMessage());
            AppLogger.log(message);
        }

        // The response handler matches the endpoint family. Both handlers are built with the page,
        // so results reach that page.
        ResultListener listener = newFormat
                ? new CoroutineResponseHandler(currentFragment)
                : new TypedResponseHandler(currentFragment);
        // The GET request is sent with an empty JSON body and the AFTER_LOGIN action.
        KtorHelper.requestCall(currentFragment.requireActivity(), currentFragment.getSession(), url, HttpMethod.GET, new JSONObject(), ApiAction.AFTER_LOGIN, listener);
    }

}
