/*
 * Ties YLShareMenuDialog to Hilt's fragment component. Both onAttach overloads create the context
 * wrapper if absent and then inject fields, with the injected flag limiting injection to the first
 * attach. The component manager is built on first use and cached, and generatedComponent, inject
 * and the default view-model factory all go through it. getContext returns the wrapper rather than
 * the host context, and the inflater is cloned around a wrapper of its own.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class Hilt_YLShareMenuDialog extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Marked volatile so a thread reading it without the lock never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Read from a flag when the wrapper is built; when true, getContext still returns the wrapper
     * after the fragment's own context is gone.
     */
    public boolean hasParentContext = false;
    public boolean injected = false;

    public Trace _nr_trace;

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    public FragmentComponentManager componentManager() {
        return componentManagerInstance();
    }

    public final FragmentComponentManager componentManagerInstance() {
        // Only the first callers take the lock; the inner check ensures a single manager even if
        // two threads pass the outer one together.
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        // Built once and then kept, so a second attach reuses the wrapper made for the first
        // activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // sameActivity turns false only when an earlier wrapper exists and resolves to another
        // activity than this one.
        if (!(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity)) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A separate wrapper is made per inflater, so views inflated here resolve dependencies
        // through this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Set before injecting, so a repeat attach skips the injector call.
        if (!this.injected) {
            this.injected = true;
            ((YLShareMenuDialog_GeneratedInjector) generatedComponent()).injectYLShareMenuDialog((YLShareMenuDialog) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }
}
