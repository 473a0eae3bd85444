/*
 * Tells the user that a custom app exists for their company and offers three actions: download it
 * from the Play Store, skip to login, or go back. The domain name and logo path come from Intent
 * extras when present, otherwise from the stored session. They are used only when forwarding to
 * LoginActivity on skip. The session also supplies the slogan, company name, logo and the store
 * link.
 */
package lorvabex.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks2.SchedulingBaseActivity;
import app.core.UserSession;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PlaystoreAppActivity extends SchedulingBaseActivity implements View.OnClickListener {

    public UserSession session;
    public String domainName = "", logoPath = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        session = UserSession.from(this);
        setContentView(com.iw.jksecurities.R.layout.playstore_app_activity);
        TextView textViewSkip = findViewById(com.iw.jksecurities.R.id.tvSkip);
        TextView textViewViewDownload = findViewById(com.iw.jksecurities.R.id.tvDownload);
        TextView textViewMessage = findViewById(com.iw.jksecurities.R.id.tvMessage);
        ImageView ivBack = findViewById(com.iw.jksecurities.R.id.ivBack);
        ImageView ivLogo = findViewById(com.iw.jksecurities.R.id.ivLogo);
        TextView tvSlogan = findViewById(com.iw.jksecurities.R.id.tvSlogan);
        String icon = session.getLogo();
        final Intent intent = getIntent();
        // Absent extras fall back to the session values; a present extra wins even if it holds
        // null.
        domainName = intent != null && intent.hasExtra("domain_name") ? intent.getStringExtra("domain_name") : session.getDomainName();
        logoPath = intent != null && intent.hasExtra("logoPath") ? intent.getStringExtra("logoPath") : session.getLogo();
        tvSlogan.setText(session.getSlogan());
        // The logo is fetched only when the subdomain string resource equals "mint" and the
        // session logo is non-empty. The image comes from the session, not from logoPath, with the
        // app logo shown as a placeholder while it loads.
        if(getString(com.iw.jksecurities.R.string.subdomain).equals("mint")) {
            if (!icon.equals("")) {
                RequestCreator image = Picasso.get().load(icon);
                image.placeholder(com.iw.jksecurities.R.mipmap.app_logo_secondry);
                image.into(ivLogo, null);
            }
        }
        textViewSkip.setOnClickListener(this);
        textViewViewDownload.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        String message = "Custom App available for "+ session.getCompanyName() + ". Please download the app from the Playstore.";
        textViewMessage.setText(message);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if(id == com.iw.jksecurities.R.id.ivBack){
            finish();
        } else if(id == com.iw.jksecurities.R.id.tvDownload){
            try {
                // The link comes from the session preferences with "" as the default. Any
                // exception from parsing it or starting the view, for instance no app able to
                // handle it, shows a toast instead of propagating.
                String link = session.prefs.getString("playStoreLink", "");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(),"Unable to Connect Try Again...",Toast.LENGTH_LONG).show();
            }
        } else if(id == com.iw.jksecurities.R.id.tvSkip){
            // This screen is not finished, so pressing back on the login screen returns here.
            final Intent intent = new Intent(getApplicationContext(),LoginActivity.class);
            intent.putExtra("domain_name",domainName);
            intent.putExtra("logoPath",logoPath);
            startActivity(intent);
            overridePendingTransition( com.iw.jksecurities.R.anim.anim_slide_in_left, com.iw.jksecurities.R.anim.anim_slide_out_left);
        }
    }
}
