/*
 * Runs one HTTP request and delivers the mapped result of type T to the onNext or onError
 * callback. request() shows a progress dialog when the chain is subscribed on the main thread. It
 * then turns the builder into a Response through CacheRequestAction and maps that Response to T
 * through GsonMapper, both on the io scheduler. Results are delivered on the main thread, and the
 * dialog is hidden on completion, error or disposal. A lifecycle provider can bind the stream so
 * that it ends with the screen.
 */
package li.yapp.sdk.core.rx.request

import androidx.lifecycle.Lifecycle
import app.bio.LambdaConsumer
import app.valvilia.functions.CacheRequestAction
import app.valvilia.functions.FunctionAdapter
import app.valvilia.functions.GsonMapper
import app.valvilia.functions.ShopMapper
import app.valvilia.functions.ShowProgressAction

import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import li.yapp.sdk.core.presentation.view.interfaces.YLProgressDialogInterface
import li.yapp.sdk.core.presentation.view.interfaces.YLSimpleProgressDialogInterface
import li.yapp.sdk.core.rx.Gsonizer

import okhttp3.Request

class RequestObservable<T> (
        private val requestBuilder: Request.Builder,
        @JvmField internal val klass: Class<T>,
        private val onNext: Consumer<in T>,
        private val onError: Consumer<Throwable>
){
    /**
     * The Request that build() returns is discarded; only the builder, with its url set, is passed
     * on.
     */
    constructor (
            url: String,
            klass: Class<T>,
            onNext: Consumer<in T>,
            onError: Consumer<Throwable>
    ) : this(Request.Builder().also { it.url(url).build() }, klass, onNext, onError)

    /**
     * リクエスト実行.
     */
    fun request(p: YLProgressDialogInterface, lifecycleProvider: LifecycleProvider<Lifecycle.Event>?): Disposable {
        // subscribeOn(mainThread) below makes doOnSubscribe run on the main thread. The
        // observeOn(io) before flatMap and map moves the network call and the parsing off it, and
        // the unchecked casts rely on the mappers producing Response and then T.
        var observable = Observable.just(this.requestBuilder)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LambdaConsumer(0, ShowProgressAction(p)))
            .observeOn(Schedulers.io())
            .flatMap(ShopMapper(0, CacheRequestAction(p)) as io.reactivex.functions.Function<Request.Builder, Observable<okhttp3.Response>>)
            .map(FunctionAdapter(GsonMapper(this as RequestObservable<Any>)) as io.reactivex.functions.Function<okhttp3.Response, T>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doFinally { p.hideProgressDialog() }
            .flatMap { value ->
                Observable.create<T> { emitter ->
                    emitter.onNext(value)
                    // This flatMap passes each value through unchanged and completes the inner
                    // stream after a single item.
                    emitter.onComplete()
                }
            }
        if (lifecycleProvider != null) {
            // With bindToLifecycle, the stream stops at the lifecycle event that matches the one
            // current at binding, which disposes it and so hides the dialog.
            observable = observable.compose(lifecycleProvider.bindToLifecycle())
        }
        // Disposing the returned Disposable also runs doFinally, which hides the dialog.
        return observable.subscribe(onNext, onError)
    }

    /**
     * This overload has no lifecycle binding, so the request runs until it terminates or the
     * caller disposes it.
     */
    fun request(requestCacheObservable: RequestCacheObservable) = request(YLSimpleProgressDialogInterface.createInstance(requestCacheObservable), null)
}
