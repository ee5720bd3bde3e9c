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

import androidx.appcompat.view.menu.g;
import androidx.appcompat.widget.m1;
import androidx.appcompat.widget.p0;
import androidx.core.view.b;
import androidx.core.view.r;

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

    public b actionProvider;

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
                m1 itemAttributes = m1
                        .t(this.host.context, arg, ResourceIds19.menuItemAttrs);
                itemId = itemAttributes.m(ResourceIds19.idAttr, 0);
                int category =
                        itemAttributes.j(ResourceIds19.categoryAttr, defaultCategory);
                int order =
                        itemAttributes.j(ResourceIds19.orderAttr, defaultOrder);
                orderWithCategory = (category & 0xffff_0000 | (order & 0x0000_ffff));
                title = itemAttributes.o(ResourceIds19.titleAttr);
                titleCondensed = itemAttributes.o(ResourceIds19.titleCondensedAttr);
                iconResId = itemAttributes.m(ResourceIds19.iconAttr, 0);
                numericShortcut =
                        (Character) dispatch(90104, itemAttributes.n(ResourceIds19.numericShortcutAttr));
                numericModifiers =
                        itemAttributes.j(ResourceIds19.numericModifiersAttr, 4096);
                alphabeticShortcut =
                        (Character) dispatch(90104, itemAttributes.n(ResourceIds19.alphabeticShortcutAttr));
                alphabeticModifiers =
                        itemAttributes.j(ResourceIds19.alphabeticModifiersAttr, 4096);
                if (itemAttributes.r(ResourceIds19.checkableAttr)) {
                    checkable = itemAttributes.a(ResourceIds19.checkableAttr, false) ? 1 : 0;
                } else {
                    checkable = defaultCheckType;
                }
                checked = itemAttributes.a(ResourceIds19.checkedAttr, false);
                visible = itemAttributes.a(ResourceIds19.visibleAttr, defaultVisible);
                enabled = itemAttributes.a(ResourceIds19.enabledAttr, defaultEnabled);
                showAsAction = itemAttributes.j(ResourceIds19.showAsActionAttr, -1);
                clickHandlerName = itemAttributes.n(ResourceIds19.onClickAttr);
                actionViewId = itemAttributes.m(ResourceIds19.actionViewIdAttr, 0);
                actionViewClassName = itemAttributes.n(ResourceIds19.actionViewClassAttr);
                actionProviderClassName = itemAttributes.n(ResourceIds19.actionProviderClassAttr);
                boolean hasActionProvider = actionProviderClassName != null;
                if (hasActionProvider && actionViewId == 0 && actionViewClassName == null) {
                    actionProvider = (b) createInstance(actionProviderClassName, XmlMenuInflater.CONSTRUCTOR_SIGNATURE_ALIAS, host.contextArgsAlias);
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
                tooltipText = itemAttributes.o(ResourceIds19.tooltipTextAttr);
                contentDescription = itemAttributes.o(ResourceIds19.contentDescriptionAttr);
                if (itemAttributes.r(ResourceIds19.tintModeAttr)) {
                    iconTintMode = p0.e(
                            itemAttributes.j(ResourceIds19.tintModeAttr, -1), iconTintMode);
                } else {
                    iconTintMode = null;
                }
                if (itemAttributes.r(ResourceIds19.tintAttr)) {
                    iconTintList = itemAttributes.c(ResourceIds19.tintAttr);
                } else {
                    iconTintList = null;
                }
                itemAttributes.v();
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
                    if (item instanceof g) {
                        ((g) item).t(true);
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
                    r.a(item, actionProvider);
                }

                r.c(item, tooltipText);
                r.g(item, contentDescription);

                r.b(item, numericShortcut, numericModifiers);
                r.f(item, alphabeticShortcut, alphabeticModifiers);

                if (iconTintMode != null) {
                    r.e(item, iconTintMode);
                }
                if (iconTintList != null) {
                    r.d(item, iconTintList);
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
