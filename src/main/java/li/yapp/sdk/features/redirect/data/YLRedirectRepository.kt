package li.yapp.sdk.features.redirect.data

import hh.r_2
import li.yapp.sdk.model.api.YLService
import uh.a_2

internal class YLRedirectRepository(private val service: YLService) {
    /**
     * @param url リダイレクト先リソースのURL
     * @param queryMap リダイレクト先リソースに渡されるクエリ
     *
     * @return リダイレクト先 URL
     */
    fun reloadData(
        url: String,
        queryMap: Map<String, String>
    ): r_2<String> {
        // The request runs only once the returned stream is subscribed; the callback emits the
        // redirect location or an error.
        return a_2 { emitter ->
            service.reloadData(url, queryMap).enqueue(YLRedirectRepositoryReloadCallback(emitter))
        }
    }

    companion object {
        private const val TAG = "YLRedirectRepository"
    }
}
