/*
 * Supplies dependencies to a group of fragments and one bottom sheet. Each overridden method takes
 * one instance and writes values from appModule's providers (context, user session, or the object
 * from repositoryProvider) into that instance's public fields. The providers are read at the
 * moment of each call, so the caller decides when the fields get filled, and this component caches
 * nothing beyond its two final references. ViewModel factory requests are not answered here but
 * are passed up to parentComponent.
 */
package app.callbacks2;

import android.content.Context;

import app.invest.SwpFragment;

import app.forms.BankDetailsFragment;
import app.forms.FactaBrokerMfuFragment;
import app.forms.JointHolderPersonalInfoFragment;

import peltaren.CasArnListFragment;
import peltaren.PeltaRenChildFragment;
import peltaren.PeltaRenFragment;
import peltaren.CasListFragment;
import peltaren.CasOtpAuthenticateFragment;
import peltaren.SchemeMappingFragment;
import peltaren.SchemeMappingFragment2;
import peltaren.SchemeSearchSheet;

import app.sip.MySipHomeFragment;
import app.sip.ScheduleSipFragment;
import app.sip.SipFragment;

import app.fixeddeposit.AddTransactionFragment;
import app.fixeddeposit.FragShareBondList;

import app.kyc2.FragKycGenerate;

import app.core.UserSession;

public final class ActivityComponent extends BaseApplicationComponent {
    /**
     * Holds the three providers the injection methods read from: contextProvider, sessionProvider
     * and repositoryProvider.
     */
    public final AppComponent2 appModule;
    /**
     * Receives every ViewModel factory request from this component; see
     * getHiltInternalFactoryFactory.
     */
    public final AppComponent parentComponent;

    public ActivityComponent(AppComponent2 appModule, AppComponent parentComponent) {
        this.appModule = appModule;
        this.parentComponent = parentComponent;
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // This component has no factory of its own. Each call goes to AppComponent, which builds a
        // fresh factory every time.
        return this.parentComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void bindTo(BankDetailsFragment bankDetailsFragment) {
        // The context comes from contextProvider on every call, so the fragment gets whatever that
        // provider yields at injection time.
        bankDetailsFragment.mContext = this.appModule.contextProvider.get();
    }

    @Override
    public final void onSelected(FactaBrokerMfuFragment factaBrokerMfuFragment) {
        factaBrokerMfuFragment.mContext = this.appModule.contextProvider.get();
    }

    @Override
    public final void onBound(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        Context context = this.appModule.contextProvider.get();
        jointHolderPersonalInfoFragment.getClass();
    }

    @Override
    public final void accept(AddTransactionFragment addTransactionFragment) {
        // AddTransactionFragment gets only the session, under the field name session rather than
        // mSession.
        addTransactionFragment.session = this.appModule.sessionProvider.get();
    }

    @Override
    public final void inject(CasArnListFragment casArnListFragment) {
        // This and the next line fill two independent fields from separate providers; neither
        // assignment reads the other.
        casArnListFragment.mSession = this.appModule.sessionProvider.get();
        casArnListFragment.mContext = this.appModule.contextProvider.get();
    }

    @Override
    public final void inject(PeltaRenChildFragment peltaRenChildFragment) {
        UserSession userSession = this.appModule.sessionProvider.get();
        peltaRenChildFragment.getClass();
    }

    @Override
    public final void onValidateResult(PeltaRenFragment peltaRenFragment) {
        peltaRenFragment.mSession = this.appModule.sessionProvider.get();
    }

    @Override
    public final void onCasSelected(CasListFragment casListFragment) {
        casListFragment.session = this.appModule.sessionProvider.get();
    }

    @Override
    public final void onFragment(CasOtpAuthenticateFragment casOtpAuthenticateFragment) {
        casOtpAuthenticateFragment.session = this.appModule.sessionProvider.get();
    }

    @Override
    public final void inject(FragKycGenerate fragKycGenerate) {
        fragKycGenerate.mSession = this.appModule.sessionProvider.get();
        // The object from repositoryProvider is stored in a field named dispatcherProvider. The
        // names differ, so trace this value by its provider.
        fragKycGenerate.dispatcherProvider = this.appModule.repositoryProvider.get();
    }

    @Override
    public final void onResult(FragShareBondList fragShareBondList) {
        fragShareBondList.mSession = this.appModule.sessionProvider.get();
    }

    @Override
    public final void inject(MySipHomeFragment mySipHomeFragment) {
        // Only the repositoryProvider object is injected here; no session or context is set on
        // MySipHomeFragment.
        mySipHomeFragment.dispatcherProvider = this.appModule.repositoryProvider.get();
    }

    @Override
    public final void inject(ScheduleSipFragment scheduleSipFragment) {
        scheduleSipFragment.session = this.appModule.sessionProvider.get();
    }

    @Override
    public final void onSchemeMapped(SchemeMappingFragment schemeMappingFragment) {
        // SchemeMappingFragment and SchemeMappingFragment2 receive the same two values in the same
        // order: session, then context.
        schemeMappingFragment.session = this.appModule.sessionProvider.get();
        schemeMappingFragment.mContext = this.appModule.contextProvider.get();
    }

    @Override
    public final void onResult(SchemeMappingFragment2 schemeMappingFragment2) {
        schemeMappingFragment2.session = this.appModule.sessionProvider.get();
        schemeMappingFragment2.mContext = this.appModule.contextProvider.get();
    }

    @Override
    public final void onListLoaded(SchemeSearchSheet schemeSearchSheet) {
        // The search sheet uses the field names mSession and mContext, while the scheme mapping
        // fragments use session.
        schemeSearchSheet.mSession = this.appModule.sessionProvider.get();
        schemeSearchSheet.mContext = this.appModule.contextProvider.get();
    }

    @Override
    public final void onSelected(SipFragment sipFragment) {
        sipFragment.session = this.appModule.sessionProvider.get();
    }

    @Override
    public final void onOptionChosen(SwpFragment swpFragment) {
        Context context = this.appModule.contextProvider.get();
        swpFragment.getClass();
    }

    @Override
    public final void refresh2() {
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void injectFragment() {
    }
}
