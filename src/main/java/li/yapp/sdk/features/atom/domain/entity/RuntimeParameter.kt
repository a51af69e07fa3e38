/*
 * Sealed, so every kind of runtime parameter is declared here.
 */
package li.yapp.sdk.features.atom.domain.entity

/**
 * A value known only on the device, sent with a block's data request.
 */
sealed interface RuntimeParameter {

    /**
     * Chosen when a data source names "currentLocation".
     */
    data class CurrentLocation(
        val latitude: Double,
        val longitude: Double,
    ) : RuntimeParameter
}
