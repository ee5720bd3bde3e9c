// Stand-in for the core of the image loader copy (Picasso 2: `Picasso`, here `AppContext`), which is in no file:
// only what LaunchActivity calls. with(context) (code 17) gives the one loader, load(url) (code 7) a request
// (`ObservableState`, Picasso's RequestCreator), into(imageView) (its code 2) loads the image off the main thread
// (http(s) by URLConnection, content/file/resource URIs by the content resolver) and shows it in the view;
// cancelRequest(imageView) (code 1) drops a load still pending for that view; placeholder(resId) (the request's code 1)
// shows a drawable until the image is there. ImageRequest is the request's name in CardPagerAdapter2. LoadedFrom and
// Priority are Picasso's enums, for the copied request handlers.
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppContext private constructor(@JvmField val context: Context) {
    private val pending = WeakHashMap<ImageView, ObservableState>()

    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> { synchronized(pending) { pending.remove(args[0] as ImageView) }; null }
        7 -> ObservableState(this, args[0] as String?)
        else -> null
    }

    internal fun enqueue(request: ObservableState, target: ImageView) {
        synchronized(pending) { pending[target] = request }
        executor.execute {
            val bitmap = try { decode(request.url!!) } catch (e: Exception) { null }
            mainHandler.post {
                val current = synchronized(pending) { if (pending[target] === request) pending.remove(target) else null }
                if (current != null && bitmap != null) target.setImageBitmap(bitmap)
            }
        }
    }

    private fun decode(url: String): Bitmap? {
        val uri = Uri.parse(url)
        val stream = when (uri.scheme) {
            "http", "https" -> URL(url).openStream()
            else -> context.contentResolver.openInputStream(uri)
        }
        return stream?.use { BitmapFactory.decodeStream(it) }
    }

    /** Where a loaded image came from (Picasso.LoadedFrom), as the copied request handlers tell it. */
    enum class LoadedFrom { MEMORY, DISK, NETWORK }

    /** A request's priority (Picasso.Priority), as the copied request sets it. */
    enum class Priority { LOW, NORMAL, HIGH }

    companion object {
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())
        private val executor: ExecutorService = Executors.newFixedThreadPool(3)
        @Volatile
        private var singleton: AppContext? = null

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = staticDispatch(code, *args)

        @JvmStatic
        fun invokeStatic(code: Int, vararg args: Any?): Any? = staticDispatch(code, *args)

        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            17 -> singleton ?: synchronized(this) {
                singleton ?: AppContext((args[0] as Context).applicationContext).also { singleton = it }
            }
            else -> null
        }
    }
}

/** The request of [AppContext] for one image (Picasso's RequestCreator). */
class ObservableState(private val loader: AppContext, @JvmField val url: String?) {
    private var placeholderRes = 0

    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                placeholderRes = args[0] as Int
                return this
            }
            2 -> {
                val target = args[0] as ImageView
                loader.dispatch(1, target)
                if (placeholderRes != 0) target.setImageResource(placeholderRes) else target.setImageDrawable(null)
                if (!url.isNullOrEmpty()) loader.enqueue(this, target)
            }
        }
        return null
    }
}

typealias ImageRequest = ObservableState
