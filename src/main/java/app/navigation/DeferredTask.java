/*
 * Packs many small, unrelated deferred actions into one Runnable whose integer id picks the branch
 * of run(). Each branch casts the shared target object to the type it expects, so the id and
 * target must be paired correctly or a ClassCastException follows. Branch 0 syncs stored app
 * locales with the framework and sets a global flag. Branches 3 and 4 touch Firebase messaging
 * state and a preference-backed queue. The remaining branches adjust views or reload data on
 * activities, fragments and list holders. Any id without its own case, including 1, 2 or a
 * negative value, falls into the default branch and is treated as a ShareBondsFragment.
 */
package app.navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.widget.TextView;

import app.adapter.DataAdapter;
import app.callbacks.BottomSheetFragment;
import app.forms.PendingOnboardFragment;
import app.core.BindingFragment;
import app.databinding.BrokerBseProfileBinding;
import app.databinding.FdFilterBinding;
import app.databinding.FormBinding2;
import app.databinding.FragAdditionalStpBinding;
import app.databinding.FragmentListBinding;
import app.databinding.ProfileFormBinding2;
import app.fixeddeposit.FragShareBondList;
import app.fixeddeposit.ShareBondsFragment;
import app.invest.StpFragment2;
import app.invest.SwpFragment;
import app.meetingnotes.SubjectNotesFragment;
import app.forms.BaseHiltFragment;
import app.purchase.fragment.AdditionalPurchaseFragment;
import com.google.firebase.messaging.SharedPreferencesQueue;
import kotlin.text.StringsKt;
import app.text.StringUtils2;
import app.meetingnotes.viewmodel.MeetingNotesViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.iw.jksecurities.R;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import locale.AppLocales;
import locale.LocaleSupport;
import locale.PlatformLocales;

public final class DeferredTask implements Runnable {
    /**
     * Selects the switch branch; it is fixed at construction, so one instance always repeats the
     * same action.
     */
    public final int taskId;
    /**
     * Held as Object and cast per branch: a Context for 0, FirebaseMessaging for 3, a
     * SharedPreferencesQueue for 4, and UI owners for the rest.
     */
    public final Object target;

    public DeferredTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Set by both arms of the case 11 label toggle and read once after them.
        int addCartRes;
        switch (taskId) {
            case 0:
                // Case 0 needs a Context that can reach both the PackageManager and the locale
                // system service.
                Context context = (Context) target;
                // On Android 13+, hand the stored app locales to the framework once
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ComponentName holderService = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Once the holder service is enabled, later runs skip the sync.
                    if (context.getPackageManager().getComponentEnabledSetting(holderService) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        AppLocales locales;
                        if (LocaleSupport.isPlatformSupported()) {
                            Object localeService = null;
                            // Walks the weak references to live delegates, skips cleared
                            // references and delegates with no context, and stops at the first
                            // usable one, so only one locale service is queried.
                            Iterator<WeakReference<HostDelegate>> delegates = HostDelegate.activeDelegates.iterator();
                            while (delegates.hasNext()) {
                                HostDelegate hostDelegate = delegates.next().get();
                                if (hostDelegate == null) {
                                    continue;
                                }
                                Context delegateContext = hostDelegate.getContext();
                                if (delegateContext == null) {
                                    continue;
                                }
                                localeService = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                                break;
                            }
                            // With no reachable delegate the locales fall back to EMPTY, which
                            // lets the stored language tags be applied below.
                            if (localeService != null) {
                                LocaleList localeList = HostDelegate.LocaleServiceHelper.getLocales(localeService);
                                locales = new AppLocales(new PlatformLocales(localeList));
                            } else {
                                locales = AppLocales.EMPTY;
                            }
                        } else {
                            // Without platform support the in-memory requested locales are used,
                            // and null counts as empty.
                            locales = HostDelegate.requestedLocales;
                            if (locales == null) {
                                locales = AppLocales.EMPTY;
                            }
                        }
                        // Stored tags are written to the framework only when no app locales are
                        // found, so locales that are already set are not overwritten.
                        if (locales.list.isEmpty()) {
                            // The stored tags are read from the given context, not from a
                            // delegate.
                            String languageTags = LocaleStorage.readLanguageTags(context);
                            Object systemService = context.getSystemService(Context.LOCALE_SERVICE);
                            if (systemService != null) {
                                HostDelegate.LocaleServiceHelper.setLocales(systemService, HostDelegate.LocaleListHelper.fromTags(languageTags));
                            }
                        }
                        // Enables the holder with DONT_KILL_APP, so the app process survives the
                        // change.
                        context.getPackageManager().setComponentEnabledSetting(holderService, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every run of case 0, even below Android 13 or when the holder was already
                // enabled and no work was done.
                HostDelegate.frameworkLocalesSynced = true;
                return;
            case 3:
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                // The sync starts only when auto-init is on; otherwise the branch does nothing.
                if (messaging.isAutoInitEnabled()) {
                    messaging.startSyncIfNecessary();
                }
                return;
            case 4:
                SharedPreferencesQueue prefManager = (SharedPreferencesQueue) target;
                // The lock on items keeps the queue from changing while it is being serialized.
                synchronized (prefManager.items) {
                    // Each item is followed by the separator, so the result ends with one: items
                    // "a" and "b" with separator "," give "a,b,", and an empty queue writes "".
                    StringBuilder stringBuilder = new StringBuilder();
                    Iterator<String> iterator = prefManager.items.iterator();
                    while ((iterator).hasNext()) {
                        String val = iterator.next();
                        stringBuilder.append(val);
                        stringBuilder.append(prefManager.separator);
                    }
                    // commit() writes synchronously while the lock is still held, so a second
                    // writer cannot interleave.
                    prefManager.preferences.edit().putString(prefManager.key, stringBuilder.toString()).commit();
                }
                return;
            case 5:
                BrokerBse_ProfileBrokerActivity activity = (BrokerBse_ProfileBrokerActivity) target;
                BrokerBseProfileBinding binding = activity.binding;
                // The action button is re-enabled only if the binding exists; a null binding makes
                // the Kotlin intrinsic throw UninitializedPropertyAccessException, so the
                // following throw null is never reached.
                if (binding != null) {
                    View button = binding.includedLayout.actionButton;
                    button.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                // A list row whose load finished without data.
                DataAdapter.ViewHolder holder = (DataAdapter.ViewHolder) target;
                // The loader is hidden and the no-data image is shown.
                holder.binding.loaderView.setVisibility(View.GONE);
                holder.binding.emptyImage.setImageResource(R.drawable.bg_no_data_found);
                return;
            case 7:
                SubjectNotesFragment notesFragment = (SubjectNotesFragment) target;
                // Pushes the current search text to the shared view model, with 1 as the first
                // argument; a null view model throws the same uninitialized-property exception.
                MeetingNotesViewModel sharedViewModel = notesFragment.sharedViewModel;
                if (sharedViewModel != null) {
                    sharedViewModel.update(1, StringUtils2.stringOf(notesFragment.getSearchText()).toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
            case 8:
                PendingOnboardFragment onboardFragment = (PendingOnboardFragment) target;
                // Reloads the list with the fragment's current page and search query, passing
                // false as the third argument.
                onboardFragment.loadData(onboardFragment.currentPage, onboardFragment.searchQuery, false);
                return;
            case 9:
                BottomSheetFragment sheetFragment = (BottomSheetFragment) target;
                BottomSheetBehavior<View> bottomSheetBehavior = sheetFragment.bottomSheetBehavior;
                // A null behavior throws here instead of at setState.
                Intrinsics.checkNotNull(bottomSheetBehavior);
                // Forces the sheet fully open.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case 10:
                StpFragment2 stpFragment = (StpFragment2) target;
                // The binding is read again before each use and checked for null each time; any
                // null read throws.
                FragAdditionalStpBinding stpBinding = stpFragment.binding;
                if (stpBinding != null) {
                    // Restores the cart icon and the "add to cart" label.
                    stpBinding.cartIconView.setVisibility(View.VISIBLE);
                    FragAdditionalStpBinding stpBinding2 = stpFragment.binding;
                    if (stpBinding2 != null) {
                        stpBinding2.cartTextView.setText(stpFragment.getString(R.string.add_to_cart));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                SwpFragment swpFragment = (SwpFragment) target;
                ProfileFormBinding2 binding2 = swpFragment.binding;
                // Flips the cart label between two states and shows or hides textView13 to match.
                if (binding2 != null) {
                    TextView textView2 = binding2.textView7;
                    // The match ignores case, so a label reading "ADD TO CART" matches an
                    // add_to_cart string of "Add to cart" and switches to go_to_cart with
                    // textView13 hidden; any other text switches back to add_to_cart and shows
                    // textView13.
                    if (StringsKt.equals(textView2.getText().toString(), swpFragment.getString(R.string.add_to_cart), true)) {
                        ProfileFormBinding2 binding3 = swpFragment.binding;
                        if (binding3 != null) {
                            binding3.textView13.setVisibility(View.GONE);
                            addCartRes = R.string.go_to_cart;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ProfileFormBinding2 binding4 = swpFragment.binding;
                        if (binding4 != null) {
                            binding4.textView13.setVisibility(View.VISIBLE);
                            addCartRes = R.string.add_to_cart;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    textView2.setText(swpFragment.getString(addCartRes));
                    ProfileFormBinding2 binding5 = swpFragment.binding;
                    if (binding5 != null) {
                        // Fades the label to full opacity over 300 ms, so a label dimmed before
                        // this task posts becomes visible again.
                        binding5.textView7.animate().alpha(1.0f).setDuration(300L).start();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 12:
                AdditionalPurchaseFragment purchaseFragment = (AdditionalPurchaseFragment) target;
                // Uses getBinding() where other branches read the field directly, so no null check
                // is made here.
                purchaseFragment.getBinding().cartIconView.setVisibility(View.VISIBLE);
                purchaseFragment.getBinding().cartTextView.setText(purchaseFragment.getString(R.string.add_to_cart));
                return;
            case 13:
                BaseHiltFragment onboardingFragment = (BaseHiltFragment) target;
                // Only asks the fragment to set up its context wrapper.
                onboardingFragment.initContextWrapper();
                return;
            case 14:
                // The binding is cast to FdFilterBinding, so this fragment must inflate that
                // layout or the cast fails.
                BindingFragment bondListFragment = (FragShareBondList) target;
                ((FdFilterBinding) bondListFragment.getBinding()).loaderView.setVisibility(View.GONE);
                return;
            default:
                // Reached by every id without a case; the binding must be a FragmentListBinding.
                BindingFragment bondsFragment = (ShareBondsFragment) target;
                ((FragmentListBinding) bondsFragment.getBinding()).loaderView.setVisibility(View.GONE);
                return;
        }
    }
}
