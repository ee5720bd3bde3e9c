/*
 * A view-binding holder for BaseRowBinding that inflates a fixed layout resource into the given
 * parent.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory(inflater: LayoutInflater, parent: ViewGroup) :
    ViewBindingHolder<BaseRowBinding>(inflater, parent, 2131492967)
