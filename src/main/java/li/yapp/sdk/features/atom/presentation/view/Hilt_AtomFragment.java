/*
 * Base fragment that wires AtomFragment into Hilt through a FragmentComponentManager that is built
 * lazily. Attaching first makes sure a component-aware context wrapper exists and then injects the
 * fragment's members once. The same wrapper backs getContext and the layout inflater, and view
 * models are created through Hilt's fragment factory. Injection depends on the wrapper already
 * existing, and both onAttach overloads create it before calling inject.
 */
package li.yapp.sdk.features.atom.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_AtomFragment extends Fragment implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  public ContextWrapper contextWrapper;

  public boolean canUseWrapperContext;

  /**
   * volatile so that the double-checked read in getComponentManager sees a fully built manager
   * when another thread created it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before the injector runs, so repeated onAttach calls through either overload inject only
   * once per instance.
   */
  public boolean injected = false;

  public FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This can be overridden.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the member variables in this fragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AtomFragment_GeneratedInjector) generatedComponent()).injectAtomFragment(((AtomFragment) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the flag read in ensureContextWrapper allows the wrapper
    // to be returned.
    if (super.getContext() == null && !canUseWrapperContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Throws if a wrapper already exists whose activity differs from the activity now attaching. A
    // wrapper from the same activity passes.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager
        .findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
    		    + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Builds the wrapper at most once per instance, from the base context at that moment. It also
   * records from Hilt's flag whether getContext may still return the wrapper after the fragment
   * detaches.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      canUseWrapperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones with a wrapper around the inflater, so views inflated by this fragment see the Hilt
    // component context.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory, which receives the default factory
    // as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
      try {
          _nr_trace = nr_trace;
      } catch (Exception e) {
      }
  }
  public Trace _nr_trace;
}
