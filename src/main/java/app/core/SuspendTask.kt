/*
 * Marks a Task as suspend-capable without adding any members.
 */
package app.core

interface SuspendTask : Task {}
