package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// TextConfig2 routes through DispatchKey.get() and TextConfig through SeedProvider.getIntKey(): modulus 3754.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextConfigDispatchTest {

    @Test
    public void setterCodesStoreWhatGetterCodesReadBack() {
        TextConfig2 builder = new TextConfig2(RuntimeEnvironment.getApplication());
        builder.setText("Visa");     // setter code 67583 -> case 11
        builder.setTextSize(18f);    // setter code 326617 -> case 19

        TextConfig config = builder.build();  // getter codes 277799 -> case 3, 322851 -> case 7
        assertEquals("Visa", config.getText());
        assertEquals(18f, config.getTextSize(), 0f);
    }
}
