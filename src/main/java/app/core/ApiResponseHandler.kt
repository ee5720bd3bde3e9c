/*
 * Receives API callback events, routes each one through a single numbered dispatcher and passes
 * the results to a UI listener that AppHost.dispatch resolves from the host. Data responses are
 * handed to a consumer object taken from the host, warning data can cut the flow short, and error
 * responses show a message text. An account-migration error instead calls a method on the host
 * with the constructor values and sets a flag. A later branch reads that flag so the loading
 * display stays up while migration runs.
 */
package app.core

import android.content.Context
import java.lang.reflect.InvocationTargetException
import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse
import jp.co.welnolia.cardapp.model.api.ResponseCode

/**
 * API応答を処理し、結果を画面へ通知するクラス
 */
class ApiResponseHandler(
    val host: AppHost,
    val requestData: ApiData,
    val primaryValue: String,
    val secondaryValue: String,
    val migrationFlag: Boolean
) : ResponseCallback<ApiData> {

    // アカウント移行処理へ進んだかどうか
    var isAccountMigrationStarted: Boolean = false

    // 処理番号から各処理へ振り分ける
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The branch is chosen by the id modulo a divisor derived from AlphaSeed, so each fixed id
        // passed by the callbacks below lands in one of these cases; any remainder without a case
        // returns null.
        when (id % (0xcf39c92e.toInt() xor AlphaSeed.value())) {
            1 -> {
                val response = args[0] as ApiResponse
                val data = args[1] as ApiData
                val currentHost = host
                val hostClassKey = shortKey(DeltaSeed.value(), 0xffffe462.toInt())
                // Classes and methods in this handler are found by name through reflection, and
                // every name is produced by decode with its own key from shortKey.
                val hostClass = Class.forName(decode("") { code, index -> code - (hostClassKey xor index) })
                val getterKey = shortKey(EpsilonSeed.value(), 0x5aab)
                val getterOffset = shortKey(EpsilonSeed.value(), 0x1f7)
                val getter = hostClass.getMethod(decode("") { code, index -> getterKey + index + code + getterOffset })
                val consumerObject = try {
                    getter.isAccessible = true
                    getter.invoke(currentHost)
                } catch (e: InvocationTargetException) {
                    // Unwrapping InvocationTargetException rethrows the exception raised inside
                    // the invoked method, so callers see that exception rather than the reflection
                    // wrapper.
                    throw e.cause!!
                }
                // The nullable cast lets a null getter result through; the store method is then
                // invoked with a null receiver.
                val consumer = consumerObject as DataConsumer?
                val consumerClassKey = shortKey(DeltaSeed.value(), 0xffffb3db.toInt())
                val consumerClass = Class.forName(decode("") { code, index ->
                    (tableKey(index) xor (consumerClassKey + consumerClassKey + index)) + code
                })
                val paramTypes = arrayOfNulls<Class<*>>(1)
                val paramKey = shortKey(DeltaSeed.value(), 0xffff880d.toInt())
                paramTypes[0] = Class.forName(decode("") { code, index -> (paramKey xor index) + code })
                val methodArgs = arrayOf<Any?>(data)
                val storeKey = shortKey(AlphaSeed.value(), 0xffffd3c3.toInt())
                // The lookup uses one parameter type, so the decoded method must take exactly one
                // argument of that class, which receives the response data.
                val storeMethod = consumerClass.getMethod(
                    decode("") { code, index -> code - (tableKey(index) xor (storeKey + index)) },
                    *paramTypes
                )
                try {
                    storeMethod.isAccessible = true
                    storeMethod.invoke(consumer, *methodArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // onStored runs only after the reflective store call returns normally; an
                // exception thrown there skips it and every UI notification below.
                data.onStored()
                val warningData = data as? WarningData
                if (warningData != null) {
                    val warningHost = host
                    if (warningData.hasWarning()) {
                        // Returning right after the warning means onDataLoaded and
                        // onRequestSucceeded are not sent for data that has a warning.
                        val ui = AppHost.dispatch(101367, warningHost) as UiListener?
                        if (ui != null) {
                            val errMessage = response.ERR_MESSAGE
                            // A null ERR_MESSAGE is shown as an empty string instead of skipping
                            // the warning.
                            ui.showWarning(errMessage ?: "")
                        }
                        return null
                    }
                }
                // The listener is resolved again before each notification, so either call is
                // skipped on its own if dispatch returns null.
                val ui = AppHost.dispatch(101367, host) as UiListener?
                ui?.onDataLoaded()
                val nextUi = AppHost.dispatch(101367, host) as UiListener?
                nextUi?.onRequestSucceeded()
            }
            320 -> {
                val error = args[1] as ErrorResponse
                // Only the ACCOUNT_MIGRATION code takes the migration path; every other code falls
                // through to showing an error message.
                if (error.code == ResponseCode.ACCOUNT_MIGRATION) {
                    // アカウント移行が必要な場合は移行処理へ進む
                    isAccountMigrationStarted = true
                    val currentHost = host
                    val hostClassKey = shortKey(DeltaSeed.value(), 0xffffc0be.toInt())
                    val hostClass = Class.forName(decode("") { code, index -> (hostClassKey xor index) + code })
                    // The four parameter types must match the method's signature in order; the
                    // fourth is the primitive boolean so that a method declared with a plain
                    // boolean parameter is found.
                    val paramTypes = arrayOfNulls<Class<*>>(4)
                    paramTypes[0] = Class.forName(
                        NameDecoder.decode("", shortKey(DeltaSeed.value(), 0xffff8302.toInt()).toShort())
                    )
                    val secondKey = shortKey(BetaSeed.value(), 0xffff825b.toInt())
                    paramTypes[1] = Class.forName(decode("") { code, index ->
                        code - (secondKey + secondKey + secondKey + index)
                    })
                    val thirdKey = shortKey(GammaSeed.value(), 0x2b23)
                    val thirdStep = shortKey(GammaSeed.value(), 0x7b32)
                    paramTypes[2] = Class.forName(decode("") { code, index -> code - (index * thirdStep xor thirdKey) })
                    paramTypes[3] = Boolean::class.javaPrimitiveType
                    // The arguments follow the order of the parameter types and are the values
                    // this handler was built with.
                    val methodArgs = arrayOf<Any?>(requestData, primaryValue, secondaryValue, migrationFlag)
                    val migrationMethod = hostClass.getMethod(
                        SymbolDecoder.decode("", shortKey(EtaSeed.value(), 0x1c14).toShort()),
                        *paramTypes
                    )
                    try {
                        migrationMethod.isAccessible = true
                        migrationMethod.invoke(currentHost, *methodArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // Returning here means no error message is shown for a migration response.
                    return null
                }
                // A non-null message from the error response is shown unchanged; only a null
                // message is replaced by the system-error text.
                var message = error.message
                if (message == null) {
                    // メッセージがない場合はシステムエラーの文言を表示する
                    val currentHost = host
                    val hostClassKey = shortKey(BetaSeed.value(), 0xffff99db.toInt())
                    val hostClass = Class.forName(decode("") { code, index ->
                        code - (hostClassKey + hostClassKey + index)
                    })
                    val contextGetter = hostClass.getMethod(
                        PairKeyDecoder.decode(
                            "",
                            shortKey(ZetaSeed.value(), 0x625d).toShort(),
                            shortKey(ZetaSeed.value(), 0x3a52).toShort()
                        )
                    )
                    val context = try {
                        contextGetter.isAccessible = true
                        contextGetter.invoke(currentHost)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The context is obtained through a host getter, and the cast throws if that
                    // getter returns something that is not a Context.
                    message = (context as Context).getString(ApiError.SYSTEM_ERROR.messageRes)
                }
                val ui = AppHost.dispatch(101367, host) as UiListener?
                ui?.showErrorMessage(message)
            }
            374 -> {
                val classKey = shortKey(EpsilonSeed.value(), 0x67ab)
                val classOffset = shortKey(EpsilonSeed.value(), 0x766d)
                // The class found here supplies a method that takes this handler as its argument,
                // so the call can reach back into the handler.
                val retryClass = Class.forName(decode("") { code, index -> classKey + index + code - classOffset })
                val paramTypes = arrayOf<Class<*>?>(
                    Class.forName(TextDecoder.decode("", shortKey(BetaSeed.value(), 0xffffc6d5.toInt()).toShort()))
                )
                val methodArgs = arrayOf<Any?>(this)
                val methodKey = shortKey(AlphaSeed.value(), 0xffffcb81.toInt())
                // getDeclaredMethod can find a non-public method, and setting isAccessible lets
                // invoke call it.
                val retryMethod = retryClass.getDeclaredMethod(
                    decode("") { code, index -> code - (methodKey xor index) },
                    *paramTypes
                )
                try {
                    retryMethod.isAccessible = true
                    // The null receiver means the method is invoked as a static method.
                    retryMethod.invoke(null, *methodArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            2241 -> {
                val ui = AppHost.dispatch(101367, host) as UiListener?
                ui?.onResponseWithoutData()
            }
            2806 -> {
                // Re-enters the public dispatch with another fixed id, passing the response and
                // the possibly null data unchanged.
                dispatch(33787, args[0] as ApiResponse, args[1] as ApiData?)
            }
            3119 -> {
                // 移行処理へ進んだ場合は読み込み表示を残す
                if (!isAccountMigrationStarted) {
                    val ui = AppHost.dispatch(101367, host) as UiListener?
                    ui?.hideLoading()
                }
            }
            3324 -> {
                val error = args[0] as ApiError
                val ui = AppHost.dispatch(101367, host) as UiListener?
                if (ui != null) {
                    val currentHost = host
                    val classKey = shortKey(BetaSeed.value(), 0xfffff82d.toInt())
                    val classOffset = shortKey(BetaSeed.value(), 0xffffa5fe.toInt())
                    val hostClass = Class.forName(decode("") { code, index -> code - (classKey + index) + classOffset })
                    val methodKey = shortKey(BetaSeed.value(), 0xffffa898.toInt())
                    val methodStep = shortKey(BetaSeed.value(), 0xffffad09.toInt())
                    val contextGetter = hostClass.getMethod(decode("") { code, index -> (index * methodStep xor methodKey) + code })
                    val context = try {
                        contextGetter.isAccessible = true
                        contextGetter.invoke(currentHost)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The text comes from the string resource that the ApiError carries.
                    val text = (context as Context).getString(error.messageRes)
                    ui.showErrorMessage(text)
                }
            }
            else -> return null
        }
        return null
    }

    // 符号化された文字列を一文字ずつ復号する
    private inline fun decode(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is at least the number of code points, so
        // every decoded code point fits; an empty input gives an empty string.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is turned into a code by its CharCodec, changed by the transform
            // using its position, and turned back by the same codec.
            codes[index] = codec.fromCode(transform(codec.toCode(codePoint), index))
            index++
        }
        // Only the first index entries are used, because surrogate pairs leave unused slots at the
        // end.
        return String(codes, 0, index)
    }

    /**
     * The index wraps around the key table, so with four keys index 5 reads keys[1]; the table
     * must not be empty.
     */
    private fun tableKey(index: Int): Int {
        val keys = KeyTable.KEYS
        return keys[index % keys.size].toInt()
    }

    /**
     * The XOR result keeps only its low 16 bits as a signed value, so 0x12345678 gives 0x5678
     * (22136) and 0x00018000 gives -32768.
     */
    private fun shortKey(seed: Int, mask: Int): Int = (seed xor mask).toShort().toInt()

    /**
     * Entry point for other code to reach the same branches that the callbacks use.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun onErrorResponse(response: ApiResponse, error: ErrorResponse) {
        // Each callback forwards a fixed id and its arguments, and the branch it reaches depends
        // on the id remainder computed in handle.
        handle(139218, response, error)
    }

    override fun onStart() {
        handle(146780)
    }

    override fun onSuccess(response: ApiResponse) {
        handle(36027, response)
    }

    override fun onSuccessWithData(response: ApiResponse, data: ApiData) {
        handle(370698, response, data)
    }

    override fun onFinish() {
        handle(51921)
    }

    override fun onApiError(error: ApiError) {
        handle(82158, error)
    }
}
