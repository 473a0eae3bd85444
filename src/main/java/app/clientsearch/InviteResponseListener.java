/*
 * Volley success listener for invite calls. It closes its loader and parses the reply; when status
 * is 0 and result holds a non-empty inviteMessage, it opens the system share chooser with that
 * text. Otherwise, unless kind is 2, it fetches the message with the appid from levelJson through
 * an InviteRequest whose reply comes back to a new kind-2 listener, so the chain fetches at most
 * once. Any exception, including a missing result object, is swallowed.
 */
package app.clientsearch;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.listener.ResponseHandler;

import com.iw.jksecurities.R;

import java.net.URLDecoder;

import org.json.JSONObject;

public final class InviteResponseListener implements com.android.volley.Response.Listener {
    public final ClientListAdapter adapter;
    public final ProgressDialog progressDialog;
    /**
     * Source of the appid sent when the message has to be fetched; passed on unchanged to the
     * follow-up listener.
     */
    public final JSONObject levelJson;

    /** 2 for the reply of the message request itself, which is not asked for again. */
    public final int kind;

    public InviteResponseListener(ClientListAdapter clientListAdapter, ProgressDialog progressDialog, JSONObject levelJson) {
        // Kind 0 lets a reply without a message trigger the fetch.
        this(clientListAdapter, progressDialog, levelJson, 0);
    }

    public InviteResponseListener(ClientListAdapter clientListAdapter, ProgressDialog progressDialog, JSONObject levelJson, int kind) {
        this.adapter = clientListAdapter;
        this.progressDialog = progressDialog;
        this.levelJson = levelJson;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject object = new JSONObject(response);
            // A status other than 0, or status 0 with an empty message, falls through to the fetch
            // below.
            if (object.optInt("status") == 0) {
                String inviteMessage = object.optJSONObject("result").optString("inviteMessage");
                if (!inviteMessage.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, this.adapter.context.getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, inviteMessage);
                    Context context = this.adapter.context;
                    // If starting the chooser throws, the outer catch swallows it and no fetch is
                    // attempted.
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.txt_share_using)));
                    return;
                }
            }
            // A kind-2 reply with no message ends the chain here with nothing shown.
            if (this.kind == 2) {
                return;
            }
            // no invite message yet: request it for this app id
            ClientListAdapter clientListAdapter = this.adapter;
            JSONObject levelJson = this.levelJson;
            UserSession session = clientListAdapter.session;
            // Nothing is requested when MintUtils.isSessionInvalid returns true.
            if (!MintUtils.isSessionInvalid(clientListAdapter.context, session)) {
                // Indeterminate and not cancelable, so it stays until one of the two listeners
                // below dismisses it.
                ProgressDialog loader = ProgressDialog.show(clientListAdapter.context, null, null, true, false);
                loader.setContentView(R.layout.progress_layout);
                // Transparent window background so only progress_layout is visible.
                loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                String url = "";
                try {
                    // The appid value is appended as given, directly after APP_INVITE_PATH.
                    url = "https://" + clientListAdapter.session.getDomain() + clientListAdapter.session.getApiPath() + ApiConstants.APP_INVITE_PATH + "appid=" + levelJson.optString("appid");
                    // The complete URL is decoded before MintUtils.buildSignedUrl. If a step throws,
                    // url keeps the last value assigned to it.
                    url = URLDecoder.decode(url, "UTF-8");
                    url = MintUtils.buildSignedUrl(clientListAdapter.session, url);
                } catch (Exception e) {
                }
                // Both listeners get the same loader, so either success or failure closes it.
                com.android.volley.Request request = new InviteRequest(clientListAdapter, url, new InviteResponseListener(clientListAdapter, loader, levelJson, 2), new DismissErrorListener(clientListAdapter, loader));
                request.setRetryPolicy(new BackoffRetryPolicy(clientListAdapter));
                com.android.volley.RequestQueue queue = MintUtils.getRequestQueue(clientListAdapter.context);
                // Caching is off, so each share attempt goes to the server.
                request.setShouldCache(false);
                queue.add(request);
            }
        } catch (Exception e) {
        }
    }
}
