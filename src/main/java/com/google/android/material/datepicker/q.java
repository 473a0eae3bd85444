package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.activity.WatchListActivity;

import app.client.callbacks.WatchListNameComparator;

import java.util.Collections;

/**
 * R8's merged click lambdas (kind picks the lambda, target is its receiver).
 * 22: the bank list's add button opens the add-bank screen for the investor's banks; the list is
 * reloaded when a bank was added.
 * 8: the client search's clear icon empties the search field.
 * 19: the switch screen's fund row opens the fund search (its choice returns to MultiCallback kind 21).
 * 20: the watchlist's first button sorts it by name, flipping the order on each tap (as the second sorts by change).
 * 12: the pending MFU onboardings' add button starts a new onboarding with the list's extras.
 */
public final class q implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public q(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 22: {
                BankListNseActivity activity = (BankListNseActivity) target;
                Intent intent = new Intent(activity, AddBankActivity.class);
                intent.putExtra("appid", activity.appId);
                intent.putExtra("nseid", activity.nseId);
                intent.putExtra("mainBankObject", activity.banksJson.toString());
                activity.cameraLauncher.launch(intent);
                return;
            }
            case 20: {
                WatchListActivity activity = (WatchListActivity) target;
                Collections.sort(activity.watchList, new WatchListNameComparator(activity.pageNumber, activity));
                if (activity.adapter != null) {
                    activity.adapter.updateList(activity.watchList);
                }
                return;
            }
            case 19: {
                lorvabex.client.activity.TransferHoldingActivity activity = (lorvabex.client.activity.TransferHoldingActivity) target;
                activity.setSearchType("fund");
                Intent intent = new Intent(activity, lorvabex.common.alltransactions.SearchFundsActivity.class);
                intent.putExtra("type", activity.getSearchType());
                intent.putExtra("route", "transferHolding");
                activity.getResultLauncher().launch(intent);
                return;
            }
            case 8: {
                // The client search's clear icon empties the search field (its watcher reloads or clears the list).
                app.clientsearch.ClientSearchFragment fragment = (app.clientsearch.ClientSearchFragment) target;
                ((app.databinding.FragClientSearchBinding) fragment.getBinding()).etClientSearch.setText("");
                return;
            }
            case 12: {
                app.forms.PendingOnboardFragment fragment = (app.forms.PendingOnboardFragment) target;
                Intent intent = new Intent(fragment.requireActivity(), lorvabex.broker.mfuOnboarding.MfuOnboardingActivity.class);
                if (fragment.mActivity != null && fragment.mActivity.extras != null) {
                    intent.putExtras(fragment.mActivity.extras);
                }
                intent.putExtra("type", "new");
                fragment.startActivity(intent);
                return;
            }
            default:
        }
    }
}
