package app.core

import androidx.databinding.e

interface BindingObserver : e {
    fun dispatch(i: Int, vararg objArr : Any?): Any?
}
