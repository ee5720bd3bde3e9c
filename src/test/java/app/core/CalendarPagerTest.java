package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import jp.co.welnolia.cardapp.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The calendar's month pages: a month's weeks from Sunday, each day drawn with the calendar's marks, and a tapped day
// handed on as the chosen date; the chosen days' list, each entry coloured by its type.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarPagerTest {

    private static DetailViewHolder day(Context context, EventHub hub, RouteSelection cell) {
        View view = LayoutInflater.from(context).inflate(R.layout.li_calendar_day, new FrameLayout(context), false);
        DetailViewHolder holder = new DetailViewHolder(new CustomDialogBindingImpl(null, view), hub);
        holder.MTC(1, cell);
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    @Test
    public void aMonthPageShowsItsDaysWithTheCalendarsMarks() {
        Context context = RuntimeEnvironment.getApplication();
        PublishSubject3<List<CardDate>> scheduled = PublishSubject3.createDefault(List.of(CardDate.of(2026, 12, 10)));
        PublishSubject3<List<CardDate>> holidays = PublishSubject3.createDefault(List.of(CardDate.of(2026, 12, 23)));
        PublishSubject3<Optional2<CardDate>> today = PublishSubject3.createDefault(CalendarMark.of(CardDate.of(2026, 12, 16)));
        PublishSubject3<Optional2<CardDate>> tapped = PublishSubject3.createDefault(new Optional2<>(null));
        List<ApiRequest> pages = CalendarPagesKt.createPages(ApiRequest.Companion, CardDate.of(2026, 11, 1),
                CardDate.of(2027, 1, 31), true, scheduled, holidays, today, tapped);
        assertEquals(3, pages.size());
        ApiRequest december = pages.get(1);
        assertEquals(CardDate.of(2026, 12, 1), december.getRequest());

        EventHub hub = new EventHub();
        View grid = LayoutInflater.from(context).inflate(R.layout.view_recycler, new FrameLayout(context), false);
        PageViewHolder page = new PageViewHolder(new RecyclerItemBinding(null, grid), new ItemAdapter4(context, hub, new DisposableBag()),
                new RecyclerView.u());
        page.dispatch(1, december);
        // Tuesday 2026-12-01 to Thursday 12-31: Sunday 11-29 to Saturday 2027-01-02
        assertEquals(35, page.contentAdapter.getItemCount());
        List<RouteSelection> cells = page.contentAdapter.getItemsList();
        assertEquals(CardDate.of(2026, 11, 29), cells.get(0).getAddress());
        assertEquals(CardDate.of(2027, 1, 2), cells.get(34).getAddress());

        DetailViewHolder outside = day(context, hub, cells.get(0));
        DetailViewHolder payday = day(context, hub, cells.get(11));
        DetailViewHolder holiday = day(context, hub, cells.get(24));
        DetailViewHolder todays = day(context, hub, cells.get(17));
        assertEquals(context.getColor(R.color.ic_launcher_background), outside.getBinding().titleView.getCurrentTextColor());
        assertEquals(context.getColor(R.color.error_color_material_dark), payday.getBinding().titleView.getCurrentTextColor());
        assertNotNull(payday.getBinding().thumbnailView.getBackground());
        assertEquals(context.getColor(R.color.secondary_text_default_material_dark), holiday.getBinding().titleView.getCurrentTextColor());
        assertNull(holiday.getBinding().thumbnailView.getBackground());
        assertEquals(View.VISIBLE, todays.getBinding().iconView.getVisibility());
        assertEquals(View.INVISIBLE, payday.getBinding().iconView.getVisibility());

        List<CardDate> chosen = new ArrayList<>();
        hub.events.subscribe(chosen::add);
        holiday.getBinding().getRoot().performClick();
        assertEquals(List.of(CardDate.of(2026, 12, 23)), chosen);
        tapped.accept(CalendarMark.of(CardDate.of(2026, 12, 23)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getColor(R.color.calendar_selected_text), holiday.getBinding().titleView.getCurrentTextColor());
    }

    @Test
    public void theDaysListColoursEachEntryByItsType() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = new BindingInflater(context, R.layout.content, view -> new ScheduleItemBinding(null, view));
        DelegateListAdapter list = new DelegateListAdapter(context, CardListTest.card("1"), new ScheduleItemListener(), inflater);
        list.setItems(List.of(new Event2(CardDate.of(2026, 12, 23), true, true, List.of(
                new BindingContext("holiday", BindingContext.ScheduleType.HOLIDAY, ""),
                new BindingContext("payment", BindingContext.ScheduleType.DEDUCTION, "")))));
        ItemList sections = (ItemList) list.dispatch(11);
        assertEquals(3, list.getItemCount());

        // each entry's row (after the day's header) as the list's entry delegate makes and binds it
        CardAdapterDelegate entries = new CardAdapterDelegate(context, inflater, null);
        List<Integer> colours = new ArrayList<>();
        for (int position = 1; position <= 2; position++) {
            LayoutHolder row = (LayoutHolder) entries.callAction(9, new FrameLayout(context));
            entries.bindViewHolder(sections, position, row, List.of());
            colours.add(row.getBinding().textView.getCurrentTextColor());
        }
        assertEquals(List.of(context.getColor(R.color.image_auth_background), context.getColor(R.color.error_color_material_dark)),
                colours);
    }
}
