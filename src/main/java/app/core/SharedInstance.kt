/*
 * Provides one process-wide object implementing ItemHolder for DataSource.
 */
package app.core

object SharedInstance : ItemHolder<DataSource>
