/*
 * A memberless abstract type that joins the GeneratedComponent marker with the messaging service's
 * injector.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector;

public abstract class AppServiceEntryPoint implements
        GeneratedComponent,
        YLFirebaseMessagingService_GeneratedInjector {}
