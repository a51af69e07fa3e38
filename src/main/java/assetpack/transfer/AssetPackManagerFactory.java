/*
 * Builds a new AssetPackStateManager on every get() call from injected providers; nothing is
 * cached in this factory. The settings and the listener registry are resolved right away. The
 * session client and executor providers are not resolved here: Lazies.lazy wraps them, and the
 * manager receives LazyValue handles. The remaining providers are also read on each call, but only
 * those four values reach the manager's constructor.
 */
package assetpack.transfer;

import java.util.concurrent.Executor;

import core.DelegatingProvider;
import core.Lazies;
import core.LazyValue;
import core.Logger;
import core.ValueProvider;
import packs.PackEventListener;
import storage.DataStore;

public final class AssetPackManagerFactory implements ValueProvider {
    public final ValueProvider<AssetPackSettings> managerProvider;
    public final ValueProvider<SessionClient> sessionStoreProvider;
    public final ValueProvider<AssetPackListenerRegistry> stateProvider;
    public final ValueProvider<DataStore> dataStoreProvider;
    public final ValueProvider<PackVerifier> verifierProvider;
    public final ValueProvider<PackNetwork> networkProvider;
    public final ValueProvider<PackCache> cacheProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<PackEventListener> listenerProvider;
    public final ValueProvider<PackWorker> workerProvider;

    /**
     * The session store and state providers arrive as DelegatingProvider, while the other eight
     * are plain ValueProvider.
     */
    public AssetPackManagerFactory(ValueProvider managerProvider, DelegatingProvider sessionStoreProvider,
                                   DelegatingProvider stateProvider, ValueProvider dataStoreProvider,
                                   ValueProvider verifierProvider, ValueProvider networkProvider,
                                   ValueProvider cacheProvider, ValueProvider executorProvider,
                                   ValueProvider listenerProvider, ValueProvider workerProvider) {
        this.managerProvider = managerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.stateProvider = stateProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.verifierProvider = verifierProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
        this.listenerProvider = listenerProvider;
        this.workerProvider = workerProvider;
    }

    @Override
    public final Object get() {
        // managerProvider is typed to supply the AssetPackSettings passed as the manager's first
        // argument.
        ValueProvider<AssetPackSettings> sessionProvider = this.managerProvider;
        Object manager = sessionProvider.get();
        // Wrapped rather than resolved, so fetching the session client is left to whoever calls
        // get() on the LazyValue later.
        Object sessionStore = Lazies.lazy(sessionStoreProvider);
        Object state = stateProvider.get();
        DataStore dataStore = dataStoreProvider.get();
        PackVerifier verifier = verifierProvider.get();
        PackNetwork network = networkProvider.get();
        PackCache cache = cacheProvider.get();
        // Also wrapped; AssetPackStateManager.updateSessionState calls get() on it only when it
        // dispatches.
        Object executor = Lazies.lazy(executorProvider);
        PackEventListener listener = listenerProvider.get();
        Object worker = workerProvider.get();
        Logger logger = AssetPackStateManager.logger;
        // The values were held as Object, so the constructor call casts them back to the types it
        // declares.
        return new AssetPackStateManager((AssetPackSettings) manager, (LazyValue) sessionStore,
                (AssetPackListenerRegistry) state, (LazyValue) executor);
    }
}
