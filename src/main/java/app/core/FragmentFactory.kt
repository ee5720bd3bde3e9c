/*
 * Builds a StartFragment whose arguments Bundle stores a LoginSession as a Serializable under a
 * decoded key. The public dispatch forwards to the private builder, which returns null for codes
 * that match no case.
 */
package app.core

import android.os.Bundle

class FragmentFactory {
    private fun createFragment(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> {
            val user = os[0] as LoginSession
            val args = Bundle().apply {
                putSerializable(KeyedText.decode("", (SlotTable.mainClassHash() xor 0x1c52).toShort()), user)
            }
            StartFragment().apply { arguments = args }
        }
        else -> null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = createFragment(i, *os)
}
