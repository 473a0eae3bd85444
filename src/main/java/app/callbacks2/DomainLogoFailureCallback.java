package app.callbacks2;

import com.iw.jksecurities.R;

import lorvabex.activity.DomainActivity;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Callback for loading the domain logo. Only the failure path does anything.
 */
public final class DomainLogoFailureCallback implements Callback
{
    private final DomainActivity activity;
    private final String domainName;

    public DomainLogoFailureCallback(DomainActivity activity, String domainName)
    {
        this.activity = activity;
        this.domainName = domainName;
    }

    @Override
    public void onSuccess() {
    }

    /**
     * On failure, drops the cached logo for the domain name and then shows the bundled secondary logo.
     */
    @Override
    public void onError(Exception e) {
        Picasso.get().invalidate(domainName);
        activity.logoImage.setImageResource(R.mipmap.app_logo_secondry);
    }
}
