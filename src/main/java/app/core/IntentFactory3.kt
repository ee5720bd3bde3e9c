/*
 * Builds an Intent aimed at NotificationHistoryActivity when dispatch receives an operation code
 * whose remainder selects it, and returns null for other codes.
 */
package app.core

import android.content.Context
import android.content.Intent

class IntentFactory3 {

	private fun createIntent(context: Context) = Intent(context, NotificationHistoryActivity::class.java)

	fun dispatch(op: Int, vararg args: Any?): Any? = dispatchIntent(op, *args)

	private fun dispatchIntent(op: Int, vararg args: Any?): Any? {
		return when (op % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
			1 -> {
				val ctx = args[0] as Context
				createIntent(ctx)
			}

			else -> null
		}
	}
}
