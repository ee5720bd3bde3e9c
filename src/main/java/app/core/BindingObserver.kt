/*
 * Extends the data binding component contract with a single code-selected dispatch method.
 */
package app.core

import androidx.databinding.DataBindingComponent

interface BindingObserver : DataBindingComponent {
    fun dispatch(i: Int, vararg objArr : Any?): Any?
}
