/*
 * Lets a user give a mandate signature, either drawn on screen or as a picked image, and talks to
 * the mandate endpoints about it. onCreate reads the mandate JSON and app id from the launching
 * intent and shows either the signature view or the image view. In image mode it starts a camera
 * and storage permission flow that ends in the image picker. The picked image returns through
 * onActivityResult, is decoded into galleryBitmap and previewed. uploadMandateImage, createMandate
 * and fetchMandateDocument build Volley requests from the shared UserSession, mandateJson and
 * appId, and hand each request's progress indicator to its response handlers.
 */
package lorvabex.client.fragments.mandate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import app.callbacks2.ActionClickListener;

import app.callback3.ApiResponseHandler2;
import app.callback3.ResponseCallback;
import app.callback3.ResponseHandler;

import app.callbacks3.ResponseCallback2;

import app.broker.personalinfo.ResultDispatcher;

import app.dialog.CallbackDispatcher;
import app.dialog.ImagePickerCallback;
import app.dialog.SettingsRedirectListener;

import app.forms.DialogDismissClickListener;

import app.databinding.SignatureBinding2;

import app.listeners.ClickDispatcher;

import app.navigation.HostActivity;

import app.ui.handlers.ClickHandler;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

import loading.LoadingIndicator;

import lorvabex.utils.customView.ImagePickerActivity;

import com.iw.jksecurities.R;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import session.SessionUtils;

import app.upload.MultipartRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Request;
import android.content.pm.PackageManager;

public class NseUploadMandateActivity extends HostActivity {
    public SignatureBinding2 binding;
    public String appId = "";
    /**
     * Whole kilobytes of the picked image after JPEG compression at quality 50, rounded down by
     * integer division; set only in showSelectedImage.
     */
    public int fileSizeKb;
    /**
     * Set in onActivityResult just before showSelectedImage reads it, so showSelectedImage needs a
     * decoded bitmap already in place.
     */
    public Bitmap galleryBitmap;
    /**
     * Parsed from the "result" extra and stays null when the intent has no extras, so
     * createMandate and fetchMandateDocument need an intent that carried that extra.
     */
    public JSONObject mandateJson;
    /**
     * Picker results are accepted in onActivityResult only when their request code equals this
     * value.
     */
    public final int requestCode = 100;
    public UserSession session;
    /**
     * Shown by uploadMandateImage while the multipart upload runs.
     */
    public final LoadingIndicator progressHelper = new LoadingIndicator();

    /**
     * Opens the image picker at once when everything needed is granted; otherwise asks for
     * permissions under code 22, and onRequestPermissionsResult opens the picker once all of them
     * are granted.
     */
    public final void requestCameraPermissions() {
        String[] permissions;
        // Storage permission is only requested below Android 13.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.CAMERA"};
        } else {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        // With camera granted but storage missing below Android 13, both permissions are requested
        // again under code 22.
        if (checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 22);
                return;
            }
            // Reached only with camera granted and, below Android 13, storage granted too.
            ImagePickerActivity.showImagePickerOptions(this, new ImagePickerCallback(this));
            return;
        }
        // Camera not granted: ask for the whole set chosen above for this API level.
        androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 22);
    }

    /**
     * Picasso loads the preview from the path, but the size is measured from galleryBitmap, not
     * from the file at that path. Example: 204800 bytes of JPEG output gives 200, and 1023 bytes
     * gives 0.
     */
    public final void showSelectedImage(String path) {
        com.squareup.picasso.Picasso.get().load(path).into(this.binding.imageView, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The size reflects this JPEG re-encoding, not the PNG bytes that uploadMandateImage
        // sends.
        this.galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        this.fileSizeKb = byteArrayOutputStream.toByteArray().length / 1024;
    }

    /**
     * Posts the mandate details as JSON to the create-mandate path. Success goes to
     * ResponseHandler and errors go to ResponseCallback2, and both receive the progress dialog.
     * Nothing is sent when MintUtils reports the session invalid.
     */
    public final void createMandate(String fileName) {
        if (MintUtils.isSessionInvalid(this, this.session)) {
            return;
        }
        Dialog showProgressDialog = MintUtils.createProgressDialog(this);
        showProgressDialog.show();
        String buildUrl = androidx.activity.JoinAndInflateRoutines.concat("https://", this.session.getHostName(), this.session.getBasePath(), ApiConstants.CREATE_MANDATE_PATH);
        JSONObject request = new JSONObject();
        try {
            new JSONObject().put("componentName", "createMandate");
            JSONObject selectedUser = new JSONObject();
            // customerid wins whenever the key exists, even with an empty value; iinNumber is used
            // only when the key is absent.
            String optString = this.mandateJson.optString("customerid");
            if (!this.mandateJson.has("customerid")) {
                optString = this.mandateJson.optString("iinNumber");
            }
            // A broker with a client selected acts for that client, so uid and levelNo come from
            // the client JSON. Everyone else uses their own session values. The same uid is also
            // sent as investorUid.
            String uid = (!this.session.isClientSelected() || !"broker".equals(this.session.getUserType())) ? this.session.getUid() : MintUtils.getClientJson(this.session).optString("uid");
            selectedUser.put("uid", uid);
            selectedUser.put("levelNo", (!this.session.isClientSelected() || !"broker".equals(this.session.getUserType())) ? this.session.getLevelNo() : MintUtils.getClientJson(this.session).optString("levelNo"));
            request.put("iinNo", optString);
            request.put("brokerDealerCode", this.mandateJson.optString("brokerDealerCode"));
            request.put("fileName", fileName);
            request.put("fileHandle", "1");
            request.put("appid", this.appId);
            request.put("uniqueRefNo", this.mandateJson.optString("uniqueRefNo"));
            request.put("selectedUser", selectedUser);
            request.put("investorUid", uid);
        } catch (Exception e) {
            e.getLocalizedMessage();
            System.out.getClass();
            showProgressDialog.hide();
        }
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, buildUrl, request, new ResponseHandler(this, 12, showProgressDialog), new ResponseCallback2(showProgressDialog, 8, this)) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(NseUploadMandateActivity.this.session);
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
                // Every response passes through MintUtils.handleNetworkResponse with the session
                // before the default JSON parsing.
                MintUtils.handleNetworkResponse(NseUploadMandateActivity.this.session, networkResponse, NseUploadMandateActivity.this.getApplicationContext());
                return super.parseNetworkResponse(networkResponse);
            }
        };
        // retry rethrows the error, so a failed or timed-out request goes straight to the error
        // listener after one attempt with a 50000 ms timeout.
        jsonRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }

            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }
        });
        RequestQueue newRequestQueue = MintUtils.getRequestQueue(this);
        // Caching is off, so each call reaches the server.
        jsonRequest.setShouldCache(false);
        newRequestQueue.add(jsonRequest);
    }

    /**
     * Requests a mandate document by file name with a GET whose parameters all sit in the query
     * string. Returns before showing any dialog when the session flag is "1".
     */
    public final void fetchMandateDocument(final String fileName) {
        if ("1".equals(SessionUtils.getSessionFlag(this.session))) {
            return;
        }
        final Dialog showProgressDialog = MintUtils.createProgressDialog(this);
        showProgressDialog.show();
        String requestUrl = "";
        try {
            JSONObject request = new JSONObject();
            request.put("componentName", "mandateList");
            // Values are appended as they are, so bseid, uccMandateCode and fileName appear in the
            // URL exactly as held, and a missing key adds an empty value.
            String url = "https://" + this.session.getHostName() + this.session.getBasePath() + ApiConstants.MANDATE_LIST_PATH + "bseid=" + this.mandateJson.optString("bseid") + "&uccMandateCode=" + this.mandateJson.optString("uccMandateCode") + "&fileName=" + fileName + "&investorUid=" + SessionUtils.getInvestorUid(this.session) + "&selectedUser=" + SessionUtils.getSelectedUser(this.session);
            requestUrl = url;
            // If building or signing throws, requestUrl keeps its last assignment: the unsigned
            // url when only signing failed, or "" when building failed.
            requestUrl = MintUtils.buildSignedUrl(this.session, url);
        } catch (Exception unused) {
        }
        // Success goes to ApiResponseHandler2 and errors go to ResponseCallback, both with the
        // dialog so they can close it.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, requestUrl, new ApiResponseHandler2(this, 11, showProgressDialog), new ResponseCallback(showProgressDialog, 13, this)) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(NseUploadMandateActivity.this.session);
            }

            @Override
            public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
                MintUtils.handleNetworkResponse(NseUploadMandateActivity.this.session, networkResponse, NseUploadMandateActivity.this.getApplicationContext());
                return super.parseNetworkResponse(networkResponse);
            }
        };
        // Same single-attempt policy as createMandate, with a 50000 ms timeout.
        stringRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }

            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }
        });
        RequestQueue newRequestQueue = MintUtils.getRequestQueue(this);
        stringRequest.setShouldCache(false);
        newRequestQueue.add(stringRequest);
    }

    /**
     * Sends the given bitmap as a multipart form to the upload path while progressHelper is
     * showing. Results go to ResultDispatcher and errors to CallbackDispatcher. Skipped entirely
     * when the session flag is "1".
     */
    public final void uploadMandateImage(final Bitmap bitmap) {
        if ("1".equals(SessionUtils.getSessionFlag(this.session))) {
            return;
        }
        UserSession userSession = this.session;
        // Only this step checks for a null session; the URL built below reads session directly.
        if (userSession != null) {
            userSession.setBusy(false);
        }
        this.progressHelper.show(R.drawable.logo_loading, this, "Uploading document...");
        MultipartRequest multipartRequest = new MultipartRequest(androidx.activity.JoinAndInflateRoutines.concat("https://", this.session.getHostName(), this.session.getBasePath(), ApiConstants.UPLOAD_MANDATE_PATH), new ResultDispatcher(10, this), new CallbackDispatcher(0, this)) {
            @Override
            public Map<String, MultipartRequest.DataPart> getByteData() {
                HashMap<String, MultipartRequest.DataPart> hashMap = new HashMap<>();
                // The current millisecond time names the part, giving names such as
                // "<millis>.png".
                long currentTimeMillis = System.currentTimeMillis();
                NseUploadMandateActivity nseUploadMandateActivity = NseUploadMandateActivity.this;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The bytes are always PNG, which Android encodes losslessly and for which it
                // ignores the quality value of 80.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                // Only the extension follows the session upload format: "1" gives .jpg, and any
                // other value or a null session gives .png, while the bytes stay PNG.
                hashMap.put("file", "1".equals(nseUploadMandateActivity.session == null ? null : nseUploadMandateActivity.session.getUploadFormat()) ? new MultipartRequest.DataPart(currentTimeMillis + ".jpg", imageBytes) : new MultipartRequest.DataPart(currentTimeMillis + ".png", imageBytes));
                return hashMap;
            }

            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(NseUploadMandateActivity.this.session);
            }

            @Override
            public Map<String, String> getParams() {
                HashMap hashMap = new HashMap();
                // These text fields travel with the file part; the same fileHandle "1" and appid
                // are sent by createMandate.
                hashMap.put("fileHandle", "1");
                hashMap.put("appid", NseUploadMandateActivity.this.appId);
                // String concatenation turns a null selected user into the text "null".
                hashMap.put("selectedUser", "" + SessionUtils.getSelectedUser(NseUploadMandateActivity.this.session));
                return hashMap;
            }

            @Override
            public Response<NetworkResponse> parseNetworkResponse(NetworkResponse networkResponse) {
                MintUtils.handleNetworkResponse(NseUploadMandateActivity.this.session, networkResponse, NseUploadMandateActivity.this.getApplicationContext());
                return super.parseNetworkResponse(networkResponse);
            }
        };
        // Single attempt with a 500000 ms timeout, ten times the JSON requests' timeout, to leave
        // room for the image upload.
        multipartRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }

            @Override
            public int getCurrentTimeout() {
                return 500000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 500000;
            }
        });
        MintUtils.getRequestQueue(this).add(multipartRequest);
    }

    /**
     * Reads the mandate data, picks the input mode from the "onscreen" extra, and wires the three
     * buttons to their listeners.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Portrait lock is applied on every API level except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.binding = (SignatureBinding2) DataBindingUtil.setContentView(this, R.layout.upload_mandate_nse_activity);
        this.session = UserSession.getInstance(this);
        if (getIntent().getExtras() != null) {
            try {
                // Malformed JSON is rethrown unchanged through sneakyThrow, so onCreate fails
                // instead of continuing with a null mandateJson.
                this.mandateJson = new JSONObject(getIntent().getStringExtra("result"));
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            // Concatenation turns a missing appid extra into the text "null" rather than leaving
            // appId empty.
            this.appId = "" + getIntent().getStringExtra("appid");
        }
        // Only the exact string "true" selects on-screen mode; any other value or no extra opens
        // image mode and starts the permission flow right away.
        if ("true".equals(getIntent().getStringExtra("onscreen"))) {
            this.binding.btnClear.setText("Clear");
            // Exactly one of the signature view and the image is shown.
            this.binding.signatureView.setVisibility(View.VISIBLE);
            this.binding.imageView.setVisibility(View.GONE);
        } else {
            this.binding.signatureView.setVisibility(View.GONE);
            this.binding.imageView.setVisibility(View.VISIBLE);
            this.binding.btnClear.setText("Re-upload");
            requestCameraPermissions();
        }
        this.binding.btnClear.setOnClickListener(new ActionClickListener(26, this));
        this.binding.btnUpSign.setOnClickListener(new ClickHandler(26, this));
        this.binding.ivSignBack.setOnClickListener(new ClickDispatcher(24, this));
        // Cached picker images are cleared each time the activity is created.
        ImagePickerActivity.clearCache(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 22) {
            boolean allGranted = true;
            int index = 0;
            while (true) {
                if (index >= permissions.length) {
                    break;
                } else if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    index++;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.dialog_permission_title));
                    builder.setMessage(getString(R.string.dialog_permission_message));
                    builder.setPositiveButton(getString(R.string.go_to_settings), new SettingsRedirectListener(this, 0));
                    builder.setNegativeButton(getString(android.R.string.cancel), new DialogDismissClickListener(3));
                    builder.show();
                    allGranted = false;
                    break;
                }
            }
            // With empty result arrays the loop never runs, allGranted stays true and the picker opens.
            if (allGranted) {
                ImagePickerActivity.showImagePickerOptions(this, new ImagePickerCallback(this));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // requestCode must match what the picker returns.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            Uri uri = (Uri) intent.getParcelableExtra("path");
            try {
                this.galleryBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                showSelectedImage(String.valueOf(uri));
            } catch (IOException unused) {
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

}
