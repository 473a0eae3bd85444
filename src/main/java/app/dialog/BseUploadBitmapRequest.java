/*
 * Uploads a bitmap from the mandate upload screen as a multipart request: one file part plus form
 * fields for the handle, app id and selected user. Headers and the post-response hook come from
 * the activity's session, read afresh on each call.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;


import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;


import app.upload.MultipartRequest;

import session.SessionUtils;

public final class BseUploadBitmapRequest extends MultipartRequest {
    public final BseUploadMandateActivity activity;
    public final Bitmap bitmap;

    public BseUploadBitmapRequest(String url, BseUploadMandateActivity bseUploadMandateActivity, Bitmap bitmap, com.android.volley.Response.Listener response, com.android.volley.Response.ErrorListener errorListener) {
        super(url, response, errorListener);
        this.activity = bseUploadMandateActivity;
        this.bitmap = bitmap;
    }

    @Override 
    public Map<String, DataPart> getByteData() {
        HashMap hashMap = new HashMap();
        // The part name is the clock reading in milliseconds plus a .jpeg suffix, so a reading of
        // 1234 gives 1234.jpeg, and two builds in the same millisecond get the same name.
        String fileName = System.currentTimeMillis() + ".jpeg";
        // the bitmap is encoded as PNG at quality 80
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The whole image is encoded into memory on every call, so each body build encodes it
        // again.
        this.bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
        hashMap.put("file", new DataPart(fileName, stream.toByteArray()));
        return hashMap;
    }

    @Override 
    public Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        // A null session throws a NullPointerException here, before the upload is sent.
        Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }

    @Override 
    public Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("fileHandle", "1");
        hashMap.put("appid", this.activity.appId);
        // String concatenation turns a null selected user into the text null rather than failing.
        hashMap.put("selectedUser", "" + SessionUtils.getSelectedUser(this.activity.session));
        return hashMap;
    }

    @Override 
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        BseUploadMandateActivity bseUploadMandateActivity = this.activity;
        Context applicationContext = bseUploadMandateActivity.getApplicationContext();
        // The session hook runs before the multipart base class parses the raw response for the
        // listener.
        MintUtils.handleNetworkResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
