/*
 * Binds the view_base_toolbar layout through ViewBindingHolder, using the given inflater and
 * parent view.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.welnolia.cardapp.R

internal class BaseToolbarView(
    inflater: LayoutInflater,
    parent: ViewGroup,
) : ViewBindingHolder<BaseBinding2>(inflater, parent, R.layout.view_base_toolbar)
