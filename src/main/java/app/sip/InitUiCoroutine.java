package app.sip;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.dashboard3.LanvaRaPagerAdapter;

import app.databinding.FragMysipHomeBinding;

/**
 * Builds the two SIP tabs. Because it touches views, the dispatcher it runs on must allow view
 * access.
 */
@hf.e_2(c = "lorvabex.client.fragments.my_sip.FragSipMainContainer$initUi$2", f = "FragSipMainContainer.kt", l = {}, m = "invokeSuspend")
public final class InitUiCoroutine extends hf.i_2 implements mf.p_2 {

    public final MySipHomeFragment homeFragment;

    @Override
    public final Object g(Object result) {
        gf.a_2 suspended = gf.a_2.COROUTINE_SUSPENDED;
        bf.k_2.b(result);

        ArrayList tabItems = this.homeFragment.tabItems;

        if (tabItems != null) {
            // Cleared first so that running again does not add duplicate tabs.
            tabItems.clear();
        }

        // Schedule is added first and transaction second. The titles set on tabs 0 and 1 below
        // depend on this order.
        ContainerFragment containerFragment1 = new ContainerFragment("schedule");

        ContainerFragment containerFragment = new ContainerFragment("transaction");

        this.homeFragment.tabItems.add(containerFragment1);
        this.homeFragment.tabItems.add(containerFragment);

        // The adapter gets the list after both tabs are in it.
        this.homeFragment.tabAdapter = new LanvaRaPagerAdapter(this.homeFragment.c0(), this.homeFragment.tabItems);

        ((FragMysipHomeBinding) homeFragment.getBinding()).viewPager.setAdapter(homeFragment.tabAdapter);

        ((FragMysipHomeBinding) homeFragment.getBinding()).tabLayout.setupWithViewPager(((FragMysipHomeBinding) homeFragment.getBinding()).viewPager);

        TabLayout.g_2 firstTab = ((FragMysipHomeBinding) homeFragment.getBinding()).tabLayout.g(0);
        if (firstTab != null) {
            firstTab.b("Schedule");
        }

        TabLayout.g_2 secondTab = ((FragMysipHomeBinding) homeFragment.getBinding()).tabLayout.g(1);
        if (secondTab != null) {
            secondTab.b("Transaction History");
        }

        return bf.x_2.a;
    }

    public InitUiCoroutine(MySipHomeFragment homeFragment, ff.d_2<? super InitUiCoroutine> continuation) {
        super(2, (ff.d_2) continuation);
        this.homeFragment = homeFragment;
    }

    @Override
    public final ff.d_2<bf.x_2> b(Object value, ff.d_2<?> continuation) {
        return (ff.d_2<bf.x_2>) (ff.d_2) new InitUiCoroutine(homeFragment, (ff.d_2) continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((InitUiCoroutine) b((wf.e0_2) scope, (ff.d_2) continuation)).g(bf.x_2.a);
    }
}
