/*
 * Supplies YLSplashActivity's dependency graph and ties it to the activity lifecycle. The
 * constructor registers a context-available listener. componentManager() creates the
 * ActivityComponentManager lazily under a lock, and generatedComponent() and inject() both go
 * through it. onCreate links the component's SavedStateHandleHolder to this activity's creation
 * extras, and onDestroy clears that holder. The ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package li.yapp.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.rx.SplashInjector;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for YLSplashActivity: supplies the activity component and injects the activity once,
 * as soon as a context is available.
 */
public abstract class Hilt_YLSplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null unless the application is a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that the unlocked first check in componentManager() sees a manager another
     * thread has fully built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so the field injection happens at most once per activity instance.
     */
    private boolean injected = false;

    Hilt_YLSplashActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is already in place when onCreate
        // announces that a context is available.
        addOnContextAvailableListener(new SplashInjector(this));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are given only when the holder reports itself invalid; a valid holder is left
            // as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because
        // initSavedStateHandleHolder then never set it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the second test under the lock stops two threads that both saw null from
        // each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second call does nothing, even one made while
            // injection is still running.
            injected = true;
            ((YLSplashActivity_GeneratedInjector) this.generatedComponent()).injectYLSplashActivity(UnsafeCasts.<YLSplashActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the platform default, which it falls back to for ViewModels it does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
