/*
 * A view holder that inflates the switch preference widget layout into the given parent and binds
 * it through ViewBindingHolder.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

import jp.co.welnolia.cardapp.R

class SwitchViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ViewBindingHolder<PreferenceWidgetSwitchBinding>(inflater, parent, R.layout.preference_widget_switch_compat)
