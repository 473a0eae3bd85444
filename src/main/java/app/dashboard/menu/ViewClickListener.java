/*
 * Click listener class shared by many screens. The type given at construction selects a branch of
 * onClick, and that branch casts owner and argument to the types it expects, so a mismatched pair
 * fails with ClassCastException on click. The branches open a zoomable popup image, forward
 * list-row clicks to listeners, add a chosen file, open web links, build and send a capital-gains
 * report request, start prepared intents, select the default screen-lock option and show a date
 * picker. Every exception, checked ones included, leaves onClick unchanged through sneakyThrow.
 */
package app.dashboard.menu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.iw.jksecurities.R;

import app.core.ApiAction;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.DateUtilsKt;
import app.core.HttpMethod;
import app.core.KtorHelper;
import app.core.UserSession;

import app.dashboard2.DashboardAdapter;
import app.dashboard3.ItemListAdapter;
import app.dashboard3.LinkAdapter;
import app.dashboard3.SipScheduleAdapter;
import app.dashboard3.VelvoZoAdapter;

import app.databinding.FragAdditionalStpBinding;
import app.databinding.SpinnerFormBinding;

import lanvara.LanvaRaFragment;
import lanvara.ResponseToastListener;
import app.invest.StpFragment2;
import app.kyc.CommonCheckKycFragment;
import app.meetingnotes.DownloadFragment;
import app.transactions.filter.FdFilterFragment;
import app.transactions.filter.SetSchemeNameHandler;
import app.model.RecyclerViewModel;
import app.meetingnotes.adapter.MeetingNotesAdapter;
import options.OptionListAdapter;
import security.ChangeSecurityFragment;
import selection.ItemSelectionAdapter;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.utils.customView.ZoomClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViewClickListener implements View.OnClickListener {

   // Selects which click action this listener performs.
   public final int type;
   /**
    * The object the branch reads fields from or calls into; its real type depends on type.
    */
   public final Object owner;
   /**
    * Second value for the branch, such as a JSON row, a dialog or popup to close, a view holder or
    * a context.
    */
   public final Object argument;

    /**
     * Argument order is owner, type, argument. The second constructor below fixes type 3.
     */
    public ViewClickListener(Object owner, int type, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // One try block wraps the whole switch, so checked exceptions from calls such as
        // JSONObject.put can be rethrown by sneakyThrow without being declared.
        try {
        switch (this.type) {
            case 0:
                ScripErrorHandler scripErrorHandler = (ScripErrorHandler) this.owner;
                JSONObject popupJson = (JSONObject) this.argument;
                String imageUrl;
                if (!popupJson.optString("popupImagePath").contains("http") && !popupJson.optString("popupImagePath").contains("https")) {
                    imageUrl = android.support.v4.media.JsonHelper.newBuilder("https://").append(popupJson.optString("popupImagePath")).toString();
                } else {
                    imageUrl = popupJson.optString("popupImagePath");
                }

                // Full-screen dialog with no title bar; setLayout with MATCH_PARENT in both
                // directions makes its window fill the screen.
                final Dialog zoomDialog = new Dialog(scripErrorHandler.context, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                zoomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                zoomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                zoomDialog.setContentView(R.layout.dialog_zoom);
                ImageView close = (ImageView) zoomDialog.findViewById(R.id.ivClose);
                ZoomClass img = (ZoomClass) zoomDialog.findViewById(R.id.iv_zoom);
                // The zoom view is shown only for a non-empty URL other than the text null.
                // Picasso loads into it only while the owner still has a context, and the null
                // callback means the load result is not observed.
                if (TextUtils.isEmpty(imageUrl) || imageUrl.equalsIgnoreCase("null")) {
                    img.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.VISIBLE);
                    if (scripErrorHandler.context != null) {
                        com.squareup.picasso.Picasso.get().load(imageUrl).into(img, null);
                    }
                }
                // The close icon dismisses this dialog through type 0 of DismissClickListener3.
                close.setOnClickListener(new DismissClickListener3(zoomDialog, 0));
                zoomDialog.show();

                return;
            case 1:
                // Meeting-note row: passes the note's noteid to the adapter's listener, or an
                // empty string when the key is missing. With no listener set, the click is
                // ignored.
                MeetingNotesAdapter meetingNoteAdapter = (MeetingNotesAdapter) this.owner;
                JSONObject meetingNote = (JSONObject) this.argument;
                MeetingNotesAdapter.NoteListener noteListener = meetingNoteAdapter.listener;
                if (noteListener != null) {
                    String noteId = meetingNote.optString("noteid");
                    noteListener.onNoteSelected(noteId);
                }
                return;
            case 2:
                // Adds the file picked on the download screen. It builds a JSON object with folder
                // type 3 and the fragment's stored file URI and name, hands it to
                // handleSelectedFile, appends the same object to selectedFiles and then closes the
                // compression popup.
                DownloadFragment downloadFragment = (DownloadFragment) this.owner;
                PopupWindow compressionPopUpWindow = (PopupWindow) this.argument;
                JSONObject fileJson = new JSONObject();
                fileJson.put("folderType", 3);
                fileJson.put("selectedFileUri", downloadFragment.selectedFileUri);
                fileJson.put("fileName", downloadFragment.fileName);
                downloadFragment.handleSelectedFile(fileJson);
                downloadFragment.selectedFiles.add(fileJson);
                compressionPopUpWindow.dismiss();
                return;

            case 3:
                // SIP schedule row: rows that have a scheme key are ignored, and all others go to
                // the adapter's listener.
                JSONObject scheduleRow = (JSONObject) this.argument;
                SipScheduleAdapter sipScheduleAdapter = (SipScheduleAdapter) this.owner;
                if (!scheduleRow.has("scheme")) {
                    sipScheduleAdapter.listener.onItemClick(scheduleRow);
                }
                return;
            case 4:
                LinkAdapter.LinkViewHolder linkViewHolder = (LinkAdapter.LinkViewHolder) this.owner;
                JSONObject linkJson = (JSONObject) this.argument;
                try {
                    String link = linkJson.optString("link");
                    if (link.startsWith("https://") || link.startsWith("http://")) {
                    } else {
                        link = "http://" + link;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    linkViewHolder.owner.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(linkViewHolder.owner.context, "Can't open", Toast.LENGTH_SHORT).show();
                }
                return;

            case 5:

                // Facebook link of an item: reads key F from the view model's data and asks the
                // presenter to open it. Null data does nothing; data without F still reaches
                // openLink, with the empty string that optString substitutes.
                RecyclerViewModel recyclerViewModel = (RecyclerViewModel) this.owner;
                ItemListAdapter.ItemPresenter itemPresenter = (ItemListAdapter.ItemPresenter) this.argument;
                JSONObject details = recyclerViewModel.data;
                if (details != null) {
                    String facebookLink = details.optString("F");
                    if (facebookLink != null) {
                        itemPresenter.openLink("Facebook", facebookLink);
                    }
                }
                return;
            case 6:
                // Scheme row: takes the item at the holder's current adapter position and passes
                // it to onFundSelect. Nothing happens when the list is null or the item is null.
                VelvoZoAdapter velvoZoAdapter = (VelvoZoAdapter) this.owner;
                VelvoZoAdapter.SchemeViewHolder schemeViewHolder = (VelvoZoAdapter.SchemeViewHolder) this.argument;
                List items = velvoZoAdapter.items;
                JSONObject scheme;
                if (items != null && (scheme = (JSONObject) items.get(schemeViewHolder.getAdapterPosition())) != null) {
                    velvoZoAdapter.listener.onFundSelect(scheme);
                }
                return;
            case 7:
                // Report dialog confirm. Position 0 of the second spinner means no report type was
                // chosen, so a toast asks for one and the dialog stays open, whether or not the
                // second checkbox is ticked.
                LanvaRaFragment lanvaRaFragment = (LanvaRaFragment) this.owner;
                Dialog reportDialog = (AlertDialog) this.argument;
                SpinnerFormBinding spinnerFormBinding = lanvaRaFragment.dialogBinding;
                if (!spinnerFormBinding.secondCheckBox.isChecked()) {
                    if (lanvaRaFragment.dialogBinding.secondSpinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(lanvaRaFragment.activity, R.string.txt_please_select_report_type, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // With the second checkbox clear, the dialog closes and downloadReport
                        // runs with downloadType pdf for fourth-spinner position 0 and xls for any
                        // other position.
                        reportDialog.dismiss();
                        lanvaRaFragment.downloadType = lanvaRaFragment.dialogBinding.fourthSpinner.getSelectedItemPosition() == 0 ? "pdf" : "xls";
                        lanvaRaFragment.downloadReport();
                        return;
                    }
                } else if (lanvaRaFragment.dialogBinding.secondSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(lanvaRaFragment.activity, R.string.txt_please_select_report_type, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // With the second checkbox ticked, a report URL is built and sent. If the
                    // session is invalid, nothing is sent, but the dialog still closes below.
                    UserSession session = lanvaRaFragment.getSession();

                    if (!MintUtils.isSessionInvalid(lanvaRaFragment.requireActivity(), session)) {
                        String url;
                        try {
                            JSONObject selectedUser = new JSONObject();
                            String investorUid;
                            String levelNo;
                            // A broker who has selected a client reports for that client's uid and
                            // levelNo; any other user reports with their own session values.
                            if (lanvaRaFragment.getSession().isClientSelected() && Objects.equals(lanvaRaFragment.getSession().getUserType(), "broker")) {
                                investorUid = MintUtils.getClientJson(lanvaRaFragment.getSession()).optString("uid");
                                levelNo = MintUtils.getClientJson(lanvaRaFragment.getSession()).optString("levelNo");
                            } else {
                                investorUid = lanvaRaFragment.getSession().getUid();
                                levelNo = lanvaRaFragment.getSession().getLevelNo();
                            }
                            String brokerUid = lanvaRaFragment.getSession().getBrokerUid();
                            selectedUser.put("uid", investorUid);
                            selectedUser.put("levelNo", levelNo);
                            // Position 0 of the first spinner means no specific client. Position n
                            // picks clients[n - 1], so position 1 gives the first client.
                            int selectedItemPosition = lanvaRaFragment.dialogBinding.firstSpinner.getSelectedItemPosition();
                            // Fixed preferences: MF and EQ products, the four debt and equity
                            // short- and long-term gain types, and portfolio valuation. They are
                            // added to the URL only for Summary and Detailed.
                            String preferencesJson = "[{\"products\":[{\"name\":\"MF\",\"isRequired\":true},{\"name\":\"EQ\",\"isRequired\":true}],\"gainTypes\":[{\"name\":\"debtShortTerm\",\"isRequired\":true},{\"name\":\"debtLongTerm\",\"isRequired\":true},{\"name\":\"equityShortTerm\",\"isRequired\":true},{\"name\":\"equityLongTerm\",\"isRequired\":true}],\"dataOptions\":[{\"name\":\"portfolioValuation\",\"isRequired\":true}]}]";
                            JSONArray preferences = new JSONArray(preferencesJson);
                            Object selectedItem = lanvaRaFragment.dialogBinding.secondSpinner.getSelectedItem();
                            String purpose = "";
                            String purposeVal = "";
                            String preferencesParam = "";
                            String clubTxnsParam = "";
                            // Maps the spinner text to the request fields. Summary gives CGR,
                            // Detailed gives CGRD plus clubTxns=true, and Tax package gives TP
                            // without preferences. Any other text leaves purpose and purposeVal
                            // empty.
                            if (Objects.equals(selectedItem, "Summary")) {
                                purposeVal = "CGR";
                                preferencesParam = "&preferences=" + preferences;
                                purpose = "Capital Gain Realized";
                            } else if (Objects.equals(selectedItem, "Detailed")) {
                                purposeVal = "CGRD";
                                preferencesParam = "&preferences=" + preferences;
                                purpose = "Detailed Capital Gain Realized";
                                clubTxnsParam = "&clubTxns=true";
                            } else if (Objects.equals(selectedItem, "Tax package")) {
                                purposeVal = "TP";
                                purpose = "Tax Package";
                            }
                            JSONObject casArnOption = new JSONObject();
                            casArnOption.put("casArnOption", "0");
                            new ArrayList().add(casArnOption);
                            // With no client chosen, the filters are just the casArnOption object.
                            // With a client chosen, they become an array of the client's
                            // selectedUser object and that option, and brokerUid switches to the
                            // client's brokerUid.
                            String filters = casArnOption.toString();
                            if (selectedItemPosition > 0) {
                                JSONObject client = lanvaRaFragment.clients.get(selectedItemPosition - 1);
                                String clientUid = client.optString("uid");
                                String clientLevelNo = client.optString("levelNo");
                                String clientBrokerUid = client.optString("brokerUid");
                                JSONObject clientUser = new JSONObject();
                                clientUser.put("uid", clientUid);
                                clientUser.put("levelNo", clientLevelNo);
                                filters = new JSONArray().put(new JSONObject().put("selectedUser", clientUser)).put(casArnOption).toString();
                                brokerUid = clientBrokerUid;
                            }
                            // The query is joined by plain concatenation: the checkbox and
                            // isCurrentYear print as true or false, and the JSON values as their
                            // toString text.
                            url = "https://" + lanvaRaFragment.getSession().getDomain() + lanvaRaFragment.getSession().getBasePath() + ApiConstants.REPORT_DOWNLOAD_PATH + "purpose=" + purpose + "&purposeVal=" + purposeVal + clubTxnsParam + "&ccWithRm=" + lanvaRaFragment.dialogBinding.firstCheckBox.isChecked() + "&filters=" + filters + "&brokerUid=" + brokerUid + "&investorUid=" + investorUid + "&selectedUser=" + selectedUser + "&isCurrentFy=" + lanvaRaFragment.isCurrentYear + "&endDate=" + lanvaRaFragment.maxYear + preferencesParam;
                            try {
                                // If signing throws, the unsigned URL built above is kept.
                                url = MintUtils.buildSignedUrl(lanvaRaFragment.getSession(), url);
                            } catch (Exception ignored) {
                            }
                        } catch (Exception e) {
                            // Any other failure while building leaves an empty URL, and
                            // requestCall below is still made with it.
                            url = "";
                        }
                        // Sent as a GET with an empty JSON body and the after-login action;
                        // ResponseToastListener receives the result for the fragment.
                        KtorHelper.requestCall(lanvaRaFragment.requireActivity(), lanvaRaFragment.getSession(), url, HttpMethod.GET, new JSONObject(), ApiAction.AFTER_LOGIN, new ResponseToastListener(lanvaRaFragment));
                    }
                    // The dialog closes whether the request was sent or skipped for an invalid
                    // session.
                    reportDialog.dismiss();
                    return;
                }
            case 8:
                // Register button: only the argument, a Context, is used, and owner is ignored.
                Context context = (Context) this.argument;
                DashboardAdapter.LoginTypeViewHolder.openRegister(context);
                return;

            case 9:
                // Scheme dialog: copies a non-empty schemeCode into the scheme input, then closes
                // the dialog either way.
                StpFragment2 stpFragment = (StpFragment2) this.owner;
                Dialog schemeDialog = (Dialog) this.argument;
                if (!Objects.equals(stpFragment.schemeCode, "")) {
                    FragAdditionalStpBinding fragAdditionalStpBinding = stpFragment.binding;
                    fragAdditionalStpBinding.schemeInput.setText(stpFragment.schemeCode);
                }
                schemeDialog.dismiss();
                return;
            case 10:
                // The owner is a Kotlin Ref wrapping the intent, so the intent is read from its
                // element field at click time. The extras calculator=1 and cameFrom=calculator are
                // added before the calculators activity starts it.
                kotlin.jvm.internal.Ref.ObjectRef intentRef = (kotlin.jvm.internal.Ref.ObjectRef) this.owner;
                CalculatorsActivity calculatorsActivity = (CalculatorsActivity) this.argument;
                ((Intent) intentRef.element).putExtra("calculator", 1);
                ((Intent) intentRef.element).putExtra("cameFrom", "calculator");
                calculatorsActivity.startActivity((Intent) intentRef.element);
                return;
            case 11:
                // KYC bottom sheet: closes the sheet first, then moves to the transaction for the
                // fragment's exchange only when uccIinResponseObject is set.
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.owner;
                CommonCheckKycFragment commonCheckKycFragment = (CommonCheckKycFragment) this.argument;
                bottomSheet.dismiss();
                JSONObject uccIinResponse = commonCheckKycFragment.uccIinResponseObject;
                if (uccIinResponse != null) {
                    commonCheckKycFragment.navigateToTransaction(commonCheckKycFragment.exchange, uccIinResponse);
                    return;
                }
                return;
            case 12:
                // Selects the default screen-lock option. It sets securityType to default,
                // highlights the first of the three option rows and its check icon, and resets the
                // other two rows and icons.
                ChangeSecurityFragment changeSecurityFragment = (ChangeSecurityFragment) this.owner;
                View rootView = (View) this.argument;
                changeSecurityFragment.securityType = "default";
                rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock_selected);
                rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
                rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
                changeSecurityFragment.defaultOptionIcon.setImageResource(R.drawable.ic_check_mark_active);
                changeSecurityFragment.pinOptionIcon.setImageResource(R.drawable.ic_check_mark);
                changeSecurityFragment.noneOptionIcon.setImageResource(R.drawable.ic_check_mark);
                // On a device with a secure lock screen, the system credential prompt starts with
                // request code 99. Without one, only the on-screen selection changes.
                KeyguardManager keyguardManager = (KeyguardManager) changeSecurityFragment.getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                if (keyguardManager.isKeyguardSecure()) {
                    Intent confirmIntent = keyguardManager.createConfirmDeviceCredentialIntent(changeSecurityFragment.getString(R.string.txt_use_your_screen_lock_pattern_to_login), "");
                    changeSecurityFragment.startActivityForResult(confirmIntent, 99);
                }
                return;
            case 13:
                // NFO dialog: when the subdomain string resource equals the name compared here,
                // ignoring case, the next screen is LoginActivity, otherwise DomainActivity. The
                // dialog closes after the start.
                NfoActivity nfoActivity = (NfoActivity) this.owner;
                Dialog nfoDialog = (AlertDialog) this.argument;
                Intent nextIntent = !kotlin.text.StringsKt.equals(nfoActivity.getString(R.string.subdomain), "mint", true) ? new Intent(nfoActivity, DomainActivity.class) : new Intent(nfoActivity, LoginActivity.class);
                nfoActivity.startActivity(nextIntent);

                nfoDialog.dismiss();
                return;
            case 14:

                // Option row: calls the adapter's onItemClick function with the holder's current
                // position and the item stored at that position.
                OptionListAdapter optionListAdapter = (OptionListAdapter) this.owner;
                OptionListAdapter.OptionViewHolder optionViewHolder = (OptionListAdapter.OptionViewHolder) this.argument;
                optionListAdapter.onItemClick.invoke(optionViewHolder.getAdapterPosition(), optionListAdapter.items.get(optionViewHolder.getAdapterPosition()));
                return;

            case 15:
                // Signature step: marks the intent with onscreen=false. Coming from
                // brokerBseDocUpload, the next screen starts for a result with request code 3.
                // Otherwise it starts normally and this activity finishes.
                Intent signatureIntent = (Intent) this.owner;
                PreSignatureActivity preSignatureActivity = (PreSignatureActivity) this.argument;
                signatureIntent.putExtra("onscreen", "false");
                if (preSignatureActivity.fromScreen.equals("brokerBseDocUpload")) {
                    preSignatureActivity.startActivityForResult(signatureIntent, 3);
                } else {
                    preSignatureActivity.startActivity(signatureIntent);
                    preSignatureActivity.finish();
                }
                return;

            case 16:

                // Selection row: forwards the row JSON unchanged to the listener.
                ItemSelectionAdapter.SelectionListener selectionListener = (ItemSelectionAdapter.SelectionListener) this.owner;
                JSONObject selectedItemJson = (JSONObject) this.argument;
                selectionListener.onItemSelected(selectedItemJson);
                return;

            default:
                // Any type outside 0 to 16 opens a date picker for the filter's date view. It
                // starts at getInitialDate, is bounded by dateLimit, formats with the given
                // SimpleDateFormat and reports through SetSchemeNameHandler; the final 32 is
                // passed as given.
                FdFilterFragment fdFilterFragment = (FdFilterFragment) this.owner;
                SimpleDateFormat dateFormat = (SimpleDateFormat) this.argument;
                DateUtilsKt.showDatePicker(fdFilterFragment.requireContext(),

                        fdFilterFragment.dateView,

                        fdFilterFragment.getInitialDate(),

                        fdFilterFragment.dateLimit, dateFormat, new SetSchemeNameHandler(fdFilterFragment), 32);
                return;
        }
        } catch (Throwable throwable) {
            // Every Throwable, including errors and runtime exceptions, leaves onClick as the same
            // object.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shortcut for a SIP schedule row click: type 3, with the row JSON as argument and the adapter
     * as owner.
     */
    public ViewClickListener(JSONObject jsonObject, SipScheduleAdapter adapter) {
        this.type = 3;
        this.argument = jsonObject;
        this.owner = adapter;
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
