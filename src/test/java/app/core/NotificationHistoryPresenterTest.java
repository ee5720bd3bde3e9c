package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import jp.co.welnolia.cardapp.model.realm.NoticeRealm;
import org.junit.Test;

// NotificationHistoryActivity (an ItemsPublisher) starts its presenter, which lists the stored notices to it.
public class NotificationHistoryPresenterTest {

    static class Screen implements ItemsPublisher {
        final List<Result<? extends List<NoticeMessage>>> published = new ArrayList<>();

        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }

        @Override
        public void publishItems(Result<? extends List<NoticeMessage>> result) {
            published.add(result);
        }
    }

    @Test
    public void storedNoticesAreListedNewestFirst() {
        RealmConfiguration config = new RealmConfiguration.Builder().schemaVersion(3).name("history").build();
        Realm.deleteRealm(config);
        Realm realm = Realm.getInstance(config);
        realm.executeTransaction(r -> {
            r.insert(new NoticeRealm("old", true, new Date(1_600_000_000_000L)));
            r.insert(new NoticeRealm("new", false, new Date(1_700_000_000_000L)));
        });
        realm.close();

        NotificationHistoryPresenter presenter = new NotificationHistoryPresenter(config);
        Screen screen = new Screen();
        presenter.onStart(screen);
        presenter.loadNotices();

        assertEquals(1, screen.published.size());
        Result<? extends List<NoticeMessage>> result = screen.published.get(0);
        assertTrue(result.isSuccess());
        assertNull(result.getError());
        assertEquals(2, result.getValue().size());
        assertEquals("new", result.getValue().get(0).getId());
        assertEquals("old", result.getValue().get(1).getId());
        assertTrue(result.getValue().get(1).getAlreadyRead());

        presenter.onStop();
        presenter.loadNotices();
        assertEquals(1, screen.published.size());
    }
}
