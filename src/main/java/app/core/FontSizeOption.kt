/*
 * Wraps a FontSize as a SelectableOption, exposing a fixed title resource and the size's own label
 * resource.
 */
package app.core

import androidx.annotation.StringRes
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.model.domain.FontSize

class FontSizeOption(
    val fontSize: FontSize
) : SelectableOption {
    @StringRes
    val titleRes: Int = R.string.bottom_sheet_behavior
    @StringRes
    val labelRes: Int = fontSize.labelTextRes

    /**
     * The code is reduced modulo 0xcf39c92e xor the dispatch seed: remainders 1, 244 and 295 give
     * the font size, title and label, 3258 and 3388 defer to SelectableOptionDefaults, and any
     * other remainder gives null.
     */
    override fun dispatch(i: Int, vararg data: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor DispatchSeed.get())) {
            1 -> fontSize
            244 -> titleRes
            295 -> labelRes
            3258 -> SelectableOptionDefaults.dispatchStatic(183949, this) as String?
            3388 -> SelectableOptionDefaults.dispatchStatic(296567, this) as String?
            else -> null
        }
}
