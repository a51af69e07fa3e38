/*
 * Dagger members injector for the geofence receiver. It keeps one provider per injected field, and
 * each injectMembers call asks every provider for a value and writes it straight into the
 * receiver's field. The static per-field methods let component code assign a single field without
 * creating an injector.
 */
package li.yapp.sdk.core.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.notification.YLNotifier;

/**
 * Fills the injected fields of YLGeoFenceBroadcastReceiver.
 */
public final class YLGeoFenceBroadcastReceiver_MembersInjector implements MembersInjector<YLGeoFenceBroadcastReceiver> {
    private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

    private final Provider<YLNotifier> notifierProvider;

    public YLGeoFenceBroadcastReceiver_MembersInjector(Provider<CoroutineScope> applicationCoroutineScopeProvider,
            Provider<YLNotifier> notifierProvider) {
        this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
        this.notifierProvider = notifierProvider;
    }

    public static MembersInjector<YLGeoFenceBroadcastReceiver> create(Provider<CoroutineScope> applicationCoroutineScopeProvider,
            Provider<YLNotifier> notifierProvider) {
        return new YLGeoFenceBroadcastReceiver_MembersInjector(applicationCoroutineScopeProvider, notifierProvider);
    }

    @Override
    public void injectMembers(YLGeoFenceBroadcastReceiver instance) {
        // Providers are asked again on every call; whether the same scope or notifier comes back
        // depends on how each binding is scoped.
        injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
        injectNotifier(instance, notifierProvider.get());
    }

    public static void injectApplicationCoroutineScope(YLGeoFenceBroadcastReceiver instance, CoroutineScope applicationCoroutineScope) {
        // A direct field write, so the field must be visible from this package.
        instance.applicationCoroutineScope = applicationCoroutineScope;
    }

    public static void injectNotifier(YLGeoFenceBroadcastReceiver instance, YLNotifier notifier) {
        instance.notifier = notifier;
    }
}
