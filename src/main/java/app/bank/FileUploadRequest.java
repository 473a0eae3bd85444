/*
 * Multipart upload request bound to AddBankActivity. The activity's appId and session supply the
 * form fields and the headers. The file name and bytes given at construction form the single data
 * part. Each response passes through MintUtils.handleNetworkResponse before the MultipartRequest
 * superclass parses it, and the URL, handler and callback go straight to that superclass.
 */
package app.bank;

import android.content.Context;

import app.callback3.ResponseHandler;
import app.callbacks3.ResponseCallback2;
import app.core.MintUtils;
import app.core.UserSession;
import app.upload.MultipartRequest;
import session.SessionUtils;

import lorvabex.client.bank.AddBankActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Multipart upload of one file. Text fields come from getParams() and the bytes go in part "file". Headers
 * come from the activity's session.
 */
public final class FileUploadRequest extends MultipartRequest {
    /**
     * fileName serves as both the "filename" form field and the name of the "file" data part.
     */
    public final String fileName;
    public final AddBankActivity activity;
    /**
     * The array is kept by reference and read only when getByteData builds the part.
     */
    public final byte[] fileBytes;
    public FileUploadRequest(String url, String fileName, AddBankActivity addBankActivity, byte[] fileBytes, ResponseHandler responseHandler, ResponseCallback2 responseCallback) {
        super(url, responseHandler, responseCallback);
        this.fileName = fileName;
        this.activity = addBankActivity;
        this.fileBytes = fileBytes;
    }
    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // "fileHandle" is always sent as "1"; the other three fields come from the constructor
        // argument, the activity and its session.
        hashMap.put("fileHandle", "1");
        hashMap.put("filename", this.fileName);
        hashMap.put("appid", this.activity.appId);
        // Concatenation with "" turns whatever getSelectedUser returns into text for the form
        // field.
        hashMap.put("selectedUser", "" + SessionUtils.getSelectedUser(this.activity.session));
        return hashMap;
    }
    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        // The session must be non-null when Volley asks for headers, or checkNotNull throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }
    @Override
    public final com.android.volley.Response<com.android.volley.NetworkResponse> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession session = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Every response goes through handleNetworkResponse with the session before the superclass
        // parses it.
        MintUtils.handleNetworkResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
    @Override
    public final Map<String, MultipartRequest.DataPart> getByteData() {
        HashMap<String, MultipartRequest.DataPart> hashMap = new HashMap<>();
        hashMap.put("file", new MultipartRequest.DataPart(this.fileName, this.fileBytes));
        return hashMap;
    }
}
