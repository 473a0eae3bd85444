/*
 * Builds the report screen for one family member. onAttach keeps the context and session, onCreate
 * registers the storage-permission launcher, and onCreateView wires the spinner, the e-mail view
 * and two buttons, then loadMembers fetches the member list. fillMembers fills members and the
 * spinner's names in the same order and attaches BrokerSpinnerListener. memberUid turns
 * brokerPosition into the uid that every later URL carries. Mailing goes through a Volley
 * StringRequest with the session headers. The PDF path first checks the storage permission on API
 * 29 and below, then downloads through KtorHelper.
 */
package ui.broker;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callback2.CallbackDispatcher;
import app.core.ApiConstants;
import app.core.DownloadListener2;
import app.core.KtorHelper;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.BaseFragment;
import network.ApiClient;
import session.SessionUtils;

/**
 * A broker's portfolio report of one family member: the member picked in the spinner, the
 * fund-house e-mail it goes to, and the report mailed (a toast tells the result) or saved as a PDF.
 */
public class BrokerFragment extends BaseFragment {
    /**
     * Set in onAttach; every URL here is built from its host name and API path, so no request may
     * run before the fragment is attached.
     */
    public UserSession appSession;
    public Context context;
    public TextView emailText;
    public Spinner clientSpinner;
    /**
     * Index into members of the picked entry. memberUid falls back to the session's investor uid
     * whenever this is at or past members.size(), for example 0 with an empty list.
     */
    public int brokerPosition;
    /** The picked sort field of the report (SortFieldListener). */
    public int sortFieldPosition;
    /**
     * Member objects in spinner order, so spinner position i names members.get(i); fillMembers
     * clears and refills it on each reply.
     */
    public final ArrayList<JSONObject> members = new ArrayList<>();
    /** Storage permissions of the PDF (API 29 and below); CallbackDispatcher kind 28 downloads once one is granted. */
    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        appSession = UserSession.getInstance(ctx);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because registerForActivityResult has to run before the fragment
        // starts. The permission result goes to CallbackDispatcher kind 28 with this fragment.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher(28, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_broker_report, container, false);
        clientSpinner = view.findViewById(R.id.spClient);
        emailText = view.findViewById(R.id.tvEmail);
        view.findViewById(R.id.btnEmail).setOnClickListener(v -> emailReport());
        view.findViewById(R.id.btnDownload).setOnClickListener(v -> requestPdf());
        // Runs each time the view is created, so a recreated view fetches the member list again.
        loadMembers();
        return view;
    }

    /** The family members the report can be for; picking one loads its fund-house e-mail. */
    private void loadMembers() {
        // levelNo is fixed at 100 here, while loadList sends SessionUtils.getLevelNo.
        String url = "https://" + appSession.getHostName() + appSession.getApiPath() + ApiConstants.MEMBER_LIST + "levelNo=100&investorUid="
                + SessionUtils.getInvestorUid(appSession) + "&selectedUser=" + SessionUtils.getSelectedUser(appSession);
        // The callbacks are Kotlin function types, so each returns Unit. Only the response
        // callback acts; the loading, error and code callbacks do nothing, so a failed fetch
        // leaves the spinner unfilled.
        new ApiClient(requireActivity(), appSession).sendGetRequest(MintUtils.buildSignedUrl(appSession, url),
                loading -> kotlin.Unit.INSTANCE,
                response -> {
                    fillMembers(response);
                    return kotlin.Unit.INSTANCE;
                },
                error -> kotlin.Unit.INSTANCE,
                code -> kotlin.Unit.INSTANCE);
    }

    private void fillMembers(String response) {
        // The reply can arrive after the fragment is detached; requireContext below would then
        // throw.
        if (!isAdded()) {
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        members.clear();
        try {
            JSONObject json = new JSONObject(response);
            // data is read only when status is 0. Any other status leaves data null, so the loop
            // adds nothing. A missing result object throws, the empty catch swallows it, and
            // whatever names were added so far still reach the adapter.
            JSONArray data = json.optInt("status") == 0 ? json.optJSONObject("result").optJSONArray("data") : null;
            for (int i = 0; data != null && i < data.length(); i++) {
                members.add(data.getJSONObject(i));
                names.add(data.getJSONObject(i).optString("name"));
            }
        } catch (Exception ignored) {
        }
        // Built even after a parse failure, so the spinner always shows the current members list,
        // possibly empty.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        clientSpinner.setAdapter(adapter);
        clientSpinner.setOnItemSelectedListener(new BrokerSpinnerListener(this));
    }

    private String memberUid() {
        // For example, brokerPosition 2 with three members gives the third member's "uid"
        // (optString gives "" when the key is absent); with no members it gives the investor uid.
        return brokerPosition < members.size() ? members.get(brokerPosition).optString("uid") : SessionUtils.getInvestorUid(appSession);
    }

    /** Loads what the picked entry needs: for "broker" (a family member) its fund-house e-mail. */
    public void loadList(String type) {
        // Only the "broker" type is handled; other types, and a detached fragment, return before
        // any dialog is shown.
        if (!"broker".equals(type) || !isAdded()) {
            return;
        }
        // An indeterminate progress dialog that cannot be cancelled; both listeners receive it.
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        String url = "https://" + appSession.getHostName() + appSession.getApiPath() + ApiConstants.CAPITAL_GAIN_DIALOG_DATA + "levelNo="
                + SessionUtils.getLevelNo(appSession) + "&investorUid=" + memberUid() + "&selectedUser=" + SessionUtils.getSelectedUser(appSession);
        ContactRequest request = new ContactRequest(this, MintUtils.buildSignedUrl(appSession, url), new EmailResponseListener(this, dialog), new ContactErrorListener(this, dialog));
        request.setRetryPolicy(new HelpSessionPolicy(this));
        // Caching is off, so each pick goes to the network.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    private String reportUrl(String endpoint) {
        // Shared by emailReport and downloadPdf. Both therefore target memberUid as it stands at
        // the moment of the click, and neither sends levelNo.
        String url = "https://" + appSession.getHostName() + appSession.getApiPath() + endpoint + "investorUid=" + memberUid()
                + "&selectedUser=" + SessionUtils.getSelectedUser(appSession);
        return MintUtils.buildSignedUrl(appSession, url);
    }

    /** Mails the report to the e-mail shown; the reply's message is toasted. */
    private void emailReport() {
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        // purpose=email is appended after buildSignedUrl has produced the report URL.
        StringRequest request = new StringRequest(Request.Method.GET, reportUrl(ApiConstants.sendReportEndpoint) + "&purpose=email",
                new ToastResponseListener(this, dialog), new FilterErrorListener(this, dialog)) {
            // Overridden so the request carries the session headers from MintUtils.
            @Override
            public java.util.Map<String, String> getHeaders() {
                return MintUtils.getHeaders(appSession);
            }
        };
        request.setRetryPolicy(new HelpSessionPolicy(this));
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    private void requestPdf() {
        // The check runs only on API 29 (Q) and below; newer versions download at once. Without
        // the permission, the launcher asks for MintUtils.getStoragePermissions, and
        // CallbackDispatcher kind 28 gets the answer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(MintUtils.getStoragePermissions());
        } else {
            downloadPdf();
        }
    }

    /** Saves the member's valuation report as a PDF and tells where. */
    public void downloadPdf() {
        // Downloads the valuation report of memberUid with an empty JSON object, as a file named
        // "report" with ".pdf".
        KtorHelper.INSTANCE.downloadFile(requireActivity(), appSession, reportUrl(ApiConstants.PORTFOLIO_VALUATION), new JSONObject(), "report", ".pdf", new DownloadListener2() {
            @Override
            public void onProgressChanged(boolean inProgress) {
                // The shared progress indicator follows the download's in-progress flag.
                if (inProgress) {
                    ProgressDialogHelper.showProgress(requireActivity());
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }

            @Override
            public void onDownloaded(File file, Uri uri) {
                // Uses the inherited activity field. The success dialog appears only when that
                // field is a BrokerActivity; otherwise the file is saved with no dialog.
                if (activity instanceof BrokerActivity) {
                    ((BrokerActivity) activity).showDownloadSuccessDialog(requireContext(), getString(R.string.txt_successfully),
                            getString(R.string.txt_document_download_successfully), "pdf", file, uri);
                }
            }
        });
    }
}
