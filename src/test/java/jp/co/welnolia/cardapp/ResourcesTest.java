package jp.co.welnolia.cardapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The layouts carry the tags and ids that the generated bindings read (root "layout/<name>_0",
// "binding_N", android:id); the strings the code formats take the arguments it passes.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    private static void check(LayoutInflater inflater, int layout, String name, int[] bindingTags, int... ids) {
        View root = inflater.inflate(layout, null, false);
        assertEquals("layout/" + name + "_0", root.getTag());
        for (int n : bindingTags) {
            assertNotNull(name + " binding_" + n, root.findViewWithTag("binding_" + n));
        }
        for (int id : ids) {
            assertNotNull(name + " id " + Integer.toHexString(id), root.findViewById(id));
        }
    }

    @Test
    public void screenLayoutsInflateWithTheirBoundViews() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        check(inflater, R.layout.activity_card_select, "activity_card_select", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, R.id.toolbar, R.id.pager, R.id.card_number_container, R.id.pager_indicator, R.id.loan_header_text, R.id.loan_header_arrow, R.id.loan_layout, R.id.text_loan_inquiry, R.id.bold_text_loan_inquiry, R.id.version_text);
        check(inflater, R.layout.activity_simple_container, "activity_simple_container", new int[] {}, R.id.toolbar, R.id.container);
        check(inflater, R.layout.activity_simple_list, "activity_simple_list", new int[] {1, 2, 3, 4, 5, 6, 7, 8}, R.id.toolbar_simple_list, R.id.column_reverse, R.id.contentPanel);
        check(inflater, R.layout.activity_splash, "activity_splash", new int[] {1, 2, 3});
        check(inflater, R.layout.activity_term, "activity_term", new int[] {}, R.id.app_bar, R.id.toolbar, R.id.term_title, R.id.root_frame, R.id.container, R.id.recycler);
        check(inflater, R.layout.activity_transition, "activity_transition", new int[] {1, 2, 3}, R.id.toolbar, R.id.card_image, R.id.card_number_container);
        check(inflater, R.layout.balloon_layout_body, "balloon_layout_body", new int[] {1, 2, 3, 4}, R.id.balloon_card_close_button, R.id.balloon_card_use_amount, R.id.balloon_card_point_amount, R.id.balloon_card);
        check(inflater, R.layout.balloon_layout_overlay, "balloon_layout_overlay", new int[] {1, 2, 3, 4, 5, 6, 7}, R.id.rootLayout, R.id.imageView, R.id.imageButton, R.id.splitterView, R.id.buttonLayout, R.id.subTitleView, R.id.logo, R.id.loan_header_text);
        check(inflater, R.layout.browser_actions_context_menu_page, "browser_actions_context_menu_page", new int[] {}, R.id.button_alert_convert, R.id.edit_query);
        check(inflater, R.layout.browser_actions_context_menu_row, "browser_actions_context_menu_row", new int[] {}, R.id.toolbar, R.id.container, R.id.edit_query);
        check(inflater, R.layout.custom_dialog, "custom_dialog", new int[] {}, R.id.toolbar, R.id.recycler);
        check(inflater, R.layout.preference_dialog_edittext, "preference_dialog_edittext", new int[] {}, R.id.fragmentTop, R.id.spacer);
        check(inflater, R.layout.activity_passcode, "activity_passcode", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20}, R.id.logo, R.id.passcode_fields);
        check(inflater, R.layout.content, "content", new int[] {1, 2, 3});
        check(inflater, R.layout.fragment_custom_dialog, "fragment_custom_dialog", new int[] {}, R.id.message_first, R.id.message_second, R.id.button1_layout, R.id.button1_title, R.id.button1_caution, R.id.button1, R.id.button1_under_caution, R.id.button2_layout, R.id.button2_title, R.id.button2);
        check(inflater, R.layout.fragment_simple_list, "fragment_simple_list", new int[] {1}, R.id.recycler);
        check(inflater, R.layout.fragment_top, "fragment_top", new int[] {1}, R.id.pull_to_refresh, R.id.recycler);
        check(inflater, R.layout.fragment_web, "fragment_web", new int[] {});
        check(inflater, R.layout.layout_preference, "layout_preference", new int[] {}, R.id.toolbar);
        check(inflater, R.layout.li_calendar_day, "li_calendar_day", new int[] {1, 2, 3});
        check(inflater, R.layout.li_selectable_card, "li_selectable_card", new int[] {1, 2, 3});
        check(inflater, R.layout.li_text_row, "li_text_row", new int[] {1});
        check(inflater, R.layout.mtrl_layout_snackbar, "mtrl_layout_snackbar", new int[] {1, 2, 3, 4, 5});
        check(inflater, R.layout.mtrl_layout_snackbar_include, "mtrl_layout_snackbar_include", new int[] {}, R.id.media_actions, R.id.masked, R.id.new_card_button_container, R.id.snackbar_action, R.id.design_navigation_view);
        check(inflater, R.layout.notification_action, "notification_action", new int[] {1}, R.id.tag_window_insets_animation_callback);
        check(inflater, R.layout.notification_template_icon_group, "notification_template_icon_group", new int[] {1, 2, 3, 4});
        check(inflater, R.layout.notification_template_lines_media, "notification_template_lines_media", new int[] {});
        check(inflater, R.layout.notification_template_media, "notification_template_media", new int[] {1, 2, 3, 4}, R.id.src_over, R.id.notification_background, R.id.notification_main_column, R.id.off, R.id.balloon_card);
        check(inflater, R.layout.notification_template_media_custom, "notification_template_media_custom", new int[] {1, 2});
        check(inflater, R.layout.notification_template_part_chronometer, "notification_template_part_chronometer", new int[] {1, 2, 3, 4, 5});
        check(inflater, R.layout.preference, "preference", new int[] {1, 2, 3, 4, 5, 6});
        check(inflater, R.layout.preference_category, "preference_category", new int[] {}, R.id.notification_main_column_container);
        check(inflater, R.layout.preference_category_material, "preference_category_material", new int[] {1});
        check(inflater, R.layout.preference_dropdown, "preference_dropdown", new int[] {1}, R.id.mtrl_child_content_container);
        check(inflater, R.layout.preference_dropdown_material, "preference_dropdown_material", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, R.id.contact_card_loss, R.id.column_reverse, R.id.submenuarrow, R.id.status_bar_latest_event_content, R.id.space_around, R.id.recycler_view, R.id.start, R.id.decor_content_parent);
        check(inflater, R.layout.preference_information, "preference_information", new int[] {1, 2, 3}, R.id.tag_accessibility_clickable_spans, R.id.tag_accessibility_actions, R.id.passcode_fields);
        check(inflater, R.layout.preference_information_material, "preference_information_material", new int[] {1, 2});
        check(inflater, R.layout.preference_list_fragment, "preference_list_fragment", new int[] {1, 2});
        check(inflater, R.layout.preference_material, "preference_material", new int[] {1});
        check(inflater, R.layout.preference_recyclerview, "preference_recyclerview", new int[] {1, 2, 3}, R.id.clip_vertical, R.id.scroll);
        check(inflater, R.layout.preference_widget_checkbox, "preference_widget_checkbox", new int[] {1});
        check(inflater, R.layout.preference_widget_seekbar, "preference_widget_seekbar", new int[] {1, 2});
        check(inflater, R.layout.preference_widget_seekbar_material, "preference_widget_seekbar_material", new int[] {1, 2});
        check(inflater, R.layout.preference_widget_switch, "preference_widget_switch", new int[] {1, 2});
        check(inflater, R.layout.preference_widget_switch_compat, "preference_widget_switch_compat", new int[] {1, 2, 3}, R.id.parent_matrix);
        check(inflater, R.layout.select_dialog_item_material, "select_dialog_item_material", new int[] {});
        check(inflater, R.layout.select_dialog_multichoice_material, "select_dialog_multichoice_material", new int[] {});
        check(inflater, R.layout.select_dialog_singlechoice_material, "select_dialog_singlechoice_material", new int[] {1}, R.id.message);
        check(inflater, R.layout.view_base_toolbar, "view_base_toolbar", new int[] {1, 2, 3, 4});
        check(inflater, R.layout.view_calendar_header, "view_calendar_header", new int[] {1, 2, 3}, R.id.chronometer);
        check(inflater, R.layout.view_recycler, "view_recycler", new int[] {});
    }

    @Test
    public void stringsFormatTheArgumentsTheCodePasses() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("memberapp://example.invalid/open?key=K1", context.getString(R.string.vpass_app_with_key, "K1"));
        assertEquals("You can register up to 5 cards.", context.getString(R.string.card_select_append_limit, 5));
        // TextRowBinding and MainMenuBinding read these by number
        assertEquals("Row", context.getString(2131755324, "Row"));
        assertEquals("3 new", context.getString(2131755304, 3));
        // TermsActivity marks characters 39..42 of this text as a link
        assertEquals("see", context.getString(2131755395).substring(39, 42));
    }
}
