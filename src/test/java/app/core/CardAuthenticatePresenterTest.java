package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.List;
import jp.co.welnolia.cardapp.data.AppPrefs;
import jp.co.welnolia.cardapp.model.api.ApiError;
import jp.co.welnolia.cardapp.model.api.CardTypeResponse;
import jp.co.welnolia.cardapp.model.api.OmcLoginResponse;
import jp.co.welnolia.cardapp.model.api.ResponseCode;
import jp.co.welnolia.cardapp.model.domain.CardType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The card login screen's presenter checks the card's type, then hands each login answer, through ApiCallback, to what the screen shows.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardAuthenticatePresenterTest {

    static class Screen implements CardView2 {
        final List<String> shown = new ArrayList<>();

        @Override public void showProgress() { shown.add("progress closed"); }
        @Override public void hideProgress() { shown.add("progress open"); }
        @Override public void showMessage(String text) { shown.add("message " + text); }
        @Override public void showRequest(LoginSession card) { shown.add("card " + card.getSid()); }
        @Override public void onCancel() { shown.add("update"); }
    }

    static OmcLoginResponse answer(ResponseCode code, String message) {
        return answer(code, message, null);
    }

    static OmcLoginResponse answer(ResponseCode code, String message, String oldestVersion) {
        return new OmcLoginResponse(code, message, 1, "key", "Holder", "20260101", null, "https://example.invalid/c.png",
                "Card", "1234", "session", "moji", 0, null, null, oldestVersion, "partner", null);
    }

    @Test
    public void eachAnswerCodeShowsItsOutcome() {
        Context context = RuntimeEnvironment.getApplication();
        RealmConfiguration config = new RealmConfiguration.Builder().name("login").build();
        Realm.deleteRealm(config);
        DefaultCalendarModel cards = new DefaultCalendarModel(config);
        List<OmcLoginResponse> server = new ArrayList<>();
        List<String> types = new ArrayList<>(List.of("1", "1", "1", "1", "1", "2"));
        // The repository's part once the server has answered: the answer goes to the presenter's callback.
        ConfigProvider repository = new ConfigProvider() {
            @Override
            public void cardType(String sid, String password, ResponseCallback<CardType> callback) {
                new ResponseDispatcher<CardTypeResponse, CardType>(context, callback,
                        r -> (CardType) CardType.Companion.dispatch(2, r.getLINE_KBN()))
                        .onSuccess(new CardTypeResponse(ResponseCode.SUCCESS, null, types.remove(0), null, null));
            }

            @Override
            public void login(String sid, String password, boolean autoLogin, ResponseCallback<LoginSession> callback) {
                new ResponseDispatcher<OmcLoginResponse, LoginSession>(context, callback,
                        r -> DefaultConfigProvider.toCard(r, sid, autoLogin)).onSuccess(server.remove(0));
            }

            @Override public void topInfo(LoginSession card, ResponseCallback<TopPageData> callback) { }
            @Override public void autoLogin(LoginSession card, ResponseCallback<LoginSession> callback) { }
            @Override
            public void vtCheck(String cardNumber, ResponseCallback<CardType> callback) {
            }

            @Override
            public void calendar(ResponseCallback<ScheduleDays> callback) {
            }
        };
        CardAuthenticatePresenter presenter =
                new CardAuthenticatePresenter(context, repository, cards, new LoginModel(context, new AppPrefs(context)));
        Screen screen = new Screen();
        presenter.attach(screen);

        server.add(answer(ResponseCode.MAINTENANCE, "In maintenance"));
        server.add(answer(ResponseCode.PASSWORD_ERROR_LIMIT_OVER, "Locked"));
        server.add(answer(ResponseCode.CONNECTION_EXPIRED, "Expired"));
        // an answer that needs a newer app than this one (1.0)
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.0";
        server.add(answer(ResponseCode.SUCCESS, null, "1.2"));
        for (int i = 0; i < 4; i++) {
            presenter.login("user1", "pass", true);
        }
        assertTrue(cards.getCards().isEmpty());
        server.add(answer(ResponseCode.SUCCESS, null));
        presenter.login("user1", "pass", true);
        // another card type can't log in here
        presenter.login("user2", "pass", true);

        String closed = "progress closed";
        assertEquals(List.of("progress open", "message In maintenance", closed, closed,
                "progress open", "message Locked", closed, closed, "progress open", "message Expired", closed, closed,
                "progress open", "update", closed, closed, "progress open", "card user1", closed, closed,
                "progress open", "message " + context.getString(ApiError.SYSTEM_ERROR.getMessageRes()), closed),
                screen.shown);
        assertEquals("user1", cards.getCurrentCard().getSid());
        assertEquals(1, new AppPrefs(context).getLoginCount(0));
    }
}
