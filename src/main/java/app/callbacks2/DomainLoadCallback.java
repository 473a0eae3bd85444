/*
 * Picasso load callback for a domain logo that, once the load ends either way, hands control to
 * DomainActivity with the domain name and request params. A type of exactly 5 sends the parent's
 * data along through onDomainLoadedWithData, while a null, empty or any other type uses
 * onDomainLoaded.
 */
package app.callbacks2;

import android.text.TextUtils;

import com.iw.jksecurities.R;

import lorvabex.activity.DomainActivity;

import org.json.JSONObject;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public final class DomainLoadCallback implements Callback {
    private final ScheduleItem parent;
    private final String domainName;
    private final String type;
    private final JSONObject params;

    /**
     * Argument order puts type before domainName, unlike the field order.
     */
    public DomainLoadCallback(ScheduleItem parent, String type, String domainName, JSONObject params) {
        this.parent = parent;
        this.type = type;
        this.domainName = domainName;
        this.params = params;
    }

    @Override
    public void onSuccess() {
        if (TextUtils.isEmpty(type) || !type.equals("5")) {
            DomainActivity.onDomainLoaded(this.parent.activity, domainName, params);
        } else {
            DomainActivity.onDomainLoadedWithData(this.parent.activity, this.parent.data, domainName, params);
        }
    }

    @Override
    public void onError(Exception paramException) {
        // On failure the cached entry for the domain name is dropped and the bundled secondary
        // logo is shown before continuing as on success.
        Picasso.get().invalidate(domainName);
        parent.activity.logoImage.setImageResource(R.mipmap.app_logo_secondry);
        if (TextUtils.isEmpty(type) || !type.equals("5")) {
            DomainActivity.onDomainLoaded(this.parent.activity, domainName, params);
        } else {
            DomainActivity.onDomainLoadedWithData(this.parent.activity, this.parent.data, domainName, params);
        }
    }
}
