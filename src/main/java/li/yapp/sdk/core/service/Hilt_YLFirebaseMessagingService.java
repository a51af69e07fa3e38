/*
 * Base class for the messaging service. It owns a lazily created service component manager and
 * uses it to inject the subclass once, in onCreate. The manager is built under a lock with
 * double-checked reads of a volatile field. The injection flag is plain because onCreate runs on
 * the service's main thread.
 */
package li.yapp.sdk.core.service;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for YLFirebaseMessagingService: injects the service when it is created.
 */
public abstract class Hilt_YLFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @CallSuper
    @Override
    public void onCreate() {
        // Injecting before super.onCreate makes the fields ready before the Firebase base class
        // starts handling work.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so an injection that throws is not tried again on a
            // later call.
            injected = true;
            ((YLFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectYLFirebaseMessagingService(UnsafeCasts.<YLFirebaseMessagingService>unsafeCast(this));
        }
    }
}
