/*
 * Maps Android layout resource ids to generated binding classes for the data binding library. A
 * static block registers each R.layout id under a small internal number in LAYOUT_IDS, and stores
 * root-view tag strings for 27 of those layouts in the shared LayoutIds2.layoutIds map. Every
 * public override forwards a fixed code and its arguments to dispatchBinding. That method picks an
 * operation from the code's remainder and lists dependencies, names a BR id, builds a binding for
 * an inflated root view after checking its tag, or resolves a tag back to a layout id. Remainders
 * it does not handle go to the superclass MTC.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

import jp.co.welnolia.cardapp.R;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Internal layout numbers, used as the case labels when a binding is built. Each must be
     * unique and greater than zero. SparseIntArray.get returns 0 for an unregistered key, and
     * dispatchBinding treats any number not above 0 as an unknown layout, so a constant of 0 could
     * never be reached.
     */
    public static final int LAYOUT_ACTIVITY_CARD_SELECT = 1, LAYOUT_ACTIVITY_PASSCODE = 2, LAYOUT_ACTIVITY_SIMPLE_CONTAINER = 3, LAYOUT_ACTIVITY_SIMPLE_LIST = 4, LAYOUT_ACTIVITY_TERM = 5, LAYOUT_ACTIVITY_TRANSITION = 6, LAYOUT_FRAGMENT_CUSTOM_DIALOG = 7, LAYOUT_FRAGMENT_SIMPLE_LIST = 8, LAYOUT_FRAGMENT_TOP = 9, LAYOUT_FRAGMENT_WEB = 10, LAYOUT_LI_SELECTABLE_CARD = 11, LAYOUT_VIEW_BASE_TOOLBAR = 12;
    /**
     * Numbers 13 to 39 belong to layouts whose expected root tag is the plain literal
     * "layout/<name>_0". Numbers 1 to 12 are checked against strings computed at run time instead.
     */
    public static final int LAYOUT_BROWSER_ACTIONS_CONTEXT_MENU_PAGE = 13, LAYOUT_BROWSER_ACTIONS_CONTEXT_MENU_ROW = 14, LAYOUT_CUSTOM_DIALOG = 15, LAYOUT_LAYOUT_PREFERENCE = 16, LAYOUT_VIEW_CALENDAR_HEADER = 17;
    public static final int LAYOUT_VIEW_RECYCLER = 18, LAYOUT_LI_CALENDAR_DAY = 19, LAYOUT_PREFERENCE_CATEGORY_MATERIAL = 20, LAYOUT_CONTENT = 21, LAYOUT_PREFERENCE_DROPDOWN_MATERIAL = 22, LAYOUT_PREFERENCE_DIALOG_EDITTEXT = 23;
    public static final int LAYOUT_PREFERENCE_INFORMATION = 24, LAYOUT_PREFERENCE_DROPDOWN = 25, LAYOUT_PREFERENCE_RECYCLERVIEW = 26, LAYOUT_PREFERENCE_WIDGET_CHECKBOX = 27, LAYOUT_PREFERENCE_WIDGET_SEEKBAR = 28, LAYOUT_PREFERENCE_WIDGET_SEEKBAR_MATERIAL = 29;
    public static final int LAYOUT_PREFERENCE_LIST_FRAGMENT = 30, LAYOUT_PREFERENCE_INFORMATION_MATERIAL = 31, LAYOUT_PREFERENCE_MATERIAL = 32, LAYOUT_SELECT_DIALOG_MULTICHOICE_MATERIAL = 33, LAYOUT_PREFERENCE_WIDGET_SWITCH_COMPAT = 34, LAYOUT_SELECT_DIALOG_SINGLECHOICE_MATERIAL = 35;
    public static final int LAYOUT_SELECT_DIALOG_ITEM_MATERIAL = 36, LAYOUT_LI_CARD_DRAFT = 37, LAYOUT_PREFERENCE_WIDGET_SWITCH = 38, LAYOUT_NOTIFICATION_TEMPLATE_MEDIA = 39;
    /**
     * Resource id to internal number. The capacity of 12 is only a starting size; SparseIntArray
     * grows as the 39 puts below run and keeps its keys sorted for binary-search lookup.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(12);
    static {
        // Example: R.layout.activity_card_select is stored under 1, so getDataBinder called with
        // that resource id reaches the LAYOUT_ACTIVITY_CARD_SELECT case. A layout left out here
        // can never get a binding from this mapper.
        LAYOUT_IDS.put(R.layout.activity_card_select, LAYOUT_ACTIVITY_CARD_SELECT);
        LAYOUT_IDS.put(R.layout.activity_passcode, LAYOUT_ACTIVITY_PASSCODE);
        LAYOUT_IDS.put(R.layout.activity_simple_container, LAYOUT_ACTIVITY_SIMPLE_CONTAINER);
        LAYOUT_IDS.put(R.layout.activity_simple_list, LAYOUT_ACTIVITY_SIMPLE_LIST);
        LAYOUT_IDS.put(R.layout.activity_term, LAYOUT_ACTIVITY_TERM);
        LAYOUT_IDS.put(R.layout.activity_transition, LAYOUT_ACTIVITY_TRANSITION);
        LAYOUT_IDS.put(R.layout.fragment_custom_dialog, LAYOUT_FRAGMENT_CUSTOM_DIALOG);
        LAYOUT_IDS.put(R.layout.fragment_simple_list, LAYOUT_FRAGMENT_SIMPLE_LIST);
        LAYOUT_IDS.put(R.layout.fragment_top, LAYOUT_FRAGMENT_TOP);
        LAYOUT_IDS.put(R.layout.fragment_web, LAYOUT_FRAGMENT_WEB);
        LAYOUT_IDS.put(R.layout.li_selectable_card, LAYOUT_LI_SELECTABLE_CARD);
        LAYOUT_IDS.put(R.layout.view_base_toolbar, LAYOUT_VIEW_BASE_TOOLBAR);
        // The numbering continues at 13 here. Each of these layouts also gets a root-tag entry
        // further down, which the tag checks in dispatchBinding compare against.
        LAYOUT_IDS.put(R.layout.browser_actions_context_menu_page, LAYOUT_BROWSER_ACTIONS_CONTEXT_MENU_PAGE);
        LAYOUT_IDS.put(R.layout.browser_actions_context_menu_row, LAYOUT_BROWSER_ACTIONS_CONTEXT_MENU_ROW);
        LAYOUT_IDS.put(R.layout.custom_dialog, LAYOUT_CUSTOM_DIALOG);
        LAYOUT_IDS.put(R.layout.layout_preference, LAYOUT_LAYOUT_PREFERENCE);
        LAYOUT_IDS.put(R.layout.view_calendar_header, LAYOUT_VIEW_CALENDAR_HEADER);
        LAYOUT_IDS.put(R.layout.view_recycler, LAYOUT_VIEW_RECYCLER);
        LAYOUT_IDS.put(R.layout.li_calendar_day, LAYOUT_LI_CALENDAR_DAY);
        LAYOUT_IDS.put(R.layout.preference_category_material, LAYOUT_PREFERENCE_CATEGORY_MATERIAL);
        LAYOUT_IDS.put(R.layout.content, LAYOUT_CONTENT);
        LAYOUT_IDS.put(R.layout.preference_dropdown_material, LAYOUT_PREFERENCE_DROPDOWN_MATERIAL);
        LAYOUT_IDS.put(R.layout.preference_dialog_edittext, LAYOUT_PREFERENCE_DIALOG_EDITTEXT);
        LAYOUT_IDS.put(R.layout.preference_information, LAYOUT_PREFERENCE_INFORMATION);
        LAYOUT_IDS.put(R.layout.preference_dropdown, LAYOUT_PREFERENCE_DROPDOWN);
        LAYOUT_IDS.put(R.layout.preference_recyclerview, LAYOUT_PREFERENCE_RECYCLERVIEW);
        LAYOUT_IDS.put(R.layout.preference_widget_checkbox, LAYOUT_PREFERENCE_WIDGET_CHECKBOX);
        LAYOUT_IDS.put(R.layout.preference_widget_seekbar, LAYOUT_PREFERENCE_WIDGET_SEEKBAR);
        LAYOUT_IDS.put(R.layout.preference_widget_seekbar_material, LAYOUT_PREFERENCE_WIDGET_SEEKBAR_MATERIAL);
        LAYOUT_IDS.put(R.layout.preference_list_fragment, LAYOUT_PREFERENCE_LIST_FRAGMENT);
        LAYOUT_IDS.put(R.layout.preference_information_material, LAYOUT_PREFERENCE_INFORMATION_MATERIAL);
        LAYOUT_IDS.put(R.layout.preference_material, LAYOUT_PREFERENCE_MATERIAL);
        LAYOUT_IDS.put(R.layout.select_dialog_multichoice_material, LAYOUT_SELECT_DIALOG_MULTICHOICE_MATERIAL);
        LAYOUT_IDS.put(R.layout.preference_widget_switch_compat, LAYOUT_PREFERENCE_WIDGET_SWITCH_COMPAT);
        LAYOUT_IDS.put(R.layout.select_dialog_singlechoice_material, LAYOUT_SELECT_DIALOG_SINGLECHOICE_MATERIAL);
        LAYOUT_IDS.put(R.layout.select_dialog_item_material, LAYOUT_SELECT_DIALOG_ITEM_MATERIAL);
        LAYOUT_IDS.put(R.layout.li_card_draft, LAYOUT_LI_CARD_DRAFT);
        LAYOUT_IDS.put(R.layout.preference_widget_switch, LAYOUT_PREFERENCE_WIDGET_SWITCH);
        LAYOUT_IDS.put(R.layout.notification_template_media, LAYOUT_NOTIFICATION_TEMPLATE_MEDIA);
        // The root tags of the layouts above, for DataBindingUtil.bind (as ViewBindingHolder binds its rows: getLayoutId's map).
        LayoutIds2.layoutIds.put("layout/browser_actions_context_menu_page_0", R.layout.browser_actions_context_menu_page);
        LayoutIds2.layoutIds.put("layout/browser_actions_context_menu_row_0", R.layout.browser_actions_context_menu_row);
        LayoutIds2.layoutIds.put("layout/custom_dialog_0", R.layout.custom_dialog);
        LayoutIds2.layoutIds.put("layout/layout_preference_0", R.layout.layout_preference);
        LayoutIds2.layoutIds.put("layout/view_calendar_header_0", R.layout.view_calendar_header);
        LayoutIds2.layoutIds.put("layout/view_recycler_0", R.layout.view_recycler);
        LayoutIds2.layoutIds.put("layout/li_calendar_day_0", R.layout.li_calendar_day);
        LayoutIds2.layoutIds.put("layout/preference_category_material_0", R.layout.preference_category_material);
        LayoutIds2.layoutIds.put("layout/content_0", R.layout.content);
        LayoutIds2.layoutIds.put("layout/preference_dropdown_material_0", R.layout.preference_dropdown_material);
        LayoutIds2.layoutIds.put("layout/preference_dialog_edittext_0", R.layout.preference_dialog_edittext);
        LayoutIds2.layoutIds.put("layout/preference_information_0", R.layout.preference_information);
        LayoutIds2.layoutIds.put("layout/preference_dropdown_0", R.layout.preference_dropdown);
        LayoutIds2.layoutIds.put("layout/preference_recyclerview_0", R.layout.preference_recyclerview);
        LayoutIds2.layoutIds.put("layout/preference_widget_checkbox_0", R.layout.preference_widget_checkbox);
        LayoutIds2.layoutIds.put("layout/preference_widget_seekbar_0", R.layout.preference_widget_seekbar);
        LayoutIds2.layoutIds.put("layout/preference_widget_seekbar_material_0", R.layout.preference_widget_seekbar_material);
        LayoutIds2.layoutIds.put("layout/preference_list_fragment_0", R.layout.preference_list_fragment);
        LayoutIds2.layoutIds.put("layout/preference_information_material_0", R.layout.preference_information_material);
        LayoutIds2.layoutIds.put("layout/preference_material_0", R.layout.preference_material);
        LayoutIds2.layoutIds.put("layout/select_dialog_multichoice_material_0", R.layout.select_dialog_multichoice_material);
        LayoutIds2.layoutIds.put("layout/preference_widget_switch_compat_0", R.layout.preference_widget_switch_compat);
        LayoutIds2.layoutIds.put("layout/select_dialog_singlechoice_material_0", R.layout.select_dialog_singlechoice_material);
        LayoutIds2.layoutIds.put("layout/select_dialog_item_material_0", R.layout.select_dialog_item_material);
        LayoutIds2.layoutIds.put("layout/li_card_draft_0", R.layout.li_card_draft);
        LayoutIds2.layoutIds.put("layout/preference_widget_switch_0", R.layout.preference_widget_switch);
        // This block adds no tag entries for layouts 1 to 12, so getLayoutId resolves none of
        // their root tags through these puts.
        LayoutIds2.layoutIds.put("layout/notification_template_media_0", R.layout.notification_template_media);
    }

    // Routes every public entry point by its operation code.
    private Object dispatchBinding(int code, Object... args) {
        // The divisor is a constant XOR-ed with SeedProvider's key, so which case a given code
        // reaches depends on that key. Java's % keeps the sign of code, and a zero divisor would
        // throw ArithmeticException. The public methods here pass only positive codes, so the
        // remainder is never negative.
        int operation = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        Object result;
        // The label lets a matched layout case leave both switches at once. A plain break would
        // exit only the inner switch, and the result would then be overwritten with null below.
        select:
        switch (operation) {
            // Builds a new one-element list holding the library's base-adapter mapper, so the
            // framework can query that mapper as well. A fresh list is made on every call.
            case 1: {
                ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
                result = dependencies;
                dependencies.add(new DataBinderMapperImpl());
                break;
            }
            // Unboxes the BR id from args[0] and looks it up in StringTable.table. Whatever that
            // lookup yields is returned unchanged.
            case 2: {
                int id = (Integer) args[0];
                result = StringTable.table.get(id);
                break;
            }
            // Builds a binding for a single root view. The arguments are, in order: the binding
            // component, the inflated root view and its layout resource id.
            case 3: {
                DataBindingComponent mapper = (DataBindingComponent) args[0];
                View view = (View) args[1];
                int layoutId = (Integer) args[2];
                // SparseIntArray yields 0 for a resource id missing from LAYOUT_IDS, so unknown
                // layouts skip every check and end at result = null. Example: an id never put
                // above gives 0, 0 > 0 is false, and the method returns null without reading the
                // tag.
                int localizedLayoutId = LAYOUT_IDS.get(layoutId);
                if (localizedLayoutId > 0) {
                    // The root tag tells which layout was inflated. It must be present and must
                    // equal the expected string for that layout before any binding object is
                    // created.
                    final Object tag = view.getTag();
                    // A view with no tag is treated as an error rather than an unknown layout. A
                    // RuntimeException is thrown, with text built by the loop below.
                    if (tag == null) {
                        // Both keys are MaskSource's value XOR a constant, cut to 16 bits by the
                        // short cast, so the thrown text depends on that value.
                        short mask = (short) (MaskSource.value() ^ 0x5aa4);
                        short step = (short) (MaskSource.value() ^ 0x6e0);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        // Each pass reads one code point, lets the CharCodec chosen for it turn it
                        // into an offset, subtracts a key that depends on the position, and turns
                        // the result back. index counts the filled slots, so new String uses only
                        // those. Since * binds tighter than ^, the key is (index * step) ^ mask,
                        // and at index 0 it is just mask.
                        while (reader.hasMore()) {
                            int point = reader.nextCode();
                            CharCodec codec = CharCodec.forCode(point);
                            codes[index] = codec.shift(codec.offset(point) - (index * step ^ mask));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        throw new RuntimeException(message);
                    }
                    // Each case creates the binding class tied to its layout number, but only
                    // after the tag equals the expected string. On a mismatch it throws
                    // IllegalArgumentException with the received tag appended, so the wrong tag
                    // appears in the error.
                    switch (localizedLayoutId) {
                        // The expected tag comes from TextDecoder.decodeSingle with a key from
                        // OffsetSource. equals is called on that computed string, so a tag that is
                        // not an equal String falls through to the error.
                        case LAYOUT_ACTIVITY_CARD_SELECT: {
                            if (TextDecoder.decodeSingle("",
                                    (short) (OffsetSource.value() ^ 0x49ad)).equals(tag)) {
                                result = new CardDetailBinding(mapper, view);
                                break select;
                            }
                            // The error text is the computed prefix followed by the tag. The
                            // subtracted amount is mask three times plus index, so at index 1 it
                            // is 3·mask + 1.
                            StringBuilder builder = new StringBuilder();
                            short mask = (short) (MaskSource.value() ^ 0x39b3);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int point = reader.nextCode();
                                CharCodec codec = CharCodec.forCode(point);
                                codes[index] = codec.shift(codec.offset(point) - (mask + mask + mask + index));
                                index++;
                            }
                            String message = builder.append(new String(codes, 0, index)).append(tag).toString();
                            throw new IllegalArgumentException(message);
                        }
                        // Here the expected tag is computed inline first and compared afterwards,
                        // the reverse of the order in case 1. The outcome is the same: a
                        // PasscodeBinding on a match, an exception otherwise.
                        case LAYOUT_ACTIVITY_PASSCODE: {
                            // The hex constant is a negative int. After the XOR, the short cast
                            // keeps only the low 16 bits, so only those bits of ShiftSource's
                            // value matter.
                            short mask = (short) (ShiftSource.value() ^ 0xfffff4e2);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int point = reader.nextCode();
                                CharCodec codec = CharCodec.forCode(point);
                                int offset = codec.offset(point);
                                short[] table = KeyTable.values;
                                // Because + binds tighter than ^, this is table[index %
                                // table.length] ^ (2·mask + index), with the offset then added.
                                // For example, if the table had 8 entries, index 10 would use
                                // table[2]. The modulo cycles through KeyTable.values for strings
                                // longer than the table.
                                codes[index] = codec.shift((table[index % table.length] ^ mask + mask + index) + offset);
                                index++;
                            }
                            if (!new String(codes, 0, index).equals(tag)) {
                                String message = TextUnmasker.decode("",
                                        (short) (OffsetSource.value() ^ 0x4bb5)) + tag;
                                throw new IllegalArgumentException(message);
                            }
                            result = new PasscodeBinding(mapper, view);
                            break select;
                        }
                        // Builds a ToolbarContainerBinding when the tag equals the TextUnshifter
                        // result. Layout 14 below produces the same binding class, so both layouts
                        // share one binding type.
                        case LAYOUT_ACTIVITY_SIMPLE_CONTAINER: {
                            if (TextUnshifter.decode("",
                                    (short) (OffsetSource.value() ^ 0x72b4)).equals(tag)) {
                                result = new ToolbarContainerBinding(mapper, view);
                                break select;
                            }
                            StringBuilder builder = new StringBuilder();
                            short mask = (short) (OffsetSource.value() ^ 0x4653);
                            short step = (short) (OffsetSource.value() ^ 0x7ddb);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int point = reader.nextCode();
                                CharCodec codec = CharCodec.forCode(point);
                                // mask, step and index are all added to the offset, so the shift
                                // grows by one with each position. At index 0 it is mask + step.
                                codes[index] = codec.shift(mask + index + codec.offset(point) + step);
                                index++;
                            }
                            String message = builder.append(new String(codes, 0, index)).append(tag).toString();
                            throw new IllegalArgumentException(message);
                        }
                        // Produces a NotificationMediaBinding. The inline key subtracts step
                        // instead of adding it, so at index 0 the shift is mask - step, and it
                        // rises by one per position.
                        case LAYOUT_ACTIVITY_SIMPLE_LIST: {
                            short mask = (short) (OffsetSource.value() ^ 0x951);
                            short step = (short) (OffsetSource.value() ^ 0x653c);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int point = reader.nextCode();
                                CharCodec codec = CharCodec.forCode(point);
                                codes[index] = codec.shift(mask + index + codec.offset(point) - step);
                                index++;
                            }
                            if (!new String(codes, 0, index).equals(tag)) {
                                // The failure prefix uses a SeedProvider-derived key, the same
                                // source as the operation divisor.
                                String message = TextUnscrambler.decodeSingle("",
                                        (short) (SeedProvider.getIntKey() ^ 0xffffb6c8)) + tag;
                                throw new IllegalArgumentException(message);
                            }
                            result = new NotificationMediaBinding(mapper, view);
                            break select;
                        }
                        // Produces ActivityTermBindingImpl. Each offset has mask three times plus
                        // index added; at index 2 that is 3·mask + 2.
                        case LAYOUT_ACTIVITY_TERM: {
                            short mask = (short) (OffsetSource.value() ^ 0x7451);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int point = reader.nextCode();
                                CharCodec codec = CharCodec.forCode(point);
                                codes[index] = codec.shift(mask + mask + mask + index + codec.offset(point));
                                index++;
                            }
                            if (!new String(codes, 0, index).equals(tag)) {
                                // TextDecipher.decodeFirst takes two keys from SaltSource here,
                                // and the received tag is appended to its result.
                                String message = TextDecipher.decodeFirst("",
                                        (short) (SaltSource.value() ^ 0xecb), (short) (SaltSource.value() ^ 0x791c)) + tag;
                                throw new IllegalArgumentException(message);
                            }
                            result = new ActivityTermBindingImpl(mapper, view);
                            break select;
                        }
                        // Both the expected tag and the error prefix come from helper calls, so no
                        // inline loop is needed. A match yields a CardNumberBinding.
                        case LAYOUT_ACTIVITY_TRANSITION: {
                            if (!TextDecoder.decodeDouble("",
                                    (short) (MaskSource.value() ^ 0x23b4), (short) (MaskSource.value() ^ 0x3afd)).equals(tag)) {
                                String message = TextRestorer.decodeDouble("",
                                        (short) (MaskSource.value() ^ 0x129c), (short) (MaskSource.value() ^ 0x1c3d)) + tag;
                                throw new IllegalArgumentException(message);
                            }
                            result = new CardNumberBinding(mapper, view);
                            break select;
                        }
                        // Produces MessageDialogBinding on a match. Otherwise the prefix subtracts
                        // mask + index from each offset, so at index 0 only mask is removed.
                        case LAYOUT_FRAGMENT_CUSTOM_DIALOG: {
                            if (TextUnscrambler.decodeDouble("",
                                    (short) (SaltSource.value() ^ 0x35a2), (short) (SaltSource.value() ^ 0x47e2)).equals(tag)) {
                                result = new MessageDialogBinding(mapper, view);
                                break select;
                            }
                            StringBuilder builder = new StringBuilder();
                            short mask = (short) (OffsetSource.value() ^ 0x4101);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int point = reader.nextCode();
                                CharCodec codec = CharCodec.forCode(point);
                                codes[index] = codec.shift(codec.offset(point) - (mask + index));
                                index++;
                            }
                            String message = builder.append(new String(codes, 0, index)).append(tag).toString();
                            throw new IllegalArgumentException(message);
                        }
                        // Produces ListBinding on a match. The subtracted key is 2·mask + index,
                        // so consecutive positions differ by one.
                        case LAYOUT_FRAGMENT_SIMPLE_LIST: {
                            short mask = (short) (MaskSource.value() ^ 0x2db);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int point = reader.nextCode();
                                CharCodec codec = CharCodec.forCode(point);
                                codes[index] = codec.shift(codec.offset(point) - (mask + mask + index));
                                index++;
                            }
                            if (!new String(codes, 0, index).equals(tag)) {
                                String message = TextDecipher.decodeSecond("",
                                        (short) (PadSource.value() ^ 0x4e74), (short) (PadSource.value() ^ 0x7fd)) + tag;
                                throw new IllegalArgumentException(message);
                            }
                            result = new ListBinding(mapper, view);
                            break select;
                        }
                        // Produces RefreshListBinding on a match. The key has the same form as the
                        // null-tag message, (index * step) ^ mask, but uses keys from ShiftSource.
                        case LAYOUT_FRAGMENT_TOP: {
                            short mask = (short) (ShiftSource.value() ^ 0xfffff691);
                            short step = (short) (ShiftSource.value() ^ 0xffffe1a1);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int point = reader.nextCode();
                                CharCodec codec = CharCodec.forCode(point);
                                codes[index] = codec.shift(codec.offset(point) - (index * step ^ mask));
                                index++;
                            }
                            if (!new String(codes, 0, index).equals(tag)) {
                                String message = TextRestorer.decodeSingle("",
                                        (short) (SeedProvider.getIntKey() ^ 0xffff9b5e)) + tag;
                                throw new IllegalArgumentException(message);
                            }
                            result = new RefreshListBinding(mapper, view);
                            break select;
                        }
                        // Produces WebViewBinding on a match. Here the table-derived key is
                        // subtracted: table[i] ^ (mask + i). Case 2 instead adds table[i] ^
                        // (2·mask + i).
                        case LAYOUT_FRAGMENT_WEB: {
                            short mask = (short) (ShiftSource.value() ^ 0xffff82e9);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int point = reader.nextCode();
                                CharCodec codec = CharCodec.forCode(point);
                                int offset = codec.offset(point);
                                short[] table = KeyTable.values;
                                codes[index] = codec.shift(offset - (table[index % table.length] ^ mask + index));
                                index++;
                            }
                            if (!new String(codes, 0, index).equals(tag)) {
                                String message = TextUnpacker.decode("",
                                        (short) (SeedProvider.getIntKey() ^ 0xffffcbe9)) + tag;
                                throw new IllegalArgumentException(message);
                            }
                            result = new WebViewBinding(mapper, view);
                            break select;
                        }
                        // Produces MediaNotificationBinding on a match. The key formula is the one
                        // used in case 2, with a mask from MaskSource.
                        case LAYOUT_LI_SELECTABLE_CARD: {
                            short mask = (short) (MaskSource.value() ^ 0x7a);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int point = reader.nextCode();
                                CharCodec codec = CharCodec.forCode(point);
                                int offset = codec.offset(point);
                                short[] table = KeyTable.values;
                                codes[index] = codec.shift((table[index % table.length] ^ mask + mask + index) + offset);
                                index++;
                            }
                            if (!new String(codes, 0, index).equals(tag)) {
                                String message = TextUnmasker.decode("",
                                        (short) (BiasSource.value() ^ 0x7bd5)) + tag;
                                throw new IllegalArgumentException(message);
                            }
                            result = new MediaNotificationBinding(mapper, view);
                            break select;
                        }
                        // Produces ToolbarItemBinding on a match. The failure prefix uses the same
                        // added mask + index + step form as case 3, with keys from BiasSource.
                        case LAYOUT_VIEW_BASE_TOOLBAR: {
                            if (TextUnshifter.decode("", (short) (BiasSource.value() ^ 0x7bad))
                                    .equals(tag)) {
                                result = new ToolbarItemBinding(mapper, view);
                                break select;
                            }
                            StringBuilder builder = new StringBuilder();
                            short mask = (short) (BiasSource.value() ^ 0x53ff);
                            short step = (short) (BiasSource.value() ^ 0x7eec);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int point = reader.nextCode();
                                CharCodec codec = CharCodec.forCode(point);
                                codes[index] = codec.shift(mask + index + codec.offset(point) + step);
                                index++;
                            }
                            String message = builder.append(new String(codes, 0, index)).append(tag).toString();
                            throw new IllegalArgumentException(message);
                        }
                        // The layouts of ContextMenuActivity, SearchActivity, PaymentListActivity and CalendarFragment (with its header).
                        case LAYOUT_BROWSER_ACTIONS_CONTEXT_MENU_PAGE: {
                            if ("layout/browser_actions_context_menu_page_0".equals(tag)) {
                                result = new FragmentSearchBinding(mapper, view);
                                break select;
                            }
                            // The tag is known to be non-null here, because a null tag already
                            // threw before the switch, so the message always shows the received
                            // value.
                            throw new IllegalArgumentException("The tag for browser_actions_context_menu_page is invalid. Received: " + tag);
                        }
                        case LAYOUT_BROWSER_ACTIONS_CONTEXT_MENU_ROW: {
                            if ("layout/browser_actions_context_menu_row_0".equals(tag)) {
                                // This is the same binding class that layout 3 produces, so both
                                // layouts yield a ToolbarContainerBinding.
                                result = new ToolbarContainerBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for browser_actions_context_menu_row is invalid. Received: " + tag);
                        }
                        case LAYOUT_CUSTOM_DIALOG: {
                            if ("layout/custom_dialog_0".equals(tag)) {
                                // A matching tag for custom_dialog yields a
                                // ToolbarRecyclerBinding. The class built for each layout is fixed
                                // by its case, not by the layout's name.
                                result = new ToolbarRecyclerBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
                        }
                        case LAYOUT_LAYOUT_PREFERENCE: {
                            if ("layout/layout_preference_0".equals(tag)) {
                                result = new ToolbarLayoutBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for layout_preference is invalid. Received: " + tag);
                        }
                        case LAYOUT_VIEW_CALENDAR_HEADER: {
                            if ("layout/view_calendar_header_0".equals(tag)) {
                                result = new ChronometerBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for view_calendar_header is invalid. Received: " + tag);
                        }
                        // The rows of the calendar, Top, Menu, settings, payment list, notification history and card search lists.
                        case LAYOUT_VIEW_RECYCLER: {
                            if ("layout/view_recycler_0".equals(tag)) {
                                // Each case from here on follows the same pattern: compare the
                                // literal, build on a match, otherwise throw naming the layout.
                                result = new RecyclerItemBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
                        }
                        case LAYOUT_LI_CALENDAR_DAY: {
                            if ("layout/li_calendar_day_0".equals(tag)) {
                                result = new CustomDialogBindingImpl(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for li_calendar_day is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_CATEGORY_MATERIAL: {
                            if ("layout/preference_category_material_0".equals(tag)) {
                                result = new LabelBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_category_material is invalid. Received: " + tag);
                        }
                        case LAYOUT_CONTENT: {
                            if ("layout/content_0".equals(tag)) {
                                result = new ScheduleItemBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for content is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_DROPDOWN_MATERIAL: {
                            if ("layout/preference_dropdown_material_0".equals(tag)) {
                                result = new MainMenuBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_dropdown_material is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_DIALOG_EDITTEXT: {
                            if ("layout/preference_dialog_edittext_0".equals(tag)) {
                                result = new ViewPagerBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_dialog_edittext is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_INFORMATION: {
                            if ("layout/preference_information_0".equals(tag)) {
                                result = new PasscodeFieldsBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_information is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_DROPDOWN: {
                            if ("layout/preference_dropdown_0".equals(tag)) {
                                result = new MtrlChildContentBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_dropdown is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_RECYCLERVIEW: {
                            if ("layout/preference_recyclerview_0".equals(tag)) {
                                result = new LoginChannelBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_recyclerview is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_WIDGET_CHECKBOX: {
                            if ("layout/preference_widget_checkbox_0".equals(tag)) {
                                result = new MenuHeaderBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_widget_checkbox is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_WIDGET_SEEKBAR: {
                            if ("layout/preference_widget_seekbar_0".equals(tag)) {
                                result = new ItemLayoutBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_widget_seekbar is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_WIDGET_SEEKBAR_MATERIAL: {
                            if ("layout/preference_widget_seekbar_material_0".equals(tag)) {
                                result = new CardItemBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_widget_seekbar_material is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_LIST_FRAGMENT: {
                            if ("layout/preference_list_fragment_0".equals(tag)) {
                                result = new ItemHeaderBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_list_fragment is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_INFORMATION_MATERIAL: {
                            if ("layout/preference_information_material_0".equals(tag)) {
                                result = new ItemCheckBoxBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_information_material is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_MATERIAL: {
                            if ("layout/preference_material_0".equals(tag)) {
                                result = new PreferenceMaterialBindingImpl(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_material is invalid. Received: " + tag);
                        }
                        case LAYOUT_SELECT_DIALOG_MULTICHOICE_MATERIAL: {
                            if ("layout/select_dialog_multichoice_material_0".equals(tag)) {
                                result = new SelectDialogMultichoiceMaterialBindingImpl(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for select_dialog_multichoice_material is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_WIDGET_SWITCH_COMPAT: {
                            if ("layout/preference_widget_switch_compat_0".equals(tag)) {
                                result = new CardColorBinding2(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_widget_switch_compat is invalid. Received: " + tag);
                        }
                        case LAYOUT_SELECT_DIALOG_SINGLECHOICE_MATERIAL: {
                            if ("layout/select_dialog_singlechoice_material_0".equals(tag)) {
                                result = new LayoutBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for select_dialog_singlechoice_material is invalid. Received: " + tag);
                        }
                        case LAYOUT_SELECT_DIALOG_ITEM_MATERIAL: {
                            if ("layout/select_dialog_item_material_0".equals(tag)) {
                                result = new FrameLayoutBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for select_dialog_item_material is invalid. Received: " + tag);
                        }
                        case LAYOUT_LI_CARD_DRAFT: {
                            if ("layout/li_card_draft_0".equals(tag)) {
                                result = new CardColorBinding(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for li_card_draft is invalid. Received: " + tag);
                        }
                        case LAYOUT_PREFERENCE_WIDGET_SWITCH: {
                            if ("layout/preference_widget_switch_0".equals(tag)) {
                                result = new NotificationTemplateBinding2(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for preference_widget_switch is invalid. Received: " + tag);
                        }
                        case LAYOUT_NOTIFICATION_TEMPLATE_MEDIA: {
                            if ("layout/notification_template_media_0".equals(tag)) {
                                result = new BalloonCardBinding2(mapper, view);
                                break select;
                            }
                            throw new IllegalArgumentException("The tag for notification_template_media is invalid. Received: " + tag);
                        }
                        // An internal number with no case leaves only the inner switch and ends at
                        // result = null below.
                        default:
                            break;
                    }
                }
                // Reached when the layout is unregistered or its number has no case. Every
                // matching case leaves through break select and skips this assignment.
                result = null;
                break;
            }
            // Handles the multi-root form. No layout here has a multi-root binding, so the result
            // stays null unless the guard below throws.
            case 4: {
                DataBindingComponent mapper = (DataBindingComponent) args[0];
                View[] views = (View[]) args[1];
                int layoutId = (Integer) args[2];
                result = null;
                // The && order matters: views[0] is read only after the null and length checks
                // pass, so a null or empty array returns null without an exception. It throws only
                // when the first root of a registered layout has no tag.
                if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
                    short mask = (short) (SaltSource.value() ^ 0x3aa);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int point = reader.nextCode();
                        CharCodec codec = CharCodec.forCode(point);
                        // Adds 2·mask + index to each offset, with SaltSource as the key source.
                        codes[index] = codec.shift(mask + mask + index + codec.offset(point));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    throw new RuntimeException(message);
                }
                break;
            }
            // Resolves a root tag string to its layout resource id through LayoutIds2.layoutIds.
            case 5: {
                String tag = (String) args[0];
                int layoutId = 0;
                // A null or unknown tag yields 0. Checking tmpVal for null avoids unboxing a
                // missing entry. Example: "layout/content_0" returns R.layout.content, while an
                // unregistered tag returns 0.
                if (tag != null) {
                    final Integer tmpVal = LayoutIds2.layoutIds.get(tag);
                    if (tmpVal != null) {
                        layoutId = tmpVal;
                    }
                }
                result = layoutId;
                break;
            }
            // Passes the remainder, not the original code, to the superclass, so its own switch
            // sees the reduced value.
            default:
                return super.MTC(operation, args);
        }
        return result;
    }

    /**
     * Public entry for callers that already hold an operation code. It shares the same routing as
     * the typed overrides below.
     */
    @Override
    public Object MTC(int code, Object... args) {
        return dispatchBinding(code, args);
    }

    /**
     * Each typed override passes its own fixed code, and that code's remainder decides which case
     * runs. These constants must stay paired with the cases they are meant to reach.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return (List) dispatchBinding(101359);
    }

    @Override
    public String convertBrIdToString(int id) {
        return (String) dispatchBinding(112622, id);
    }

    /**
     * Through the single-view handling, this returns null for an unregistered layout and throws
     * for a missing or mismatched root tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        return (ViewDataBinding) dispatchBinding(168933, mapper, view, layoutId);
    }

    /**
     * Through the multi-root handling, this returns null unless the first root of a registered
     * layout has no tag, in which case it throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        return (ViewDataBinding) dispatchBinding(105116, mapper, views, layoutId);
    }

    /**
     * The tag-lookup operation supplies 0 rather than null when nothing matches, so unboxing its
     * result here does not meet a null.
     */
    @Override
    public int getLayoutId(String tag) {
        return (Integer) dispatchBinding(210229, tag);
    }
}
