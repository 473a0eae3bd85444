/*
 * Runs the activity's WebView. It keeps every link inside the view, shows the activity's loading
 * indicator while a page loads and hides it when loading ends. When a finished page's URL matches
 * the activity's redirectUrl, ignoring case, it opens a completion dialog filled with contact
 * details from the activity's sessionJson.
 */
package app.onboarding;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.iw.jksecurities.R;

import lorvabex.common.onboarding.VideoKycActivity;

import app.databinding.LoadingWebViewBinding;
import app.ui.click.ClickDispatcher;
import app.forms.DialogDismissListener;

public final class VideoKycWebViewClient extends WebViewClient {
    public final VideoKycActivity activity;
    public VideoKycWebViewClient(VideoKycActivity activity){ super(); this.activity = activity; }
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url){
        // Every URL is loaded in the same view and true is returned, so the link is never handed
        // to another app; a null URL or null view loads nothing but is still claimed.
        if(url!=null && view!=null) view.loadUrl(url);
        return true;
    }
    @Override
    public final void onPageFinished(WebView view, String url){
        super.onPageFinished(view,url);
        LoadingWebViewBinding binding = activity.binding;
        if(binding==null){
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The indicator shown in onPageStarted is hidden for every finished page, whether it
        // matches or not.
        binding.loadingIndicator.hide();
        // The comparison uses the view's current URL, not the url argument, and with a null view
        // it compares null against redirectUrl.
        if(kotlin.text.StringsKt.equals(view!=null?view.getUrl():null, activity.redirectUrl, true)){
            // The completion dialog is built only for the page matched against
            // activity.redirectUrl, so ordinary pages never trigger it.
            final Dialog completeDialog = new Dialog(activity, R.style.Theme_AppCompat_Light);
            completeDialog.setContentView(R.layout.video_kyc_complete_dialog);
            TextView tvEmail = completeDialog.findViewById(R.id.tv_email);
            TextView tvPhone = completeDialog.findViewById(R.id.tv_phone);
            TextView tvWebsite = completeDialog.findViewById(R.id.tv_Website);
            // Each contact field is set only when sessionJson gives a non-empty value that is not
            // the text "null" in any case. optString returns an empty string for a missing key, so
            // a missing key leaves the TextView's existing text.
            if(!TextUtils.isEmpty(activity.sessionJson!=null?activity.sessionJson.optString("email"):null)
                    && !kotlin.text.StringsKt.equals(activity.sessionJson!=null?activity.sessionJson.optString("email"):null,"null",true))
                tvEmail.setText(activity.sessionJson!=null?activity.sessionJson.optString("email"):null);
            if(!TextUtils.isEmpty(activity.sessionJson!=null?activity.sessionJson.optString("mobileNo1"):null)
                    && !kotlin.text.StringsKt.equals(activity.sessionJson!=null?activity.sessionJson.optString("mobileNo1"):null,"null",true))
                tvPhone.setText(activity.sessionJson!=null?activity.sessionJson.optString("mobileNo1"):null);
            if(!TextUtils.isEmpty(activity.sessionJson!=null?activity.sessionJson.optString("website"):null)
                    && !kotlin.text.StringsKt.equals(activity.sessionJson!=null?activity.sessionJson.optString("website"):null,"null",true))
                tvWebsite.setText(activity.sessionJson!=null?activity.sessionJson.optString("website"):null);
            // The OK button is wired through ClickDispatcher with code 17, and the dialog's
            // dismiss listener is built with code 4.
            completeDialog.findViewById(R.id.btn_ok).setOnClickListener(new ClickDispatcher(completeDialog,17,activity));
            // The back key can also cancel the dialog, and cancelling still dismisses it.
            completeDialog.setCancelable(true);
            completeDialog.setOnDismissListener(new DialogDismissListener(4));
            completeDialog.show();
        }
    }
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon){
        super.onPageStarted(view,url,favicon);
        LoadingWebViewBinding binding = activity.binding;
        if(binding==null){
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.loadingIndicator.show();
    }
}
