/*
 * Reacts to a ResultHolder by running the LoginActivity action that matches the subtype of the
 * held ResultState, then running a common follow-up on the activity's ExpiringSession. invoke and
 * onResult both forward to handleResult, which picks its case from the remainder of the code
 * modulo a divisor derived from DispatchKey.value().
 */
package app.core

import android.content.Context
import jp.co.welnolia.cardapp.R

/**
 * 結果の種類に応じて[LoginActivity]側の処理を呼び分け、最後に共通の後処理を呼ぶ。
 */
class ResultHandler(
    @JvmField val presenter: LoginActivity
) : (ResultHolder<out ResultState>) -> Unit, FunctionDispatcher {

    override fun invoke(q: ResultHolder<out ResultState>) {
        handleResult(230837, q)
    }

    private fun handleResult(i: Int, vararg os: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> {
                // The held value may be null. Null and unlisted subtypes take the else branch,
                // which runs the same action as EmptyInstance. Whichever branch runs, the
                // ExpiringSession call after the when always happens.
                val q = (os[0] as ResultHolder<*>).value as ResultState?

                when (q) {
                    is SingletonHolder -> {
                        // SingletonHolder passes the unit_yen string resource, resolved through
                        // the activity acting as its Context.
                        val context: Context = presenter
                        val string = context.getString(R.string.unit_yen)
                        LoginActivity.dispatchStatic(56368, context, string)
                    }
                    is EmptyRequest -> {
                        LoginActivity.dispatchStatic(97665, presenter)
                    }
                    is DefaultSession -> {
                        LoginActivity.dispatchStatic(251578, presenter)
                    }
                    is EmptyInstance -> {
                        LoginActivity.dispatchStatic(108925, presenter)
                    }
                    is AlternateSession -> {
                        LoginActivity.dispatchStatic(304130, presenter)
                    }
                    else -> {
                        LoginActivity.dispatchStatic(108925, presenter)
                    }
                }

                (LoginActivity.dispatchStatic(120180, presenter) as ExpiringSession).dispatch(213984)
                null
            }
            1843 -> {
                @Suppress("UNCHECKED_CAST")
                onResult(os[0] as ResultHolder<out ResultState>)
                Unit
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleResult(i, *os)
    }

    fun onResult(q: ResultHolder<out ResultState>) {
        handleResult(157669, q)
    }
}
