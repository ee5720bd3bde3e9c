package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import jp.co.welnolia.cardapp.model.api.ApiError;
import jp.co.welnolia.cardapp.model.api.ClaimResponse;
import jp.co.welnolia.cardapp.model.api.ResponseCode;
import jp.co.welnolia.cardapp.model.domain.TopPaymentType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

// The payment list's presenter turns a card's billing answer into the row the screen lists for the card; the progress
// dialog opens with the load and closes once every card has answered (showEmpty and refresh, by the screen's bodies).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentListPresenterTest {

    static class Screen implements ItemListView {
        final List<String> shown = new ArrayList<>();

        @Override public void refresh() { shown.add("progress closed"); }
        @Override public void showLoading() { }
        @Override public void showEmpty() { shown.add("progress opened"); }
        @Override public Object dispatch(int i, Object... os) { return null; }
        @Override public void updateItems(List<? extends Pair2<? extends LoginSession, PaymentItem>> items) {
            for (Pair2<? extends LoginSession, PaymentItem> item : items) {
                PaymentItem payment = item.getSecond();
                shown.add(item.getFirst().getCardName() + " " + (payment == null ? "none"
                        : payment.getType() + " " + payment.getLabel() + " " + payment.getHandleChunk()));
            }
        }
    }

    @Test
    public void theBillingAnswerBecomesTheCardsRow() {
        Context context = RuntimeEnvironment.getApplication();
        LoginSession card = Components.card();
        ClaimResponse answer = new ClaimResponse(ResponseCode.SUCCESS, null, 0, "0127", "12,345", null, null);
        List<Boolean> failed = new ArrayList<>(List.of(false, true));
        // The repository's part once the server has answered (or the call has failed).
        DataRepository repository = new DataRepository() {
            @Override public void autoLogin(LoginSession c, ResponseCallback<LoginSession> callback) { }
            @Override public void payment(LoginSession c, ResponseCallback<PaymentItem> callback) {
                if (failed.remove(0)) callback.onApiError(ApiError.NETWORK_ERROR);
                else callback.onSuccessWithData(answer, DefaultConfigProvider.toPayment(answer));
            }
        };
        PaymentListPresenter presenter = new PaymentListPresenter(context, () -> List.of(card), repository);
        Screen screen = new Screen();
        presenter.attach(screen);
        presenter.load();

        // As ApiResponseHandler10 does once the card has logged in: ask for its billing (code 8).
        PaymentListPresenter.dispatch(15024, presenter, card, new ItemCollector(new ArrayList<>(), 0, presenter, List.of(card)));
        PaymentListPresenter.dispatch(15024, presenter, card, new ItemCollector(new ArrayList<>(), 0, presenter, List.of(card)));

        assertEquals(List.of("progress opened", "progress closed", "Card CARD_A 0127 12345", "progress closed", "Card none"),
                screen.shown);
    }

    // The screen as the app starts it: onCreate gets as far as its presenter, which the factory makes by a hidden class
    // name. That presenter, attached and loaded as onStart does (by hidden names too), opens the progress dialog under
    // its tag (showEmpty: DialogHelper 3) and, once the card's call has failed, closes it (refresh: 1).
    @Test
    @Config(application = Components.App.class)
    public void theScreenReachesItsPresenterWhoseLoadOpensAndClosesTheProgressDialog() throws Exception {
        Components.App app = (Components.App) RuntimeEnvironment.getApplication();
        RealmConfiguration config = new RealmConfiguration.Builder().name("payment-list").build();
        Realm.deleteRealm(config);
        DefaultCalendarModel cards = new DefaultCalendarModel(config);
        cards.saveCard(Components.card());
        ActivityController<PaymentListActivity> controller = Robolectric.buildActivity(PaymentListActivity.class);
        List<String> seen = new ArrayList<>();
        Components.Repository repository = new Components.Repository() {
            @Override public void autoLogin(LoginSession card, ResponseCallback<LoginSession> callback) {
                seen.add(Components.progress(controller.get()));
                callback.onApiError(ApiError.NETWORK_ERROR);
            }
        };
        Components.provide(app, repository, cards);

        Throwable stop = assertThrows(Throwable.class, controller::create);
        assertTrue(stop instanceof ClassNotFoundException);
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getMethodName().equals("paymentListPresenter")));
        // What onCreate goes on with: the presenter as its factory makes it, the list's adapter (setUpViews).
        PaymentListActivity screen = controller.get();
        screen.dispatch = new PaymentListPresenter(app, cards, repository);
        screen.adapter = new CardListViewModel(screen, screen.getLayoutInflater());
        assertThrows(ClassNotFoundException.class, controller::start);
        screen.dispatch.attach(screen);
        screen.dispatch.load();
        seen.add(Components.progress(screen));
        assertEquals(List.of("ProgressDialogFragment true", "none"), seen);
    }

    static List<Class<?>> rowDelegates(CardListViewModel adapter) {
        List<Class<?>> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            rows.add(adapter.delegatesManager.getDelegateForViewType(adapter.getItemViewType(i)).getClass());
        }
        return rows;
    }

    // The screen shows the presenter's cards as PaymentListActivity.updateItems does, in CardListViewModel: the list's
    // header, the total's title, each card's payment and the total; with no card stored, the no-cards row.
    @Test
    public void theScreensAdapterListsThePaymentsOrNoCards() {
        Context context = RuntimeEnvironment.getApplication();
        LoginSession card = Components.card();
        CardListViewModel adapter = new CardListViewModel(context, LayoutInflater.from(context));
        adapter.updateCards(List.of(new Pair2<>(card, new PaymentItem(TopPaymentType.CARD_A, null, "0127", 12345L))));

        assertEquals(List.of(PopupAdapter.class, CardAdapter.class, PrimaryRowAdapter.class, ItemAdapter2.class),
                rowDelegates(adapter));
        CardPaymentInfo payment = (CardPaymentInfo) ((ItemList) adapter.dispatch(11)).getItem(2);
        assertEquals("Card 0127", payment.getCardName() + " " + payment.getPaymentDate());
        // the list as PaymentListActivity joins it, laid out: each row made through the app's mapper and bound
        RecyclerView rows = new RecyclerView(context);
        rows.setLayoutManager(new LinearLayoutManager(context));
        rows.setAdapter(adapter);
        CalendarPagerTest.layOut(rows);
        assertEquals(4, rows.getChildCount());

        CardListViewModel none = new CardListViewModel(context, LayoutInflater.from(context));
        none.updateCards(List.of());
        assertEquals(List.of(PopupAdapter.class, ItemViewDelegate.class), rowDelegates(none));
        rows.setAdapter(none);
        CalendarPagerTest.layOut(rows);
        assertEquals(2, rows.getChildCount());
    }
}
