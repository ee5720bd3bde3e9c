/*
 * Hosts a WebView that shows one page whose URL, stand-alone flag and title arrive in the fragment
 * arguments written by withArgs. The page can be loaded as a plain GET or, in stand-alone mode
 * with a title, as a POST. onCreateView first hands the fragment to a payment component through
 * reflection, then inflates the binding, configures the WebView in setupView and only then loads
 * the page. The page and chrome clients reach back into the fragment through dispatchStatic, and
 * other callers use the integer-coded dispatch methods. Scroll-to-bottom events go out on
 * scrollEndRelay. PDF downloads wait for a storage permission, with pendingUrl carrying the URL
 * across the permission request.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import jp.co.welnolia.cardapp.R

class WebFragment : Fragment() , Dispatchable19 , ActionHandler2 , Dispatcher14  {

    /**
     * Set in onAttach only when the host context implements BannerActions and cleared in onDetach,
     * so it is null outside attachment; the clients read it through dispatchStatic code 15.
     */
    internal var fragmentListener: BannerActions? = null

    /**
     * Same lifecycle as fragmentListener, but for a MessageSink2 context; the clients read it
     * through dispatchStatic code 16.
     */
    internal var activityListener: MessageSink2? = null

    /**
     * Exposed to other code through dispatch code 2.
     */
    val readyRelay = SubjectImpl.create<Boolean>()
    /**
     * Receives true from the scroll listener in setupView whenever the WebView can no longer
     * scroll down; dispatch code 1 exposes it.
     */
    val scrollEndRelay = SubjectImpl.create<Boolean>()

    /**
     * Read by the clients through dispatchStatic code 17.
     */
    internal var loaded = false
    internal var loading = false
    /**
     * Both clients take this fragment so their callbacks can call back into it; they are attached
     * to the WebView in setupView.
     */
    private val pageClient = PageWebViewClient(this)
    private val chromeClient = ProgressWebChromeClient(this)

    /**
     * lateinit and assigned only through dispatch code 9 (host uses code 8), so reading either
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var args: PageArgs
    lateinit var host: Config

    override  fun onAttach(context: Context) {
        super.onAttach(context)
        // コンテキストがリスナーを実装しているかチェックする
        if (context is MessageSink2) {
            activityListener = context
        }
        if (context is BannerActions) {
            fragmentListener = context
        }
    }

    override  fun onDetach() {
        super.onDetach()
        activityListener = null
        fragmentListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Gets the application-level component and builds a PaymentComponent from a new
        // PaymentModule; the reflective call below receives this instance.
        val component = (CardApplication.dispatch(63819, requireContext()) as CardApplication)
            .appComponent
            .dispatch(368252, PaymentModule()) as PaymentComponent

        // 取得したコンポーネントのメソッドをリフレクションで呼び出す
        val componentClass = Class.forName(
            JrC.OQ("", (kz.FQ() xor 0x6973).toShort(), (kz.FQ() xor 0xb92).toShort())
        )
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(orC.FQ("", (JjQ.FQ() xor 0xffffd1b2.toInt()).toShort()))
        )
        val invokeArgs = arrayOf<Any>(this)
        // Builds the method name by shifting each code point of the source text down by key plus
        // its index and then up by offset.
        val methodName = run {
            val key = (CjQ.FQ() xor 0x6a75).toShort().toInt()
            val offset = (CjQ.FQ() xor 0x3412).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                codes[count] = codec.fromValue(codec.toValue(c) - (key + count) + offset)
                count++
            }
            String(codes, 0, count)
        }
        // Looks up a public method that takes one parameter of the resolved type and calls it with
        // this fragment, so the component receives the fragment before the view exists.
        val method: Method = componentClass.getMethod(methodName, *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(component, *invokeArgs)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception thrown inside the called method rather than the reflection
            // wrapper.
            throw e.cause!!
        }

        binding = FragmentWebBinding.handle(
            101366,
            inflater,
            container,
            false
        ) as FragmentWebBinding

        // Must run after binding is assigned and before any page is loaded, because it attaches
        // the clients and settings that the load uses.
        setupView()

        // Bundle形式で渡ってきた値を受け取る
        val bundle = arguments
        // Each argument key is rebuilt here from its own per-position code-point formula.
        val standAloneKey = run {
            val key = (CjQ.FQ() xor 0x5535).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                codes[count] = codec.fromValue(key + key + key + count + codec.toValue(c))
                count++
            }
            String(codes, 0, count)
        }
        // Nullable result: null when the fragment has no arguments bundle.
        val isStandAlone = bundle?.getBoolean(standAloneKey, false)
        val urlKey = run {
            val key = (ReQ.FQ() xor 0xffffbed4.toInt()).toShort().toInt()
            val step = (ReQ.FQ() xor 0xffffcdbc.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            val table = ShortTable.TABLE
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                codes[count] = codec.fromValue(
                    (table[count % table.size].toInt() xor (key + key + count * step)) + codec.toValue(c)
                )
                count++
            }
            String(codes, 0, count)
        }
        // Both null and true pass this check. For example, with no arguments isStandAlone is null,
        // so the block runs, titleKey finds no title and control falls through to showPage.
        if (isStandAlone != false) {
            val titleKey = run {
                val key = (SeedProvider.getIntKey() xor 0xffffb1dd.toInt()).toShort().toInt()
                val offset = (SeedProvider.getIntKey() xor 0xfffff58e.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    codes[count] = codec.fromValue(key + count + codec.toValue(c) - offset)
                    count++
                }
                String(codes, 0, count)
            }
            val title = bundle?.getString(titleKey)
            if (title != null) {
                // The title string becomes the POST body of showTitledPage, and a missing URL
                // becomes an empty string. The earlier return stops the plain load below from also
                // running.
                showTitledPage(bundle.getString(urlKey) ?: "", title)
                return binding.root
            }
        }
        showPage(bundle?.getString(urlKey) ?: "")
        return binding.root
    }

    override  fun onDestroyView() {
        // The load is stopped and the chrome client detached before the view is torn down, so
        // progress callbacks stop reaching this fragment.
        binding.webView.stopLoading()
        binding.webView.webChromeClient = null
        super.onDestroyView()
        val appContext = activity?.applicationContext
        // Clears the app's cache directory contents every time the view is destroyed; nothing runs
        // when the fragment is no longer attached to an activity.
        appContext?.cacheDir?.let { dir -> deleteDir(dir) }
    }

    /**
     * Written by downloadPdf before the permission check, and read in onRequestPermissionsResult
     * so a granted request resumes the same download.
     */
    private var pendingUrl: String? = null

    companion object {
        /**
         * Shared by requestPermission and onRequestPermissionsResult; results carrying any other
         * code are ignored.
         */
        const val PERMISSION_REQUEST_CODE = 100

        @JvmField
        val factory = WebFragmentFactory()

        @JvmStatic
        fun newInstance(url: String): WebFragment = factory.newInstance(url)

        // 1: a page on its own screen (SimpleContainerActivity: URL, stand-alone, title; the two display flags
        // of that version have no argument here).
        fun dispatch(code: Int, vararg a: Any?): Any? =
            if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 1)
                factory.newInstance(a[0] as String, a[1] as Boolean, a[2] as String?) else null

        // The page client's and chrome client's access to the fragment's members.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg a: Any?): Any? {
            // The first vararg must be the fragment; any other type makes the cast throw
            // ClassCastException.
            val fragment = a[0] as WebFragment
            // The remainder of the code modulo a seed-derived value picks the member; unmatched
            // codes return null.
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                13 -> return fragment.createErrorToast(a[1] as Context?, a[2] as SslError?)
                14 -> fragment.downloadPdf(a[1] as String)
                15 -> return fragment.fragmentListener
                16 -> return fragment.activityListener
                17 -> return fragment.loaded
                18 -> fragment.openUri(a[1] as String)
                21 -> fragment.showCantWebOperationDialog()
                188 -> fragment.showCantWebOperationForOmcDialog()
            }
            return null
        }

        /**
         * Companion keys are computed once, when the class is initialised.
         */
        @JvmField
        val keyOne: String = nrC.wQ("", (xqQ.FQ() xor 0x42eb).toShort(), (xqQ.FQ() xor 0x4621).toShort())

        @JvmField
        val keyTwo: String = run {
            val key = (xqQ.FQ() xor 0x50b5).toShort().toInt()
            val step = (xqQ.FQ() xor 0x2800).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                codes[count] = codec.fromValue(((count * step) xor key) + codec.toValue(c))
                count++
            }
            String(codes, 0, count)
        }

        @JvmField
        val keyThree: String = run {
            val key = (xqQ.FQ() xor 0x6045).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                codes[count] = codec.fromValue(key + key + key + count + codec.toValue(c))
                count++
            }
            String(codes, 0, count)
        }

        @JvmField
        val keyFour: String = frC.lQ("", (jVQ.FQ() xor 0x3a24).toShort(), (jVQ.FQ() xor 0x5c1b).toShort())

        @JvmField
        val keyFive: String = run {
            val key = (ReQ.FQ() xor 0xffffdabd.toInt()).toShort().toInt()
            val offset = (ReQ.FQ() xor 0xffff84e6.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                codes[count] = codec.fromValue(key + count + codec.toValue(c) - offset)
                count++
            }
            String(codes, 0, count)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(i: Int, vararg a: Any?): Any? {
        // Reduces the incoming code the same way as the companion dispatchers. Unmatched
        // remainders go to Dispatcher14's default, and branches without a return yield null.
        val code = i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (code) {
            1 -> return scrollEndRelay
            2 -> return readyRelay
            3 -> return this.host
            4 -> return this.args
            5 -> showPage(a[0] as String)
            6 -> showTitledPage(a[0] as String, a[1] as String)
            7 -> return withArgs(a[0] as String, a[1] as Boolean, a[2] as String?)
            8 -> this.host = a[0] as Config
            9 -> this.args = a[0] as PageArgs
            89 -> onAttach(a[0] as Context)
            96 -> return onCreateView(a[0] as LayoutInflater, a[1] as ViewGroup?, a[2] as Bundle?)
            99 -> onDestroyView()
            100 -> onDetach()
            112 -> onRequestPermissionsResult(a[0] as Int, a[1] as Array<String>, a[2] as IntArray)
            190 -> return hasPermission()
            191 -> deleteDir(a[0] as File)
            192 -> return createErrorToast(a[0] as Context?, a[1] as SslError?)
            193 -> downloadPdf(a[0] as String)
            194 -> openUri(a[0] as String)
            195 -> requestPermission()
            197 -> setupView()
            200 -> showCantWebOperationDialog()
            201 -> showCantWebOperationForOmcDialog()
            202 -> showDialog(a[0] as Int)
            294 -> refresh()
            407 -> return goBack()
            1075 -> return isReady()
            1262 -> return defaultViewModelCreationExtras
            else -> return super<Dispatcher14>.dispatch(code, *a)
        }
        return null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // shows the failure toast. Only the first entry is checked because requestPermission
            // asks for a single permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 権限が許可された場合、ダウンロード処理を開始
                val url = pendingUrl
                if (url != null) {
                    downloadPdf(url)
                }
            } else {
                // 権限が拒否された場合のエラーハンドリング
                Toast.makeText(
                    context,
                    R.string.webview_download_pdf_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun hasPermission(): Boolean {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must be called while attached.
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            JrC.qQ("", (ReQ.FQ() xor 0xffffc062.toInt()).toShort())
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Deletes the contents of dir depth-first, but not dir itself. Each subdirectory is emptied
     * recursively before its own delete, since File.delete cannot remove a non-empty directory. A
     * non-directory argument does nothing, and an exception is passed to EventDispatcher2 and ends
     * the pass.
     */
    private fun deleteDir(dir: File) {
        if (dir.isDirectory) {
            try {
                val files = dir.listFiles()
                for (file in files) {
                    if (file.isDirectory) {
                        deleteDir(file)
                    }
                    file.delete()
                }
            } catch (e: Exception) {
                EventDispatcher2.dispatch(371650, e, null, arrayOfNulls<Any>(0))
            }
        }
    }

    /**
     * Returns an unshown Toast, so the caller must show it. An SslError adds its primaryError code
     * to the message, a null error gives the network message, and a null context gives null.
     */
    internal fun createErrorToast(context: Context?, sslError: SslError?): Toast? {
        if (context != null) {
            val message = sslError?.let {
                context.getString(R.string.dialog_message_api_ssl_error, it.primaryError)
            } ?: context.getString(R.string.dialog_message_api_network_error)
            return Toast.makeText(context, message, Toast.LENGTH_SHORT)
        }
        return null
    }

    /**
     * When permission is held, shows the start toast and starts PdfDownloadService with an intent
     * built for the URL, but only while attached to an activity. Otherwise it requests permission,
     * and the result handler retries with pendingUrl.
     */
    internal fun downloadPdf(url: String) {
        pendingUrl = url
        if (hasPermission()) {
            // WebViewのURLのダウンロードを開始する
            Toast.makeText(context, R.string.webview_download_pdf_start, Toast.LENGTH_SHORT).show()

            val intent = PdfDownloadService.dispatch(
                337861,
                requireContext(),
                url,
                nrC.kQ("", (ReQ.FQ() xor 0xfffffead.toInt()).toShort())
            ) as Intent
            activity?.let {
                try {
                    IntentGuard.check()
                } catch (e: Exception) {
                    // 例外は無視して処理を続ける
                }
                it.startService(intent)
            }
        } else {
            // 権限をリクエストする
            requestPermission()
        }
    }

    /**
     * Starts an activity for the parsed URI; startActivity throws ActivityNotFoundException when
     * no app handles the intent.
     */
    internal fun openUri(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(ErC.CQ("", (kz.FQ() xor 0x2e04).toShort()), uri)
        try {
            IntentGuard.check()
        } catch (e: Exception) {
            // 例外は無視して処理を続ける
        }
        startActivity(intent)
    }

    private fun requestPermission() {
        requestPermissions(
            arrayOf(
                ErC.BQ("", (xqQ.FQ() xor 0x4202).toShort(), (xqQ.FQ() xor 0x20ce).toShort())
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    internal fun showCantWebOperationDialog() {
        showDialog(R.string.dialog_message_cant_web_operation)
    }

    internal fun showCantWebOperationForOmcDialog() {
        showDialog(R.string.dialog_message_cant_web_operation_for_omc)
    }

    /**
     * Configures a DialogBuilder through coded calls with the message, the OK label and this
     * fragment, then shows the result through DialogHelper under a fixed tag.
     */
    private fun showDialog(messageId: Int) {
        val builder = DialogBuilder()
        builder.dispatch(330366, messageId)
        builder.dispatch(281568, R.string.dialog_ok)
        builder.dispatch(356649, this)
        builder.dispatch(195219, true)
        val dialog = builder.newDialog(requireContext())
        DialogHelper.showDialogFragment(
            requireFragmentManager(),
            dialog,
            GrC.xQ("", (kz.FQ() xor 0x4a89).toShort())
        )
    }

    /**
     * Assigned in onCreateView, so showPage, showTitledPage, goBack and refresh throw
     * UninitializedPropertyAccessException if called before the view is created.
     */
    private lateinit var binding: FragmentWebBinding

    private fun setupView() {
        this.binding.webView.apply {
            this.webViewClient = this@WebFragment.pageClient
            this.webChromeClient = this@WebFragment.chromeClient
            // ブラウザ機能に関する設定
            this.settings.apply {
                // JavaScript, DOM storage and script-opened windows are enabled for the loaded
                // pages.
                this.javaScriptEnabled = true
                this.domStorageEnabled = true
                this.javaScriptCanOpenWindowsAutomatically = true
            }
            val appName = getString(R.string.ua_app_name)
            // Appends the app name and the VersionChecker result to the default user agent,
            // separated by spaces.
            this.settings.userAgentString =
                this.settings.userAgentString + " " + appName + " " + VersionChecker.dispatch(11263, this.context) as String?
            // 親ビューにタッチイベントを横取りさせない
            this.setOnTouchListener { view, _ ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the touch to the WebView's own handling; the parent is
                // only told not to intercept it.
                view.performClick()
                false
            }
            // 下端までスクロールしたら通知する
            this.setOnScrollChangeListener { _, _, _, _, _ ->
                if (!this.canScrollVertically(1)) {// 下端に到達したかどうかを判定
                    // Fires on every scroll change while at the bottom, so subscribers can receive
                    // repeated true values.
                    scrollEndRelay.accept(true)
                }
            }
        }
    }

    /**
     * Writes the URL, flag and title under three keys that onCreateView reads back, and returns
     * this so the call can be chained after construction. A null title is stored as null, and
     * onCreateView then loads the page with showPage.
     */
    fun withArgs(url: String, isStandAloneMode: Boolean = false, title: String? = null): WebFragment {
        arguments = Bundle().apply {
            this.putString(ErC.CQ("", (kz.FQ() xor 0x7f1).toShort()), url)
            this.putBoolean(
                ErC.BQ("", (fQQ.FQ() xor 0x4247).toShort(), (fQQ.FQ() xor 0x54cc).toShort()),
                isStandAloneMode
            )
            this.putString(kTC.uQ("", (kz.FQ() xor 0x420e).toShort()), title)
        }
        return this
    }

    /**
     * Starts a GET load of the URL and then clears the WebView's back list.
     */
    fun showPage(url: String){
        binding.webView.run {
            this.loadUrl(url)
            this.clearHistory()
        }
    }


    /**
     * Logs an event, then posts the second argument as the UTF-8 request body to the URL and
     * clears the back list; onCreateView passes the title here.
     */
    fun showTitledPage(url: String, postData: String){
        binding.webView.run {
            EventDispatcher2.dispatch(75082, ErC.CQ("", (xqQ.FQ() xor 0x3278).toShort()), arrayOfNulls<Any>(0))
            this.postUrl(url, postData.toByteArray(Charsets.UTF_8))
            this.clearHistory()
        }
    }

    /**
     * Returns true only when the WebView itself navigated back; false tells the caller to handle
     * back navigation on its own.
     */
    override fun goBack(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            false
        }
    }

    /**
     * Always true, and isActive returns the same value.
     */
    override fun isReady(): Boolean = true

    override fun isActive(): Boolean = isReady()

    /**
     * Reloads the current page in the WebView.
     */
    override fun refresh(){
        binding.webView.reload()
    }
}
