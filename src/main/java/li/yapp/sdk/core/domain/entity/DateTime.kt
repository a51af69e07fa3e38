/*
 * ReviewUseCase takes every timestamp from one of these; any lambda returning a Long can implement
 * it.
 */
package li.yapp.sdk.core.domain.entity

/**
 * The clock: the current time in milliseconds since the epoch.
 */
fun interface DateTime {
    fun now(): Long
}
