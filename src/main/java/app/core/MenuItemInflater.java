package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;

import java.lang.reflect.Constructor;

public class MenuItemInflater {

    public int groupId;
    public int itemId;
    public int orderWithCategory;

    public int defaultCategory;
    public int defaultOrder;
    public CharSequence title;
    public CharSequence titleCondensed;
    public int iconResId;
    public char numericShortcut;
    public int numericModifiers;
    public char alphabeticShortcut;
    public int alphabeticModifiers;
    public int checkable;
    public boolean checked;
    public boolean visible;
    public boolean enabled;
    public int defaultCheckType;
    public boolean defaultVisible;
    public boolean defaultEnabled;
    public int showAsAction;
    public int actionViewId;
    public ColorStateList iconTintList = null;
    public PorterDuff.Mode iconTintMode = null;
    public CharSequence contentDescription;
    public CharSequence tooltipText;

    public String clickHandlerName;
    public String actionViewClassName;
    public String actionProviderClassName;

    public ActionProvider actionProvider;

    public Menu menu;

    public boolean needsRebuild;
    public final XmlMenuInflater host;

    public MenuItemInflater(XmlMenuInflater host, Menu menu) {
        this.host = host;
        this.menu = menu;
        invoke(229000);
    }

    @SuppressWarnings("unchecked")
    private <T> T createInstance(String className, Class<?>[] constructorSignature, Object[] arguments) {
        return (T) dispatch( 345377, className, constructorSignature, arguments);
    }

    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
            case 6:
                groupId = 0;
                defaultCategory = 0;
                defaultOrder = 0;
                defaultCheckType = 0;
                defaultVisible = true;
                defaultEnabled = true;
                return null;
            case 9:
                String className = (String) args[0];
                Class<?>[] constructorSignature = (Class[]) args[1];
                Object[] arguments = (Object[]) args[2];
                try {
                    Class<?> clazz =
                            Class.forName(className, false, this.host.context.getClassLoader());
                    Constructor<?> constructor =
                            clazz.getConstructor(constructorSignature);
                    constructor.setAccessible(true);
                    return constructor.newInstance(arguments);
                } catch (Exception e) {
                    String message = MessageCipher.decodeWithKeys("", (short) (MaskProvider.getKey() ^ 0x3525),
                            (short) (MaskProvider.getKey() ^ 0x7ac7)) + className;
                    short tagKey = (short) (KeySource.getKey() ^ 0x3707);
                    int[] tagChars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int index = codec.toIndex(codePoint);
                        short[] keys = KeyTable.KEYS;
                        tagChars[length] = codec.fromIndex((keys[length % keys.length] ^ tagKey + tagKey + length) + index);
                        length++;
                    }
                    Log.w(new String(tagChars, 0, length), message, e);
                }
                return null;
            case 8:
                String string = (String) args[0];
                return string != null ? string.charAt(0) : '\u0000';
            case 4:
                AttributeSet attrs = (AttributeSet) args[0];
                TypedArray a = this.host.context.obtainStyledAttributes(attrs, ResourceIds19.attrIdsSet7);
                groupId = a.getResourceId(ResourceIds19.groupIdAttr, 0);
                defaultCategory = a.getInt(ResourceIds19.defaultCategoryAttr, 0);
                defaultOrder = a.getInt(ResourceIds19.defaultOrderAttr, 0);
                defaultCheckType = a.getInt(ResourceIds19.defaultCheckTypeAttr, 0);
                defaultVisible = a.getBoolean(ResourceIds19.defaultVisibleAttr, true);
                defaultEnabled = a.getBoolean(ResourceIds19.defaultEnabledAttr, true);
                a.recycle();
                return null;
            case 5:
                AttributeSet arg = (AttributeSet) args[0];
                TintTypedArray itemAttributes = TintTypedArray
                        .obtainStyledAttributes(this.host.context, arg, ResourceIds19.menuItemAttrs);
                itemId = itemAttributes.getResourceId(ResourceIds19.idAttr, 0);
                int category =
                        itemAttributes.getInt(ResourceIds19.categoryAttr, defaultCategory);
                int order =
                        itemAttributes.getInt(ResourceIds19.orderAttr, defaultOrder);
                orderWithCategory = (category & 0xffff_0000 | (order & 0x0000_ffff));
                title = itemAttributes.getText(ResourceIds19.titleAttr);
                titleCondensed = itemAttributes.getText(ResourceIds19.titleCondensedAttr);
                iconResId = itemAttributes.getResourceId(ResourceIds19.iconAttr, 0);
                numericShortcut =
                        (Character) dispatch(90104, itemAttributes.getString(ResourceIds19.numericShortcutAttr));
                numericModifiers =
                        itemAttributes.getInt(ResourceIds19.numericModifiersAttr, 4096);
                alphabeticShortcut =
                        (Character) dispatch(90104, itemAttributes.getString(ResourceIds19.alphabeticShortcutAttr));
                alphabeticModifiers =
                        itemAttributes.getInt(ResourceIds19.alphabeticModifiersAttr, 4096);
                if (itemAttributes.hasValue(ResourceIds19.checkableAttr)) {
                    checkable = itemAttributes.getBoolean(ResourceIds19.checkableAttr, false) ? 1 : 0;
                } else {
                    checkable = defaultCheckType;
                }
                checked = itemAttributes.getBoolean(ResourceIds19.checkedAttr, false);
                visible = itemAttributes.getBoolean(ResourceIds19.visibleAttr, defaultVisible);
                enabled = itemAttributes.getBoolean(ResourceIds19.enabledAttr, defaultEnabled);
                showAsAction = itemAttributes.getInt(ResourceIds19.showAsActionAttr, -1);
                clickHandlerName = itemAttributes.getString(ResourceIds19.onClickAttr);
                actionViewId = itemAttributes.getResourceId(ResourceIds19.actionViewIdAttr, 0);
                actionViewClassName = itemAttributes.getString(ResourceIds19.actionViewClassAttr);
                actionProviderClassName = itemAttributes.getString(ResourceIds19.actionProviderClassAttr);
                boolean hasActionProvider = actionProviderClassName != null;
                if (hasActionProvider && actionViewId == 0 && actionViewClassName == null) {
                    actionProvider = (ActionProvider) createInstance(actionProviderClassName, XmlMenuInflater.CONSTRUCTOR_SIGNATURE_ALIAS, host.contextArgsAlias);
                } else {
                    if (hasActionProvider) {
                        String tag = TextCipher.decodeWithKeys("", (short) (SeedProvider.getIntKey() ^ 0xffffc18b),
                                (short) (SeedProvider.getIntKey() ^ 0xffffb58a));
                        short messageKey = (short) (KeySource.getKey() ^ 0x795);
                        int[] messageChars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            messageChars[length] = codec.fromIndex(messageKey + messageKey + length + codec.toIndex(codePoint));
                            length++;
                        }
                        Log.w(tag, new String(messageChars, 0, length));
                    }
                    actionProvider = null;
                }
                tooltipText = itemAttributes.getText(ResourceIds19.tooltipTextAttr);
                contentDescription = itemAttributes.getText(ResourceIds19.contentDescriptionAttr);
                if (itemAttributes.hasValue(ResourceIds19.tintModeAttr)) {
                    iconTintMode = DrawableUtils.parseTintMode(
                            itemAttributes.getInt(ResourceIds19.tintModeAttr, -1), iconTintMode);
                } else {
                    iconTintMode = null;
                }
                if (itemAttributes.hasValue(ResourceIds19.tintAttr)) {
                    iconTintList = itemAttributes.getColorStateList(ResourceIds19.tintAttr);
                } else {
                    iconTintList = null;
                }
                itemAttributes.recycle();
                needsRebuild = false;
                return null;
            case 10:
                MenuItem item = (MenuItem) args[0];
                item.setChecked(checked)
                        .setVisible(visible)
                        .setEnabled(enabled)
                        .setCheckable(checkable >= 1)
                        .setTitleCondensed(titleCondensed)
                        .setIcon(iconResId);

                if (showAsAction >= 0) {
                    item.setShowAsAction(showAsAction);
                }

                if (clickHandlerName != null) {
                    if (host.context.isRestricted()) {
                        short messageKey = (short) (KeySource.getKey() ^ 0x4694);
                        int[] messageChars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            messageChars[length] = codec.fromIndex((messageKey ^ length) + codec.toIndex(codePoint));
                            length++;
                        }
                        throw new IllegalStateException(new String(messageChars, 0, length));
                    }

                    item.setOnMenuItemClickListener(
                            new ReflectiveMenuClickListener((Object) this.host.invoke(165177), clickHandlerName));
                }

                if (checkable >= 2) {
                    if (item instanceof MenuItemImpl) {
                        ((MenuItemImpl) item).setExclusiveCheckable(true);
                    } else if (item instanceof MenuItemHost) {
                        ((MenuItemHost) item).invoke(262786, true);
                    }
                }

                boolean actionViewSpecified = false;

                if (actionViewClassName != null) {
                    View actionView = (View) createInstance(actionViewClassName, XmlMenuInflater.CONSTRUCTOR_SIGNATURE, host.contextArgs);
                    item.setActionView(actionView);
                    actionViewSpecified = true;
                }

                if (actionViewId > 0) {
                    if (!actionViewSpecified) {
                        item.setActionView(actionViewId);
                    } else {
                        Log.w(TagCipher.decodeWithKey("", (short) (KeySource.getKey() ^ 0x25d6)),
                                TextCipher.decodeWithKey("", (short) (SeedProvider.getIntKey() ^ 0xffffe746)));
                    }
                }

                if (actionProvider != null) {
                    MenuItemCompat.setActionProvider(item, actionProvider);
                }

                MenuItemCompat.setTooltipText(item, tooltipText);
                MenuItemCompat.setContentDescription(item, contentDescription);

                MenuItemCompat.setNumericShortcut(item, numericShortcut, numericModifiers);
                MenuItemCompat.setAlphabeticShortcut(item, alphabeticShortcut, alphabeticModifiers);

                if (iconTintMode != null) {
                    MenuItemCompat.setIconTintMode(item, iconTintMode);
                }
                if (iconTintList != null) {
                    MenuItemCompat.setIconTintList(item, iconTintList);
                }
                return null;
            case 1:
                needsRebuild = true;
                MenuItem item1 = menu.add(groupId, itemId, orderWithCategory, title);
                dispatch(367902, item1);
                return null;
            case 2:
                needsRebuild = true;
                SubMenu subMenu = menu.addSubMenu(groupId, itemId, orderWithCategory, title);
                dispatch(367902, subMenu.getItem());
                return subMenu;
            case 3:
                return needsRebuild;
            default:
                return null;
        }
    }
}
