/*
 * Maps the position of a tapped quick-access item on the AppConstants screen to navigation.
 * Positions 1 to 4 and 8 build an activity Intent that is started once at the end. Positions 5, 6
 * and 7 hand off to the fragment or its host activity and return early. The HoldingItemData
 * argument is never read, so only the position decides where the tap goes.
 */
package app.dashboard;

import android.content.Intent;
import android.os.Bundle;

import com.iw.jksecurities.R;

import app.dashboard3.HoldingItemData;
import app.dashboard3.QuickAccessListener;

import lorvabex.activity.WebActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import org.jetbrains.annotations.NotNull;

final class DashboardMenuHandler implements QuickAccessListener {
    private final AppConstants fragment;

    DashboardMenuHandler(AppConstants appConstants) {
        this.fragment = appConstants;
    }

    @Override
    public void onMenuItem(@NotNull HoldingItemData data, int position) {
        Intent intent;
        // The default label comes first in the source but still matches only positions not listed
        // below, so 0, negative values and anything above 8 all open the calculators screen.
        switch (position) {
            default:
                intent = new Intent(fragment.mActivity, CalculatorsActivity.class);
                break;
            case 1:
                intent = new Intent(fragment.mActivity, NfoActivity.class);
                break;
            case 2:
                intent = new Intent(fragment.mActivity, WebActivity.class);
                // Position 2 opens the in-app web screen with a title, a toolbar flag and a URL.
                // The title and URL are read from string resources, and the flag is the String
                // "yes", not a boolean.
                String string = fragment.getString(R.string.nav);
                intent.putExtra("title", string);
                intent.putExtra("isShowToolBar", "yes");
                string = fragment.getString(R.string.nav_url);
                intent.putExtra("url", string);
                break;
            case 3:
                // Positions 3 and 4 open the same activity and differ only in the toolbar title
                // extra. requireActivity throws IllegalStateException when the fragment is
                // detached, whereas the other branches use the stored mActivity.
                intent = new Intent(fragment.requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", fragment.getString(R.string.dashboard_top_sip_title));
                break;
            case 4:
                intent = new Intent(fragment.requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", fragment.getString(R.string.txt_fund_pick_name));
                break;
            case 5:
                // Both top-scheme entries share the title and differ only in the category string
                // passed to openTopSchemes, which does its own navigation, so no Intent is started
                // for them.
                fragment.openTopSchemes(fragment.getString(R.string.txt_top_scheme), "Gold: Gold Funds");
                return;
            case 6:
                fragment.openTopSchemes(fragment.getString(R.string.txt_top_scheme), "Equity: Global");
                return;
            case 7:
                fragment.mActivity.openFragment(49, new Bundle());
                return;
            case 8:
                intent = new Intent(fragment.mActivity, MarketUpdateActivity.class);
                break;
        }
        // Reached only by branches that assigned intent; the early returns above keep positions 5,
        // 6 and 7 from getting here.
        fragment.startActivity(intent);

    }
}
