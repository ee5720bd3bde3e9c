/*
 * Animates the alpha of a ViewGroup by storing the value as a tag under ResourceIds.groupAlpha and
 * copying it onto each direct child. The group's own alpha is left unchanged. get and set both
 * route through one dispatch switch, and reading a group that was never set yields 1.
 */
package app.core;

import android.util.Property;
import android.view.ViewGroup;

/**
 * {@link Property} for the alpha of a {@link ViewGroup}: the value is kept as a tag
 * on the group and applied to each of its children.
 */
public class ViewGroupAlphaProperty extends Property {

    /**
     * Shared instance whose property name is built in the static block from code points shifted by
     * a SeedGenerator-derived key and the index.
     */
    public static final Property<ViewGroup, Float> ALPHA;

    static {
        String string = "";
        short c = (short) (SeedGenerator.nextInt() ^ 0x362e);
        int[] a = new int[string.length()];
        CharStream cs = new CharStream(string);
        int i = 0;
        while (cs.hasRemaining()) {
            int cp = cs.nextCodePoint();
            CodeStrategy cx = CodeStrategy.forCode(cp);
            a[i] = cx.shift(cx.offset(cp) - (c + i));
            i++;
        }
        ALPHA = new ViewGroupAlphaProperty(new String(a, 0, i));
    }

    public ViewGroupAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Object get(Object viewGroup) {
        return handleDispatch(0x1e3ef, viewGroup);
    }

    @Override
    public void set(Object viewGroup, Object alphaValue) {
        handleDispatch(0xbea8, viewGroup, alphaValue);
    }

    private Object handleDispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                ViewGroup group = (ViewGroup) args[0];
                Float alpha = (Float) group.getTag(ResourceIds.groupAlpha);
                if (alpha != null) {
                    return alpha;
                } else {
                    // A group with no stored tag reads as fully opaque.
                    return 1f;
                }
            case 2:
                ViewGroup target = (ViewGroup) args[0];
                float alphaValue = (Float) args[1];
                // The tag is written before the children change, so a later get returns the value
                // even when the group has no children.
                target.setTag(ResourceIds.groupAlpha, Float.valueOf(alphaValue));
                int childCount = target.getChildCount();
                // Only children present now are changed, and only direct ones; a child added later
                // keeps its own alpha until the next set.
                for (int i = 0; i < childCount; i++) {
                    target.getChildAt(i).setAlpha(alphaValue);
                }
                break;
            case 5:
                return (Float) dispatch(0x1, (ViewGroup) args[0]);
            case 6:
                dispatch(0x107f6, (ViewGroup) args[0], (Float) args[1]);
                break;
            default:
                break;
        }
        // Case 2 returns null, as do case 6 and any unmatched code.
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleDispatch(code, args);
    }
}
