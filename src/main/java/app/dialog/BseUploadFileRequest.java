/*
 * Uploads file bytes that have already been read, as a multipart request from the mandate upload
 * screen. The name is sent both as the part's file name and as a filename form field. Session
 * headers and the response hook come from the activity at call time, as in the bitmap upload.
 */
package app.dialog;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import app.broker.personalinfo.ResultDispatcher;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks3.MultiCallback;

import app.upload.MultipartRequest;

import session.SessionUtils;

public final class BseUploadFileRequest extends MultipartRequest {
    public final String fileName;
    public final BseUploadMandateActivity activity;
    public final byte[] fileBytes;

    public BseUploadFileRequest(String url, String fileName, BseUploadMandateActivity bseUploadMandateActivity, byte[] bytes, ResultDispatcher response, MultiCallback errorListener) {
        super(url, response, errorListener);
        this.fileName = fileName;
        this.activity = bseUploadMandateActivity;
        // The array is kept by reference, so the body carries whatever it holds when getByteData
        // runs.
        this.fileBytes = bytes;
    }

    @Override
    public final Map<String, DataPart> getByteData() {
        HashMap hashMap = new HashMap();
        hashMap.put("file", new DataPart(this.fileName, this.fileBytes));
        return hashMap;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        // A null session throws a NullPointerException here, so nothing is sent.
        Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("fileHandle", "1");
        hashMap.put("filename", this.fileName);
        hashMap.put("appid", this.activity.appId);
        // Concatenation turns a null selected user into the text null.
        hashMap.put("selectedUser", "" + SessionUtils.getSelectedUser(this.activity.session));
        return hashMap;
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        BseUploadMandateActivity bseUploadMandateActivity = this.activity;
        Context applicationContext = bseUploadMandateActivity.getApplicationContext();
        // The hook sees the raw response before the base class parses it for the listener.
        MintUtils.handleNetworkResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
