/*
 * Parent component for the activity level. It builds FragmentComponent children that all share it
 * as their parent, builds a ViewModel factory on demand, and fills fields on two activity types.
 * For BseOrderOTP it sets the session, then blocks the calling thread on a coroutine to get a base
 * URL, and throws if no URL comes back. appModule and serviceModule are set once and passed
 * unchanged to every component it builds.
 */
package app.callbacks2;

import lorvabex.activity.MfuCartWebView;
import lorvabex.common.allorderstatus.BseOrderOTP;

import java.util.Collections;
import java.util.Map;

public final class AppComponent extends BaseActivityComponent {
    public final AppComponent2 appModule;
    public final AppComponent component;
    public final ModuleBase serviceModule;

    public AppComponent(AppComponent2 appModule, ModuleBase serviceModule) {
        // This self-reference is handed to every FragmentComponent that fragmentComponentBuilder() builds, so each child
        // shares this same parent.
        this.component = this;
        this.appModule = appModule;
        this.serviceModule = serviceModule;
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new FragmentComponent on every call; nothing is reused between calls.
        return new FragmentComponent(this.appModule, this.serviceModule, this.component);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Single-entry map: KycRepository is the only class key handed to the factory.
        Map<Class<?>, Boolean> classKeyMap = Collections.singletonMap(app.kyc2.viewmodel.KycRepository.class, Boolean.TRUE);
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(this.appModule, this.serviceModule);
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(classKeyMap, builder);
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void injectHomeActivity() {
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final void injectDetailActivity() {
    }

    @Override
    public final void injectListActivity() {
    }

    @Override
    public final void onOtpVerified(BseOrderOTP bseOrderOTP) {
        bseOrderOTP.session = this.appModule.sessionProvider.get();
        String baseUrl;
        try {
            // runBlocking blocks the current thread until BaseUrlCoroutine completes, then its
            // result is cast to String.
            baseUrl = (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new app.update.BaseUrlCoroutine(null));
        } catch (InterruptedException e) {
            // An interrupt becomes a null URL, which the check below then turns into a
            // NullPointerException.
            baseUrl = null;
        }
        // the provided base URL must never be null
        if (baseUrl == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The session was assigned first, so when the exception above is thrown the session is
        // already set and baseUrl stays untouched.
        bseOrderOTP.baseUrl = baseUrl;
    }

    @Override
    public final void configure(MfuCartWebView mfuCartWebView) {
        mfuCartWebView.mSession = this.appModule.sessionProvider.get();
    }

    public static final class Constants {
        public static final int NONE;

        static {
            // The value is assigned in a static initializer, so NONE is 0 once the class loads.
            NONE = 0;
        }
    }
}
