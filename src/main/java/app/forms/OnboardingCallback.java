/*
 * Serves both as a Volley success listener for two pending-onboarding list screens and as a
 * date-picker callback for NseTransactionActivity. For responses, the type code picks the screen:
 * 0 sends the JSON string to a PendingOnboardFragment, and any other code sends it to an
 * IncompleteOnboardingFragment. Each branch stops the loading indicators, then either passes the
 * result object to the fragment or shows an empty view, hides the host activity's filter icon and
 * offers a retry snackbar with the server message. For dates, the refresh flag chooses whether the
 * picked day becomes the activity's start date or its end date.
 */
package app.forms;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualIncludeBinding;
import app.databinding.FundTabsBinding;
import app.databinding.SearchTabsBinding;
import app.databinding.ShimmerListBinding5;
import app.databinding.IncompleteOnboardingBinding;
import app.broker.personalinfo.IncompleteOnboardingFragment;
import app.core.MintUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.android.volley.Response;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingCallback implements Response.Listener, DatePickerDialog.OnDateSetListener {
    /**
     * 0 selects the PendingOnboardFragment branch of onResponse and any other value the
     * IncompleteOnboardingFragment branch; the activity constructor sets 2.
     */
    public final int type;
    /**
     * Typed as Object because it holds either a fragment or an NseTransactionActivity. Each method
     * casts it to the type its branch expects, so a mismatched type code gives a
     * ClassCastException.
     */
    public final Object fragment;
    /**
     * Passed through to the fragment's list handler in onResponse. In onDateSet, true means the
     * start date and false the end date.
     */
    public final boolean refresh;

    /**
     * Used for the list screens; the fragment must match the type code, because onResponse casts
     * it without a check.
     */
    public OnboardingCallback(final int type, Fragment fragment, final boolean refresh) {
        this.type = type;
        this.fragment = fragment;
        this.refresh = refresh;
    }

    /**
     * Volley hands over the body as the raw result, and the String casts mean this listener
     * expects a string request.
     */
    @Override
    public final void onResponse(Object result) {
        switch (this.type) {
            case 0: {
                PendingOnboardFragment pendingFragment = (PendingOnboardFragment) this.fragment;
                boolean refresh = this.refresh;
                String response = (String) result;
                Intrinsics.checkNotNullParameter(pendingFragment, "this$0");
                // The flag and loading views are reset before parsing, so they end up stopped
                // whether the status is success or failure, or the body is not valid JSON.
                pendingFragment.hasMore = false;
                ((ShimmerListBinding5) pendingFragment.getBinding()).shimmerLayout.stopShimmer();
                ((ShimmerListBinding5) pendingFragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
                ((ShimmerListBinding5) pendingFragment.getBinding()).progressIndicator.setVisibility(View.GONE);

                // A body that is not valid JSON throws JSONException, which is caught with no
                // further action, leaving only the stopped loaders.
                try {
                    JSONObject json = new JSONObject(response);
                    // optInt returns 0 when status is missing, so a body without a status field is
                    // treated as success.
                    if (json.optInt("status") == 0) {
                        JSONObject resultObject = json.optJSONObject("result");
                        if (resultObject != null) {
                            // loadedPages receives the server's totalNoRows before handleResponse
                            // is called with the result object and the refresh flag.
                            pendingFragment.loadedPages = resultObject.optInt("totalNoRows");
                            pendingFragment.handleResponse(resultObject, refresh);
                        }
                    } else {
                        ((ShimmerListBinding5) pendingFragment.getBinding()).header.emptyView.setVisibility(View.VISIBLE);
                        // mActivity and the activity's binding are late-initialized; reaching this
                        // branch before either is set throws UninitializedPropertyAccessException.
                        BrokerMfuPendingOnboardListActivity activity = pendingFragment.mActivity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                            throw null;
                        }
                        FundTabsBinding activityBinding = activity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityBinding.iconFilter.setVisibility(View.GONE);
                        // The loader reset is repeated here so the failure path leaves the same
                        // stopped state as a success.
                        pendingFragment.hasMore = false;

                        ((ShimmerListBinding5) pendingFragment.getBinding()).shimmerLayout.stopShimmer();
                        ((ShimmerListBinding5) pendingFragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
                        ((ShimmerListBinding5) pendingFragment.getBinding()).progressIndicator.setVisibility(View.GONE);

                        // The snackbar is anchored on the list view and carries the server's
                        // message text.
                        RecyclerView recyclerView = ((ShimmerListBinding5) pendingFragment.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                        String message = json.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        MintUtils.showRetrySnackbar(recyclerView, message, pendingFragment.requireActivity());
                    }
                } catch (JSONException e) {
                }

                return;
            }
            default: {
                // Any type other than 0 lands here, so this branch requires the fragment to be an
                // IncompleteOnboardingFragment.
                IncompleteOnboardingFragment onboardingFragment = (IncompleteOnboardingFragment) this.fragment;
                boolean refresh = this.refresh;
                String response = (String) result;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                // isLoading is cleared and the shimmer and pagination loader are stopped before
                // parsing. Each binding read is rechecked because the binding is late-initialized
                // and throws if unset.
                onboardingFragment.isLoading = false;
                IncompleteOnboardingBinding binding = onboardingFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerViewContainerOnBoardBseProfile.stopShimmer();
                binding = onboardingFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerViewContainerOnBoardBseProfile.setVisibility(View.GONE);
                binding = onboardingFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.paginationLoader.rootLayout.setVisibility(View.GONE);
                binding = onboardingFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.paginationLoader.loader.hide();

                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 0) {
                        JSONObject resultObject = json.optJSONObject("result");
                        if (resultObject != null) {
                            resultObject.optInt("totalNoRows");
                            // Only the result object and the refresh flag are passed on; the list
                            // handling lives in the fragment.
                            onboardingFragment.handleListResponse(resultObject, refresh);
                        }
                    } else {
                        binding = onboardingFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.noProfileContent.emptyView.setVisibility(View.VISIBLE);
                        // The host activity's filter icon is hidden. An unset activity or activity
                        // binding throws UninitializedPropertyAccessException, reported under the
                        // name mActivity.
                        BrokerNsePendingOnboardListActivity activity = onboardingFragment.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                            throw null;
                        }
                        SearchTabsBinding activityBinding = activity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityBinding.iconFilter.setVisibility(View.GONE);
                        // The loading flag and loaders are reset again on this path, matching the
                        // state left by the pre-parse reset.
                        onboardingFragment.isLoading = false;
                        binding = onboardingFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.shimmerViewContainerOnBoardBseProfile.stopShimmer();
                        binding = onboardingFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.shimmerViewContainerOnBoardBseProfile.setVisibility(View.GONE);
                        binding = onboardingFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.paginationLoader.rootLayout.setVisibility(View.GONE);
                        binding = onboardingFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.paginationLoader.loader.hide();
                        binding = onboardingFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The retry snackbar is anchored on the list and shows the server message.
                        RecyclerView recyclerView = binding.rvOnBoardBseProfile;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                        String message = json.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        MintUtils.showRetrySnackbar(recyclerView, message, onboardingFragment.requireActivity());
                    }
                } catch (JSONException e) {
                }

                return;
            }
        }
    }

    /**
     * Formats the picked day two ways: year-month-day for storage on the activity and
     * day-month-year for display in the header view.
     */
    @Override
    public final void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
        boolean response = this.refresh;
        NseTransactionActivity activity = (NseTransactionActivity) this.fragment;

        // The "00" pattern pads to two digits, and the month from the picker is zero-based, hence
        // the plus one; month 0 with day 5 gives "01" and "05".
        NumberFormat numberFormat = new DecimalFormat("00");
        String formattedMonth = numberFormat.format(month + 1);
        String formattedDay = numberFormat.format(dayOfMonth);

        // With those values the stored string is year-01-05 and the displayed one 05-01-year.
        String dateFormat = year + "-" + formattedMonth + "-" + formattedDay;
        String userFriendlyDate = formattedDay + "-" + formattedMonth + "-" + year;

        TextView textView;
        // true updates startDate and the start view, and false updates endDate and the end view.
        // viewBinding must already be set, or an UninitializedPropertyAccessException is thrown.
        if (response) {
            activity.startDate = dateFormat;
            DualIncludeBinding viewBinding = activity.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = viewBinding.headerInclude.startDateView;
        } else {
            activity.endDate = dateFormat;
            DualIncludeBinding viewBinding = activity.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = viewBinding.headerInclude.endDateView;
        }

        textView.setText(userFriendlyDate);
    }

    /**
     * Sets type 2, which onDateSet does not read; the stored activity is what that method casts
     * and uses.
     */
    public OnboardingCallback(NseTransactionActivity activity, boolean refresh) {
        this.type = 2;
        this.refresh = refresh;
        this.fragment = activity;
    }
}
