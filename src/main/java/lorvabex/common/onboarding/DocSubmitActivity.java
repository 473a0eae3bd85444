/*
 * Collects the last onboarding documents and lists the items that still need an image. onCreate
 * reads the ids and the earlier step's JSON result from the intent, and shows the signature and
 * birth-certificate cards according to the selected exchange code and tax status. loadDocuments
 * then fetches the pending items. Tapping a row goes through onChequeClicked to the upload screen,
 * whose result replaces that row in chequeList and in the adapter; a birth-certificate result puts
 * its file name on its card. After submission, showUploadDialog confirms it, and submitDocument
 * queues a log entry of the request on the disk executor.
 */
package lorvabex.common.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import adapter.ChequeListAdapter;
import app.apidata.AnalyticsEvent;
import app.apidata.AppExecutors;
import app.callback3.ResponseCallback;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.RecyclerPageBinding;
import app.dialog.ClickHandler;
import app.listeners3.ViewClickDispatcher;
import app.navigation.UiRunnable;
import app.onboarding.DocSubmitClickHandler;
import app.onboarding.DocSubmitErrorListener;
import app.onboarding.DocSubmitResponseHandler;
import app.onboarding.DocSubmitStringRequest;
import kotlin.jvm.internal.Ref;
import loading.LoadingIndicator;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import session.SessionUtils;

/**
 * The last onboarding step: the signature (NSE/BSE), a birth certificate (BSE, tax status "02") and
 * an image for each bank (or, on MFU, each document) the exchange asks for; Submit sends them.
 */
public class DocSubmitActivity extends AppCompatActivity implements ChequeListAdapter.ChequeClickListener {
    public static final int defaultRequestCode = 0;
    /**
     * These request codes tell onActivityResult which child screen is answering.
     */
    static final int REQUEST_CHEQUE = 2;
    static final int REQUEST_BIRTH_CERTIFICATE = 3;

    public RecyclerPageBinding binding;
    public UserSession client;
    public UserSession mSession;
    public final LoadingIndicator dataHolder = new LoadingIndicator();
    /**
     * loader and dataHolder are two names for the same indicator instance, just as mSession and
     * client are one session below.
     */
    public final LoadingIndicator loader = dataHolder;
    public ArrayList<JSONObject> chequeList;
    public JSONObject jsonObject1;
    public ChequeListAdapter mChequeList;
    public JSONObject mJsonObject = new JSONObject();
    public JSONObject payloadJson = new JSONObject();
    public Bundle mBundle = new Bundle();
    public String domainName = "";
    public String appId = "";
    public String nseId = "";
    public String clientId = "";
    public String signFile = "";
    public String taxStatusCode = "";
    public String birthCertificateName = "";
    public String imagePath = "";
    private int chequeIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc_submit);
        client = UserSession.getInstance(this);
        mSession = client;
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // A copy of the launching extras, later forwarded whole to the cheque upload screen.
            mBundle = new Bundle(intent.getExtras());
        }
        domainName = intent.hasExtra("domain_name") ? intent.getStringExtra("domain_name") : client.getDomainName();
        appId = String.valueOf(intent.getStringExtra("appid"));
        nseId = intent.hasExtra("nseid") ? intent.getStringExtra("nseid") : "";
        // clientId falls back to nseId, and nseId falls back to an empty string, so the list
        // request is still built when neither id extra is present.
        clientId = intent.hasExtra("iinid") ? intent.getStringExtra("iinid") : nseId;
        // A missing or null signFile extra shows as an empty signature label.
        signFile = intent.hasExtra("signFile") && intent.getStringExtra("signFile") != null ? intent.getStringExtra("signFile") : "";
        String result = intent.getStringExtra("result");
        // An empty result or the literal text "null" leaves mJsonObject as an empty object, and
        // malformed JSON is ignored the same way; taxStatusCode then reads as an empty string.
        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
            try {
                mJsonObject = new JSONObject(result);
            } catch (JSONException ignored) {
            }
        }
        taxStatusCode = mJsonObject.optString("taxStatusCode");
        String exchange = SessionUtils.getSelectedExchange(client);
        // The signature card shows for exchange codes "1" and "2"; the birth-certificate card
        // shows only for code "2" with tax status "02". For example, code "1" with "02" shows just
        // the signature card.
        binding.cardSecond.setVisibility("1".equals(exchange) || "2".equals(exchange) ? View.VISIBLE : View.GONE);
        binding.cardFirst.setVisibility("2".equals(exchange) && "02".equals(taxStatusCode) ? View.VISIBLE : View.GONE);
        binding.regularTextSecond.setText(signFile);
        mChequeList = new ChequeListAdapter(new ArrayList<>(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mChequeList);
        binding.imageSixth.setOnClickListener(new app.clicks.ClickRouter(10, this));
        binding.imageThird.setOnClickListener(new DocSubmitClickHandler(this, 0));
        binding.imageFourth.setOnClickListener(new ClickHandler(19, this));
        binding.imageFifth.setOnClickListener(new ViewClickDispatcher(12, this));
        binding.actionButton.setOnClickListener(new app.lorvabex.clicks.ClickRouter(15, this));
        loadDocuments(exchange);
    }

    /** The banks (NSE/BSE) or documents (MFU) that still need an image. */
    private void loadDocuments(String exchange) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Code "3" asks by appid. Any other code asks by iinid and selected user, and code "2"
        // uses its own bank-list endpoint. For code "1" the path is the IIN-holders endpoint
        // followed by "iinid=<clientId>&selectedUser=<user>".
        String path = "3".equals(exchange) ? ApiConstants.MFU_PENDING_DOCS_PATH + "appid=" + appId
                : ("2".equals(exchange) ? ApiConstants.BSE_GET_BANK_LIST_API : ApiConstants.GET_BANK_IIN_HOLDERS_API)
                + "iinid=" + clientId + "&selectedUser=" + SessionUtils.getSelectedUser(client);
        // The URL sits in a Ref box so that the request and its callback share one reference.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        // The signed URL is built from the domain, the session's base path and the path chosen
        // above.
        url.element = MintUtils.buildSignedUrl(client, "https://" + domainName + client.getBasePath() + path);
        Request<String> request;
        if ("3".equals(exchange)) {
            request = new DocSubmitStringRequest(url, this, new DocSubmitResponseHandler(this, 0), new DocSubmitErrorListener(this, 0));
        } else {
            // Every code other than "3" uses a plain GET with the session's headers;
            // parseNetworkResponse hands the raw response to the session helper before the normal
            // string parsing.
            request = new StringRequest(Request.Method.GET, url.element, (Response.Listener) new ResponseCallback(this, 24, url),
                    new DocSubmitErrorListener(this, 0)) {
                @Override
                public Map<String, String> getHeaders() {
                    return MintUtils.getHeaders(client);
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    MintUtils.handleNetworkResponse(client, response, getApplicationContext());
                    return super.parseNetworkResponse(response);
                }
            };
        }
        // Caching is off, so each opening of the screen fetches the current pending list.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(this).add(request);
    }

    @Override
    public void onChequeClicked(int position, JSONObject item) {
        // The tapped position is remembered so that the upload screen's result can replace the
        // same row.
        chequeIndex = position;
        Intent intent = new Intent(this, ChequeUploadActivity.class);
        intent.putExtras(mBundle);
        intent.putExtra("domain_name", domainName);
        intent.putExtra("iinid", clientId);
        intent.putExtra("appid", appId);
        intent.putExtra("resultData", mJsonObject.toString());
        intent.putExtra("docs", item.toString());
        startActivityForResult(intent, REQUEST_CHEQUE);
    }

    /** A cheque upload hands back its row marked submitted; a birth certificate its file name. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns without a data intent changes nothing here.
        if (data == null) {
            return;
        }
        // The row is replaced only when the upload returns a non-empty DOCS extra and the
        // remembered index is still inside chequeList, so a list that has shrunk in the meantime
        // is never indexed past its end.
        if (requestCode == REQUEST_CHEQUE && !TextUtils.isEmpty(data.getStringExtra("DOCS")) && chequeList != null
                && chequeIndex < chequeList.size()) {
            try {
                JSONObject docs = new JSONObject(data.getStringExtra("DOCS"));
                chequeList.set(chequeIndex, docs);
                imagePath = docs.optString("image");
                // The adapter's items are rebuilt from chequeList instead of being edited in
                // place, so both lists hold the same rows after refresh.
                mChequeList.items.clear();
                mChequeList.items.addAll(chequeList);
                mChequeList.refresh();
            } catch (JSONException ignored) {
            }
        } else if (requestCode == REQUEST_BIRTH_CERTIFICATE && data.getBooleanExtra("isBirthCertificateSubmitted", false)) {
            // String.valueOf turns a missing name extra into the text "null".
            birthCertificateName = String.valueOf(data.getStringExtra("birthCertificateName"));
            binding.regularTextFirst.setText(birthCertificateName);
        }
    }

    /** The documents went to the exchange: the user goes on to the home or the pending list. */
    public void showUploadDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("Your documents have been submitted.")
                .setPositiveButton("Ok", null)
                .setCancelable(false)
                .show();
        // The listener is attached after show(), once the button exists. Replacing the button's
        // click listener this way means the dialog does not close on its own when the button is
        // tapped.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DocSubmitClickHandler(this, 1));
    }

    /** Keeps a request and its reply in the debug API log. */
    public void submitDocument(String url, String request, String response, String dateTime, String apiName) {
        // The log entry is written on the disk executor, off the main thread.
        AppExecutors.getInstance().diskIO.execute(new UiRunnable(this, 0,
                new AnalyticsEvent(url, request, response, "Submit Document", dateTime, apiName)));
    }

    public void saveApiLog(String url, String request, String response, String dateTime, String apiName) {
        // saveApiLog simply forwards to submitDocument.
        submitDocument(url, request, response, dateTime, apiName);
    }
}
