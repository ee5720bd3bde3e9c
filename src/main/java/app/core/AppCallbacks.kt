/*
 * Callbacks to request login with a LoginSession and to force an app update.
 */
package app.core

interface AppCallbacks : CardSessionBase {
    fun needLogin(uiThreadHandler: LoginSession)
    fun appForceUpdate()
}
