/*
 * Turns the position of a tapped quick-access item on the HomeFragment2 screen into navigation,
 * with the same mapping DashboardMenuHandler uses for AppConstants. Positions 1 to 4 and 8 build
 * an activity Intent started at the end, and 5 to 7 delegate and return early. Every other
 * position opens the calculators screen. The HoldingItemData argument is ignored.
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

class HomeMenuHandler implements QuickAccessListener {

    private final HomeFragment2 fragment;

    HomeMenuHandler(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public void onMenuItem(@NotNull HoldingItemData data, int position) {
        Intent intent;
        // Any unlisted position, including 0, negative values and values above 8, lands here.
        switch (position) {
            default:
                intent = new Intent(fragment.mActivity, CalculatorsActivity.class);
                break;
            case 1:
                intent = new Intent(fragment.mActivity, NfoActivity.class);
                break;
            case 2:
                intent = new Intent(fragment.mActivity, WebActivity.class);
                String string = fragment.getString(R.string.nav);
                intent.putExtra("title", string);
                // The toolbar flag goes in as a String extra, not a boolean.
                intent.putExtra("isShowToolBar", "yes");
                string = fragment.getString(R.string.nav_url);
                intent.putExtra("url", string);
                break;
            case 3:
                // requireActivity throws IllegalStateException when the fragment is detached,
                // while the other branches pass the stored mActivity as context.
                intent = new Intent(fragment.requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", fragment.getString(R.string.dashboard_top_sip_title));
                break;
            case 4:
                intent = new Intent(fragment.requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", fragment.getString(R.string.txt_fund_pick_name));
                break;
            case 5:
                fragment.openTopSchemes(fragment.getString(R.string.txt_top_scheme), "Gold: Gold Funds");
                return;
            case 6:
                fragment.openTopSchemes(fragment.getString(R.string.txt_top_scheme), "Equity: Global");
                return;
            case 7:
                // Position 7 asks the host activity to open fragment identifier 49 with an empty
                // bundle instead of starting an activity.
                fragment.mActivity.openFragment(49, new Bundle());
                return;
            case 8:
                intent = new Intent(fragment.mActivity, MarketUpdateActivity.class);
                break;
        }

        // Only reached when a branch assigned intent; positions 5 to 7 have already returned.
        fragment.startActivity(intent);
    }
}
