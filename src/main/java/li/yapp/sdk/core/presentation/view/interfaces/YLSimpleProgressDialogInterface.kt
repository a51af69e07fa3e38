package li.yapp.sdk.core.presentation.view.interfaces

import ep.a0_2
import ep.e0_2
import hh.l_2
import li.yapp.sdk.core.rx.request.RequestCacheObservable

/**
 * ダイアログを表示しないYLProgressDialogInterfaceの実装クラス。
 */
class YLSimpleProgressDialogInterface(
        private val requestCacheObservable: RequestCacheObservable
) : YLProgressDialogInterface {

    /**
     * Intentionally empty because this implementation never shows a dialog.
     */
    override fun showProgressDialog() {}

    override fun callRequestCache(requestBuilder: a0_2.a_2): l_2<e0_2> {
        // Delegates straight to RequestCacheObservable. No dialog is shown around the request.
        return requestCacheObservable.create(requestBuilder)
    }

    override fun hideProgressDialog() {}

    companion object {
        /**
         * Exposes createInstance as a static method for Java callers.
         */
        @JvmStatic
        fun createInstance(requestCacheObservable: RequestCacheObservable): YLSimpleProgressDialogInterface {
            return YLSimpleProgressDialogInterface(requestCacheObservable)
        }
    }
}
