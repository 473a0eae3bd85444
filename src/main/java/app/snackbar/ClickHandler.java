/*
 * One click listener serves many screens: the int type fixed at construction picks a branch in
 * onClick, and the two Object slots carry that branch's context, cast to the classes that branch
 * expects. Fourteen numbered cases (0 to 13) each run one screen action, such as dismissing a
 * snackbar after its action, opening a zoomable full-screen image dialog, launching a link or web
 * screen, or showing an info dialog. Any other type value falls to the FdFilterFragment
 * date-picker branch. Nothing is checked when the handler is built, so a type paired with objects
 * of the wrong classes fails only at click time, with a ClassCastException.
 */
package app.snackbar;

import app.attachments.AttachmentsFragment;
import app.dashboard.AppConstants;
import app.dashboard.DashboardScreen;
import app.dashboard.menu.BrokerPaymentFragment;
import app.dashboard.menu.DialogDismissListener;
import app.dashboard2.DashboardAdapter;
import app.dashboard3.HoldingItemData;
import app.dashboard3.HoldingsAdapter;
import app.dashboard3.QuickLinksAdapter;
import app.core.DateUtilsKt;
import app.forms.DialogDismissClickListener;
import com.squareup.picasso.Picasso;
import kotlin.jvm.internal.Intrinsics;
import app.meetingnotes.DownloadFragment;
import app.orders.OrdersAdapter;
import app.support.ContactFragment;
import kotlin.text.StringsKt;
import app.text.StringUtils2;
import app.transactions.filter.FdFilterFragment;
import app.transactions.filter.SetTextHandler;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.TextRoutines;

import com.google.android.material.snackbar.Snackbar;
import com.iw.jksecurities.R;

import lorvabex.activity.WebActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.utils.customView.ZoomClass;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

/**
 * Click listener shared by several screens; {@code type} selects the action that runs.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Chooses the onClick branch; 0 to 13 are handled explicitly and any other value, negative
     * ones included, reaches the default date-picker branch.
     */
    public final int type;
    /**
     * First object each branch casts, such as the Snackbar in case 0 or the JSONObject in cases 1
     * and 9; its class must match what the chosen branch expects.
     */
    public final Object target;
    /**
     * Second object each branch casts, paired with target; in case 0 it is the caller's
     * OnClickListener, in the default branch the SimpleDateFormat.
     */
    public final Object argument;

    /**
     * The first parameter is stored in target and the third in argument, so new
     * ClickHandler(snackbar, 0, listener) yields target = snackbar and argument = listener, the
     * order case 0 casts them in.
     */
    public ClickHandler(Object argument, int type, Object target) {
        this.type = type;
        this.target = argument;
        this.argument = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                final Snackbar bar = (Snackbar) target;
                final View.OnClickListener listener = (View.OnClickListener) argument;

                // The caller's listener gets the clicked view and runs before the bar is dismissed.
                listener.onClick(view);
                // Dismissed through the action
                bar.dismiss();
            }
            break;
            case 1: {
                final JSONObject data = (JSONObject) target;
                final BrokerPaymentFragment fragment = (BrokerPaymentFragment) argument;

                // Throws with the given label if the fragment is null, before any dialog is built.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final String url = TextRoutines.concat("https://", data.optString("popupImagePath"));

                // Full-screen device-default theme without an action bar; the window is then
                // forced to MATCH_PARENT in both directions so the zoom layout fills the screen.
                final Dialog dialog = new Dialog(fragment.activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                dialog.setContentView(R.layout.dialog_zoom);
                final ImageView close = dialog.findViewById(R.id.ivClose);
                final ZoomClass image = dialog.findViewById(R.id.iv_zoom);

                if (!TextUtils.isEmpty(url) && !StringsKt.contains(url, "null", true)) {
                    image.setVisibility(View.VISIBLE);

                    // Picasso is asked to load only while the fragment still has an activity;
                    // otherwise the view stays visible but empty.
                    if (fragment.activity != null) {
                        Picasso.get().load(url).into(image, null);
                    }
                } else {
                    image.setVisibility(View.GONE);
                }
                close.setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
            }
            break;
            case 2: {
                final AttachmentsFragment fragment = (AttachmentsFragment) target;
                final JSONObject data = (JSONObject) argument;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(data, "$attachmentItem");

                final AttachmentsFragment.AttachmentListener listener = fragment.listener;
                // With no listener registered the click does nothing; otherwise fileName and
                // ftpFileName are read, as empty strings when missing, and passed on together.
                if (listener != null) {
                    final String fileName = data.optString("fileName");
                    Intrinsics.checkNotNullExpressionValue(fileName, "optString(...)");
                    final String ftpFileName = data.optString("ftpFileName");
                    Intrinsics.checkNotNullExpressionValue(ftpFileName, "optString(...)");

                    listener.onAttachmentClick(fileName, ftpFileName);
                }
            }
            break;
            case 3: {
                final DownloadFragment fragment = (DownloadFragment) target;
                final androidx.appcompat.app.AlertDialog builder = (androidx.appcompat.app.AlertDialog) argument;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$builder");

                // Pops the top back-stack entry first, then dismisses the dialog; requireActivity
                // throws if the fragment is no longer attached, and the dialog then stays open.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                builder.dismiss();
            }
            break;
            case 4: {
                final ClientActivity activity = (ClientActivity) target;
                final com.google.android.material.bottomsheet.BottomSheetDialog builder = (com.google.android.material.bottomsheet.BottomSheetDialog) argument;

                // getClass() throws a NullPointerException when the activity is null, before the
                // sheet is dismissed and the dashboard reloaded.
                activity.getClass();

                builder.dismiss();
                activity.reloadDashboard();
            }
            break;
            case 5: {
                final QuickLinksAdapter.ViewHolder host = (QuickLinksAdapter.ViewHolder) target;
                final JSONObject data = (JSONObject) argument;

                host.getClass();
                try {
                    String link = data.optString("link");

                    if (!link.startsWith("https://") && !link.startsWith("http://")) {
                        link = "http://" + link;
                    }

                    final Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse(link));

                    // If no app handles ACTION_VIEW for this Uri, the catch shows a short Can't
                    // open toast instead of letting the click crash.
                    host.adapter.context.startActivity(webIntent);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(host.adapter.context, "Can't open", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 6: {
                final app.dashboard3.QuickAccessAdapter host = (app.dashboard3.QuickAccessAdapter) target;
                final HoldingItemData data = (HoldingItemData) argument;

                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(data, "$mData");

                // Forwards the item together with its own stored position; the adapter's listener
                // must be set or this throws.
                host.listener.onMenuItem(data, data.position);
            }
            break;
            case 7: {
                final ContactFragment fragment = (ContactFragment) target;
                final String url = (String) argument;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The page title comes from the legal and regulatory string resource; the url must
                // be non-null or checkNotNull throws.
                final String title = fragment.getString(R.string.txt_legal_regulatory);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

                Intrinsics.checkNotNull(url);
                fragment.openWebPage(title, url, false, false);
            }
            break;
            case 8: {
                final DashboardScreen host = (DashboardScreen) target;
                final JSONObject data = (JSONObject) argument;

                final Intent intent;
                if (host.clientActivity != null) {
                    intent = new Intent(host.clientActivity, WebActivity.class);
                } else {
                    intent = new Intent(host.clientActivity, WebActivity.class);
                }

                // WebActivity gets a fixed Information title and the popupURL from the data, which
                // is empty when the key is missing.
                intent.putExtra("title", "Information");
                intent.putExtra("url", data.optString("popupURL"));

                // The web screen is launched through the host before its popup dialog is
                // dismissed, so host.dialog must be non-null.
                host.launchActivity(intent);
                host.dialog.dismiss();
            }
            break;
            case 9: {
                final JSONObject data = (JSONObject) target;
                final AppConstants host = (AppConstants) argument;

                Intrinsics.checkNotNullParameter(host, "this$0");
                final String key = "popupImagePath";
                final String imagePathValue = data.optString(key);

                Intrinsics.checkNotNullExpressionValue(imagePathValue, "optString(...)");
                final boolean httpCheckValue = StringUtils2.startsWith(imagePathValue, "http", false);

                String url;
                final boolean httpsCheckValue = TextRoutines.optStringStartsWith(data, key, "optString(...)", "https", false);

                if (httpCheckValue || httpsCheckValue) {
                    url = data.optString(key);
                    Intrinsics.checkNotNull(url);
                } else {
                    url = TextRoutines.concat("https://", data.optString(key));
                }

                // From here the dialog is built, checked and shown in the same steps as case 1,
                // hosted on the AppConstants activity.
                final Dialog dialog = new Dialog(host.activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                dialog.setContentView(R.layout.dialog_zoom);
                final ImageView close = dialog.findViewById(R.id.ivClose);
                final ZoomClass image = dialog.findViewById(R.id.iv_zoom);

                if (!(TextUtils.isEmpty(url)) && !StringsKt.contains(url, "null", true)) {
                    image.setVisibility(View.VISIBLE);

                    if (host.activity != null) {
                        Picasso.get().load(url).into(image, null);
                    }
                } else {
                    image.setVisibility(View.GONE);
                }

                close.setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
            }
            break;
            case 10: {
                final DashboardAdapter.TopCardViewHolder host = (DashboardAdapter.TopCardViewHolder) target;
                final Context context = (Context) argument;

                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");

                // host is only null-checked; the message is the overall-gain info string, shown in
                // a plain dialog whose single OK button is handled by DialogDismissClickListener.
                final String gainInfo = context.getString(R.string.dialog_overall_gain_info_dashboard);
                Intrinsics.checkNotNullExpressionValue(gainInfo, "getString(...)");

                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(gainInfo);
                builder.setPositiveButton("OK", new DialogDismissClickListener(2));

                final AlertDialog dialog = builder.create();
                dialog.show();
            }
            break;
            case 11: {
                final DashboardAdapter.LoginTypeViewHolder host = (DashboardAdapter.LoginTypeViewHolder) target;
                final Context context = (Context) argument;

                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");

                // The static openRegister needs only the context; the holder is null-checked but
                // not otherwise used.
                DashboardAdapter.LoginTypeViewHolder.openRegister(context);
            }
            break;
            case 12: {
                final Intent intent = (Intent) target;
                final PreSignatureActivity activity = (PreSignatureActivity) argument;

                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                intent.putExtra("onscreen", "true");

                // For the brokerBseDocUpload source the screen starts for a result with request
                // code 3 and this activity stays to receive it; any other source starts it and
                // finishes this activity. Either way the intent already carries onscreen = true,
                // and source must be non-null or equals throws.
                if (activity.source.equals("brokerBseDocUpload")) {
                    activity.startActivityForResult(intent, 3);
                } else {
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
            break;
            case 13: {
                final OrdersAdapter.OrderViewHolder holder = (OrdersAdapter.OrderViewHolder) target;
                final JSONObject data = (JSONObject) argument;

                holder.bind(data);
            }
            break;
            default:
                // Reached for every type outside 0 to 13, so target must be an FdFilterFragment
                // and argument a SimpleDateFormat.
                final FdFilterFragment fragment = (FdFilterFragment) target;
                final SimpleDateFormat dateFormat = (SimpleDateFormat) argument;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dateFormat, "$dateFormat");

                // The picker starts from the fragment's current start and end dates formatted with
                // the captured format, and SetTextHandler bound to the fragment receives the
                // result.
                DateUtilsKt.showDatePicker(fragment.getHostContext(), null, fragment.startDate, fragment.endDate, dateFormat,
                        null, new SetTextHandler(fragment));
        }
    }
}
