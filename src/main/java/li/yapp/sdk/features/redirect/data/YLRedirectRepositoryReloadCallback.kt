/*
 * Retrofit callback that completes a SingleEmitter with the location header of a 302 response.
 */
package li.yapp.sdk.features.redirect.data

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import io.reactivex.SingleEmitter

internal class YLRedirectRepositoryReloadCallback(private val emitter: SingleEmitter<String>) :
    Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable?) {
        if (t != null) emitter.onError(t)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>?) {
        response?.let {
            // Only a raw 302 carrying a location header succeeds; any other status, or a missing
            // header, reaches the generic error.
            if (response.raw().code == 302) {
                response.raw().headers["location"]?.let { location ->
                    emitter.onSuccess(location)
                    // Returning here keeps onError from being called after onSuccess.
                    return
                }
            }
        }
        emitter.onError(Throwable("failed to get redirect location"))
    }
}
