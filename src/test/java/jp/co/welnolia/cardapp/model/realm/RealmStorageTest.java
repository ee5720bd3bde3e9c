package jp.co.welnolia.cardapp.model.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.CardData;
import app.core.CardSession;
import app.core.LoginForm;
import app.core.LoginSession;
import app.core.PushMessage;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Date;
import jp.co.welnolia.cardapp.model.domain.CardColor;
import jp.co.welnolia.cardapp.model.domain.CardType;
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

    @Test
    public void twoCardsAreStoredAndTheMainOneIsReadBackAsItsCard() {
        Realm realm = open("cards");
        CardData webCard = new CardData("sid-cf", "CF card", "1111", null, false, null, false, false,
                CardColor.DEFAULT, null, null, null, null, null, "P-CF", CardType.CF_Webiew);
        LoginForm form = new LoginForm();
        form.userId = "sid-omc";
        form.password = "OMC card";
        form.deviceId = "2222";
        form.locked = true; // the main card
        form.displayName = "P-OMC";
        form.mailAddress = "omc-session";
        CardSession mainCard = form.getSession();
        realm.executeTransaction(r -> {
            for (LoginSession card : new LoginSession[] {webCard, mainCard}) {
                CardRealm row = new CardRealm();
                row.importCard(card);
                r.insert(row);
            }
        });

        LoginSession found = realm.where(CardRealm.class).equalTo("isMainCard", true).findFirst().toCard();

        assertEquals(2, realm.where(CardRealm.class).count());
        assertTrue(found instanceof CardSession);
        assertEquals("sid-omc", found.getSid());
        assertEquals("OMC card", found.getCardName());
        assertEquals("P-OMC", ((CardSession) found).getIdentifierCode());
        assertEquals("omc-session", ((CardSession) found).getOmcSessionId());
        assertEquals(CardType.CF_Webiew,
                realm.where(CardRealm.class).equalTo("isMainCard", false).findFirst().toCard().getCardType());
    }
}
