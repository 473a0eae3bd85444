package app.callbacks2;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

import app.kyc2.viewmodel.KycRepository;

/**
 * Activity-retained scope, backed by the app component's providers.
 */
public final class AppSubcomponent extends BaseSubcomponent {
    public final AppComponent2 component;
    /**
     * Every get() builds a new KycRepository on the application.
     */
    public static final class ScopedProvider<T> implements javax.inject.Provider<T> {

        public final AppComponent2 component;

        public final AppSubcomponent subcomponent;
        public ScopedProvider(AppComponent2 appComponent2, AppSubcomponent activityRetainedCImpl) {
            this.component = appComponent2;
            this.subcomponent = activityRetainedCImpl;
        }

        @Override
        public final T get() {
            AppSubcomponent activityRetainedCImpl = subcomponent;
            Context provideContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(activityRetainedCImpl.component.appModule);
            // The view model takes the application; it reaches the session and the server itself.
            if (provideContext != null) {
                KycRepository cRepository = new KycRepository((android.app.Application) provideContext);
                return (T) cRepository;
            }
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
    /**
     * Created once per subcomponent and handed out through getHiltViewModelMap().
     */
    public ScopedProvider scopedProvider;
    public AppSubcomponent(AppComponent2 componentImpl, ModuleBase module) {
        this.component = componentImpl;
        this.scopedProvider = new ScopedProvider(componentImpl, this);
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // This scope adds no entries of this kind.
        return Collections.emptyMap();
    }

    @Override
    public final Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        int scopeId = ScopeIds.scopeId;
        // The "u9.f" key is the only entry, so the scoped provider is the only thing this scope
        // exposes here.
        Map map = Collections.singletonMap(KycRepository.class, scopedProvider);
        return map;
    }

    public static final class ScopeIds {
        public static final int scopeId;

        static {
            scopeId = 0;
        }
    }
}
