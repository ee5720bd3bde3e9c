/*
 * Makes linked text clickable, forwarding taps to TermsActivity.onLinkClicked and forcing an
 * underline.
 */
package app.core

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * アンダーラインのリンク
 */
class UnderlinedLinkSpan(
    @JvmField val callback: TermsActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback.onLinkClicked()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default link styling from super comes first, then the underline is forced on.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
