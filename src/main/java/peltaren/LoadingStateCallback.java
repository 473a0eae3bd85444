/*
 * Toggles loading indicators in response to a Boolean loading flag. A user who is not "broker", or
 * a broker with a non-empty broker code, gets the loader inside the main fragment's layout. A
 * broker without a code gets it inside the child fragment's layout instead. If reading the child
 * fragment throws, the main layout is reset as a fallback. Showing starts an infinitely repeating
 * Lottie animation with colour-filter callbacks on listed key paths. Hiding restores the main
 * content views.
 */
package peltaren;

import android.view.View;

import app.broker.personalinfo.ResultDispatcher;
import app.core.MintUtils;
import app.databinding.FragMainExternalFundBinding;
import app.databinding.FragPeltaRenChildBinding;
import com.airbnb.lottie.LottieDrawable;
import com.iw.jksecurities.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback to handle loading state changes in the UI.
 * Manages the visibility of loading indicators and animations based on the loading state.
 * Handles different layouts for broker and client modes.
 */
public final class LoadingStateCallback extends Lambda implements Function1 {
	public final PeltaRenFragment fragment;

	public LoadingStateCallback(PeltaRenFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object o) {
		boolean isLoading = (Boolean) o;
		// Case-sensitive match, so "Broker" counts as not a broker here.
		boolean isBroker = fragment.getMSession().getUserType().equals("broker");

        if (isLoading) {
			// Main layout path: true shows the loader, while false is handled below by
			// resetLoadingViews.
			if (!isBroker || (MintUtils.getBrokerCode(fragment.getMSession()).length() != 0)) {
				handleLoadingState(fragment, true);
			} else {
				try {
					// A childFragment of another type throws ClassCastException, which the catch
					// turns into a reset of the main fragment.
					PeltaRenChildFragment peltaRenFragment = (PeltaRenChildFragment) fragment.childFragment;
					if (peltaRenFragment != null) {
						handleChildLoadingState(peltaRenFragment, true);
					}
				} catch (Exception e) {
					// Hides the toolbar and every loader view but shows llMain, so the main
					// content stays visible when the child cannot be used.
					resetLoadingViews(fragment, true);
				}
			}
        } else {
			if (!isBroker || (MintUtils.getBrokerCode(fragment.getMSession()).length() != 0)) {
				// Restores the toolbar and main content and hides the loader.
				resetLoadingViews(fragment, false);
			} else {
				try {
					PeltaRenChildFragment peltaRenFragment = (PeltaRenChildFragment) fragment.childFragment;
					if (peltaRenFragment != null) {
						handleChildLoadingState(peltaRenFragment, false);
					}
				} catch (Exception e) {
					resetLoadingViews(fragment, false);
				}
			}
        }

        return Unit.INSTANCE;
	}

	/** Shows the loader inside the main fragment's own layout. */
	private static void handleLoadingState(PeltaRenFragment fragment, boolean isLoading) {
		// With true, hides the toolbar and main content and shows the looping loader with a "just
		// a moment" description. With false, keeps the loader panel visible but swaps the
		// description for the importing heading.
		FragMainExternalFundBinding binding = fragment.getBinding();
		if (isLoading) {
			binding.lltoolbar.setVisibility(View.GONE);
			binding.layoutLoading.rlLoading.setVisibility(View.VISIBLE);
			binding.layoutLoading.animationView.setAnimation(R.raw.otp_loader);
			// Register the fragment's value callback for every listed key path
			for (com.airbnb.lottie.model.KeyPath keyPath : fragment.getImportStepsRings()) {
				// A new callback is added per key path on every call with true, one for each entry
				// returned by getImportStepsRings.
				binding.layoutLoading.animationView.addValueCallback(keyPath, com.airbnb.lottie.LottieProperty.COLOR_FILTER, new ResultDispatcher(28, fragment));
			}
			binding.layoutLoading.animationView.setRepeatMode(LottieDrawable.RESTART);
			binding.layoutLoading.animationView.setRepeatCount(LottieDrawable.INFINITE);
			binding.layoutLoading.animationView.playAnimation();
			binding.layoutLoading.btDone.setVisibility(View.GONE);
			binding.layoutLoading.textViewHeading.setVisibility(View.GONE);
			binding.llMain.setVisibility(View.GONE);
			binding.layoutLoading.textViewDesc.setVisibility(View.VISIBLE);
			binding.layoutLoading.textViewDesc.setText(fragment.getString(R.string.txt_just_a_moment));
			return;
		}
		// Leaves rlLoading visible, so the heading replaces the animation text without showing
		// llMain again.
		binding.lltoolbar.setVisibility(View.GONE);
		binding.layoutLoading.rlLoading.setVisibility(View.VISIBLE);
		binding.layoutLoading.btDone.setVisibility(View.GONE);
		binding.llMain.setVisibility(View.GONE);
		binding.layoutLoading.textViewHeading.setVisibility(View.VISIBLE);
		binding.layoutLoading.textViewHeading.setText(fragment.getString(R.string.txt_importing_all_external_funds));
		binding.layoutLoading.textViewDesc.setVisibility(View.GONE);
	}

	/** Shows the loader inside the layout of the fragment held by the main fragment. */
	private static void handleChildLoadingState(PeltaRenChildFragment child, boolean isLoading) {
		// Mirrors handleLoadingState on the child's binding, with literal strings instead of
		// string resources. Its false branch does hide the loader and show the child's content.
		FragPeltaRenChildBinding binding = child.getBinding();
		if (isLoading) {
			binding.activityFragment.setVisibility(View.GONE);
			binding.loaderLayout.rlLoading.setVisibility(View.VISIBLE);
			binding.loaderLayout.animationView.setAnimation(R.raw.otp_loader);
			for (com.airbnb.lottie.model.KeyPath keyPath : child.animationKeyPaths) {
				binding.loaderLayout.animationView.addValueCallback(keyPath, com.airbnb.lottie.LottieProperty.COLOR_FILTER, new ResultDispatcher(27, child));
			}
			binding.loaderLayout.animationView.setRepeatMode(LottieDrawable.RESTART);
			binding.loaderLayout.animationView.setRepeatCount(LottieDrawable.INFINITE);
			binding.loaderLayout.animationView.playAnimation();
			binding.loaderLayout.btDone.setVisibility(View.GONE);
			binding.loaderLayout.textViewHeading.setVisibility(View.GONE);
			binding.activityFragment.setVisibility(View.GONE);
			binding.loaderLayout.textViewDesc.setVisibility(View.VISIBLE);
			binding.loaderLayout.textViewDesc.setText("Just a moment...");
			return;
		}
		// Unlike the main fragment's false branch, this one hides rlLoading and brings
		// activityFragment back.
		binding.activityFragment.setVisibility(View.VISIBLE);
		binding.loaderLayout.rlLoading.setVisibility(View.GONE);
		binding.loaderLayout.btDone.setVisibility(View.GONE);
		binding.loaderLayout.textViewHeading.setVisibility(View.VISIBLE);
		binding.loaderLayout.textViewHeading.setText("Importing all external funds");
		binding.loaderLayout.textViewDesc.setVisibility(View.GONE);
	}

	/** Hides the loader views of the main fragment and shows its main content again. */
	private static void resetLoadingViews(PeltaRenFragment fragment, boolean isLoading) {
		// Both branches hide every loader view and differ only in toolbar visibility; llMain is
		// always made visible at the end.
		FragMainExternalFundBinding binding = fragment.getBinding();
		if (isLoading) {
			binding.lltoolbar.setVisibility(View.GONE);
			binding.layoutLoading.btDone.setVisibility(View.GONE);
			binding.layoutLoading.textViewHeading.setVisibility(View.GONE);
			binding.layoutLoading.textViewDesc.setVisibility(View.GONE);
			binding.layoutLoading.rlLoading.setVisibility(View.GONE);
		} else {
			binding.lltoolbar.setVisibility(View.VISIBLE);
			binding.layoutLoading.rlLoading.setVisibility(View.GONE);
			binding.layoutLoading.btDone.setVisibility(View.GONE);
			binding.layoutLoading.textViewHeading.setVisibility(View.GONE);
			binding.layoutLoading.textViewDesc.setVisibility(View.GONE);
		}
		binding.llMain.setVisibility(View.VISIBLE);
	}
}
