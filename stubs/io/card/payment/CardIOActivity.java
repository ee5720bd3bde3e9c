// Stand-in for io.card.payment.CardIOActivity (card.io): the card scanner is a camera device, so this activity scans
// nothing. It answers at once as the library's result contract says: cancelled, unless a test has set the card that
// the next scan returns (then RESULT_CARD_INFO with the card under EXTRA_SCAN_RESULT).
package io.card.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CardIOActivity extends Activity {
    public static final String EXTRA_SCAN_RESULT = "io.card.payment.scanResult";

    public static final int RESULT_CARD_INFO = RESULT_FIRST_USER + 13274383;
    public static final int RESULT_ENTRY_CANCELED = RESULT_CARD_INFO + 1;
    public static final int RESULT_SCAN_NOT_AVAILABLE = RESULT_CARD_INFO + 2;
    public static final int RESULT_SCAN_SUPPRESSED = RESULT_CARD_INFO + 3;
    public static final int RESULT_CONFIRMATION_SUPPRESSED = RESULT_CARD_INFO + 4;

    /** The card that the next scan returns; only a test sets it. */
    public static CreditCard nextScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditCard card = nextScan;
        nextScan = null;
        if (card == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_CARD_INFO, new Intent().putExtra(EXTRA_SCAN_RESULT, card));
        }
        finish();
    }
}
