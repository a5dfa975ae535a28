/*
 * Creates Handlers whose messages are marked asynchronous, picking the creation route by API
 * level, and builds one for the main looper wrapped in a HandlerExecutor when the object first
 * initializes.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Suppress("DEPRECATION")
object MainHandler {

    // Built once for the main looper; a failure leaves it null
    @JvmField
    val instance: HandlerExecutor?

    init {
        instance = runCatching {
            HandlerExecutor(
                createHandler(Looper.getMainLooper())
            )
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @Suppress("DiscouragedPrivateApi")
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // From API 28, createAsync is a static method, so invoke gets a null receiver and returns
        // a Handler whose messages are asynchronous.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return createAsync.invoke(null, looper) as Handler
        } else {
            return try {
                // Below API 28, this reaches the three-argument constructor, whose boolean true
                // makes messages asynchronous; the callback is left null.
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Without that constructor, an ordinary Handler on the same looper is returned, so
                // a Handler comes back either way.
                Handler(looper)
            }
        }
    }
}
