/*
 * Reads and writes the advertising id that YLDefaultManager holds under the current SKU, wrapped
 * as Rx types so callers subscribe instead of calling the manager directly. Nothing touches the
 * manager until a subscriber arrives, and the SKU is looked up again on each subscription.
 */
package li.yapp.sdk.core.data.datastore

import color.lab.callbacks.WebViewRefreshListener
import io.reactivex.Completable
import io.reactivex.Observable
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON

/**
 * The advertising id kept per SKU in [YLDefaultManager].
 */
class YLBigBangLocalDataSource(@JvmField val defaultManager: YLDefaultManager) {

    /**
     * Emits the stored id; a missing SKU or id is an error (NullPointerException).
     */
    @Suppress("UNCHECKED_CAST")
    fun getAdidJson(): Observable<YLBigBangJSON> = Observable.create(WebViewRefreshListener(this) as io.reactivex.ObservableOnSubscribe<YLBigBangJSON>)

    /**
     * Stores the id under the SKU; a missing SKU is an error.
     */
    fun saveAdid(bigBangJSON: YLBigBangJSON): Completable = Completable.create { emitter ->
        try {
            val sku = defaultManager.getSku()
            // An empty SKU fails the Completable before setADID is reached, so nothing is stored
            // in that case.
            if (sku.isEmpty()) {
                emitter.onError(NullPointerException("SKUがnullまたは空文字列"))
            } else {
                defaultManager.setADID(sku, bigBangJSON.adid)
                emitter.onComplete()
            }
        } catch (e: Throwable) {
            // Any throw from getSku or setADID becomes onError, so subscribers get a failure
            // instead of an uncaught exception; onComplete is sent only after setADID has
            // returned.
            emitter.onError(e)
        }
    }

    companion object
}
