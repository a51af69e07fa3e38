/*
 * Switches the listener registry's enabled flag. When enabling while the registry had no receiver,
 * it also hands a DispatchRunnable to an executor taken from a LazyValue. The registry is locked
 * on itself for each read or write of its state.
 */
package assetpack.transfer;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import common.DispatchRunnable;
import core.LazyValue;
import core.Logger;
import listener.ListenerRegistry;

public final class AssetPackStateManager {
    public static final Logger logger = new Logger("AssetPackManager", 0);
    public final AssetPackListenerRegistry stateStore;
    public final LazyValue<SessionClient> sessionProvider;
    public final AssetPackSettings settings;
    public final LazyValue<Executor> executorProvider;

    public AssetPackStateManager(AssetPackSettings settings, LazyValue sessionProvider, AssetPackListenerRegistry stateStore, LazyValue executorProvider) {
        new Handler(Looper.getMainLooper());
        this.settings = settings;
        this.sessionProvider = sessionProvider;
        this.stateStore = stateStore;
        this.executorProvider = executorProvider;
    }

    public final void updateSessionState(boolean active) {
        ListenerRegistry store = this.stateStore;
        boolean needsSession;
        // The receiver check takes the lock on its own, before the update below, so it sees the
        // registry as it was before enabling could change the registration.
        synchronized (store) {
            needsSession = store.receiver != null;
        }
        ListenerRegistry store2 = this.stateStore;
        synchronized (store2) {
            // The flag is set before updateRegistration() runs, inside the same lock, so the
            // registration is recomputed from the new value.
            store2.enabled = active;
            store2.updateRegistration();
        }
        // Only dispatch when no receiver was registered before enabling.
        if (active && !needsSession) {
            // The executor is fetched from its LazyValue only here, on the path that actually
            // dispatches.
            this.executorProvider.get().execute(new DispatchRunnable(1, this));
        }
    }
}
