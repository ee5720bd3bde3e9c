/*
 * Builds one MenuItem2 card menu entry for each recognised opcode and returns null for any other
 * opcode. Each branch fixes the entry's CardMenuType. The title comes from a localized string
 * resource when args[0] is a Context. It is computed locally for the CAMPAIGN and
 * CHANGE_PAYMENT_METHOD entries. For the icon entries it is read from a TopPageData passed as
 * args[0]. Only the icon entries fill in a description and a member value; every other entry
 * passes null for both, and every entry passes null and false for the third and fourth constructor
 * arguments.
 */
package app.core

import android.content.Context

import jp.co.welnolia.cardapp.model.domain.CardMenuType

class CardMenuFactory {

    // Creates the menu entry that matches the opcode.
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        // The opcode is reduced modulo a value formed by XOR-ing a constant with
        // SeedProvider.getIntKey(), and the remainder picks the branch, so the same opcode can
        // land on different branches if that key changes.
        when (opcode % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val type = CardMenuType.CAMPAIGN
                val title = run {
                    // The key is taken from MersenneRandom.nextInt() when this branch runs and is
                    // truncated to a Short before it is used in the loop below.
                    val key = (MersenneRandom.nextInt() xor 0xffffc983.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = StringCursor("")
                    var idx = 0
                    while (reader.hasMore()) {
                        val c = reader.nextCode()
                        val strat = CodeStrategy.forCode(c)
                        val shifted = strat.offset(c)
                        val table = ShortTable.table
                        // Each character code is mapped through its CodeStrategy offset, then
                        // reduced by the ShortTable entry at idx modulo the table size XOR-ed with
                        // key plus idx, and then passed through the strategy's shift. The index
                        // wraps, so the table may be shorter than the text.
                        codes[idx] = strat.shift(shifted - (table[idx % table.size].toInt() xor (key + idx)))
                        idx++
                    }
                    String(codes, 0, idx)
                }
                return MenuItem2(title, null, null, false, type, null)
            }
            2 -> {
                // args[0] must be a Context; any other type throws ClassCastException, and calling
                // with no arguments throws an index exception.
                val ctx = args[0] as Context
                val title = ctx.getString(R.string.card_menu_lost)
                return MenuItem2(title, null, null, false, CardMenuType.CARD_LOST, null)
            }
            3 -> {
                val ctx = args[0] as Context
                val title = ctx.getString(R.string.card_menu_cedynavi)
                return MenuItem2(title, null, null, false, CardMenuType.CEDYNAVI, null)
            }
            4 -> {
                val type = CardMenuType.CHANGE_PAYMENT_METHOD
                // The title is computed by FileUtil.decodeWithOffsets from two Short values, each
                // taken from MersenneRandom when this branch runs.
                val title = FileUtil.decodeWithOffsets(
                    "",
                    (MersenneRandom.nextInt() xor 0xffff9dca.toInt()).toShort(),
                    (MersenneRandom.nextInt() xor 0xffffa129.toInt()).toShort()
                )
                return MenuItem2(title, null, null, false, type, null)
            }
            5 -> {
                val paged = args[0] as TopPageData
                // A null title from TopPageData falls back to an empty string, while the
                // description and member values read next stay nullable.
                val title = paged.dispatch(7537) as String? ?: ""
                val description = paged.dispatch(221514) as String?
                val type = CardMenuType.CORD_ICON
                val member = paged.dispatch(334136) as String?
                return MenuItem2(title, description, null, false, type, member)
            }
            6 -> {
                val paged = args[0] as TopPageData
                val title = paged.dispatch(116407) as String? ?: ""
                val description = paged.dispatch(240290) as String?
                val type = CardMenuType.OTHER_ICON
                val member = paged.dispatch(285339) as String?
                return MenuItem2(title, description, null, false, type, member)
            }
            7 -> {
                val ctx = args[0] as Context
                val title = ctx.getString(R.string.card_menu_point_mall)
                return MenuItem2(title, null, null, false, CardMenuType.POINT_MALL, null)
            }
            8 -> {
                val ctx = args[0] as Context
                val title = ctx.getString(R.string.card_menu_summary)
                return MenuItem2(title, null, null, false, CardMenuType.SUMMARY, null)
            }
            9 -> {
                val ctx = args[0] as Context
                val title = ctx.getString(R.string.card_menu_travel_desk)
                return MenuItem2(title, null, null, false, CardMenuType.TRAVEL_DESK, null)
            }
            else -> return null
        }
    }
}
