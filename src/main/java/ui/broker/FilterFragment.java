/*
 * Lists the account's transactions under filters. onAttach keeps the session and whichever of
 * BrokerActivity or ClientActivity hosts the fragment. onCreateView binds the date views, the
 * select-all box and eleven type boxes, the sort spinner and the list, then posts RefreshRunnable.
 * listUrl turns the ticked boxes, the yyyy-MM-dd dates, sortOrderPosition and the selected user
 * into one signed URL. loadData sends that URL for JSON, and downloadPdf sends it for a PDF.
 * loadData shows the shimmer and hides the list while FilterRequest runs, and
 * ReviewResponseListener and FilterErrorHandler take the reply.
 */
package ui.broker;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

import app.broker.personalinfo.ResultDispatcher;
import app.clientsearch.ErrorHandler;
import app.clientsearch.ResponseHandler;
import app.core.ApiConstants;
import app.core.DateUtilsKt;
import app.core.DownloadListener2;
import app.core.KtorHelper;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;
import session.SessionUtils;

/**
 * Mutual-fund tab of the transactions screen (TransactionHomeFragment tab 0): the account's
 * transactions between two dates, of the ticked transaction types, newest or oldest first, and
 * the same list as a PDF. A broker sees the selected client's account.
 */
public class FilterFragment extends BaseFragment {
    public UserSession appSession;
    /**
     * At most one of this and mainActivity is set, depending on the host; downloadPdf's success
     * dialog uses whichever is non-null.
     */
    public BrokerActivity brokerActivity;
    public ClientActivity mainActivity;
    public ShimmerFrameLayout loadingView;
    public View listLayout;
    public View emptyView;
    public View actionButton;
    /**
     * The eleven type boxes; box i sends type code i, in the order listUrl lists them.
     */
    public CheckBox selectAllCheck, filterCheck1, filterCheck2, filterCheck3, filterCheck4, filterCheck5, filterCheck6,
            filterCheck7, filterCheck8, filterCheck9, filterCheck10, filterCheck11;
    public TextView fromDateView, toDateView;
    /** yyyy-MM-dd, as sent; the views show dd-MM-yyyy. */
    public String fromDate, toDate;
    public int brokerPosition;
    /**
     * 0 sorts newest first ("desc"); any other position sorts "asc".
     */
    public int sortOrderPosition;
    /** The list the last loadList call asked for. */
    public String listType = "";
    /**
     * Final and created with the fragment, so a recreated view gets the same adapter and its rows.
     */
    public final TransactionListAdapter adapter = new TransactionListAdapter();
    /** Storage permissions of the PDF (API 29 and below); ResultDispatcher kind 14 downloads once one is granted. */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultDispatcher(14, this));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appSession = UserSession.getInstance(context);
        // The host type decides which activity later shows the download dialog; any other host
        // sets neither field.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            mainActivity = (ClientActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_mf_transactions, container, false);
        loadingView = view.findViewById(R.id.shimmerView);
        listLayout = view.findViewById(R.id.listLayout);
        emptyView = view.findViewById(R.id.tvEmpty);
        actionButton = view.findViewById(R.id.btnApply);
        fromDateView = view.findViewById(R.id.tvFromDate);
        toDateView = view.findViewById(R.id.tvToDate);
        selectAllCheck = view.findViewById(R.id.cbSelectAll);
        filterCheck1 = view.findViewById(R.id.cbFilter1);
        filterCheck2 = view.findViewById(R.id.cbFilter2);
        filterCheck3 = view.findViewById(R.id.cbFilter3);
        filterCheck4 = view.findViewById(R.id.cbFilter4);
        filterCheck5 = view.findViewById(R.id.cbFilter5);
        filterCheck6 = view.findViewById(R.id.cbFilter6);
        filterCheck7 = view.findViewById(R.id.cbFilter7);
        filterCheck8 = view.findViewById(R.id.cbFilter8);
        filterCheck9 = view.findViewById(R.id.cbFilter9);
        filterCheck10 = view.findViewById(R.id.cbFilter10);
        filterCheck11 = view.findViewById(R.id.cbFilter11);
        RecyclerView list = view.findViewById(R.id.recyclerList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        selectAllCheck.setOnClickListener(new SelectAllListener(this, 0));
        actionButton.setOnClickListener(new ApplyClickListener(this, 0));
        view.findViewById(R.id.btnDownload).setOnClickListener(v -> requestPdf());
        ((Spinner) view.findViewById(R.id.spSortOrder)).setOnItemSelectedListener(new SortOrderSpinnerListener(this));
        // Locale.ROOT keeps the pattern independent of the device locale. Each picker starts from
        // its view's current text in this format.
        SimpleDateFormat dmy = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
        // From-date picks go to ErrorHandler(2, this), and to-date picks go to ResponseHandler(2,
        // this).
        fromDateView.setOnClickListener(v -> DateUtilsKt.showDatePicker(requireContext(), null, null,
                fromDateView.getText().toString(), dmy, null, new ErrorHandler(2, this)));
        toDateView.setOnClickListener(v -> DateUtilsKt.showDatePicker(requireContext(), null, null,
                toDateView.getText().toString(), dmy, null, new ResponseHandler(2, this)));
        // Posted, so the first load runs on a later main-loop turn, after onCreateView has
        // returned the view.
        view.post(new RefreshRunnable(this));
        return view;
    }

    /** Reloads with the ticked filters; the button stays disabled until the request is on its way. */
    public void applyFilters() {
        // Disabled at once, with ResetFilterRunnable queued on the button, so a second tap before
        // that runnable runs finds the button disabled.
        actionButton.setEnabled(false);
        actionButton.post(new ResetFilterRunnable(this));
    }

    /** Another list was picked (the broker's client list is "broker"); clear drops the dates first. */
    public void loadList(String type, boolean clear) {
        // listType is recorded before the reload. clear also blanks both views, so the shown dates
        // match the null fields.
        listType = type;
        if (clear) {
            fromDate = null;
            toDate = null;
            fromDateView.setText("");
            toDateView.setText("");
        }
        loadData();
    }

    private boolean isBroker() {
        // True only for a logged-in session whose user type is exactly "broker".
        return appSession.isLoggedIn() && "broker".equals(appSession.getUserType());
    }

    /** The list's URL; format "pdf" asks for the same list as a file. */
    private String listUrl(String format) {
        CheckBox[] checks = {filterCheck1, filterCheck2, filterCheck3, filterCheck4, filterCheck5, filterCheck6,
                filterCheck7, filterCheck8, filterCheck9, filterCheck10, filterCheck11};
        StringBuilder types = new StringBuilder();
        // For example, ticking boxes 1, 3 and 11 gives "1,3,11"; a comma goes only before a code
        // that is not first. With none ticked, txnTypes is sent empty.
        for (int i = 0; i < checks.length; i++) {
            if (checks[i].isChecked()) {
                types.append(types.length() > 0 ? "," : "").append(i + 1);
            }
        }
        // Brokers use the broker endpoint. Only the selected user is URI-encoded; the other values
        // are digits, dashes, commas and fixed words.
        String url = "https://" + appSession.getDomainName() + appSession.getApiPath()
                + (isBroker() ? ApiConstants.ACCOUNT_TXNS_BROKER_URL : ApiConstants.ACCOUNT_TXNS_URL)
                + "fromDate=" + (fromDate == null ? "" : fromDate) + "&toDate=" + (toDate == null ? "" : toDate)
                + "&txnTypes=" + types + "&sortOrder=" + (sortOrderPosition == 0 ? "desc" : "asc")
                + "&selectedUser=" + Uri.encode(SessionUtils.getSelectedUser(appSession)) + "&format=" + format;
        return MintUtils.buildSignedUrl(appSession, url);
    }

    public void loadData() {
        // Returns without touching the shimmer when detached or when the session is invalid.
        if (!isAdded() || MintUtils.isSessionInvalid(requireContext(), appSession)) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startShimmer();
        listLayout.setVisibility(View.GONE);
        FilterRequest request = new FilterRequest(this, listUrl("json"), new ReviewResponseListener(this), new FilterErrorHandler(this));
        request.setRetryPolicy(new FilterSessionPolicy(this));
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    private void requestPdf() {
        // Same rule as the report screen: the permission is checked only on API 29 and below.
        // ResultDispatcher kind 14 handles the answer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(MintUtils.getStoragePermissions());
        } else {
            downloadPdf();
        }
    }

    /** Saves the listed transactions as a PDF and tells where. */
    public void downloadPdf() {
        // listUrl reads the boxes and dates at download time, so the PDF follows the current ticks
        // even when they have not been applied to the list.
        KtorHelper.INSTANCE.downloadFile(requireActivity(), appSession, listUrl("pdf"), new JSONObject(), "transactions", ".pdf", new DownloadListener2() {
            @Override
            public void onProgressChanged(boolean inProgress) {
                if (inProgress) {
                    ProgressDialogHelper.showProgress(requireActivity());
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }

            @Override
            public void onDownloaded(File file, Uri uri) {
                String title = getString(R.string.txt_successfully);
                String message = getString(R.string.txt_document_download_successfully);
                // The broker host is checked first; with neither host set, the file is saved with
                // no dialog.
                if (brokerActivity != null) {
                    brokerActivity.showDownloadSuccessDialog(requireContext(), title, message, "pdf", file, uri);
                } else if (mainActivity != null) {
                    mainActivity.showDownloadSuccessDialog(requireContext(), title, message, "pdf", file, uri);
                }
            }
        });
    }

    /** One row a transaction: scheme, then type, amount and date. */
    public static final class TransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Replaced as a whole by setItems; it starts empty, so the list shows no rows before the
         * first reply.
         */
        public ArrayList<JSONObject> items = new ArrayList<>();

        /**
         * The whole list is swapped, so a full refresh is the only correct notification here; the
         * lint warning is suppressed.
         */
        @android.annotation.SuppressLint("NotifyDataSetChanged")
        public void setItems(ArrayList<JSONObject> list) {
            items = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // optString yields "" for missing keys, so a partial item shows blanks instead of
            // throwing.
            JSONObject item = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.optString("schemeName"));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.optString("transactionType")
                    + "  " + item.optString("amount") + "  " + item.optString("date"));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
