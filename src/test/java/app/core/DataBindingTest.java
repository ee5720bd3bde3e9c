package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.model.domain.CardColor;
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem;

// Bindings over their real layouts: mapBindings hands a binding its views by their binding tags and
// by the ids it lists, and a value given to a binding shows in its view once bound.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    @Test
    public void rowTextShowsInItsLabel() {
        Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(R.layout.li_text_row, new FrameLayout(context), false);
        TextRowBinding binding = new TextRowBinding(null, row);
        assertSame(row, binding.getRoot());
        assertSame(row, binding.root);
        assertSame(row, binding.label.getParent());

        binding.dispatch(255274, "1234");
        binding.executePendingBindings();

        assertEquals(context.getString(R.string.text_row_label, "1234"), binding.label.getText().toString());
    }

    @Test
    public void dialogHoldsItsViewsById() {
        Context context = RuntimeEnvironment.getApplication();
        View dialog = LayoutInflater.from(context).inflate(R.layout.fragment_custom_dialog, null, false);
        MessageDialogBinding binding = new MessageDialogBinding(null, dialog);
        assertSame(dialog, binding.cardView);
        assertSame(dialog.findViewById(R.id.button1), binding.cancelButton);
        assertSame(dialog.findViewById(R.id.button2), binding.okButton);
        assertSame(dialog.findViewById(R.id.message_first), binding.bodyText);
    }

    @Test
    public void toolbarShowsItsBackItemAndTakesItsClick() {
        Context context = RuntimeEnvironment.getApplication();
        View screen = LayoutInflater.from(context).inflate(R.layout.activity_simple_container, null, false);
        ToolbarContainerBinding binding = new ToolbarContainerBinding(null, screen);
        assertSame(screen.findViewById(R.id.toolbar), binding.includedBinding);

        boolean[] clicked = {false};
        binding.includedBinding.dispatch(311588, ToolbarItem.BACK, (View.OnClickListener) v -> clicked[0] = true);
        BaseToolbarBinding toolbar = (BaseToolbarBinding) binding.includedBinding.dispatch(1);
        toolbar.executePendingBindings();

        assertEquals(ToolbarItem.BACK, toolbar.leftItem);
        assertEquals(View.VISIBLE, toolbar.leftIcon.getVisibility());
        assertTrue(toolbar.leftIcon.performClick());
        assertTrue(clicked[0]);
    }

    @Test
    public void passcodeKeypadReachesItsModelAndTheEntryShows() {
        Context context = RuntimeEnvironment.getApplication();
        View screen = LayoutInflater.from(context).inflate(R.layout.activity_passcode, null, false);
        PasscodeBinding binding = new PasscodeBinding(null, screen);
        int[] key = {-1};
        binding.dispatch(75086, new ViewLifecycleListener() {
            public void onViewAttached(View view) { }
            public void onViewDetached(View view) { }
            public void onViewRecycled(View view) { }
            public void onViewStateChanged(View view, int state) { key[0] = state; }
            public Object dispatch(int code, Object... args) { return null; }
        });
        binding.dispatch(112628, new VersionNumbers(2, false));
        binding.executePendingBindings();

        assertEquals(View.INVISIBLE, binding.actionKeyImage.getVisibility());
        binding.key5Image.performClick();
        assertEquals(5, key[0]);
        binding.key10Image.performClick();
        assertEquals(0, key[0]);
    }

    @Test
    public void cardScreenShowsItsTitleAndItsLoanButtonReachesTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        View screen = LayoutInflater.from(context).inflate(R.layout.activity_card_select, null, false);
        CardDetailBinding binding = new CardDetailBinding(null, screen);
        assertSame(screen.findViewById(R.id.pager), binding.pager);
        View[] clicked = {null};
        binding.dispatch(341623, new ViewCallbacks() {
            public void onViewCreated(View view) { }
            public Object dispatch(int id, Object... args) { return null; }
            public void onViewLaidOut(View view) { }
            public void onViewAttached(View view) { }
            public void onViewInserted(View view) { }
            public void onViewUpdated(View view) { clicked[0] = view; }
            public void onViewRemoved(View view) { }
            public void onViewRecycled(View view) { }
        });
        binding.dispatch(296573, "Card A");
        binding.dispatch(300330, CardColor.DEFAULT);
        binding.executePendingBindings();

        assertEquals("Card A", binding.LoanHeaderText.getText().toString());
        binding.LoanButton.performClick();
        assertSame(binding.LoanButton, clicked[0]);
    }

    // The mapper gives the layouts of SearchActivity, PaymentListActivity and ContextMenuActivity the bindings the
    // screens cast to, and CalendarFragment's (code 270297) its binding with the month header it includes.
    @Test
    public void screensGetTheBindingsTheyCastTo() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.browser_actions_context_menu_row, null, false, null) instanceof ActivitySimpleContainerBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.custom_dialog, null, false, null) instanceof SimpleListBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.browser_actions_context_menu_page, null, false, null) instanceof ContextMenuPageBinding);
        LayoutBinding2 calendar = (LayoutBinding2) LayoutBinding2.dispatchStatic(270297, inflater, null, false);
        assertNotNull(calendar.header);
        assertNotNull(calendar.list);
    }

    // A calendar day and a month page bound by their root tags, as ViewBindingHolder binds its rows.
    @Test
    public void rowsBoundByTheirRootTagGetTheirBindings() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertTrue(DataBindingUtil.bind(inflater.inflate(R.layout.li_calendar_day, null, false)) instanceof ItemBinding2);
        assertTrue(DataBindingUtil.bind(inflater.inflate(R.layout.view_recycler, null, false)) instanceof RecyclerBinding);
    }

    // The login form (BalloonCardBinding2) keeps the selection menu off its ID and password fields (ViewStyler 10).
    @Test
    public void loginFieldsTakeTheSelectionCallback() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        BalloonCardBinding2 form = DataBindingUtil.inflate(inflater, R.layout.notification_template_media, null, false, null);
        form.executePendingBindings();
        assertTrue(form.emailField.getCustomSelectionActionModeCallback() instanceof ActionModeCallback2);
        assertTrue(form.passwordField.getCustomSelectionActionModeCallback() instanceof ActionModeCallback2);
    }

    // A toggle declared checked in its layout starts checked.
    @Test
    public void toggleDeclaredCheckedStartsChecked() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.checked, "true").build();
        assertTrue(new CheckableImageView2(RuntimeEnvironment.getApplication(), attrs).isChecked());
    }

    // The MENU tab added to its host and laid out: each row made through the app's mapper, the card row
    // (LoginChannelBinding) showing the current card's sid and its login channel.
    @Test
    @Config(application = Components.App.class)
    public void menuTabShowsTheCardsSidAndChannel() {
        Components.App app = (Components.App) RuntimeEnvironment.getApplication();
        RealmConfiguration config = new RealmConfiguration.Builder().name("menu-tab").build();
        Realm.deleteRealm(config);
        DefaultCalendarModel cards = new DefaultCalendarModel(config);
        cards.saveCard(Components.card());
        cards.setCurrentCard(cards.getCards().get(0));
        app.setSession(cards);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuFragment menu = new MenuFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, menu).commitAllowingStateLoss();
        RecyclerView rows = menu.binding.recyclerView;
        CalendarPagerTest.layOut(rows);
        assertEquals(rows.getAdapter().getItemCount(), rows.getChildCount());

        LoginChannelBinding binding = (LoginChannelBinding) CalendarPagerTest.<PreferenceViewHolder>row(rows, 0).getBinding();
        assertEquals(app.getString(R.string.dialog_message_app_cannot_be_used, "user1"), binding.messageText.getText().toString());
        assertEquals(app.getString(R.string.url_omc_web_payment_register, app.getString(R.string.login_channel_none)),
                binding.webPaymentText.getText().toString());
    }
}
