/*
 * Makes ViewModelContract a LifecycleHandler2 that adds no members.
 */
package app.core

interface ViewModelContract : LifecycleHandler2
