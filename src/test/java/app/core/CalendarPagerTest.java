package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.Arrays;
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

    // A screen's list as the window lays it out: measured and placed at a phone's size, so that its rows are made and bound.
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) {
        return (T) list.getChildViewHolder(list.getChildAt(position));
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

        // The month pager on CalendarFragment's layout, joined to its header as setupCalendar does (code 7509), laid out.
        EventHub hub = new EventHub();
        LayoutBinding2 screen = (LayoutBinding2) LayoutBinding2.dispatchStatic(270297, LayoutInflater.from(context), null, false);
        ItemListAdapter3 pager = new ItemListAdapter3(context, hub, new CalendarPresenter(context, new Components.Repository(),
                new DefaultCalendarModel(new RealmConfiguration.Builder().name("calendar-pager").build()), new SessionStore()));
        pager.setItems(pages);
        pager.dispatch(7509, screen.header);
        // once its pages and their days are laid out, the pager's scroll listener asks the presenter by a hidden name
        Throwable stop = assertThrows(ClassNotFoundException.class, () -> layOut(screen.getRoot()));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getClassName().equals(PagingScrollListener.class.getName())));
        shadowOf(Looper.getMainLooper()).idle();
        PageViewHolder page = row(screen.header.recyclerView, 1);
        // Tuesday 2026-12-01 to Thursday 12-31: Sunday 11-29 to Saturday 2027-01-02
        assertEquals(35, page.contentAdapter.getItemCount());
        List<RouteSelection> cells = page.contentAdapter.getItemsList();
        assertEquals(CardDate.of(2026, 11, 29), cells.get(0).getAddress());
        assertEquals(CardDate.of(2027, 1, 2), cells.get(34).getAddress());

        RecyclerView days = page.binding.recyclerView;
        assertEquals(35, days.getChildCount());
        DetailViewHolder outside = row(days, 0);
        DetailViewHolder payday = row(days, 11);
        DetailViewHolder holiday = row(days, 24);
        DetailViewHolder todays = row(days, 17);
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
        // The chosen days' list as CalendarFragment's setupList joins it, laid out: the day's header, then its entries.
        DelegateListAdapter list = new DelegateListAdapter(context, CardListTest.card("1"), new ScheduleItemListener(),
                LayoutInflater.from(context));
        list.setItems(List.of(new Event2(CardDate.of(2026, 12, 23), true, true, List.of(
                new BindingContext("holiday", BindingContext.ScheduleType.HOLIDAY, ""),
                new BindingContext("payment", BindingContext.ScheduleType.DEDUCTION, "")))));
        RecyclerView rows = new RecyclerView(context);
        rows.setAdapter(list);
        rows.setLayoutManager(new LinearLayoutManager(context));
        layOut(rows);
        assertEquals(3, rows.getChildCount());
        // The header's date carries its month (the separators are hidden strings, empty here).
        assertEquals("20261223水", ((LabelBinding) CalendarPagerTest.<CardViewHolder>row(rows, 0).getBinding()).label.getText().toString());

        List<Integer> colours = new ArrayList<>();
        for (int position = 1; position <= 2; position++) {
            colours.add(CalendarPagerTest.<LayoutHolder>row(rows, position).getBinding().textView.getCurrentTextColor());
        }
        assertEquals(List.of(context.getColor(R.color.image_auth_background), context.getColor(R.color.error_color_material_dark)),
                colours);
    }
}
