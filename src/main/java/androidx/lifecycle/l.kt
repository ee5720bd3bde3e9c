/*
 * Declares the abstract class l, which only implements Dispatchable10 and adds no members.
 */
package androidx.lifecycle

import app.core.Dispatchable10

abstract class l : Dispatchable10
