/*
 * Implements the progress dialog contract with empty show and hide methods and delegates each
 * request to the injected RequestCacheObservable.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import okhttp3.Request
import okhttp3.Response
import io.reactivex.Observable
import li.yapp.sdk.core.rx.request.RequestCacheObservable

/**
 * ダイアログを表示しないYLProgressDialogInterfaceの実装クラス。
 */
class YLSimpleProgressDialogInterface(
        private val requestCacheObservable: RequestCacheObservable
) : YLProgressDialogInterface {

    override fun showProgressDialog() {}

    override fun callRequestCache(requestBuilder: Request.Builder): Observable<Response> {
        // The builder is passed on unchanged, and no dialog wraps the returned Observable.
        return requestCacheObservable.create(requestBuilder)
    }

    override fun hideProgressDialog() {}

    companion object {
        /**
         * JvmStatic lets Java callers call createInstance on the class directly instead of through
         * Companion.
         */
        @JvmStatic
        fun createInstance(requestCacheObservable: RequestCacheObservable): YLSimpleProgressDialogInterface {
            return YLSimpleProgressDialogInterface(requestCacheObservable)
        }
    }
}
