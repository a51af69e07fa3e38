/*
 * One EventChannel per event kind, shared by every producer and collector.
 */
package li.yapp.sdk.event

/**
 * The app-wide event streams.
 */
object EventSingleton {
    /**
     * The renamed Java getter avoids clashing with the static getSavedFavorites() below.
     */
    @get:JvmName("savedFavoritesChannel")
    val savedFavorites = EventChannel<YLFavoriteSaveDoneEvent>()

    val reloadFragment = EventChannel<YLReloadFragmentEvent>()

    val closedFreeLayoutDialog = EventChannel<Unit>()

    val couponUsed = EventChannel<YLCouponUsedEvent>()

    @JvmStatic
    fun getSavedFavorites(): EventChannel<YLFavoriteSaveDoneEvent> = savedFavorites
}
