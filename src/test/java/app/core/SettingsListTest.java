package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.welnolia.cardapp.model.domain.Notification;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The settings tab's list (CardSelectSection): a header per section, the notification toggles, and the passcode
// rows, with the biometric row only where the device supports it (SettingsFragment's setLoading, code 345370); a tapped
// notification row hands its item to the screen.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsListTest {

    @Test
    public void listShowsTogglesAndBiometricRowOnlyWhenSupported() {
        Context context = RuntimeEnvironment.getApplication();
        CardSelectSection section = new CardSelectSection(context, LayoutInflater.from(context), null);
        section.setItems(new NotificationItem(Notification.INFO, true), Arrays.asList(
                new NotificationItem(Notification.PAYMENT_6_10, false), new NotificationItem(Notification.PAYMENT_26, true)));

        section.dispatch(345370, true, false, false);
        assertEquals(2 + 3 + 3, section.getItemCount());

        section.dispatch(345370, true, true, true);
        assertEquals(2 + 3 + 4, section.getItemCount());
        Object biometric = ((ItemList) section.dispatch(198973)).getItem(8);
        assertTrue(biometric instanceof BiometricAuthState);
        assertTrue(((BiometricAuthState) biometric).getChecked());
        assertNotEquals(section.getItemViewType(0), section.getItemViewType(1));
    }

    @Test
    public void aTappedNotificationRowReachesTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> taps = new ArrayList<>();
        CardStateSource screen = (code, args) -> taps.add(List.of(code % 3754, args[0]));
        CardSelectSection section = new CardSelectSection(context, LayoutInflater.from(context), screen);
        NotificationItem info = new NotificationItem(Notification.INFO, true);
        section.setItems(info, Arrays.asList());
        section.dispatch(345370, true, true, true);

        // the list as SettingsFragment joins it, laid out: the INFO row follows its section's header
        RecyclerView rows = new RecyclerView(context);
        rows.setLayoutManager(new LinearLayoutManager(context));
        rows.setAdapter(section);
        CalendarPagerTest.layOut(rows);
        assertEquals(section.getItemCount(), rows.getChildCount());
        rows.getChildAt(1).performClick();

        assertEquals(List.of(List.of(203, info)), taps);
    }
}
