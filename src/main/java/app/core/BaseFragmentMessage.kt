/*
 * Fragment base that forwards a pending fragment and optional message to BaseFragment.
 */
package app.core

import androidx.fragment.app.Fragment

abstract class BaseFragmentMessage(pendingAction: Fragment, message: String?)
    : BaseFragment(pendingAction, message) {

}
