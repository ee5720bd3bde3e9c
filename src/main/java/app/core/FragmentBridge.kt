/*
 * Builds a FragmentAlert for the given fragment, whose message is a decoded prefix followed by the
 * fragment's string form.
 */
package app.core

import androidx.fragment.app.Fragment

class FragmentBridge(fragment: Fragment) : FragmentAlert(
    fragment,
    StringDecoder.decode(
        "",
        (ConstSourceE.getInt() xor 0xfffff3c8.toInt()).toShort(),
        (ConstSourceE.getInt() xor 0xffffeb44.toInt()).toShort()
    ) + fragment
)
