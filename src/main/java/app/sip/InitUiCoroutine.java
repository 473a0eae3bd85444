/*
 * Builds the two-tab layout of MySipHomeFragment inside a coroutine. One run clears the fragment's
 * tab list and adds a "schedule" and a "transaction" ContainerFragment. It wraps them in a pager
 * adapter on the child fragment manager, attaches that adapter to the view pager, links the tab
 * layout and titles the first two tabs. The body never suspends, so it completes in one call and
 * returns Unit. create and invoke follow the two-argument suspend lambda shape, each start getting
 * a fresh instance bound to the same fragment.
 */
package app.sip;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.dashboard3.LanvaRaPagerAdapter;

import app.databinding.FragMysipHomeBinding;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "lorvabex.client.fragments.my_sip.FragSipMainContainer$initUi$2", f = "FragSipMainContainer.kt", l = {}, m = "invokeSuspend")
public final class InitUiCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    // The fragment whose tab list, adapter field and binding this coroutine writes.
    public final MySipHomeFragment homeFragment;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value passed in carries a failure, so a failed resume never touches
        // the views.
        kotlin.ResultKt.throwOnFailure(result);

        ArrayList tabItems = this.homeFragment.tabItems;

        // Clearing first means a rebuilt view gets two pages rather than four.
        if (tabItems != null) {
            tabItems.clear();
        }

        ContainerFragment containerFragment1 = new ContainerFragment("schedule");

        ContainerFragment containerFragment = new ContainerFragment("transaction");

        this.homeFragment.tabItems.add(containerFragment1);
        this.homeFragment.tabItems.add(containerFragment);

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        this.homeFragment.tabAdapter = new LanvaRaPagerAdapter(this.homeFragment.getChildFragmentManager(), this.homeFragment.tabItems);

        ((FragMysipHomeBinding) homeFragment.getBinding()).viewPager.setAdapter(homeFragment.tabAdapter);

        ((FragMysipHomeBinding) homeFragment.getBinding()).tabLayout.setupWithViewPager(((FragMysipHomeBinding) homeFragment.getBinding()).viewPager);

        // Titles are set after setupWithViewPager, because that call creates the tabs from the
        // adapter. Tab 0 is schedule and tab 1 is transaction, in the order they were added.
        TabLayout.Tab firstTab = ((FragMysipHomeBinding) homeFragment.getBinding()).tabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.setText("Schedule");
        }

        TabLayout.Tab secondTab = ((FragMysipHomeBinding) homeFragment.getBinding()).tabLayout.getTabAt(1);
        if (secondTab != null) {
            secondTab.setText("Transaction History");
        }

        return kotlin.Unit.INSTANCE;
    }

    public InitUiCoroutine(MySipHomeFragment homeFragment, kotlin.coroutines.Continuation<? super InitUiCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.homeFragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InitUiCoroutine(homeFragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // create makes a new instance, and invokeSuspend runs it straight away with Unit as the
        // resume value.
        return ((InitUiCoroutine) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
