/*
 * Hands PDF download requests to a delegate on IntentService's worker thread, then opens or
 * reports the result. The companion builds the start intent with two string extras. onHandleIntent
 * reads two extras back and passes them, together with this service, to a delegate method found by
 * reflection. onCreate first runs super.onCreate and then gives this service to an injector method
 * that is also found by reflection. On success it shows a toast and launches a viewer intent with
 * a FileProvider URI; on failure it shows a failure toast. Each override goes through the private
 * dispatch, where the opcode modulo SEED xor SeedProvider.getIntKey() picks the branch.
 */
package app.core

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.lang.reflect.InvocationTargetException
import jp.co.welnolia.cardapp.R

/**
 * IntentService uses this constructor argument to name its worker thread; the name comes from
 * TextCipher with two keys derived from MersenneRandom.
 */
class PdfDownloadService : IntentService(
    TextCipher.decodeWithKeys("", (MersenneRandom.nextInt() xor 0xffffb8e1.toInt()).toShort(), (MersenneRandom.nextInt() xor 0xffff9aa3.toInt()).toShort())), PdfServiceHandler {

    companion object {
        private const val SEED = -0x30c636d2
        /**
         * Computed once when the companion is initialised, so the key stays the same for every
         * intent built in this process.
         */
        @JvmField
        val DOWNLOAD_KEY: String = ByteScanner.decodeChars("", (SlotTable.mainClassHash() xor 0x70f3).toShort())
        @JvmField
        val DOWNLOAD_TYPE: String = AppUtils.decryptStringWithKeys("", (MersenneRandom.nextInt() xor 0xffffd02c.toInt()).toShort(), (MersenneRandom.nextInt() xor 0xffffefb5.toInt()).toShort())

        // 1: the intent that starts a download (context, the PDF's URL, its file name).
        fun dispatch(code: Int, vararg args: Any?): Any? {
            // Any other remainder gets null instead of an intent.
            if (code % (SEED xor SeedProvider.getIntKey()) != 1) return null
            // The URL goes under DOWNLOAD_KEY and the file name under DOWNLOAD_TYPE, so whatever
            // reads the intent must look up those same keys.
            return Intent(args[0] as Context, PdfDownloadService::class.java)
                .putExtra(DOWNLOAD_KEY, args[1] as String).putExtra(DOWNLOAD_TYPE, args[2] as String)
        }
    }

    /**
     * Reading this before it is assigned, for example when an intent is handled first, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: DownloadDelegate

    private fun dispatch(selector: Int, vararg x: Any?): Any? {
        var result: DownloadDelegate? = null
        when (selector % (SEED xor SeedProvider.getIntKey())) {
            // Success branch: x[0] is the saved file. It shows the completion toast, then asks
            // another app to view that file.
            724 -> {
                val finalFile = x[0] as File

                Toast.makeText(applicationContext, R.string.webview_download_pdf_end, Toast.LENGTH_SHORT).show()

                val openFileIntent = Intent(StringUnmasker.unmask("", (SeedProvider.getIntKey() xor 0xffffd97d.toInt()).toShort(), (SeedProvider.getIntKey() xor 0xffffa69c.toInt()).toShort()))
                // The authority passed here must match a FileProvider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                val apkUri = FileProvider.getUriForFile(applicationContext, ByteScanner.decodeChars("", (SaltSource.value() xor 0x4f67).toShort()), finalFile)
                val typeKey = (SeedProvider.getIntKey() xor 0xffffb4c6.toInt()).toShort()
                val typeOffset = (SeedProvider.getIntKey() xor 0xffffb41f.toInt()).toShort()
                // The array is sized by the source's char count; the reader yields at most one
                // code point per char, so the array cannot overflow.
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeLength = 0
                while (typeReader.hasMore()) {
                    val code = typeReader.nextCode()
                    val mapper = CharMapper.forCode(code)
                    // Each code point is shifted by typeOffset minus (typeKey + index) and mapped
                    // back through its own CharMapper, so the shift depends on position. With key
                    // 5 and offset 2, index 2 moves by 2 - (5 + 2) = -5.
                    typeCodes[typeLength] = mapper.fromOffset(mapper.toOffset(code) - (typeKey + typeLength) + typeOffset)
                    typeLength++
                }
                // Only the first typeLength entries hold code points, so the string is cut at that
                // length.
                openFileIntent.setDataAndType(apkUri, String(typeCodes, 0, typeLength))
                // Without this flag the receiving app could not read the content URI.
                openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // A Service has no activity task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    ActivityLaunchPreparer.prepare()
                } catch (ex: Exception) {
                    // A failed preparation must not keep the file from being opened
                }
                startActivity(openFileIntent)
            }
            1801 -> {
                // Failure branch: it shows only a toast and launches nothing.
                Toast.makeText(applicationContext, R.string.webview_download_pdf_failed, Toast.LENGTH_SHORT).show()
            }
            // Getter and setter branches for the delegate; the setter casts x[0], so anything
            // other than a DownloadDelegate throws ClassCastException.
            1 -> result = delegate
            2 -> {
                delegate = x[0] as DownloadDelegate
            }
            5 -> {
                // Must run first, because IntentService.onCreate starts the worker thread that
                // later delivers intents to onHandleIntent.
                super.onCreate()
                // CardApplication is resolved from the application context. Its appComponent,
                // given an EmptyHolder13, yields the ServiceHost that becomes the receiver of the
                // reflective call below.
                val injector = (CardApplication.invokeSwitch(15017, applicationContext) as CardApplication).appComponent.dispatch(345728, EmptyHolder13()) as ServiceHost
                // The class and method are looked up by name at runtime. A name that does not
                // resolve throws ClassNotFoundException or NoSuchMethodException here, before
                // anything is invoked.
                val injectorClass = Class.forName(TypeNameDecoder.decodeWithKeys("", (SlotTable.mainClassHash() xor 0x1108).toShort(), (SlotTable.mainClassHash() xor 0x151).toShort()))
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typeKey = (MaskSource.value() xor 0x5b3d).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeLength = 0
                while (typeReader.hasMore()) {
                    val code = typeReader.nextCode()
                    val mapper = CharMapper.forCode(code)
                    // This loop adds typeKey plus the index to each code point's offset; with key
                    // 10, index 0 shifts by 10 and index 1 by 11.
                    typeCodes[typeLength] = mapper.fromOffset(typeKey + typeLength + mapper.toOffset(code))
                    typeLength++
                }
                parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
                val arguments = arrayOf<Any?>(this)
                // getMethod finds only public methods whose parameter types match exactly, and the
                // single parameter type was built just above.
                val method = injectorClass.getMethod(ShortKeyDecoder.decode("", (MaskSource.value() xor 0x603a).toShort()), *parameterTypes)
                try {
                    method.isAccessible = true
                    // The service itself is the only argument passed to the injector method.
                    method.invoke(injector, *arguments)
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception raised inside the invoked method, so callers see it
                    // instead of the reflection wrapper.
                    throw e.cause!!
                }
            }
            6 -> {
                // A null intent ends the branch with no work and no toast.
                val intent = x[0] as Intent? ?: return null

                val extraKey = (SeedProvider.getIntKey() xor 0xffffa086.toInt()).toShort()
                val extraOffset = (SeedProvider.getIntKey() xor 0xffffedc9.toInt()).toShort()
                val extraCodes = IntArray("".length)
                val extraReader = CodePointReader("")
                var extraLength = 0
                while (extraReader.hasMore()) {
                    val code = extraReader.nextCode()
                    val mapper = CharMapper.forCode(code)
                    // The extra's key shifts each code point by extraKey + index + extraOffset; if
                    // that extra is missing, the branch stops quietly.
                    extraCodes[extraLength] = mapper.fromOffset(extraKey + extraLength + mapper.toOffset(code) + extraOffset)
                    extraLength++
                }
                val encoded = intent.getStringExtra(String(extraCodes, 0, extraLength)) ?: return null

                val nameKey = (SeedGenerator.nextInt() xor 0x7bc8).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameLength = 0
                while (nameReader.hasMore()) {
                    val code = nameReader.nextCode()
                    val mapper = CharMapper.forCode(code)
                    val offset = mapper.toOffset(code)
                    val table = KeyTable.values
                    // The name key cycles through KeyTable.values by index: with 3 entries, index
                    // 4 uses table[1] xor (nameKey + nameKey + 4), which is then added to the
                    // offset.
                    nameCodes[nameLength] = mapper.fromOffset((table[nameLength % table.size].toInt() xor (nameKey + nameKey + nameLength)) + offset)
                    nameLength++
                }
                // A request lacking either extra is dropped without calling the delegate.
                val fileName = intent.getStringExtra(String(nameCodes, 0, nameLength)) ?: return null

                // The delegate is read here, so it must be set before the first intent arrives.
                val decrementThenPdfHiding = delegate
                val delegateClass = Class.forName(TypeNameDecoder.decode("", (MaskSource.value() xor 0x7359).toShort()))
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val dataKey = (SeedGenerator.nextInt() xor 0x5e1b).toShort()
                val dataCodes = IntArray("".length)
                val dataReader = CodePointReader("")
                var dataLength = 0
                while (dataReader.hasMore()) {
                    val code = dataReader.nextCode()
                    val mapper = CharMapper.forCode(code)
                    val offset = mapper.toOffset(code)
                    val table = KeyTable.values
                    // Unlike the name loop, this one subtracts the table-derived value from the
                    // offset, and its key is used once per position rather than doubled.
                    dataCodes[dataLength] = mapper.fromOffset(offset - (table[dataLength % table.size].toInt() xor (dataKey + dataLength)))
                    dataLength++
                }
                // All three parameter types must load, and the delegate's class must declare a
                // public method with exactly these types.
                parameterTypes[0] = Class.forName(String(dataCodes, 0, dataLength))
                parameterTypes[1] = Class.forName(CodecUtils.decode("", (OffsetSource.value() xor 0x5282).toShort()))
                parameterTypes[2] = Class.forName(CodecUtils.decodeWithKeys("", (MersenneRandom.nextInt() xor 0xffffddbd.toInt()).toShort(), (MersenneRandom.nextInt() xor 0xffffcb58.toInt()).toShort()))
                // The argument order is the file name, then the other extra, then this service,
                // which implements onPdfSaved and onDownloadFailed.
                val arguments = arrayOf<Any?>(fileName, encoded, this)
                val methodKey = (OffsetSource.value() xor 0xd9c).toShort()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodLength = 0
                while (methodReader.hasMore()) {
                    val code = methodReader.nextCode()
                    val mapper = CharMapper.forCode(code)
                    // Each code point moves by twice methodKey plus its index; with key 3, index 1
                    // shifts by 7.
                    methodCodes[methodLength] = mapper.fromOffset(methodKey + methodKey + methodLength + mapper.toOffset(code))
                    methodLength++
                }
                val method = delegateClass.getMethod(String(methodCodes, 0, methodLength), *parameterTypes)
                try {
                    method.isAccessible = true
                    method.invoke(decrementThenPdfHiding, *arguments)
                } catch (e: InvocationTargetException) {
                    // As in onCreate, the delegate's own exception is rethrown unwrapped.
                    throw e.cause!!
                }
            }

            else -> return null
        }
        return result
    }

    /**
     * This public entry reaches the same branches as the overrides below, given the same opcodes.
     */
    override fun invokeSwitch(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    override fun onPdfSaved(file: File) {
        dispatch(263504, file)
    }

    override fun onDownloadFailed() {
        dispatch(227041)
    }

    override fun onCreate() {
        dispatch(90101)
    }

    override fun onHandleIntent(intent: Intent?) {
        dispatch(183952, intent)
    }
}
