/*
 * Volley success listener for DocSubmitActivity with two modes. Mode 0 takes a JSON string,
 * rebuilds the activity's chequeList from result.documents, marks each entry unsubmitted and
 * pushes the list into the ChequeListAdapter, toggling the empty-state text; a non-zero status
 * shows the server message in a toast. Other modes take a parsed JSONObject, refresh the session,
 * dismiss the dataHolder dialog, and then either open the upload dialog or show a retry snackbar.
 */
package app.onboarding;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ChequeListAdapter;
import com.android.volley.Response;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.RecyclerPageBinding;
import lorvabex.common.onboarding.DocSubmitActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DocSubmitResponseHandler
implements Response.Listener {
    /**
     * Zero expects a String response and any other value expects a JSONObject; the cast fails with
     * ClassCastException if the request delivered the other type.
     */
    public final int mode;
    public final DocSubmitActivity activity;

    public DocSubmitResponseHandler(DocSubmitActivity docSubmitActivity, int mode) {
        this.mode = mode;
        this.activity = docSubmitActivity;
    }

    @Override
    public final void onResponse(Object object) {
        if (this.mode == 0) {
            DocSubmitActivity docSubmitActivity = this.activity;
            String responseText = (String) object;
            Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
            RecyclerPageBinding recyclerPageBinding = docSubmitActivity.binding;
            if (recyclerPageBinding != null) {
                // The progress bar is hidden before parsing, so it disappears even when the body
                // is not valid JSON and the catch below swallows the error.
                recyclerPageBinding.progressBar.setVisibility(View.GONE);
                try {
                    new ArrayList<>();
                    JSONObject response = new JSONObject(responseText);
                    // optInt returns 0 when status is missing, so a reply without it is handled as
                    // success.
                    if (response.optInt("status") == 0) {
                        JSONArray documents = response.optJSONObject("result").optJSONArray("documents");
                        // chequeList is replaced before the loop, so entries from an earlier reply
                        // never carry over.
                        docSubmitActivity.chequeList = new ArrayList<>();
                        // If documents is absent, chequeList stays empty and neither the adapter
                        // nor the empty-state text is touched.
                        if (documents != null) {
                            int documentCount = documents.length();
                            for (int index = 0; index < documentCount; ++index) {
                                JSONObject document = documents.getJSONObject(index);
                                Intrinsics.checkNotNullExpressionValue(document, "getJSONObject(...)");
                                // jsonObject1 on the activity is reassigned for each document and,
                                // after the loop, still refers to the last one.
                                docSubmitActivity.jsonObject1 = document;
                                try {
                                    // Every listed document gets isSubmitted set to false; a
                                    // JSONException from put is ignored and the document is still
                                    // added.
                                    document.put("isSubmitted", false);
                                    response.put("image", "");
                                }
                                catch (JSONException jSONException) {}
                                ArrayList<JSONObject> list = docSubmitActivity.chequeList;
                                if (list == null) continue;
                                JSONObject current = docSubmitActivity.jsonObject1;
                                if (current != null) {
                                    list.add(current);
                                    continue;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("jsonObject1");
                                throw null;
                            }
                            ArrayList<JSONObject> list = docSubmitActivity.chequeList;
                            // Example: two documents give a list of two, the adapter items are
                            // replaced by both and refreshed, and the empty-state text is hidden;
                            // an empty array shows that text instead.
                            if (list != null && !list.isEmpty()) {
                                ChequeListAdapter chequeListAdapter = docSubmitActivity.mChequeList;
                                if (chequeListAdapter != null) {
                                    ArrayList<JSONObject> cheques = docSubmitActivity.chequeList;
                                    // Clearing before addAll makes the adapter show exactly this
                                    // reply's documents rather than adding them to older ones.
                                    chequeListAdapter.items.clear();
                                    chequeListAdapter.items.addAll(cheques);
                                    chequeListAdapter.refresh();
                                    RecyclerPageBinding recyclerPageBinding2 = docSubmitActivity.binding;
                                    if (recyclerPageBinding2 != null) {
                                        recyclerPageBinding2.textView.setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mChequeList");
                                    throw null;
                                }
                            } else {
                                RecyclerPageBinding recyclerPageBinding3 = docSubmitActivity.binding;
                                if (recyclerPageBinding3 != null) {
                                    recyclerPageBinding3.textView.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        RecyclerPageBinding recyclerPageBinding4 = docSubmitActivity.binding;
                        if (recyclerPageBinding4 != null) {
                            recyclerPageBinding4.progressBar.setVisibility(View.GONE);
                            // The toast shows the server's message field; optString gives an empty
                            // string when that field is missing.
                            Toast.makeText(docSubmitActivity, response.optString("message"), Toast.LENGTH_LONG).show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                catch (JSONException jSONException) {}
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DocSubmitActivity docSubmitActivity = this.activity;
            JSONObject responseJson = (JSONObject) object;
            Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
            UserSession userSession = docSubmitActivity.client;
            Intrinsics.checkNotNull(userSession);
            // The session is refreshed before the status is checked, so it happens whether the
            // submission succeeded or not.
            MintUtils.refreshSession(docSubmitActivity, userSession);
            docSubmitActivity.dataHolder.getDialog().dismiss();
            try {
                // Status 0 opens the upload dialog; otherwise the error field is passed to
                // MintUtils.showRetrySnackbar, anchored on rvChequeList, together with this
                // activity.
                if (responseJson.optInt("status") == 0) {
                    docSubmitActivity.showUploadDialog();
                } else {
                    docSubmitActivity.dataHolder.getDialog().dismiss();
                    RecyclerPageBinding recyclerPageBinding = docSubmitActivity.binding;
                    if (recyclerPageBinding != null) {
                        RecyclerView recyclerView = recyclerPageBinding.rvChequeList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvChequeList");
                        String errorMessage = responseJson.optString("error");
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "optString(...)");
                        MintUtils.showRetrySnackbar(recyclerView, errorMessage, docSubmitActivity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            catch (Exception exception) {
            }
        }
    }
}
