/*
 * Connects YLARCoreActivity to Hilt. The constructor registers an ARActivityInjector for when a
 * context becomes available; onCreate then binds the saved-state holder of the retained component
 * and onDestroy clears it. The component manager is built lazily under a lock, and inject() fills
 * the subclass's members only on its first call.
 */
package li.yapp.sdk.features.ar.presentation.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class that wires the activity into Hilt: injects once a context is available and keeps the
 * saved-state holder of the activity-retained component.
 */
public abstract class Hilt_YLARCoreActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null unless the application is a component manager, hence the null check in onDestroy.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YLARCoreActivity() {
    super();
    // Registered in the constructor so it is in place before onCreate dispatches context-available
    // listeners.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new app.ui.callbacks.ARActivityInjector(this));
  }

  public final void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so after the context-available listener has fired.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads cannot both build a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects the member variables in this activity.
   */
  public void inject() {
    if (!injected) {
      // Set before injecting, so a second call never injects again.
      injected = true;
      ((YLARCoreActivity_GeneratedInjector) this.generatedComponent()).injectYLARCoreActivity(UnsafeCasts.<YLARCoreActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
