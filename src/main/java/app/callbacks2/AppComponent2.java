/*
 * Builds the application-level object graph. One ApplicationContextModule supplies the Context,
 * and three providers hand out the UserSession, the dispatchers object and the Context. Each
 * provider is wrapped by Dagger's DoubleCheck, so its value is created at most once and then
 * reused. All three share one ServiceFactory class, which picks what to build from its integer id.
 * createSubcomponent passes this component to a new ResponseListener.
 */
package app.callbacks2;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import app.core.UserSession;
import dispatchers.AppDispatchers;
import app.update.DispatcherProvider;

public final class AppComponent2 extends BaseComponent {

    public final AppComponent2 self = this;
    /**
     * Set once in the constructor. Because of the DoubleCheck wrapper, every reader calling get()
     * receives the same UserSession.
     */
    public dagger.internal.Provider<UserSession> sessionProvider;
    public dagger.internal.Provider<AppDispatchers> repositoryProvider;
    public dagger.internal.Provider<Context> contextProvider;
    public final dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

    /**
     * Chooses what to build from id: 0 builds a UserSession from the module's Context, 1 builds a
     * new DispatcherProvider, 2 returns the module's Context, and any other id throws an
     * AssertionError carrying the id.
     */
    public static final class ServiceFactory<T> implements dagger.internal.Provider<T> {

        public final AppComponent2 component;

        public final int id;

        public ServiceFactory(AppComponent2 appComponent2, int id) {
            this.component = appComponent2;
            this.id = id;
        }

        @Override
        public final T get() {
            T t = null;
            int index = id;
            if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        t = (T) dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                        // A null Context is rejected with NullPointerException rather than cached;
                        // the id 0 path applies the same check before building the session.
                        if (t != null) {
                            return t;
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    throw new AssertionError(id);
                }
                return (T) new DispatcherProvider();
            }
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) new UserSession(context);
        }
    }

    /**
     * The factories only keep a reference to this component. Nothing is built until a provider's
     * first get(), which then reads appModule.
     */
    public AppComponent2(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
        this.appModule = appModule;
        this.sessionProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory<UserSession>(this, 0));
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory<AppDispatchers>(this, 1));
        this.contextProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory<Context>(this, 2));
    }

    @Override
    public final void injectHiltApplication() {
    }

    @Override
    public final Set<Boolean> unusedFlags() {
        return Collections.emptySet();
    }

    @Override
    public final ResponseListener createSubcomponent() {
        // Each call creates a new ResponseListener tied to this same component, so all of them
        // share its cached objects.
        return new ResponseListener(self);
    }
}
