/*
 * Defines progress dialog show and hide hooks and a cached OkHttp request call returned as an
 * RxJava Observable.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import okhttp3.Request
import okhttp3.Response
import io.reactivex.Observable

/**
 * ProgressDialogの表示・非表示制御機能を提供します。
 */
interface YLProgressDialogInterface {

    fun showProgressDialog()

    fun callRequestCache(requestBuilder: Request.Builder): Observable<Response>

    fun hideProgressDialog()

}
