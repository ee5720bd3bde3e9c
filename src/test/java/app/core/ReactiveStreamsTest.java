package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

// The app's reactive copies as its screens chain them: relays fed by the views, combineLatest over
// the fields of a form, the debounced close of the passcode screen.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReactiveStreamsTest {

    @Test
    public void relayDeliversToItsSubscribersUntilDisposed() {
        SubjectImpl<String> relay = SubjectImpl.create();
        List<String> received = new ArrayList<>();
        Disposable subscription = relay.subscribe(received::add);
        relay.accept("a");
        relay.accept("b");
        subscription.dispose();
        relay.accept("c");
        assertEquals(Arrays.asList("a", "b"), received);

        PublishSubject3<Integer> month = PublishSubject3.createDefault(1);
        List<Integer> months = new ArrayList<>();
        month.subscribe(months::add);
        month.accept(2);
        assertEquals(Arrays.asList(1, 2), months);
        assertEquals(Integer.valueOf(2), month.getValue());
    }

    @Test
    public void formIsEnabledOnlyWhileEveryFieldIsFilled() {
        SubjectImpl<String> number = SubjectImpl.create();
        SubjectImpl<String> holder = SubjectImpl.create();
        List<Boolean> enabled = new ArrayList<>();
        Flow.combineLatest(number, holder, new BiCombiner<String, String, Boolean>() {
            @Override
            public Object dispatch(int c, Object... a) {
                return null;
            }

            @Override
            public Boolean apply(String cardNumber, String cardHolder) {
                return !cardNumber.isEmpty() && !cardHolder.isEmpty();
            }
        }).subscribe(enabled::add);

        number.accept("4111");
        holder.accept("");
        holder.accept("TARO");
        number.accept("");
        assertEquals(Arrays.asList(false, true, false), enabled);
    }

    @Test
    public void passcodeScreenClosesOnceForABurstOfEvents() {
        SubjectImpl<Boolean> closeEvents = SubjectImpl.create();
        AtomicInteger closes = new AtomicInteger();
        closeEvents.filter(new Filter2<Boolean>() {
            @Override
            public Object dispatch(int i, Object... objArr) {
                return null;
            }

            @Override
            public boolean matches(Boolean close) {
                return close;
            }
        }).debounce(500L, TimeUnit.MILLISECONDS, MainThreadScheduler.MAIN_THREAD_SCHEDULER)
                .subscribe(close -> closes.incrementAndGet());

        closeEvents.accept(true);
        ShadowLooper.idleMainLooper(300L, TimeUnit.MILLISECONDS);
        closeEvents.accept(false);
        closeEvents.accept(true);
        ShadowLooper.idleMainLooper(300L, TimeUnit.MILLISECONDS);
        assertEquals(0, closes.get());
        ShadowLooper.idleMainLooper(300L, TimeUnit.MILLISECONDS);
        assertEquals(1, closes.get());
        ShadowLooper.idleMainLooper(2L, TimeUnit.SECONDS);
        assertEquals(1, closes.get());
    }
}
