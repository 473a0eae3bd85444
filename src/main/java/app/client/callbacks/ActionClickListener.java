/*
 * Routes clicks from several screens through one View.OnClickListener: the action value picks one
 * of four handlers, and the five Object slots carry the values that handler casts back to its own
 * types. Action 0 opens a file from the client screen in an outside viewer, action 1 checks a goal
 * percentage and posts the bulk goal allocations, action 2 opens a mandate file, and any other
 * action modifies a scheduled SIP. Slot roles change per action, so callers must fill the slots in
 * the order the matching case casts them; a mismatch shows up only as a ClassCastException at
 * click time. Any throwable raised by a handler leaves onClick unchanged through sneakyThrow.
 */
package app.client.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.core.ApiConstants;
import app.core.DateUtilsKt;
import app.core.UserSession;
import app.dashboard3.GoalBulkUpdateAdapter;
import app.databinding.EditSipItemBinding;
import app.databinding.ItemGoalBulkUpdateBinding;
import app.fragment.callbacks.GoalErrorHandler;
import app.fragment.callbacks.GoalResponseHandler;
import app.fragment.callbacks.GoalTabFragment;
import app.fragment.callbacks.GoalUpdateResponseHandler;
import app.fragment.callbacks.SessionExpiredFragmentHandler;
import app.sip.DialogVisibilityHandler;
import app.sip.ResultHandler2;
import app.sip.ScheduleErrorHandler;
import app.sip.ScheduleResponseHandler;
import app.sip.ScheduleSipFragment;
import app.sip.SipListItem;

import com.iw.jksecurities.R;

import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import network.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import session.SessionUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Slot meaning depends on action. For action 0, first is the ClientActivity, second the file
     * type string, third a Uri, fourth the File and fifth the AlertDialog; actions 1, 2 and the
     * default case each cast them differently.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    // selects which of the captured handlers runs on click
    public final int action;

    /**
     * Stores the values without checks, so a null or wrongly typed value is found only when
     * onClick casts or null-checks it.
     */
    public ActionClickListener(Object first, Object second, Object third, Object fourth, Object fifth, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Mandate viewer shortcut: fixes action to 2 and the type to "pdf", which is the only type for
     * which case 2 goes on to build and start the viewer intent.
     */
    public ActionClickListener(Uri uri, MandateListActivity activity, File file, AlertDialog dialog) {
        this.action = 2;
        this.second = "pdf";
        this.third = uri;
        this.first = activity;
        this.fourth = file;
        this.fifth = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The outer try lets the checked JSONException from the put calls escape without a throws
        // clause; the catch passes every throwable on as it is.
        try {
        switch (this.action) {
            case 0:
                ClientActivity clientActivity = (ClientActivity) this.first;
                String fileType = (String) this.second;
                Uri fileUri = (Uri) this.third;
                File file = (File) this.fourth;
                Dialog fileDialog = (AlertDialog) this.fifth;
                // Dereferences the activity, so a null activity fails here with
                // NullPointerException before any intent is built.
                clientActivity.getClass();
                // Only these six types start a viewer; any other type goes straight to dismissing
                // the dialog.
                if (fileType.equals("pdf") || fileType.equals("xls") || fileType.equals("vnd.ms-excel") || fileType.equals("jpg") || fileType.equals("jpeg") || fileType.equals("png")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // When no usable Uri was passed, a content Uri is built from the File through
                    // the FileProvider whose authority is the package name plus ".fileprovider".
                    if (fileUri == null || fileUri.toString().equals("")) {
                        fileUri = FileProvider.getUriForFile(clientActivity.getBaseContext(), clientActivity.getPackageName() + ".fileprovider", file);
                    }
                    // Image types get an "image/" MIME prefix and the rest "application/": "png"
                    // gives "image/png", "vnd.ms-excel" gives "application/vnd.ms-excel" and "xls"
                    // gives "application/xls".
                    intent.setDataAndType(fileUri, (fileType.equals("jpg") || fileType.equals("jpeg") || fileType.equals("png")) ? "image/" + fileType : "application/" + fileType);
                    // The read grant lets the viewer app open the content Uri; NO_HISTORY keeps
                    // the viewer activity off the history stack once the user leaves it.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    try {
                        clientActivity.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        if (fileType.equals("pdf")) {
                            Toast.makeText(clientActivity, clientActivity.getString(R.string.txt_no_pdf_viewer_installed), Toast.LENGTH_LONG).show();
                        } else if (fileType.equals("vnd.ms-excel") || fileType.equals("xls")) {
                            Toast.makeText(clientActivity, clientActivity.getString(R.string.txt_no_xls_viewer_installed), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(clientActivity, clientActivity.getString(R.string.txt_no_image_viewer_installed), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Runs whether the viewer opened, was missing, or the type was not supported, so
                // the dialog always closes on this path.
                fileDialog.dismiss();
                return;
            case 1:
                ItemGoalBulkUpdateBinding dialogBinding = (ItemGoalBulkUpdateBinding) this.first;
                GoalTabFragment goalTabFragment = (GoalTabFragment) this.second;
                GoalBulkUpdateAdapter bulkAdapter = (GoalBulkUpdateAdapter) this.third;
                JSONObject goalJson = (JSONObject) this.fourth;
                Ref.ObjectRef dialogRef = (Ref.ObjectRef) this.fifth;
                // Each check throws NullPointerException for a null captured value; the quoted
                // names are only used in the exception message.
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogbinding");
                Intrinsics.checkNotNullParameter(goalTabFragment, "this$0");
                Intrinsics.checkNotNullParameter(bulkAdapter, "$mbulkAdapter");
                Intrinsics.checkNotNullParameter(goalJson, "$jso");
                Intrinsics.checkNotNullParameter(dialogRef, "$alertDialog");
                String url = "";
                // An empty field shows the inline error and ends the click without building or
                // sending anything.
                if (Intrinsics.areEqual(dialogBinding.etGoalPercentage.getText().toString(), "")) {
                    dialogBinding.tvTotalError.setVisibility(View.VISIBLE);
                    dialogBinding.tvTotalError.setText("Goal percentage required");
                } else if (Integer.parseInt(dialogBinding.etGoalPercentage.getText().toString()) > 100) {
                    DateUtilsKt.showFragmentToast(goalTabFragment, "Maximum 100% allowed");
                    dialogBinding.tvTotalError.setVisibility(View.VISIBLE);
                    dialogBinding.tvTotalError.setText("Maximum 100% allowed");
                } else {
                    // Builds one allocation entry per goal in the adapter's list, in list order.
                    JSONArray allocations = new JSONArray();
                    dialogBinding.tvTotalError.setVisibility(View.INVISIBLE);
                    ArrayList<JSONObject> goalList = bulkAdapter.goalList;
                    Intrinsics.checkNotNull(goalList);
                    int size = goalList.size();
                    int index = 0;
                    // Each goal is copied through its JSON text and reduced to goalid and
                    // folioAllocation taken from its "updated" object, with folioAllocation
                    // defaulting to 0. A goal with no "updated" object gives null for both, and
                    // JSONObject.put with a null value removes the key, so that entry ends up as
                    // an empty object.
                    while (index < size) {
                        String jsonString = goalList.get(index).toString();
                        JSONObject goalItem = new JSONObject(jsonString);
                        JSONObject updated = goalItem.optJSONObject("updated");
                        String goalId = updated != null ? updated.optString("goalid") : null;
                        Integer folioAllocation = updated != null ? Integer.valueOf(updated.optInt("folioAllocation", 0)) : null;
                        JSONObject allocation = new JSONObject();
                        allocation.put("goalid", goalId);
                        allocation.put("folioAllocation", folioAllocation);
                        allocations.put(allocation);
                        index++;
                    }
                    // The dialog holder must have been filled before the click; checkNotNull
                    // throws if its element is still null.
                    AlertDialog alertDialog = (AlertDialog) dialogRef.element;
                    Intrinsics.checkNotNull(alertDialog);
                    TextView totalErrorView = dialogBinding.tvTotalError;
                    Intrinsics.checkNotNullExpressionValue(totalErrorView, "tvTotalError");
                    // A request is sent only when the broker client is missing or the level is not
                    // "1". At level "1" with a broker client present, the click hides the error
                    // text and sends nothing.
                    if (Intrinsics.areEqual(DateUtilsKt.isBrokerClientMissing(goalTabFragment, goalTabFragment.getSession()), Boolean.TRUE) || !Intrinsics.areEqual(SessionUtils.getLevelNo(goalTabFragment.getSession()), "1")) {
                        JSONObject requestBody = new JSONObject();
                        try {
                            UserSession userSession = goalTabFragment.getSession();
                            Intrinsics.checkNotNull(userSession);
                            if (Intrinsics.areEqual(DateUtilsKt.isBrokerClientMissing(goalTabFragment, userSession), Boolean.TRUE)) {
                                UserSession hostSession = goalTabFragment.getSession();
                                Intrinsics.checkNotNull(hostSession);
                                UserSession domainSession = goalTabFragment.getSession();
                                Intrinsics.checkNotNull(domainSession);
                                url = "https://" + hostSession.getServerHost() + domainSession.getBasePath() + ApiConstants.GOAL_ALLOCATION_URL;
                            } else {
                                UserSession hostSession = goalTabFragment.getSession();
                                Intrinsics.checkNotNull(hostSession);
                                UserSession domainSession = goalTabFragment.getSession();
                                Intrinsics.checkNotNull(domainSession);
                                url = "https://" + hostSession.getServerHost() + domainSession.getBasePath() + ApiConstants.USER_GOAL_ALLOCATION_URL;
                            }
                            // The body carries the allocation array, the goal's id and asset, and
                            // the user's uid and level; selectedUser is added only when a broker
                            // client is present.
                            requestBody.put("allocation", allocations);
                            requestBody.put("id", String.valueOf(goalJson.optString("id")));
                            requestBody.put("asset", String.valueOf(goalJson.optString("asset")));
                            requestBody.put("uid", String.valueOf(goalTabFragment.getSession().getUid()));
                            requestBody.put("levelNo", String.valueOf(SessionUtils.getLevelNo(goalTabFragment.getSession())));
                            requestBody.put("investorUid", goalTabFragment.getSession().getUid());
                            UserSession selectedSession = goalTabFragment.getSession();
                            Intrinsics.checkNotNull(selectedSession);
                            if (!Intrinsics.areEqual(DateUtilsKt.isBrokerClientMissing(goalTabFragment, selectedSession), Boolean.TRUE)) {
                                requestBody.put("selectedUser", SessionUtils.getSelectedUser(goalTabFragment.getSession()));
                            }
                            String.valueOf(requestBody);
                            System.out.getClass();
                        } catch (Exception unused2) {
                        }
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the click arrives.
                        Context context = goalTabFragment.requireContext();
                        UserSession requestSession = goalTabFragment.getSession();
                        Intrinsics.checkNotNull(requestSession);
                        // GoalUpdateResponseHandler receives the dialog and the error TextView, so
                        // the response can act on both; the other three handlers receive only the
                        // fragment.
                        new ApiClient(context, requestSession).sendJsonRequest(url, requestBody, new GoalResponseHandler(goalTabFragment), new GoalUpdateResponseHandler(alertDialog, goalTabFragment, totalErrorView), new GoalErrorHandler(goalTabFragment), new SessionExpiredFragmentHandler(goalTabFragment));
                    }
                }
                return;
            case 2:
                String mandateType = (String) this.second;
                Uri mandateUri = (Uri) this.third;
                MandateListActivity mandateListActivity = (MandateListActivity) this.first;
                File mandateFile = (File) this.fourth;
                Dialog mandateDialog = (AlertDialog) this.fifth;
                Intrinsics.checkNotNullParameter(mandateType, "$type");
                Intrinsics.checkNotNullParameter(mandateListActivity, "this$0");
                Intrinsics.checkNotNullParameter(mandateFile, "$file");
                try {
                    // Only the "pdf" type goes on to build and start a viewer intent; any other
                    // type just reaches the dismiss after the catch.
                    if (Intrinsics.areEqual(mandateType, "pdf")) {
                        switch (mandateType) {
                            case "xls":
                            case "jpeg":
                            case "jpg":
                            case "pdf":
                            case "png":
                            case "vnd.ms-excel":
                                Intent mandateIntent = new Intent(Intent.ACTION_VIEW);
                                // Same Uri fallback as action 0, using the mandate activity's
                                // package name for the FileProvider authority.
                                if (mandateUri == null || Intrinsics.areEqual(mandateUri.toString(), "")) {
                                    mandateUri = FileProvider.getUriForFile(mandateListActivity.getBaseContext(), mandateListActivity.getPackageName() + ".fileprovider", mandateFile);
                                }
                                mandateIntent.setDataAndType(mandateUri, (Intrinsics.areEqual(mandateType, "jpg") || Intrinsics.areEqual(mandateType, "jpeg") || Intrinsics.areEqual(mandateType, "png")) ? "image/" + mandateType : "application/" + mandateType);
                                mandateIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                mandateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                try {
                                    mandateListActivity.startActivity(mandateIntent);
                                } catch (ActivityNotFoundException unused3) {
                                    // The message is picked by hash code first and then confirmed
                                    // with equals, so a type whose hash matches but whose text
                                    // differs falls to the image message.
                                    int typeHash = mandateType.hashCode();
                                    if (typeHash == -402568494) {
                                        if (mandateType.equals("vnd.ms-excel")) {
                                            Toast.makeText(mandateListActivity, mandateListActivity.getString(R.string.txt_no_xls_viewer_installed), Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(mandateListActivity, mandateListActivity.getString(R.string.txt_no_image_viewer_installed), Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (typeHash != 110834) {
                                        if (typeHash == 118783 && mandateType.equals("xls")) {
                                            Toast.makeText(mandateListActivity, mandateListActivity.getString(R.string.txt_no_xls_viewer_installed), Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(mandateListActivity, mandateListActivity.getString(R.string.txt_no_image_viewer_installed), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        if (mandateType.equals("pdf")) {
                                            Toast.makeText(mandateListActivity, mandateListActivity.getString(R.string.txt_no_pdf_viewer_installed), Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(mandateListActivity, mandateListActivity.getString(R.string.txt_no_image_viewer_installed), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        mandateDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    System.out.getClass();
                }
                // Also reached after the catch, so the dialog closes even when building the Uri or
                // intent threw.
                mandateDialog.dismiss();
                return;
            default:
                // Every action other than 0, 1 and 2 lands here and is treated as a SIP
                // modification.
                ScheduleSipFragment scheduleSipFragment = (ScheduleSipFragment) this.first;
                EditSipItemBinding sipBinding = (EditSipItemBinding) this.second;
                Dialog editDialog = (Dialog) this.third;
                SipListItem.SipItem sipItem = (SipListItem.SipItem) this.fourth;
                Ref.ObjectRef installmentValue = (Ref.ObjectRef) this.fifth;
                Intrinsics.checkNotNullParameter(scheduleSipFragment, "this$0");
                Intrinsics.checkNotNullParameter(sipBinding, "$mBinding");
                Intrinsics.checkNotNullParameter(sipItem, "$mdata");
                Intrinsics.checkNotNullParameter(installmentValue, "$installmentValue");
                // For installment types "T" and "P", an empty or null amount field skips to the
                // error branch below; any other type, such as "S", bypasses this check.
                if (!Intrinsics.areEqual(scheduleSipFragment.installmentType, "T") || !(sipBinding.etAmount.getText() == null || sipBinding.etAmount.getText().length() == 0)) {
                    if (!Intrinsics.areEqual(scheduleSipFragment.installmentType, "P") || !(sipBinding.etAmount.getText() == null || sipBinding.etAmount.getText().length() == 0)) {
                        String modifyType = scheduleSipFragment.installmentType;
                        // "P" maps to "Pause", "S" to "Cease", and "T" or any other value to "Top
                        // Up".
                        String modifyFlag = modifyType.equals("P") ? "Pause" : modifyType.equals("S") ? "Cease" : "Top Up";
                        JSONObject sipRequest = new JSONObject();
                        sipRequest.put("sipid", sipItem.sip.sipId);
                        sipRequest.put("modifySipFlag", modifyFlag);
                        // The value sent comes from installmentValue rather than from the amount
                        // field checked above: topUpAmount for "T", noOfInstallments for "P", and
                        // neither for other types.
                        if (Intrinsics.areEqual(scheduleSipFragment.installmentType, "T")) {
                            sipRequest.put("topUpAmount", installmentValue.element);
                        } else if (Intrinsics.areEqual(scheduleSipFragment.installmentType, "P")) {
                            sipRequest.put("noOfInstallments", installmentValue.element);
                        }
                        sipRequest.put("investorUid", scheduleSipFragment.getSession().getUid());
                        sipRequest.put("selectedUser", SessionUtils.getSelectedUser(scheduleSipFragment.getSession()));
                        // The request goes out only when the level is not "1"; in both cases the
                        // dialog is then dismissed if one was passed.
                        if (!Intrinsics.areEqual(SessionUtils.getLevelNo(scheduleSipFragment.getSession()), "1")) {
                            // requireActivity throws IllegalStateException if the fragment is
                            // detached when the click arrives.
                            FragmentActivity activity = scheduleSipFragment.requireActivity();
                            UserSession session = scheduleSipFragment.getSession();
                            new ApiClient(activity, session).sendJsonRequest("https://" + scheduleSipFragment.getSession().getServerHost() + scheduleSipFragment.getSession().getBasePath() + ApiConstants.MODIFY_SIP_URL, sipRequest, new DialogVisibilityHandler(scheduleSipFragment), new ScheduleResponseHandler(scheduleSipFragment), new ResultHandler2(scheduleSipFragment), new ScheduleErrorHandler(scheduleSipFragment));
                        }
                        if (editDialog != null) {
                            editDialog.dismiss();
                            return;
                        }
                        return;
                    }
                }
                // Reached only for "T" or "P" with an empty amount; each type gets its own prompt
                // as the field error, and the dialog stays open.
                if (Intrinsics.areEqual(scheduleSipFragment.installmentType, "T")) {
                    sipBinding.etAmount.setError(scheduleSipFragment.getString(R.string.txt_top_up_amount));
                    return;
                } else {
                    sipBinding.etAmount.setError(scheduleSipFragment.getString(R.string.enter_instalments));
                    return;
                }
        }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw never completes; the RuntimeException
            // return type only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }
}
