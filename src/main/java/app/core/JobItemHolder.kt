/*
 * Singleton ItemHolder for CoroutineJob values, adding no members.
 */
package app.core

object JobItemHolder : ItemHolder<CoroutineJob>
