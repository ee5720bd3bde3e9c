/*
 * Declares the screen contract a caller drives: loading state, clearing, showing a draft with its
 * tag drafts, font size and messages.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.FontSize

interface Renderer {

    fun dispatch(opcode: Int, vararg args: Any?): Any?

    fun setLoading(active: Boolean)

    fun clear()

    fun showItems(cardDraft: NotificationItem, bindTagDrafts: List<NotificationItem>)

    fun applyFontSize(textSize: FontSize)

    fun showMessage(message: String)

}
