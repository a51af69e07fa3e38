/*
 * Wraps the service's reloadData call in an RxJava Single whose result comes from
 * YLRedirectRepositoryReloadCallback: the redirect location or an error.
 */
package li.yapp.sdk.features.redirect.data

import io.reactivex.Single
import li.yapp.sdk.model.api.YLService
import io.reactivex.internal.operators.single.SingleCreate

internal class YLRedirectRepository(@JvmField val service: YLService) {
    /**
     * @param url リダイレクト先リソースのURL
     * @param queryMap リダイレクト先リソースに渡されるクエリ
     *
     * @return リダイレクト先 URL
     */
    fun reloadData(
        url: String,
        queryMap: Map<String, String>
    ): Single<String> {
        // Each subscription enqueues a new call; nothing is sent before subscribe.
        return SingleCreate { emitter ->
            service.reloadData(url, queryMap).enqueue(YLRedirectRepositoryReloadCallback(emitter))
        }
    }

    companion object {
        private const val TAG = "YLRedirectRepository"
    }
}
