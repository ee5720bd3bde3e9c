package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// CardInputActivity's streams check the card number (CardInputFormState) and the expiry (CardInputViewModel).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardInputRulesTest {

    @Test
    public void validCardIsAcceptedAndExpiredOneRejected() {
        Context context = RuntimeEnvironment.getApplication();
        CardInputFormState formState = new CardInputFormState(context);
        CardInputViewModel viewModel = new CardInputViewModel(context);
        int year = Calendar.getInstance().get(Calendar.YEAR);

        assertTrue(formState.validate(new StringQuad("4111", "1111", "1111", "1111")).firstValue());
        assertTrue(viewModel.validateNumber("12" + (year + 1)).firstValue());

        assertFalse(formState.validate(new StringQuad("4111", "1111", "1111", "1112")).firstValue());
        assertFalse(viewModel.validateNumber("01" + (year - 1)).firstValue());
        assertFalse(viewModel.validateNumber("13" + (year + 1)).firstValue());
    }
}
