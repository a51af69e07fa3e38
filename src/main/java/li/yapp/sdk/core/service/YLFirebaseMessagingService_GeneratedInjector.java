/*
 * Hilt entry point on the service component that fills a YLFirebaseMessagingService's members; the
 * base class casts its generated component to this type.
 */
package li.yapp.sdk.core.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface YLFirebaseMessagingService_GeneratedInjector {
    void injectYLFirebaseMessagingService(YLFirebaseMessagingService yLFirebaseMessagingService);
}
