/*
 * An abstract subclass that hands the parent fragment and the nullable description unchanged to
 * BaseFragment.
 */
package app.core

import androidx.fragment.app.Fragment

abstract class FragmentAlert(parent: Fragment, description: String?) : BaseFragment(parent, description)
