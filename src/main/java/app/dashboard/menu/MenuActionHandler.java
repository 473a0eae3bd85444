/*
 * Routes quick-access menu taps to screens based on the action code passed to onMenuItem. Codes 1
 * to 4, 8 and 9 build an Intent and hand it to the owner's launchIntent. Codes 5 and 6 open a
 * scheme list through openScreen with a category filter. Code 7 asks the hosting broker or client
 * activity to open fragment 49. Any other code builds a referral link and sends it through a GET
 * request to the short-URL endpoint.
 */
package app.dashboard.menu;

import android.content.Intent;
import android.os.Bundle;

import com.iw.jksecurities.R;

import app.callback3.ApiResponseHandler2;
import app.callbacks3.CallbackDispatcher;
import app.core.ApiConstants;
import app.core.DateUtilsKt;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.dashboard3.HoldingItemData;
import app.dashboard3.QuickAccessListener;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

/**
 * Holds the fragment whose host activities, session and launch helpers every action uses.
 */
public final class MenuActionHandler implements QuickAccessListener {
    public final BrokerPaymentFragment owner;

    @Override
    public final void onMenuItem(HoldingItemData item, int action) {
        // Only the Intent-building cases leave the switch; every other case returns first, so
        // launchIntent at the end never receives a null intent.
        Intent intent = null;
        BrokerPaymentFragment screen = null;
        switch (action) {

            case 1: {
                // The broker context wins when it exists. When brokerActivity is null, the client
                // activity is used without a null check.
                if (this.owner.brokerActivity != null) {
                    intent = new Intent(this.owner.brokerActivity, NfoActivity.class);
                } else {
                    intent = new Intent(this.owner.clientActivity, NfoActivity.class);
                }
                break;
            }

            case 2: {
                if (this.owner.brokerActivity != null) {
                    intent = new Intent(this.owner.brokerActivity, WebActivity.class);
                } else {
                    intent = new Intent(this.owner.clientActivity, WebActivity.class);
                }
                // The web screen takes its title and URL from string resources, and is told to
                // show its toolbar with the string yes rather than a boolean.
                intent.putExtra("title", this.owner.getString(R.string.nav));
                intent.putExtra("isShowToolBar", "yes");
                intent.putExtra("url", this.owner.getString(R.string.nav_url));
                break;
            }

            case 3: {
                // Codes 3 and 4 open the same activity and differ only in the toolbar title extra.
                // Their context comes from getHostContext rather than from a broker-or-client
                // choice.
                intent = new Intent(this.owner.getHostContext(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", this.owner.getString(R.string.dashboard_top_sip_title));
                break;
            }

            case 4: {
                intent = new Intent(this.owner.getHostContext(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", this.owner.getString(R.string.txt_fund_pick_name));
                break;
            }

            case 5: {
                String toolBarTitle = this.owner.getString(R.string.txt_top_scheme);
                Intrinsics.checkNotNullExpressionValue(toolBarTitle, "getString(...)");
                // Codes 5 and 6 share the top-scheme title and differ only in this fixed category
                // filter. Both return without reaching launchIntent.
                String cateFilter = "Gold: Gold Funds";
                screen = this.owner;
                screen.openScreen(toolBarTitle, cateFilter);
                return;
            }

            case 6: {
                String toolBarTitle = this.owner.getString(R.string.txt_top_scheme);
                Intrinsics.checkNotNullExpressionValue(toolBarTitle, "getString(...)");
                String cateFilter = "Equity: Global";
                screen = this.owner;
                screen.openScreen(toolBarTitle, cateFilter);
                return;
            }

            case 7: {
                BrokerPaymentFragment fragment = this.owner;
                BrokerActivity broker = fragment.brokerActivity;
                // Fragment 49 opens inside whichever activity hosts this fragment, with an empty
                // Bundle. With no broker, a null client activity fails the null check.
                if (broker != null) {
                    broker.openFragment(49, new Bundle());
                    return;
                }
                ClientActivity client = fragment.clientActivity;
                Intrinsics.checkNotNull(client);
                client.openFragment(49, new Bundle());
                return;
            }

            case 8: {
                if (this.owner.brokerActivity != null) {
                    intent = new Intent(this.owner.brokerActivity, MarketUpdateActivity.class);
                } else {
                    intent = new Intent(this.owner.clientActivity, MarketUpdateActivity.class);
                }
                break;
            }

            case 9: {
                if (this.owner.brokerActivity != null) {
                    intent = new Intent(this.owner.brokerActivity, CalculatorsActivity.class);
                } else {
                    intent = new Intent(this.owner.clientActivity, CalculatorsActivity.class);
                }
                break;
            }

            default: {
                UserSession session = this.owner.session;
                Intrinsics.checkNotNull(session);
                // Sharing is allowed only when the referral access value is exactly 1; any other
                // value shows the feature-not-allowed toast and sends nothing.
                if (session.getReferralAccess() == 1) {
                    BrokerPaymentFragment fragment = this.owner;
                    // The progress dialog appears before the link is built, and nothing in this
                    // method closes it.
                    ProgressDialogHelper.showProgress(fragment.getHostContext());

                    UserSession session2 = fragment.session;
                    Intrinsics.checkNotNull(session2);
                    // A custom URL counts only when it is non-null and non-empty, so an empty
                    // string takes the same fallback path as null.
                    boolean hasCustomUrl = false;
                    if (session2.getCustomURL() != null) {
                        UserSession customSession = fragment.session;
                        Intrinsics.checkNotNull(customSession);
                        String customUrl = customSession.getCustomURL();
                        Intrinsics.checkNotNullExpressionValue(customUrl, "getCustomURL(...)");
                        hasCustomUrl = customUrl.length() > 0;
                    }

                    // Referral link: on the custom URL when one is set, else on the hosting domain and path
                    StringBuilder builder;
                    UserSession current;
                    if (hasCustomUrl) {
                        current = fragment.session;
                        Intrinsics.checkNotNull(current);
                        String host = current.getCustomURL();
                        String path = ApiConstants.REFERRAL_PATH;
                        current = fragment.session;
                        Intrinsics.checkNotNull(current);
                        String uid = current.getUid();
                        current = fragment.session;
                        Intrinsics.checkNotNull(current);
                        String levelNo = current.getLevelNo();
                        builder = com.google.android.material.datepicker.BuilderHelper.builderOf("https://", host, "/", path,
                                "referredByUid=");
                        builder.append(uid);
                        // The ampersand is percent-encoded as %26, so the level number stays
                        // inside the share link that later travels as the url parameter instead of
                        // becoming a separate parameter of the shortening request.
                        builder.append("%26referredByLevelNo=");
                        builder.append(levelNo);
                    } else {
                        current = fragment.session;
                        Intrinsics.checkNotNull(current);
                        String domain = current.getDomainName();
                        current = fragment.session;
                        Intrinsics.checkNotNull(current);
                        String hostingPath = current.getHostingPath();
                        Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
                        // Every occurrence of /webapi is removed, case-sensitively. For example, a
                        // hosting path of /svc/webapi becomes /svc, so the link points at the site
                        // path rather than the API path.
                        String basePath = kotlin.text.StringsKt.replace(hostingPath, "/webapi", "", false);
                        String path = ApiConstants.REFERRAL_PATH;
                        current = fragment.session;
                        Intrinsics.checkNotNull(current);
                        String uid = current.getUid();
                        current = fragment.session;
                        Intrinsics.checkNotNull(current);
                        String levelNo = current.getLevelNo();
                        builder = com.google.android.material.datepicker.BuilderHelper.builderOf("https://", domain, basePath, path,
                                "referredByUid=");
                        builder.append(uid);
                        builder.append("%26referredByLevelNo=");
                        builder.append(levelNo);
                    }
                    String shareUrl = builder.toString();

                    // The request URL joins the session's domain, its base path and the short-URL
                    // endpoint, puts the share link after url=, and then adds fixed trailing
                    // parameters.
                    String url = com.google.android.material.datepicker.ContextAndTextHelper.concat("https://" + session.getDomain() + session.getBasePath() + ApiConstants.DEEP_LINKING_SHORT_URL + "?url=", shareUrl,
                            "&signature=YOUR_SIGNATURE&format=json&action=shorturl");
                    // Success goes to ApiResponseHandler2 with code 4 and the request URL. Errors
                    // go to CallbackDispatcher with code 10. Both are bound to the same fragment.
                    ApiResponseHandler2 success = new ApiResponseHandler2(fragment, 4, url);
                    CallbackDispatcher dispatcher = new CallbackDispatcher(10, fragment);
                    com.android.volley.Request request = new DataRequest(url, fragment, success, dispatcher);
                    // Retry handling for this request is given to a SessionExpiryDialogListener
                    // built for this fragment.
                    request.setRetryPolicy(new SessionExpiryDialogListener(fragment));
                    com.android.volley.RequestQueue queue = app.core.MintUtils.getRequestQueue(fragment.getContext());
                    // Caching is off, so each share tap reaches the server instead of reusing a
                    // stored Volley response.
                    request.setShouldCache(false);
                    queue.add(request);
                } else {
                    androidx.fragment.app.Fragment fragment = this.owner;
                    DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.feature_not_allowed));
                }
                return;
            }
        }
        this.owner.launchIntent(intent);
    }

    public MenuActionHandler(BrokerPaymentFragment owner) {
        this.owner = owner;
    }
}
