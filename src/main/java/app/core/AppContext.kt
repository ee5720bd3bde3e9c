// The image loader's core (the loader's main class, reached by with(context), code 17): load(path) (code 7) gives
// a request builder (ImageRequestBuilder); its into(imageView) submits an ImageTask here. The dispatcher
// (ConnectivityListener) hands each load to the first request handler that can handle it, off the main thread;
// results go to the memory cache and, in batches on the main thread, to the targets.
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ImageView
import java.lang.ref.ReferenceQueue
import java.util.WeakHashMap

class AppContext(
    @JvmField val context: Context,
    @JvmField val dispatcher: ConnectivityListener,
    @JvmField val cache: SizedProvider,
    @JvmField val listener: LoadErrorListener?,
    @JvmField val requestTransformer: Invoker4,
    extraRequestHandlers: List<BitmapUtils2>?,
    @JvmField val stats: StatsReporter,
    @JvmField val config: Bitmap.Config?,
    @JvmField var indicatorsEnabled: Boolean,
    @JvmField var loggingEnabled: Boolean,
) {
    @JvmField val referenceQueue = ReferenceQueue<Any>()
    @JvmField var shutdown = false
    @JvmField val requestHandlers: List<BitmapUtils2> = (extraRequestHandlers ?: emptyList()) + listOf(
        ThumbnailLoader(context), ContextStreamLoader(context), FileImageLoader(context),
        NetworkImageLoader(dispatcher.downloader, stats),
    )
    private val targetToAction = WeakHashMap<Any, LoadRequest<*>>()
    private val targetToDeferred = WeakHashMap<ImageView, LayoutWaiter>()

    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> cancelExistingRequest(args[0]!!)
            3 -> targetToDeferred[args[0] as ImageView] = args[1] as LayoutWaiter
            4 -> {
                val action = args[0] as LoadRequest<*>
                val target = action.getTarget()
                if (target != null && targetToAction[target] !== action) {
                    cancelExistingRequest(target)
                    targetToAction[target] = action
                }
                dispatcher.dispatchSubmit(action)
            }
            7 -> {
                val path = args[0] as String?
                return ImageRequestBuilder(this, if (path.isNullOrBlank()) null else Uri.parse(path), 0)
            }
            8 -> {
                val bitmap = cache.dispatch(2640, args[0]) as Bitmap?
                stats.dispatch(if (bitmap != null) 4 else 5)
                return bitmap
            }
            11 -> return requestTransformer.dispatch(341, args[0])
                ?: throw IllegalStateException("Request transformer returned null for ${args[0]}")
        }
        return null
    }

    private fun cancelExistingRequest(target: Any) {
        Dispatcher5.dispatch(4)
        targetToAction.remove(target)?.let {
            it.cancelled = true
            dispatcher.dispatchCancel(it)
        }
        if (target is ImageView) targetToDeferred.remove(target)?.cancel()
    }

    fun complete(hunter: ConnectionUpdate) {
        val single = hunter.action
        if (single == null && hunter.actions.isEmpty()) return
        single?.let { deliver(hunter, it) }
        hunter.actions.forEach { deliver(hunter, it) }
        val exception = hunter.exception
        if (listener != null && exception != null) listener.onLoadError(this, hunter.request.uri, exception)
    }

    private fun deliver(hunter: ConnectionUpdate, action: LoadRequest<*>) {
        if (action.cancelled) return
        targetToAction.remove(action.getTarget())
        val task = action as ImageTask
        val result = hunter.result
        if (result != null) task.complete(result, hunter.loadedFrom) else task.error()
    }

    /** Where a loaded image came from, as the request handlers tell it. */
    enum class LoadedFrom { MEMORY, DISK, NETWORK }

    /** A request's priority, as the request builder sets it. */
    enum class Priority { LOW, NORMAL, HIGH }

    companion object {
        /** The main thread's handler: takes the dispatcher's batches of finished loads (message 8). */
        @JvmField
        val DISPATCH_TARGET: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 8) (msg.obj as List<*>).forEach { (it as ConnectionUpdate).owner.complete(it) }
            }
        }
        @JvmField
        val handler: Handler = DISPATCH_TARGET
        @JvmField
        val mainHandler: Handler = DISPATCH_TARGET
        @Volatile
        private var singleton: AppContext? = null

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = staticDispatch(code, *args)

        @JvmStatic
        fun invokeStatic(code: Int, vararg args: Any?): Any? = staticDispatch(code, *args)

        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            17 -> singleton ?: synchronized(this) {
                singleton ?: (ImageLoaderConfig(args[0] as Context).dispatch(1) as AppContext).also { singleton = it }
            }
            else -> null
        }
    }
}
