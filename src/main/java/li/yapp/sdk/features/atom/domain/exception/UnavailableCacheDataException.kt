package li.yapp.sdk.features.atom.domain.exception

import java.io.IOException

/**
 * The network failed and no cached copy of the response was there either.
 */
class UnavailableCacheDataException(cause: Throwable) : IOException(cause)
