package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import java.util.List;
import jp.co.welnolia.cardapp.model.domain.CardMenuType;
import jp.co.welnolia.cardapp.model.domain.TopPaymentType;
import jp.co.welnolia.cardapp.model.domain.TopPointType;
import jp.co.welnolia.cardapp.model.domain.WebServiceStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The TOP tab (AttachedFragment) shows a card's top page in CardMenuController's grid: its payment state, point notice
// and banners a full row each, then the menu rows three a row: the API's menus filtered for the card among the app's own.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopPageMenuTest {

    static MenuItem2 menu(CardMenuType type) {
        return new MenuItem2(type.name(), "https://menu.example/" + type.name(), null, false, type, "");
    }

    @Test
    public void menuRowsOfAMemberCard() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(app);
        LoginSession card = CardListTest.card("a");
        List<MenuItem2> apiMenus = Arrays.asList(menu(CardMenuType.COUPON), menu(CardMenuType.CARD_FEATURE),
                menu(CardMenuType.CAMPAIGN), menu(CardMenuType.OTHER1), menu(CardMenuType.SUMMARY));
        TopPageData page = new TopPageData(WebServiceStatus.REGISTERED, TopPaymentType.OPEN, "0127", null, null, null,
                TopPointType.REDUCE, null, null, null, apiMenus, null, "Points", null, false, true, null, null, null, null,
                null, null, null);

        CardMenuController controller = new CardMenuController(app, inflater, null, card);
        controller.setCardList(card, page, false);

        CardMenuType[] expected = {CardMenuType.CAMPAIGN, CardMenuType.CHANGE_PAYMENT_METHOD, CardMenuType.COUPON,
                CardMenuType.OTHER1, CardMenuType.CEDYNAVI, CardMenuType.POINT_MALL, CardMenuType.TRAVEL_DESK,
                CardMenuType.SUMMARY, CardMenuType.CARD_LOST};
        assertEquals(3 + expected.length, controller.getItemCount());
        ItemList rows = (ItemList) controller.dispatch(11);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((MenuItem2) rows.getItem(3 + i)).getType());
        }

        // the payment row shows the payment date the answer gives (CLAIM_MD), the point notice the point's name
        assertEquals("0127", controller.getDetailState().getValue().getPaymentDate());
        assertEquals("Points", controller.getItemsState().getValue().message);
        assertEquals(3, controller.getSpanSize(2));
        assertEquals(1, controller.getSpanSize(3));

        // the grid as AttachedFragment joins it, laid out: each row made through the app's mapper and bound
        RecyclerView grid = new RecyclerView(app);
        GridLayoutManager layout = new GridLayoutManager(app, 3);
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) { return controller.getSpanSize(position); }
        });
        grid.setLayoutManager(layout);
        grid.setAdapter(controller);
        CalendarPagerTest.layOut(grid);
        assertEquals(controller.getItemCount(), grid.getChildCount());
    }
}
