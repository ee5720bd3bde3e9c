package jp.co.welnolia.cardapp.model.viewitem

import jp.co.welnolia.cardapp.R

/**
 * An icon of the screens' toolbar (BaseToolbar): the bindings show [icon] in the toolbar's slot.
 */
enum class ToolbarItem(val icon: Int) {
    BACK(R.drawable.ic_toolbar_back)
}
