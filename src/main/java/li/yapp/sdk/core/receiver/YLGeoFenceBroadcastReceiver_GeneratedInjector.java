/*
 * Hilt entry point on the singleton component that fills a YLGeoFenceBroadcastReceiver's members;
 * the receiver's base class casts the component to this type.
 */
package li.yapp.sdk.core.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface YLGeoFenceBroadcastReceiver_GeneratedInjector {
    void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver yLGeoFenceBroadcastReceiver);
}
