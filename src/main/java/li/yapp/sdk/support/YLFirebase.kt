/*
 * Reads push settings and starts token registration. registerToken asks FirebaseMessaging for its
 * token, and RedirectFetchHandler, built with the given token, context and observable, handles the
 * finished task.
 */
package li.yapp.sdk.support

import android.content.Context
import app.callbacks.RedirectFetchHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import li.yapp.sdk.core.rx.request.RequestCacheObservable

/**
 * The app's Firebase project settings for push messaging.
 */
object YLFirebase {
    /**
     * The push sender id (system property "yappli.firebase.senderId"; empty when unset).
     */
    fun getSenderId(): String = System.getProperty("yappli.firebase.senderId").orEmpty()

    /**
     * Registers the push token with the API (api/device/register); [token] empty → the activation code.
     */
    @Suppress("UNCHECKED_CAST")
    fun registerToken(context: Context, token: String?, requestCacheObservable: RequestCacheObservable) {
        // The unchecked cast lets the handler serve as the String listener; it runs once the token
        // task ends, whether or not it succeeded.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(RedirectFetchHandler(token, context, requestCacheObservable) as OnCompleteListener<String>)
    }
}
