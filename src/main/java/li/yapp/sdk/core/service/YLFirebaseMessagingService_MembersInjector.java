/*
 * Dagger members injector for the messaging service; injectMembers takes a value from the notifier
 * provider on each call and assigns it.
 */
package li.yapp.sdk.core.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.features.notification.YLNotifier;

/**
 * Fills the injected fields of YLFirebaseMessagingService.
 */
public final class YLFirebaseMessagingService_MembersInjector implements MembersInjector<YLFirebaseMessagingService> {
    private final Provider<YLNotifier> notifierProvider;

    public YLFirebaseMessagingService_MembersInjector(Provider<YLNotifier> notifierProvider) {
        this.notifierProvider = notifierProvider;
    }

    @Override
    public void injectMembers(YLFirebaseMessagingService instance) {
        injectNotifier(instance, notifierProvider.get());
    }

    /**
     * Static so component code can set the field without an injector instance.
     */
    public static void injectNotifier(YLFirebaseMessagingService instance, YLNotifier notifier) {
        instance.notifier = notifier;
    }
}
