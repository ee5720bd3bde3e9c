/*
 * A list adapter built from three sections, each a TreeItemList with a fixed section id and a
 * CardStyle resolved from a string resource. Init registers four delegate adapters on items,
 * builds the limit, counter and instruction sections, and then appends them in that order to the
 * list returned by dispatch. setCards and setItems pass their arguments to handle. One branch of
 * handle replaces the limit and counter contents, and another rebuilds the instruction rows from
 * three flags. Remainders with no branch go to the parent adapter's dispatch.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import jp.co.welnolia.cardapp.R

class CardSelectSection(context: Context, inflater: LayoutInflater, q: CardStateSource? = null) :
    ItemAdapter() {

    @JvmField
    val limitSectionId = 1

    @JvmField
    val counterSectionId = 2

    @JvmField
    val instructionSectionId = 3

    @JvmField
    val limitSection: TreeItemList<CardStyle, NotificationItem>

    @JvmField
    val counterSection: TreeItemList<CardStyle, NotificationItem>

    @JvmField
    val instructionSection: TreeItemList<CardStyle, Dispatcher10>

    init {
        // The delegates are registered before any section exists, and three of them share the
        // optional CardStateSource q, which may be null.
        items.add(ItemListAdapter(inflater))
            .add(
                BalloonListAdapter(
                    inflater,
                    q
                )
            )
            .add(
                ViewHolderAdapter(
                    inflater,
                    q
                )
            )
            .add(
                CardAdapterDelegate2(
                    inflater,
                    q
                )
            )

        val limitBuilder = CardStyle.Builder()
        limitBuilder.dispatch(210235, R.string.card_select_append_limit)
        // Each builder is given its string resource first and is then resolved against context,
        // yielding the CardStyle for that section.
        limitSection = TreeItemList(limitSectionId, limitBuilder.dispatch(228995, context) as CardStyle)

        val counterBuilder = CardStyle.Builder()
        counterBuilder.dispatch(187711, R.string.character_counter_content_description)
        counterSection = TreeItemList(counterSectionId, counterBuilder.dispatch(18771, context) as CardStyle)

        val instructionBuilder = CardStyle.Builder()
        instructionBuilder.dispatch(7519, R.string.card_select_instruction)
        instructionSection =
            TreeItemList(instructionSectionId, instructionBuilder.dispatch(330353, context) as CardStyle)

        ((((dispatch(198973) as ItemList).dispatch(217733, limitSection) as ItemList)
            .dispatch(206471, counterSection) as ItemList)
            .dispatch(93851, instructionSection) as ItemList)
            .dispatch(18780)
    }

    fun setCards(q: NotificationItem, list: List<NotificationItem>) {
        handle(180193, q, list)
    }

    // SettingsFragment's name for it.
    fun setItems(q: NotificationItem, list: List<NotificationItem>) = setCards(q, list)

    // Operations are selected by the call id reduced against the runtime key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        val reduced = id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (reduced) {
            1 -> {
                val q = args[0] as NotificationItem
                @Suppress("UNCHECKED_CAST")
                val list = args[1] as List<NotificationItem>
                // The limit section always ends up holding exactly one item, q; clearing first
                // keeps repeated calls from stacking up old items.
                this.limitSection.items.clear()
                this.limitSection.items.add(q)
                // The counter section is replaced wholesale by list, so an empty list leaves it
                // empty.
                this.counterSection.items.clear()
                this.counterSection.items.addAll(list)
            }

            2 -> {
                val boolean = args[0] as Boolean
                val boolean1 = args[1] as Boolean
                val boolean2 = args[2] as Boolean
                // Rows are rebuilt from scratch. The first two are always added and take the first
                // flag, and a BiometricAuthState row is added third only when the second flag is
                // true. Flags (true, false, true) give two rows, and (false, true, true) give
                // three.
                this.instructionSection.items.clear()
                this.instructionSection.items.add(BiometricHint(boolean))
                this.instructionSection.items.add(InstructionItem(boolean))
                if (boolean1) {
                    this.instructionSection.items.add(BiometricAuthState(boolean2, boolean))
                }
            }

            else -> {
                return super.dispatch(reduced, *args)
            }
        }
        // Both handled branches change section items in place and return null.
        return null
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
