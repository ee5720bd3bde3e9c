/*
 * Handles page events for a WebView shown by a WebFragment. It logs page start and finish to the
 * fragment's message sink, reports readiness through host.readyRelay, refuses pages with
 * certificate errors, and decides which link clicks stay in the WebView. Each override forwards
 * its arguments to dispatch, which picks a branch from the selector modulo a divisor built from
 * DispatchKey.value(). The errorOccurred flag is shared across calls: page start clears it, error
 * callbacks set it, and page finish reads it. Link routing gets a UrlType for the URL from a
 * reflected method on host.args, then sends each type to a WebFragment action.
 */
package app.core

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import jp.co.welnolia.cardapp.model.web.UrlType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * host supplies the message sink, ready relay, URL classifier and activity that the branches use.
 */
class PageWebViewClient(@JvmField val host: WebFragment) : WebViewClient() {

    /**
     * Stays true from the first error until the next page start, so page finish reports failure
     * for the whole load.
     */
    @JvmField
    var errorOccurred = false

    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // result stays null unless a branch assigns it. Only branches 7, 8 and 9 produce a value,
        // and an unknown remainder returns null at once.
        when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            2 -> {
                val view = args[0] as WebView?
                val url = (args[1] as String?).orEmpty()
                super.onPageFinished(view, url)
                // Success is reported only when no error arrived since the last page start; the
                // relay then receives true, and false otherwise.
                if (!errorOccurred) {
                    (WebFragment.dispatchStatic(183962, host) as MessageSink2?)
                        ?.writeInfo(url)
                    host.readyRelay.accept(true)
                } else {
                    (WebFragment.dispatchStatic(183962, host) as MessageSink2?)
                        ?.writeError(url)
                    host.readyRelay.accept(false)
                }
            }
            3 -> {
                val view = args[0] as WebView?
                val url = (args[1] as String?).orEmpty()
                super.onPageStarted(view, url, args[2] as Bitmap?)
                // The flag is cleared after super runs, so a new load starts without the previous
                // page's error.
                errorOccurred = false
                (WebFragment.dispatchStatic(183962, host) as MessageSink2?)
                    ?.writeWarning(url)
            }
            4 -> {
                // Legacy error callback. args are the view, error code, description and failing
                // URL; casting a null args[1] to Int throws.
                super.onReceivedError(args[0] as WebView?, args[1] as Int, args[2] as String?, args[3] as String?)
                errorOccurred = true
            }
            // Certificate errors are never proceeded with. The fragment builds a toast for the
            // error, the toast is shown, and the handler is cancelled, which stops the load.
            6 -> {
                val view: View? = args[0] as WebView?
                val handler = args[1] as SslErrorHandler?
                val error = args[2] as SslError?
                val toast = WebFragment.dispatchStatic(142665, host, view?.context, error) as Toast?
                toast?.show()
                handler?.cancel()
                errorOccurred = true
            }
            7 -> {
                val view = args[0] as WebView?
                val request = args[1] as WebResourceRequest? ?: return null
                val builder = StringBuilder()
                // decode the log prefix
                val logSeed = (ShortKeySource.value() xor 0xffffd1b1.toInt()).toShort()
                val logShift = (ShortKeySource.value() xor 0xfffffcf2.toInt()).toShort()
                val logCodePoints = IntArray("".length)
                val logReader = CodePointReader("")
                var logIndex = 0
                while (logReader.hasNext()) {
                    val codePoint = logReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    logCodePoints[logIndex] = codec.fromValue(codec.toValue(codePoint) - (logSeed + logIndex) - logShift)
                    logIndex++
                }
                DebugLog.dispatch(
                    75082,
                    builder.append(String(logCodePoints, 0, logIndex)).append(request.url).toString(),
                    arrayOfNulls<Any>(0),
                )
                // This branch only logs; the response comes from the base class.
                result = super.shouldInterceptRequest(view, request)
            }
            // The request-based overload defers to the base class, with no logging or routing.
            8 -> result = super.shouldOverrideUrlLoading(args[0] as WebView?, args[1] as WebResourceRequest?)
            9 -> {
                // In this branch args[1] is the URL and must be non-null.
                val url = args[1] as String
                val builder = StringBuilder()
                // decode the log prefix
                val prefixSeed = (ShortSaltSource.value() xor 0x2d55).toShort()
                val prefixShift = (ShortSaltSource.value() xor 0x3a0d).toShort()
                val prefixCodePoints = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixIndex = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    prefixCodePoints[prefixIndex] = codec.fromValue(codec.toValue(codePoint) - (prefixSeed + prefixIndex) + prefixShift)
                    prefixIndex++
                }
                val message = builder.append(String(prefixCodePoints, 0, prefixIndex)).append(url).toString()
                var handled = false
                DebugLog.dispatch(75082, message, arrayOfNulls<Any>(0))
                // The URL is compared with a fixed decoded address. A match finishes the activity
                // only if the fragment's boolean query also returns true.
                val isCloseUrl = url == LabelCipher.decode(
                    "",
                    (ShortSaltSource.value() xor 0x679b).toShort(),
                    (ShortSaltSource.value() xor 0x35ae).toShort(),
                )
                // overridden stays true on the close path, so the WebView does not load the URL
                // while the activity finishes.
                var overridden = true
                if (isCloseUrl && WebFragment.dispatchStatic(213995, host) as Boolean) {
                    host.requireActivity().finish()
                } else {
                    // host.args is the object the reflected URL classifier is called on.
                    val urlResolver = host.args
                    // decode the resolver class name
                    val classBias = (ShortBiasSource.value() xor 0xffff9f43.toInt()).toShort()
                    val classCodePoints = IntArray("".length)
                    val classReader = CodePointReader("")
                    var classIndex = 0
                    while (classReader.hasNext()) {
                        val codePoint = classReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        classCodePoints[classIndex] = codec.fromValue(classBias + classBias + classBias + classIndex + codec.toValue(codePoint))
                        classIndex++
                    }
                    val resolverClass = Class.forName(String(classCodePoints, 0, classIndex))
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    // decode the parameter type name
                    val typeSeed = (ShortKeySource.value() xor 0xfffff7a3.toInt()).toShort()
                    val typeStep = (ShortKeySource.value() xor 0xffffbf09.toInt()).toShort()
                    val typeCodePoints = IntArray("".length)
                    val typeReader = CodePointReader("")
                    var typeIndex = 0
                    while (typeReader.hasNext()) {
                        val codePoint = typeReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        val table = KeyTable.values
                        typeCodePoints[typeIndex] = codec.fromValue(
                            (table[typeIndex % table.size].toInt() xor (typeSeed + typeSeed + typeIndex * typeStep)) + value
                        )
                        typeIndex++
                    }
                    parameterTypes[0] = Class.forName(String(typeCodePoints, 0, typeIndex))
                    val methodArgs = arrayOf<Any?>(url)
                    // getMethod finds only public methods, including inherited ones; a wrong name
                    // or parameter type throws NoSuchMethodException out of the callback.
                    val getUrlTypeMethod: Method = resolverClass.getMethod(
                        NameCipher.decode(
                            "",
                            (ShortKeySource.value() xor 0xffffdff4.toInt()).toShort(),
                            (ShortKeySource.value() xor 0xffffa4da.toInt()).toShort(),
                        ),
                        *parameterTypes,
                    )
                    val resolved: Any? = try {
                        getUrlTypeMethod.isAccessible = true
                        getUrlTypeMethod.invoke(urlResolver, *methodArgs)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the classifier's own exception instead of the reflection
                        // wrapper. If the cause is null, !! throws a NullPointerException.
                        throw e.cause!!
                    }
                    // A result that is not a UrlType throws ClassCastException here.
                    val type = resolved as UrlType
                    val fragment: Fragment = host
                    when (type) {
                        // Only URLs that match the decoded pattern go to the fragment. Any other
                        // URL leaves handled false, so the WebView loads it itself.
                        UrlType.WEB_VIEW -> {
                            // decode the pattern for URLs kept in the WebView
                            val patternSeed = (ShortBiasSource.value() xor 0xfffffaaf.toInt()).toShort()
                            val patternCodePoints = IntArray("".length)
                            val patternReader = CodePointReader("")
                            var patternIndex = 0
                            while (patternReader.hasNext()) {
                                val codePoint = patternReader.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                patternCodePoints[patternIndex] = codec.fromValue(patternSeed + patternIndex + codec.toValue(codePoint))
                                patternIndex++
                            }
                            val pattern = String(patternCodePoints, 0, patternIndex)
                            if (UrlPattern(pattern).invoke(60065, url) as Boolean) {
                                WebFragment.dispatchStatic(172698, fragment, url)
                                handled = true
                            }
                        }
                        // These three types share one fragment action that receives the URL.
                        UrlType.BROWSER, UrlType.REDIRECT, UrlType.TEL -> {
                            WebFragment.dispatchStatic(292830, fragment, url)
                            handled = true
                        }
                        UrlType.LOGOUT -> {
                            WebFragment.dispatchStatic(195229, fragment)
                            handled = true
                        }
                        UrlType.OMC_TOP -> {
                            WebFragment.dispatchStatic(60252, fragment)
                            handled = true
                        }
                        // CANCELLED restarts the activity when it is a SimpleContainerActivity,
                        // but leaves handled false, so the WebView still loads the URL.
                        UrlType.CANCELLED ->
                            (fragment.activity as? SimpleContainerActivity)?.restart(true)
                        else -> Unit
                    }
                    (WebFragment.dispatchStatic(97619, fragment) as BannerActions?)?.openUrl(
                        type,
                        url,
                    )
                    // Before this line, every resolved type, handled or not, is also passed to the
                    // fragment's BannerActions if it has one. The WebView loads the URL itself
                    // only when no branch above set handled.
                    overridden = handled
                }
                result = overridden
            }
            else -> return null
        }
        return result
    }

    fun invoke(selector: Int, vararg args: Any?): Any? =
        dispatch(selector, *args)

    // ====== override methods ======

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        dispatch(123888, view, handler, error)
    }

    /**
     * The WebView calls this overload for subresource errors as well, so any failed resource makes
     * page finish report failure. It sets the flag directly instead of going through dispatch.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        errorOccurred = true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        dispatch(37548, view, request) as Boolean

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        dispatch(37544, view, errorCode, description, failingUrl)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        dispatch(292814, view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        dispatch(138901, view, url, favicon)
    }

    /**
     * Passes the URL as args[1], the layout the URL-routing branch reads.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        dispatch(105121, view, url) as Boolean

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? =
        dispatch(105119, view, request) as WebResourceResponse?
}

// The log facade (EventDispatcher2) and the host's link call (handleUrlType), as this file names them.
private typealias DebugLog = EventDispatcher2
/**
 * Forwards to handleUrlType, giving the call in the routing branch a shorter name.
 */
private fun BannerActions.openUrl(type: UrlType, url: String) = handleUrlType(type, url)
