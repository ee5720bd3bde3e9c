/*
 * Wraps a fragment with its user-visibility flag, handing BaseFragment a message built from two
 * decoded strings, the flag and the fragment.
 */
package app.core

import androidx.fragment.app.Fragment

class FragmentVisibility(fragment: Fragment, @JvmField val isVisibleToUser: Boolean) : BaseFragment(
    fragment,
    StringHelper.decode("", (KeyTable.getKey() xor 0x208C).toShort()) + isVisibleToUser +
            PackageMetadata.decode("", (SeedProvider.getIntKey() xor 0xFFFFE14A.toInt()).toShort()) + fragment
)
