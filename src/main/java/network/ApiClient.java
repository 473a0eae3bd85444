/*
 * Wraps three kinds of server call around a Volley queue: a GET returning text, a JSON POST, and a
 * multipart file upload. Each method first asks MintUtils.isSessionInvalid and returns silently if
 * it is true. Otherwise it reports loading through onLoading, builds a request whose raw reply
 * reaches MintUtils.handleNetworkResponse before normal parsing, and queues it with caching off.
 * Each request gets a retry policy that forwards the HTTP status to onErrorCode on the main thread
 * and then gives up. Success and failure reach the caller through small callback objects built
 * from onLoading, onResponse and onError.
 */
package network;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.JsonResponseCallback;
import app.callbacks.StringResponseCallback;
import app.core.MintUtils;
import app.core.UserSession;
import app.errors.RequestErrorHandler;
import app.handlers.ApiResponseHandler;
import app.handlers.UploadResponseHandler;
import app.listeners.JsonErrorListener;
import app.upload.MultipartRequest;
import app.upload.MultipartRequest.DataPart;

import kotlin.Unit;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONObject;

/**
 * Sends GET, JSON and multipart upload requests through one shared request queue. Each request
 * adds the session headers and passes its response through MintUtils.handleNetworkResponse.
 */
public final class ApiClient {

    public final Context context;
    public final UserSession session;
    /**
     * The queue is built once, on first access, from MintUtils.getRequestQueue with the stored
     * context, so creating an ApiClient does no queue work; all three request methods add to this
     * same queue.
     */
    public final kotlin.Lazy<RequestQueue> requestQueue = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<RequestQueue>() {
        @Override
        public final RequestQueue invoke() {
            return MintUtils.getRequestQueue(ApiClient.this.context);
        }
    });

    /**
     * Throws if either argument is null; the session is kept for the validity check, URL signing
     * and headers in every request method.
     */
    public ApiClient(Context context, UserSession session) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(session, "mSession");
        this.context = context;
        this.session = session;
    }

    /**
     * When MintUtils.isSessionInvalid is true, this returns before any callback runs, so
     * onLoading is never set to true. The URL goes through MintUtils.buildSignedUrl before it is
     * sent.
     */
    public final void sendGetRequest(final String url, final Function1<? super Boolean, Unit> onLoading, final Function1<? super String, Unit> onResponse, final Function1<? super VolleyError, Unit> onError, final Function1<? super Integer, Unit> onErrorCode) {
        // Only url is null-checked here; the callback arguments are used as given.
        Intrinsics.checkNotNullParameter(url, "url");

        UserSession session = this.session;

        if (MintUtils.isSessionInvalid(this.context , session)) {
            return;
        }

        UserSession signingSession = this.session;
        Intrinsics.checkNotNull(signingSession);

        final String signedUrl = MintUtils.buildSignedUrl(signingSession , url);

        // Loading is reported before the request is built and queued; the response and error
        // callbacks below are also handed onLoading.
        onLoading.invoke(true);

        StringResponseCallback responseHandler = new StringResponseCallback(onLoading, 15, onResponse);
        RequestErrorHandler errorHandler = new RequestErrorHandler(onLoading, onError, ApiClient.this, 6);
        Request request = new StringRequest(Request.Method.GET, signedUrl, responseHandler, errorHandler) {

            @Override
            public final Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }

            @Override
            public final Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
                // Volley calls this on its worker thread for each reply that reaches parsing, so
                // the session-level handling runs before the body is decoded as a string.
                MintUtils.handleNetworkResponse(session, response, ApiClient.this.context);
                return super.parseNetworkResponse(response);
            }
        };
        // Volley calls retry after a failed attempt; throwing the error back ends the request at
        // once, so no second attempt is made and the error goes on to errorHandler.
        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public final void retry(VolleyError error) throws VolleyError {
                Intrinsics.checkNotNullParameter(error, "error");
                com.android.volley.NetworkResponse networkResponse = error.networkResponse;
                // Posted to the main looper so onErrorCode runs on the UI thread; with no network
                // response, e.g. a timeout, the code passed is -1, otherwise it is the HTTP status
                // code.
                new Handler(Looper.getMainLooper()).post(() -> onErrorCode.invoke(Integer.valueOf(networkResponse != null ? networkResponse.statusCode : -1)));
                throw error;
            }

            @Override
            public final int getCurrentTimeout() {
                // Each attempt may wait up to 50000 ms, that is 50 seconds, for a reply.
                return 50000;
            }

            @Override
            public final int getCurrentRetryCount() {
                return 50000;
            }
        });

        // With caching off, every call goes to the network instead of being answered from Volley's
        // cache.
        request.setShouldCache(false);
        requestQueue.getValue().add(request);
    }

    /**
     * Unlike the GET and upload paths, the URL is sent as given, without MintUtils.buildSignedUrl,
     * and requestBody is the request body.
     */
    public final void sendJsonRequest(final String url, JSONObject requestBody, final Function1<? super Boolean, Unit> onLoading, final Function1<? super JSONObject, Unit> onResponse, final Function1<? super VolleyError, Unit> onError, final Function1<? super Integer, Unit> onErrorCode) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Throws if url or requestBody is null, before the session check.
        Intrinsics.checkNotNullParameter(requestBody, "objMain");


        UserSession session = this.session;
        if (MintUtils.isSessionInvalid(this.context, session)) {
            return;
        }


        onLoading.invoke(true);
        Intrinsics.checkNotNull(this.session);


        final JsonResponseCallback responseHandler = new JsonResponseCallback(onLoading, 23, onResponse);
        final JsonErrorListener errorHandler = new JsonErrorListener(this, onLoading, onError, 5);
        // JsonObjectRequest serializes requestBody as the POST body and parses the reply into a
        // JSONObject for responseHandler.
        Request request = new JsonObjectRequest(Request.Method.POST, url, requestBody, responseHandler, errorHandler) {


            @Override
            public final Map<String, String> getHeaders() {
                UserSession session = ApiClient.this.session;
                Intrinsics.checkNotNull(session);

                return MintUtils.getHeaders(session);
            }

            @Override
            public final Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
                UserSession session = ApiClient.this.session;
                Intrinsics.checkNotNull(session);

                MintUtils.handleNetworkResponse(session, response, ApiClient.this.context);
                return super.parseNetworkResponse(response);
            }
        };

        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public final void retry(VolleyError error) throws VolleyError {
                Intrinsics.checkNotNullParameter(error, "error");
                com.android.volley.NetworkResponse networkResponse = error.networkResponse;
                // Unlike the GET path, onErrorCode is not called when there is no network
                // response, e.g. on a timeout; the error is still thrown, so the request ends
                // either way.
                if (networkResponse != null) {
                    new Handler(Looper.getMainLooper()).post(() -> onErrorCode.invoke(networkResponse.statusCode));
                }
                throw error;
            }

            public final int getCurrentTimeout() {
                return 50000;
            }

            public final int getCurrentRetryCount() {
                return 50000;
            }
        });

        request.setShouldCache(false);
        this.requestQueue.getValue().add(request);
    }

    public final void uploadFile(final String url, final Uri fileUri, final String filename, final int folderType, final Function1<? super Boolean, Unit> onLoading, final Function1<? super JSONObject, Unit> onResponse, final Function1<? super VolleyError, Unit> onError, final Function1<? super Integer, Unit> onErrorCode) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(filename, "filename");

        UserSession session = this.session;
        if (MintUtils.isSessionInvalid(this.context, session)) {
            return;
        }
        // Holder for the file contents; it stays null if the stream cannot be opened or reading
        // throws, and getByteData below then sends that null as the file part's data.
        final ObjectRef<byte[]> fileBytes = new ObjectRef<>();
        try {
            // The whole file is read into memory in 1024-byte chunks on the calling thread, before
            // the request exists; any exception while opening or reading is swallowed here.
            InputStream inputStream = context.getContentResolver().openInputStream(fileUri);
            if (inputStream != null) {
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    byteBuffer.write(buffer, 0, bytesRead);
                }
                fileBytes.element = byteBuffer.toByteArray();
            }
        } catch (Exception ignored) {

        }
        // Loading is reported only after the file read, and even when that read failed.
        onLoading.invoke(true);
        // Unlike the JSON path, the upload URL is signed.
        final String signedUrl = MintUtils.buildSignedUrl(this.session, url);


        UploadResponseHandler responseHandler = new UploadResponseHandler(onLoading, 28, onResponse);
        ApiResponseHandler apiHandler = new  ApiResponseHandler(onLoading, 21, onError);
        Request request = new MultipartRequest(signedUrl, responseHandler, apiHandler) {

            // Sends one part under the form field "file", named with filename, whose bytes are
            // whatever was read above.
            @Override
            public final Map<String, DataPart> getByteData() {
                HashMap<String, DataPart> map = new HashMap<>();
                map.put("file", new DataPart(filename, fileBytes.element));
                return map;
            }

            @Override
            public final Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }

            // Text fields sent with the file: folderType as a decimal string, e.g. 3 becomes "3",
            // and filename again under "fileName".
            @Override
            public final Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("folderType", String.valueOf(folderType));
                map.put("fileName", filename);
                return map;
            }

            @Override
            public final Response<com.android.volley.NetworkResponse> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
                MintUtils.handleNetworkResponse(session, networkResponse, ApiClient.this.context);
                return super.parseNetworkResponse(networkResponse);
            }
        };

        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public final void retry(VolleyError error) throws VolleyError {
                Intrinsics.checkNotNullParameter(error, "error");
                com.android.volley.NetworkResponse networkResponse = error.networkResponse;
                // As in the JSON path, onErrorCode is called only when an HTTP response exists.
                if (networkResponse != null) {
                    new Handler(Looper.getMainLooper()).post(() -> onErrorCode.invoke(networkResponse.statusCode));
                }
                throw error;
            }

            public final int getCurrentTimeout() {
                return 50000;
            }

            // The other two paths report 50000 here; in all three, retry throws, so no attempt is
            // repeated.
            public final int getCurrentRetryCount() {
                return 2;
            }
        });

        request.setShouldCache(false);
        // Goes onto the same lazily created queue as the GET and JSON requests.
        requestQueue.getValue().add(request);
    }
}
