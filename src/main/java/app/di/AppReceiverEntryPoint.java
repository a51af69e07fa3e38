/*
 * Combines Hilt's fragment-context flag entry point, the builder entry points for
 * activity-retained and service components, and the GeneratedComponent marker with
 * ApplicationInjector, HiltWrapper_HiltEntryPoint, ApplicationEntryPoint and the geofence
 * broadcast receiver's injector.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.core.presentation.view.composable.theme.HiltWrapper_HiltEntryPoint;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;

/**
 * The type has no members, so every method comes from these interfaces.
 */
public abstract class AppReceiverEntryPoint implements
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent,
        ApplicationInjector,
        HiltWrapper_HiltEntryPoint,
        YLGeoFenceBroadcastReceiver_GeneratedInjector,
        ApplicationEntryPoint {}
