/*
 * Holds a view binding for the preference_widget_checkbox layout, inflated into parent through
 * ViewBindingHolder.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.welnolia.cardapp.R

class CheckboxWidgetHolder(inflater: LayoutInflater, parent: ViewGroup) :
    ViewBindingHolder<PreferenceWidgetCheckboxBinding>(inflater, parent,
        R.layout.preference_widget_checkbox
    )
