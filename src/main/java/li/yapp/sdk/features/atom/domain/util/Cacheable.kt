/*
 * Built only through valueOf, whose flag defaults to false for network data; map transforms the
 * value but keeps the flag, so a cached page stays marked cached.
 */
package li.yapp.sdk.features.atom.domain.util

/**
 * A value and whether it came from the HTTP cache instead of the network.
 */
class Cacheable<T> private constructor(
    private val value: T,
    private val fromCache: Boolean,
) {
    fun get(): T = value

    fun isCache(): Boolean = fromCache

    fun <R> map(transform: (T) -> R): Cacheable<R> = Cacheable(transform(value), fromCache)

    companion object {
        fun <T> valueOf(value: T, isCache: Boolean = false): Cacheable<T> = Cacheable(value, isCache)
    }
}
