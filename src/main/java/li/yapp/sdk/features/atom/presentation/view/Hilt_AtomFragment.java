package li.yapp.sdk.features.atom.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.l1_2;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import eh.b_2;

/**
 * Base class that wires the fragment into Hilt: builds the component manager lazily, wraps the
 * context and injects on attach.
 */
@Instrumented
public abstract class Hilt_AtomFragment extends Fragment implements b_2,
    TraceFieldInterface {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  public boolean canUseWrapperContext;

  public volatile f_2 componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking; the volatile field keeps a second thread from seeing a half-built
   * manager, and the lock stops two managers being created.
   */
  public final f_2 getComponentManager() {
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
  public f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Injects the member variables in this fragment.
   */
  public void inject() {
    // The flag makes inject idempotent, since both onAttach overloads call it and the older one
    // may also reach the newer one.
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
    // Before attach there is no host context, so null is returned rather than a wrapper around
    // null.
    if (super.getContext() == null && !canUseWrapperContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager$FragmentContextWrapper wrappedContext = contextWrapper;
    // A retained fragment reattached to a new activity would keep the old wrapper, so a mismatch
    // fails this check instead of leaking the old context.
    am.f_2.l(wrappedContext == null || f_2
        .b(wrappedContext) == activity, "onAttach called multiple times with different Context! "
    		    + "Hilt Fragments should not be retained.");
    // The wrapper must exist before injection so providers asking for the context get the wrapped
    // one.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    // Built only once; later attaches reuse the first wrapper, which is why the check above guards
    // reattachment.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
      canUseWrapperContext = zg.a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper so views inflated in this fragment can reach the
    // fragment's component.
    return inflater
        .cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public l1_2.b_2 getDefaultViewModelProviderFactory() {
    return bh.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
      // Failures while storing the trace are swallowed so tracing never disrupts the fragment.
      try {
          _nr_trace = nr_trace;
      } catch (Exception e) {
      }
  }
  public Trace _nr_trace;
}
