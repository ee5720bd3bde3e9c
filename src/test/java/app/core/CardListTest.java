package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.List;
import jp.co.welnolia.cardapp.model.domain.CardColor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// CardSelectActivity2 reads the card list, a card by id and the current card from the session model and shows the
// cards in its pager (CardPagerAdapter2: one page a card, then the add-card page).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardListTest {

    static LoginSession card(String sid) {
        return new CardSession(sid, "Card " + sid, "1234", null, false, null, true, false, CardColor.defaultColor(),
                null, null, null, null, null, null, false, null, "session-" + sid);
    }

    @Test
    public void storedCardBecomesCurrentAndIsListed() {
        RealmConfiguration config = new RealmConfiguration.Builder().name("cards").build();
        Realm.deleteRealm(config);
        DefaultCalendarModel cards = new DefaultCalendarModel(config);
        assertNull(cards.getCurrentCard());

        cards.saveCard(card("a"));
        LoginSession second = card("b");
        cards.saveCard(second);
        cards.setCurrentCard(second);

        List<LoginSession> listed = cards.getCards();
        assertEquals(2, listed.size());
        assertEquals("a", listed.get(0).getSid());
        assertEquals("b", cards.getCurrentCard().getSid());
        assertEquals("Card a", cards.getCard("a").getCardName());

        CardPagerAdapter2 pager = new CardPagerAdapter2(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        pager.setItems(listed);
        assertEquals(3, pager.getCount());
        assertEquals("b", pager.getItems().get(1).getSid());
    }
}
