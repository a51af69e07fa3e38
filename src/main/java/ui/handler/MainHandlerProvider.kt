/*
 * Creates a Handler for a given Looper and tries to get an asynchronous one through reflection. On
 * API 28 and above it calls Handler.createAsync. Otherwise it uses the three-argument constructor,
 * and falls back to a plain Handler only when that constructor is missing. Every other failure is
 * rethrown to the caller.
 */
package ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object MainHandlerProvider {
    @Volatile
    private var choreographer: Choreographer? = null
    const val defaultMode = 0
    init {
        // The main-looper dispatcher is built here, but the result is not kept.
        runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper())) }.getOrNull()
    }
    @JvmStatic
    fun createHandler(looper: Looper?): Handler {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                val method: Method =
                    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                // createAsync is static, so the receiver passed to invoke is null.
                return method.invoke(null, *arrayOf<Any?>(looper)) as Handler
            }
            val constructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    *arrayOf<Class<*>>(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE
                    )
                )
            } catch (th: NoSuchMethodException) {
                return Handler(looper)
            }
            // The callback is left null, and true requests an asynchronous handler.
            return constructor.newInstance(looper, null, true) as Handler
        } catch (th3: Throwable) {
            throw th3
        }
    }
}
