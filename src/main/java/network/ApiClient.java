package network;

import android.content.Context;
import android.net.Uri;

import app.callbacks.JsonResponseCallback;
import app.callbacks.StringResponseCallback;
import app.core.RequestUtils;
import app.core.UserSession;
import app.errors.RequestErrorHandler;
import app.handlers.ApiResponseHandler;
import app.handlers.UploadResponseHandler;
import app.listeners.JsonErrorListener;
import app.upload.MultipartRequest;

import bf.m_2;
import bf.x_2;

import g3.o_2;
import g3.p_2;
import g3.q;
import g3.s_2;
import g3.v_2;

import h3.g_2;
import h3.k_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import mf.l_2;

import nf.j_2;
import nf.u_2;

import org.json.JSONObject;

/**
 * Sends GET, JSON and multipart upload requests through one shared request queue. Each request
 * adds the session headers and passes its response through RequestUtils.processResponse.
 */
public final class ApiClient {

    public final Context context;
    public final UserSession session;
    public final m_2 requestQueue = new m_2(new mf.a_2() {
        @Override
        public final Object a() {
            return h3.m_2.b(ApiClient.this.context , null);
        }
    });

    public ApiClient(Context context, UserSession session) {
        j_2.e(context, "context");
        j_2.e(session, "mSession");
        this.context = context;
        this.session = session;
    }

    /**
     * When RequestUtils.shouldSkipRequest is true, this returns before any callback runs, so
     * onLoading is never set to true. The URL goes through RequestUtils.buildUrl before it is
     * sent.
     */
    public final void sendGetRequest(final String url, final l_2<? super Boolean, x_2> onLoading, final l_2<? super String, x_2> onResponse, final l_2<? super v_2, x_2> onError, final l_2<? super Integer, x_2> onErrorCode) {
        j_2.e(url, "url");

        UserSession session = this.session;

        if (RequestUtils.shouldSkipRequest(this.context , session)) {
            return;
        }

        UserSession session2 = this.session;
        j_2.b(session2);

        final String md5 = RequestUtils.buildUrl(session2 , url);

        // onLoading is set to true only after the skip check. The response and error handlers also
        // receive onLoading.
        onLoading.j(true);

        StringResponseCallback responseHandler = new StringResponseCallback(onLoading, 15, onResponse);
        RequestErrorHandler errorHandler = new RequestErrorHandler(onLoading, onError, ApiClient.this, 6);
        o_2 request = new k_2(0, md5, responseHandler, errorHandler) {

            @Override
            public final Map<String, String> o() {
                return (Map<String, String>) RequestUtils.getHeaders(session);
            }

            @Override
            public final q<String> u(g3.l_2 response) {
                RequestUtils.processResponse(session, response, ApiClient.this.context);
                return super.u(response);
            }
        };
        request.x = new s_2() {
            @Override
            public final void d(v_2 error) {
                j_2.e(error, "error");
                g3.l_2 networkResponse = error.n;
                // onErrorCode is called on every error here, with -1 when the error carries no
                // network response.
                onErrorCode.j(Integer.valueOf(networkResponse != null ? networkResponse.a : -1));
            }

            @Override
            public final int e() {
                return 50000;
            }

            @Override
            public final int g() {
                return 50000;
            }
        };

        request.v = false;
        ((p_2) requestQueue.getValue()).a(request);
    }

    /**
     * Unlike the GET and upload paths, the URL is sent as given, without RequestUtils.buildUrl,
     * and objMain is the request body.
     */
    public final void sendJsonRequest(final String url, JSONObject objMain, final l_2<? super Boolean, x_2> onLoading, final l_2<? super JSONObject, x_2> onResponse, final l_2<? super v_2, x_2> onError, final l_2<? super Integer, x_2> onErrorCode) {
        j_2.e(url, "url");
        j_2.e(objMain, "objMain");


        UserSession session = this.session;
        if (RequestUtils.shouldSkipRequest(this.context, session)) {
            return;
        }


        onLoading.j(true);
        RequestUtils.checkSession(this.session);


        final JsonResponseCallback responseHandler = new JsonResponseCallback(onLoading, 23, onResponse);
        final JsonErrorListener errorHandler = new JsonErrorListener(this, onLoading, onError, 5);
        o_2 request = new g_2(1, url, objMain, responseHandler, errorHandler) {


            @Override
            public final Map<String, String> o() {
                UserSession session = ApiClient.this.session;
                j_2.b(session);

                return RequestUtils.getHeaders(session);
            }

            @Override
            public final q<JSONObject> u(g3.l_2 response) {
                UserSession session = ApiClient.this.session;
                j_2.b(session);

                RequestUtils.processResponse(session, response, ApiClient.this.context);
                return super.u(response);
            }
        };

        request.x = new s_2() {
            @Override
            public final void d(v_2 error) {
                j_2.e(error, "error");
                g3.l_2 networkResponse = error.n;
                // onErrorCode is not called when there is no network response, unlike
                // sendGetRequest, which reports -1.
                if (networkResponse != null) {
                    onErrorCode.j(networkResponse.a);
                }
            }

            public final int e() {
                return 50000;
            }

            public final int g() {
                return 50000;
            }
        };

        request.v = false;
        ((p_2) this.requestQueue.getValue()).a(request);
    }

    /**
     * Reads the whole file into memory before sending. If the URI cannot be opened or read, the
     * exception is ignored and the request is still sent with whatever fileBytes holds.
     */
    public final void uploadFile(final String url, final Uri fileUri, final String filename, final int folderType, final l_2<? super Boolean, x_2> onLoading, final l_2<? super JSONObject, x_2> onResponse, final l_2<? super v_2, x_2> onError, final l_2<? super Integer, x_2> onErrorCode) {
        j_2.e(url, "url");
        j_2.e(filename, "filename");

        UserSession session = this.session;
        if (RequestUtils.shouldSkipRequest(this.context, session)) {
            return;
        }
        final u_2<byte[]> fileBytes = new u_2<>();
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(fileUri);
            if (inputStream != null) {
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    byteBuffer.write(buffer, 0, bytesRead);
                }
                fileBytes.n = byteBuffer.toByteArray();
            }
        } catch (Exception ignored) {

        }
        // onLoading is set to true only after the file read has finished.
        onLoading.j(true);
        final String md5 = RequestUtils.buildUrl(this.session, url);


        UploadResponseHandler responseHandler = new UploadResponseHandler(onLoading, 28, onResponse);
        ApiResponseHandler apiHandler = new  ApiResponseHandler(onLoading, 21, onError);
        o_2 request = new MultipartRequest(md5, responseHandler, apiHandler) {

            @Override
            public final Map<String, FilePart> getByteData() {
                HashMap<String, FilePart> map = new HashMap<>();
                // The file bytes are sent as a single part named "file".
                map.put("file", new FilePart(filename, fileBytes.n, 0));
                return map;
            }

            @Override
            public final Map<String, String> o() {
                return (Map<String, String>) RequestUtils.getHeaders(session);
            }

            @Override
            public final Map<String, String> p() {
                // folderType is sent as decimal text, for example 3 becomes "3", alongside the
                // file name.
                HashMap<String, String> map = new HashMap<>();
                map.put("folderType", String.valueOf(folderType));
                map.put("fileName", filename);
                return map;
            }

            @Override
            public final q<g3.l_2> u(g3.l_2 networkResponse) {
                RequestUtils.processResponse(session, networkResponse, ApiClient.this.context);
                return super.u(networkResponse);
            }
        };

        request.x = new s_2() {
            @Override
            public final void d(v_2 error) {
                j_2.e(error, "error");
                g3.l_2 networkResponse = error.n;
                if (networkResponse != null) {
                    onErrorCode.j(networkResponse.a);
                }
            }

            public final int e() {
                return 50000;
            }

            public final int g() {
                return 2;
            }
        };

        request.v = false;
        ((p_2) requestQueue.getValue()).a(request);
    }
}
