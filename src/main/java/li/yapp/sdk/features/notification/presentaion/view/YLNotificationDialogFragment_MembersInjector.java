/*
 * Sets the dialog fragment's injected OkHttpClient. injectMembers takes a value from the provider
 * on each call and hands it to injectClient, which writes the field directly. The static create
 * and injectClient let callers build the injector, or set the field, without an existing instance.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import dagger.MembersInjector;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Copies provider values into YLNotificationDialogFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLNotificationDialogFragment_MembersInjector implements MembersInjector<YLNotificationDialogFragment> {
  public final Provider<OkHttpClient> clientProvider;

  public YLNotificationDialogFragment_MembersInjector(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<YLNotificationDialogFragment> create(
      Provider<OkHttpClient> clientProvider) {
    return new YLNotificationDialogFragment_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(YLNotificationDialogFragment instance) {
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(YLNotificationDialogFragment instance, OkHttpClient client) {
    instance.client = client;
  }
}
