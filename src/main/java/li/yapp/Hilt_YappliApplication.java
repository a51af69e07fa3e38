/*
 * Owns the application's Dagger component through an ApplicationComponentManager and injects the
 * application's members from it at the start of onCreate. The component is created from the
 * supplier on first request and reused afterward. It gets fresh module instances and the
 * application itself as the context.
 */
package li.yapp;

import androidx.annotation.CallSuper;

import app.di.ApplicationInjector;
import app.di.YappliApplicationComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.WorkerModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.features.point2.di.Point2Module;

/**
 * Hilt base for YappliApplication: creates the application's dependency graph on first use and
 * injects the application before its onCreate runs.
 */
public abstract class Hilt_YappliApplication extends BaseApplication implements GeneratedComponentManagerHolder {
    /**
     * Guards against injecting twice if hiltInternalInject is called more than once.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new YappliApplicationComponent(new ApplicationContextModule(Hilt_YappliApplication.this),
                    new ApplicationModule(), new CoroutineModule(), new NetworkModule(), new OkHttpClientModule(),
                    new Point2Module(), new RoomModule(), new WorkerModule());
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so BaseApplication's onCreate already sees its
        // injected fields.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            // The flag is set before the inject call, so an exception during injection still
            // leaves it true and a later call skips injection.
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication(UnsafeCasts.<YappliApplication>unsafeCast(this));
        }
    }
}
