/*
 * Qualifiers that separate bindings sharing one type, such as the three CoroutineDispatcher
 * bindings.
 */
package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * The coroutine scope that lives as long as the application.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationCoroutineScope

/**
 * BINARY retention keeps these annotations in class files but hides them from runtime reflection.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
