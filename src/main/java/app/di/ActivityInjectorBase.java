/*
 * Combines, in one abstract type with no members of its own, the Dagger Hilt interfaces an
 * activity-level component needs. These are the view-model-factory entry point, the
 * fragment-component builder entry point and the GeneratedComponent interface, plus one injector
 * interface for each of fifteen activities, from YLSplashActivity to
 * YLPointCardFullScreenActivity.
 */
package app.di;

import li.yapp.sdk.YLSplashActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.LicenseActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector;
import li.yapp.sdk.di.preview.ForPreviewHiltFragmentActivity_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_GeneratedInjector;

/**
 * Being abstract, it leaves the methods these interfaces declare to a concrete subclass, so one
 * subclass instance serves as the injector for every listed activity at once.
 */
public abstract class ActivityInjectorBase implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, YLSplashActivity_GeneratedInjector, FullScreenFragmentActivity_GeneratedInjector, LicenseActivity_GeneratedInjector, YLFragmentBaseActivity_GeneratedInjector, YLMainActivity_GeneratedInjector, ForPreviewHiltFragmentActivity_GeneratedInjector, YLARCoreActivity_GeneratedInjector, YLAuthActivity_GeneratedInjector, YLBarcodeReaderActivity_GeneratedInjector, YLBookReaderActivity_GeneratedInjector, YLPdfReaderActivity_GeneratedInjector, YLWelcomeActivity_GeneratedInjector, YLPrSearchActivity_GeneratedInjector, YLPhotoFrameActivity_GeneratedInjector, YLPointCardFullScreenActivity_GeneratedInjector {
}
