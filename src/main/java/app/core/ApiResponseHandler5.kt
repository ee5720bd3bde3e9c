/*
 * Adapts the six ResponseCallback events this class overrides for a PaymentSummary request into
 * calls on one callback, sending every event through a single id-based dispatcher. Each override
 * hands its own event id and arguments to handleResponse, which picks a branch by the remainder of
 * the id against a key from ConfigFlags. Depending on the branch, the callback receives the
 * request paired with the summary, the request paired with null, or null itself. Other branches
 * update the presenter's view or make reflective static calls. Ids whose remainder matches no
 * branch do nothing.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse

/**
 * APIレスポンスのイベントをハンドルするリスナー実装クラス
 */
class ApiResponseHandler5(
    @JvmField val callback: Dispatchable7<Pair2<LoginSession, PaymentSummary?>?, EmptyResult2>,
    @JvmField val request: LoginSession,
    @JvmField val client: PaymentListPresenter
) : ResponseCallback<PaymentSummary> {

    override fun onStart() {
        handleResponse(60438)
    }

    override fun onFinish() {
        handleResponse(224605)
    }

    override fun onSuccess(response: ApiResponse) {
        handleResponse(223727, response)
    }

    /**
     * Puts the response at index 0 and the summary at index 1, the slot the full-pair branch
     * reads.
     */
    override fun onSuccessWithData(response: ApiResponse, data: PaymentSummary) {
        handleResponse(134196, response, data)
    }

    /**
     * The ApiError is passed alone, at index 0.
     */
    override fun onApiError(apiError: ApiError) {
        handleResponse(251088, apiError)
    }

    override fun onErrorResponse(response: ApiResponse, errResp: ErrorResponse) {
        handleResponse(248084, response, errResp)
    }

    /**
     * レスポンスイベントを処理する
     *
     * @param eventId イベント識別子
     */
    operator fun invoke(eventId: Int, vararg args: Any?): Any? = handleResponse(eventId, *args)

    /**
     * Every branch returns null, so callers get no value back. The key is read on each call, so
     * the mapping from ids to branches follows whatever ConfigFlags.getIntKey returns at that
     * moment.
     */
    private fun handleResponse(eventId: Int, vararg args: Any?): Any? {
        return when (eventId % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
            1 -> {
                // Casts args[1] to PaymentSummary, so any caller reaching this branch must supply
                // at least two arguments with the summary second. A missing argument or wrong type
                // throws here.
                this.callback(Pair2(request, args[1] as PaymentSummary))
                null
            }
            2806 -> { 
                // Re-enters the dispatcher through invoke with a different id, keeping the
                // response at index 0 and the summary at index 1.
                this(217733, args[0] as ApiResponse, args[1] as PaymentSummary)
                null
            }
            2241 -> { 
                // The view is looked up through the presenter twice, once for each call. A null
                // lookup skips that call, and a result that is not an ItemListView throws
                // ClassCastException.
                PaymentListPresenter.dispatchStatic(322851, client)?.let {
                    (it as ItemListView).showLoading()
                }
                PaymentListPresenter.dispatchStatic(322851, client)?.let {
                    (it as ItemListView).refresh()
                }
                null
            }
            374 -> { 
                // 静的メソッドをリフレクションで呼び出す
                val target = Class.forName(FileUtil.decodeClassName("", (PcgRandom.getInt() xor 0xffff8aa3.toInt()).toShort(), (PcgRandom.getInt() xor 0xffffc914.toInt()).toShort()))
                val paramTypes = arrayOfNulls<Class<*>>(1)
                val typeSeed = (ConfigFlags.getIntKey() xor 0xffffaaf6.toInt()).toShort()
                val typeStep = (ConfigFlags.getIntKey() xor 0xffffd8e8.toInt()).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeLength = 0
                while (typeReader.hasNext()) {
                    val codePoint = typeReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    val keys = KeyTable.KEYS
                    // Each code point goes through its codec and is offset by a key-table entry
                    // chosen cyclically by position, XORed with a position-scaled step plus seed.
                    // typeLength indexes both the output and the key.
                    typeCodes[typeLength] = codec.fromCode(code - (keys[typeLength % keys.size].toInt() xor (typeLength * typeStep + typeSeed)))
                    typeLength++
                }
                paramTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
                // The handler itself is the only argument, matching the single parameter type.
                val callArgs = arrayOf<Any?>(this)
                val nameShift = (CipherSeed.value() xor 0x4932).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameLength = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    nameCodes[nameLength] = codec.fromCode(codec.toCode(codePoint) - (nameShift + nameLength))
                    nameLength++
                }
                // getDeclaredMethod sees only methods declared on the target class itself, and
                // throws NoSuchMethodException if none match the name and parameter type.
                val declaredMethod: Method = target.getDeclaredMethod(String(nameCodes, 0, nameLength), *paramTypes)
                try {
                    // Turning off access checks lets a non-public method be called. The null
                    // receiver means the method must be static.
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *callArgs)
                } catch (e: InvocationTargetException) {
                    // Rethrows the invoked method's own exception instead of the reflective
                    // wrapper. A wrapper with no cause becomes a NullPointerException through the
                    // !!.
                    throw e.cause!!
                }
                null
            }
            3324 -> { 
                dispatchResponse()
                null
            }
            320 -> { 
                handleErrorState()
                null
            }
            3119 -> { 
                // 静的メソッドをリフレクションで呼び出す
                val classSeed = (ConfigFlags.getIntKey() xor 0xffffda75.toInt()).toShort()
                val classStep = (ConfigFlags.getIntKey() xor 0xffff9b3d.toInt()).toShort()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    val keys = KeyTable.KEYS
                    classCodes[classLength] = codec.fromCode((keys[classLength % keys.size].toInt() xor (classSeed + classSeed + classLength * classStep)) + code)
                    classLength++
                }
                val target = Class.forName(String(classCodes, 0, classLength))
                val paramTypes = arrayOfNulls<Class<*>>(1)
                val typeBase = (CipherSeed.value() xor 0x44ef).toShort()
                val typeOffset = (CipherSeed.value() xor 0x703e).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeLength = 0
                while (typeReader.hasNext()) {
                    val codePoint = typeReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    typeCodes[typeLength] = codec.fromCode(typeBase + typeLength + codec.toCode(codePoint) - typeOffset)
                    typeLength++
                }
                paramTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
                val callArgs = arrayOf<Any?>(this)
                val nameShift = (ShiftSeed.value() xor 0x33bb).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameLength = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    nameCodes[nameLength] = codec.fromCode(nameShift + nameLength + codec.toCode(codePoint))
                    nameLength++
                }
                val declaredMethod: Method = target.getDeclaredMethod(String(nameCodes, 0, nameLength), *paramTypes)
                try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *callArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                null
            }

            else -> null
        }
    }

    /**
     * コールバックに null を渡す
     */
    private fun handleErrorState() {
        // Sends null for the whole pair, which differs from a pair whose summary is null.
        this.callback(null)
    }

    /**
     * ペイロードなしでコールバックを呼び出す
     */
    private fun dispatchResponse() {
        // Keeps the request but leaves the nullable summary slot empty.
        this.callback(Pair2(request, null))
    }
}
