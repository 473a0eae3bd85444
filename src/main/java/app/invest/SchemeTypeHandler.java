/*
 * Applies the scheme-type lookup response to StpFragment2. From allowedInvestmentTypes it decides
 * which of the growth, dividend payout and dividend reinvest buttons show, which one is checked
 * and what schemeType becomes. It also decides whether the type group, details and message are
 * visible. Each view access re-reads the binding and checks it for null, throwing the Kotlin
 * uninitialized-property exception if unset, and the outer catch swallows that along with JSON
 * errors, leaving the screen partly updated. loadInvestmentDetails runs only when the chosen type
 * equals the one schemeType already holds.
 */
package app.invest;

import android.view.View;
import com.iw.jksecurities.R;

import kotlin.Unit;

import app.databinding.FragAdditionalStpBinding;

import app.core.JsonUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bound to one StpFragment2. invoke takes the raw response body as a non-null String and returns
 * Unit whatever the outcome.
 */
public final class SchemeTypeHandler extends Lambda<kotlin.Unit> implements Function1<String, kotlin.Unit> {
    public final StpFragment2 fragment;

    public SchemeTypeHandler(StpFragment2 stpFragment) {
        super(1);
        this.fragment = stpFragment;
    }

    @Override
    public final kotlin.Unit invoke(String obj) {
        String it = obj;
        // A null body fails this check outside the try, so the exception reaches the caller
        // instead of being swallowed.
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            // A body that is not valid JSON is caught below and leaves every view unchanged.
            JSONObject response = new JSONObject(it);
            FragAdditionalStpBinding binding;
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                JSONObject data = result != null ? result.optJSONObject("data") : null;
                JSONArray investmentTypes = data != null ? data.optJSONArray("allowedInvestmentTypes") : null;
                // A missing or empty array counts as no types at all and goes to the
                // no_scheme_type_available branch.
                if (investmentTypes != null && investmentTypes.length() > 0) {
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All three buttons are hidden first, so each branch below only has to reveal
                    // the ones it allows.
                    binding.growthButton.setVisibility(View.GONE);
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.dividendPayoutButton.setVisibility(View.GONE);
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.dividendReinvestButton.setVisibility(View.GONE);
                    // Both G and D present takes the else branch and shows all three buttons. With
                    // only one, G is checked first. An array with neither leaves every button
                    // hidden, yet still reveals the group and details below.
                    if (!JsonUtils.jsonArrayContains(investmentTypes, "G") || !JsonUtils.jsonArrayContains(investmentTypes, "D")) {
                        if (JsonUtils.jsonArrayContains(investmentTypes, "G")) {
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.growthButton.setVisibility(View.VISIBLE);
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.dividendPayoutButton.setVisibility(View.GONE);
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.dividendReinvestButton.setVisibility(View.GONE);
                            // Only G is allowed, so growth is shown and checked. If schemeType was
                            // already "G", details reload here; coming from "DP", this method does
                            // no reload.
                            if (Intrinsics.areEqual(this.fragment.schemeType, "G")) {
                                this.fragment.loadInvestmentDetails();
                            }
                            // Assigned before setChecked, so anything that reacts to the check
                            // already sees the new schemeType.
                            this.fragment.schemeType = "G";
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.growthButton.setChecked(true);
                        } else if (JsonUtils.jsonArrayContains(investmentTypes, "D")) {
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.growthButton.setVisibility(View.GONE);
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.dividendPayoutButton.setVisibility(View.VISIBLE);
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.dividendReinvestButton.setVisibility(View.VISIBLE);
                            // Only D is allowed, so both dividend buttons show and payout "DP" is
                            // checked, with the same reload rule keyed on "DP".
                            if (Intrinsics.areEqual(this.fragment.schemeType, "DP")) {
                                this.fragment.loadInvestmentDetails();
                            }
                            this.fragment.schemeType = "DP";
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.dividendPayoutButton.setChecked(true);
                        }
                    } else {
                        binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.growthButton.setVisibility(View.VISIBLE);
                        binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.dividendPayoutButton.setVisibility(View.VISIBLE);
                        binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.dividendReinvestButton.setVisibility(View.VISIBLE);
                        // Both types are allowed: every button is shown, and growth becomes the
                        // default with the same reload rule as the G-only case.
                        if (Intrinsics.areEqual(this.fragment.schemeType, "G")) {
                            this.fragment.loadInvestmentDetails();
                        }
                        this.fragment.schemeType = "G";
                        binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.growthButton.setChecked(true);
                    }
                    // Reached for every non-empty array, including one with neither G nor D: the
                    // message is hidden and the group, its container and the details are shown.
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.messageText.setVisibility(View.GONE);
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.schemeTypeGroup.setVisibility(View.VISIBLE);
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.schemeTypeContainer.setVisibility(View.VISIBLE);
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.detailsContainer.setVisibility(View.VISIBLE);
                } else {
                    // No types: the no_scheme_type_available message shows and the group is hidden
                    // while its container stays visible. The details container is not touched
                    // here.
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.messageText.setVisibility(View.VISIBLE);
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StpFragment2 stpFragment = this.fragment;
                    // getString needs the fragment attached; when detached it throws, and the
                    // catch swallows the exception after the message was already made visible.
                    binding.messageText.setText(stpFragment.getString(R.string.no_scheme_type_available));
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.schemeTypeGroup.setVisibility(View.GONE);
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.schemeTypeContainer.setVisibility(View.VISIBLE);
                }
            } else {
                // Non-zero status: the not_available message shows, the group and details are
                // hidden, and the container is shown.
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.messageText.setVisibility(View.VISIBLE);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StpFragment2 stpFragment = this.fragment;
                binding.messageText.setText(stpFragment.getString(R.string.not_available));
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.schemeTypeGroup.setVisibility(View.GONE);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.detailsContainer.setVisibility(View.GONE);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.schemeTypeContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
        // Unit comes back on every path, including after a swallowed exception, so the caller
        // cannot tell success from failure.
        return Unit.INSTANCE;
    }
}
