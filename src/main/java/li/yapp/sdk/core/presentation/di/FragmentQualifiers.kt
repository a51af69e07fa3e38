package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

/** The coroutine scope of the fragment's view (cancelled when the view is destroyed). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentViewLifecycleScope

/** The coroutine scope of the fragment itself. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleScope

/** The lifecycle owner of the fragment's view. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentViewLifecycleOwner

/** The fragment as lifecycle owner. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleOwner
