/*
 * Supplies, for one retained scope, a map from KycRepository.class to a provider that assembles a
 * KycRepository from the parent AppComponent2's shared objects. The provider builds an ApiClient
 * from the module Context and the session, then wraps it with the Context, session and dispatchers
 * in a RemoteDataSource. It hands that source, the dispatchers and the session to the repository.
 * Session, dispatchers and Context come from the parent's cached providers and are shared, while
 * the ApiClient, data source and repository are new on each get().
 */
package app.callbacks2;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

import app.core.UserSession;
import app.kyc2.viewmodel.KycRepository;
import data.RemoteDataSource;
import dispatchers.AppDispatchers;
import network.ApiClient;

public final class AppSubcomponent extends BaseSubcomponent {
    public final AppComponent2 component;
    public static final class ScopedProvider<T> implements javax.inject.Provider<T> {

        public final AppComponent2 component;

        public final AppSubcomponent subcomponent;
        public ScopedProvider(AppComponent2 appComponent2, AppSubcomponent activityRetainedCImpl) {
            this.component = appComponent2;
            this.subcomponent = activityRetainedCImpl;
        }

        /**
         * The constructor passes the same AppComponent2 as both component and
         * subcomponent.component. Reading providers through either reference therefore yields the
         * same cached objects.
         */
        @Override
        public final T get() {
            AppSubcomponent activityRetainedCImpl = subcomponent;
            Context context = activityRetainedCImpl.component.contextProvider.get();
            Context provideContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(activityRetainedCImpl.component.appModule);
            // Throws NullPointerException before anything is built if the module returns no
            // Context.
            if (provideContext != null) {
                UserSession mSession = activityRetainedCImpl.component.sessionProvider.get();
                ApiClient apiClient = new ApiClient(provideContext, mSession);
                UserSession mSession2 = subcomponent.component.sessionProvider.get();
                RemoteDataSource dataSource = new RemoteDataSource(context, apiClient, mSession2, subcomponent.component.repositoryProvider.get());
                AppDispatchers apiService = component.repositoryProvider.get();
                UserSession mSession3 = component.sessionProvider.get();
                KycRepository cRepository = new KycRepository(dataSource, apiService, mSession3);
                Context context3 = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(subcomponent.component.appModule);
                T t = (T) cRepository;
                // The Context is fetched again after the repository is built. If it is null, the
                // new repository is dropped and NullPointerException is thrown.
                if (context3 != null) {
                    return t;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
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
        // component is assigned on the line before, and get() relies on that through
        // subcomponent.component.
        this.scopedProvider = new ScopedProvider(componentImpl, this);
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No assisted entries exist, so this map is always empty.
        return Collections.emptyMap();
    }

    @Override
    public final Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // KycRepository is the only key, so the scoped provider is the only thing this scope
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
