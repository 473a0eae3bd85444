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
        // This self-reference is handed to every FragmentComponent that i() builds, so each child
        // shares this same parent.
        this.component = this;
        this.appModule = appModule;
        this.serviceModule = serviceModule;
    }

    @Override
    public final FragmentComponent i() {
        return new FragmentComponent(this.appModule, this.serviceModule, this.component);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory a() {
        int none = Constants.NONE;
        // The class-key map has exactly one entry, and every call builds a fresh map and builder.
        Map map = Collections.singletonMap("u9.f", Boolean.TRUE);
        i9.b_2 classKeyMap = new i9.b_2<>(map);
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(this.appModule, this.serviceModule);
        return new dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory(classKeyMap, builder);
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
        // The session is assigned first, so a null base URL throws after the session has already
        // been set on the target.
        bseOrderOTP.session = this.appModule.sessionProvider.get();
        String baseUrl = (String) bg.i_2.H(new dd.a_2(null));
        // the provided base URL must never be null
        if (baseUrl == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        bseOrderOTP.baseUrl = baseUrl;
    }

    @Override
    public final void configure(MfuCartWebView mfuCartWebView) {
        mfuCartWebView.session = this.appModule.sessionProvider.get();
    }

    public static final class Constants {
        public static final int NONE;

        static {
            NONE = 0;
        }
    }
}
