package li.yapp.sdk.features.redirect.data

import bq.b0_2
import bq.b_2
import bq.d_2
import hh.s_2

internal class YLRedirectRepositoryReloadCallback(private val emitter: s_2<String>) :
    d_2<Void> {
    override fun onFailure(call: b_2<Void>, t: Throwable?) {
        // A failure with a null throwable emits nothing, so the stream neither succeeds nor
        // errors.
        if (t != null) emitter.a(t)
    }

    override fun onResponse(call: b_2<Void>, response: b0_2<Void>?) {
        response?.let {
            // Only a 302 response with a location header counts as success; any other status,
            // missing header or null response ends in the error below.
            if (response.a.g == 302) {
                response.a.i.h("location")?.let { location ->
                    emitter.b(location)
                    return
                }
            }
        }
        emitter.a(Throwable("failed to get redirect location"))
    }
}
