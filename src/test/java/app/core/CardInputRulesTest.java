package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.EditText;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// CardInputActivity's streams check the card number (CardInputFormState) and the expiry (CardInputViewModel);
// the login form (CardAuthFragment) checks its ID and password through CardFormValidator.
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

    // CardAuthFragment's check (codes 5, 4, 688 of its rule list) shows which field is empty.
    @Test
    public void loginFormNamesTheEmptyField() {
        Context context = RuntimeEnvironment.getApplication();
        EditText id = new EditText(context);
        EditText password = new EditText(context);
        EntryList form = (EntryList) new EntryList().dispatch(251519, new CardFormValidator(context, id, password));
        password.setText("secret");
        form.dispatch(135149);
        assertFalse((Boolean) form.dispatch(255276));
        assertEquals("Enter the ID.", form.validationResults().get(0).dispatch(248452));
        id.setText("user1");
        password.setText("");
        form.dispatch(135149);
        assertEquals("Enter the password.", form.validationResults().get(0).dispatch(248452));
    }
}
