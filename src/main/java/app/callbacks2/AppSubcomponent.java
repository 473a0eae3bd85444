package app.callbacks2;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

import app.core.UserSession;
import data.RemoteDataSource;
import dispatchers.AppDispatchers;
import kyc.KycRepository;
import network.ApiClient;

/**
 * Activity-retained scope, backed by the app component's providers.
 */
public final class AppSubcomponent extends BaseSubcomponent {
    public final AppComponent2 component;
    /**
     * Every get() builds a new KycRepository, together with its ApiClient and RemoteDataSource.
     */
    public static final class ScopedProvider<T> implements i9.c_2<T> {

        public final AppComponent2 component;

        public final AppSubcomponent subcomponent;
        public ScopedProvider(AppComponent2 appComponent2, AppSubcomponent activityRetainedCImpl) {
            this.component = appComponent2;
            this.subcomponent = activityRetainedCImpl;
        }

        @Override
        public final T get() {
            AppSubcomponent activityRetainedCImpl = subcomponent;
            Context context = activityRetainedCImpl.component.contextProvider.get();
            Context provideContext = activityRetainedCImpl.component.appModule.a;
            // appModule.a is needed by ApiClient; when it is null the call throws and nothing is
            // built.
            if (provideContext != null) {
                UserSession mSession = activityRetainedCImpl.component.sessionProvider.get();
                ApiClient apiClient = new ApiClient(provideContext, mSession);
                UserSession mSession2 = subcomponent.component.sessionProvider.get();
                // The context from contextProvider and the session from sessionProvider are passed
                // in next to the ApiClient.
                RemoteDataSource dataSource = new RemoteDataSource(context, apiClient, mSession2, subcomponent.component.repositoryProvider.get());
                AppDispatchers apiService = component.repositoryProvider.get();
                UserSession mSession3 = component.sessionProvider.get();
                KycRepository cRepository = new KycRepository(dataSource, apiService, mSession3);
                Context context3 = subcomponent.component.appModule.a;
                T t = (T) cRepository;
                if (context3 != null) {
                    return t;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
    /**
     * Created once per subcomponent and handed out through b().
     */
    public ScopedProvider scopedProvider;
    public AppSubcomponent(AppComponent2 componentImpl, ModuleBase module) {
        this.component = componentImpl;
        this.scopedProvider = new ScopedProvider(componentImpl, this);
    }

    @Override
    public final Map<Class<?>, Object> a() {
        // This scope adds no entries of this kind.
        return Collections.emptyMap();
    }

    @Override
    public final i9.b_2 b() {
        int scopeId = ScopeIds.scopeId;
        // The "u9.f" key is the only entry, so the scoped provider is the only thing this scope
        // exposes here.
        Map map = Collections.singletonMap("u9.f", scopedProvider);
        return new i9.b_2<>(map);
    }

    public static final class ScopeIds {
        public static final int scopeId;

        static {
            scopeId = 0;
        }
    }
}
