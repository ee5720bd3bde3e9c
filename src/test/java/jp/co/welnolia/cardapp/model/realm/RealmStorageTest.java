package jp.co.welnolia.cardapp.model.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.core.PushMessage;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Date;
import org.junit.Test;

public class RealmStorageTest {

    private static Realm open(String name) {
        RealmConfiguration config = new RealmConfiguration.Builder().schemaVersion(3).name(name).build();
        Realm.deleteRealm(config);
        return Realm.getInstance(config);
    }

    @Test
    public void noticesAreStoredAndOneIsFoundByPushIdAsItsPushMessage() {
        Realm realm = open("notices");
        Date sent = new Date(1_700_000_000_000L);
        realm.executeTransaction(r -> {
            r.insert(new NoticeRealm("push-1", false, sent));
            r.insert(new NoticeRealm("push-2", true, new Date()));
        });

        PushMessage notice = realm.where(NoticeRealm.class).equalTo("pushId", "push-1").findFirst().toNotice();

        assertEquals("push-1", notice.getPushId());
        assertFalse(notice.getReadFlag());
        assertEquals(sent, notice.getSentAt());
        assertEquals(1, realm.where(NoticeRealm.class).equalTo("readFlag", true).count());
    }

    @Test
    public void aNewPasscodeReplacesTheStoredOne() {
        Realm realm = open("passcode");
        realm.executeTransaction(r -> r.insert(new PasscodeRealm("1234")));
        realm.executeTransaction(r -> {
            r.where(PasscodeRealm.class).findAll().deleteAllFromRealm();
            r.insert(new PasscodeRealm("5678"));
        });

        assertEquals(1, realm.where(PasscodeRealm.class).count());
        assertEquals("5678", realm.where(PasscodeRealm.class).findFirst().getPasscode());
    }
}
