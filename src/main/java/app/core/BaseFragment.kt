package app.core

import androidx.fragment.app.Fragment

/**
 * A fragment strict-mode violation (FragmentStrictMode): what a fragment did against the policy,
 * with the fragment; StrictModeRunnable hands it to the policy's listener, FragmentTagRunnable
 * throws it.
 */
abstract class BaseFragment(@JvmField val fragment: Fragment, message: String?) : RuntimeException(message)
