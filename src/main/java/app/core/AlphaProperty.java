/*
 * Exposes a Drawable's alpha as an android.util.Property of Integer values. Both get and set pass
 * through one id-keyed dispatcher, alphaOp, which either reads or writes the drawable's alpha
 * directly or re-enters itself through invoke with another id. The property name is built once, in
 * the constructor, by decodeName from keys drawn from SeedGenerator. A shared instance is
 * published as ALPHA.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class AlphaProperty extends Property {
    /**
     * Keyed weakly by drawable, so entries would not keep drawables alive; the shown code creates
     * this map but never reads or writes it.
     */
    public final WeakHashMap<Drawable, Integer> alphaByDrawable;

    public AlphaProperty() {
        super(Integer.class, decodeName());
        this.alphaByDrawable = new WeakHashMap<>();
    }

    /**
     * Walks a CharStream and, for each code, takes its strategy offset minus ((index * mask) XOR
     * key), then maps the result back through the same CodeStrategy to get one character of the
     * name.
     */
    private static String decodeName() {
        short key = (short) (SeedGenerator.nextInt() ^ 0x3891);
        short mask = (short) (SeedGenerator.nextInt() ^ 0x288a);

        int[] chars = new int["".length()];
        int i = 0;
        CharStream cursor = new CharStream("");
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int offset = strategy.offset(c);
            chars[i] = strategy.shift(offset - ((i * mask) ^ key));
            i++;
        }

        return new String(chars, 0, i);
    }

    /**
     * The branch is chosen by id modulo a value derived from SeedProvider. The read branch returns
     * the alpha boxed as an Integer, the write branch returns null, and unmatched ids return null.
     */
    private Object alphaOp(int id, Object... args) {
    Integer value = null;
    switch(id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
        case 1: {
            Drawable d = (Drawable) args[0];
            value = (d.getAlpha());
            break;
        }
        case 2: {
            Drawable obj = (Drawable) args[0];
            Integer alpha = (Integer) args[1];
            obj.setAlpha(alpha);
            break;
        }
        case 5: {
            // Re-enters through invoke with a different id, so the result depends on which branch
            // that id's remainder selects.
            value = (Integer) invoke(251519, (Drawable) args[0]);
            break;
        }
        case 6: {
            Object obj = args[0];
            Object alpha = args[1];
            invoke(195210, (Drawable) obj, (Integer) alpha);
            break;
        }
        default:
            return null;
    }
    return value;
}

public Object invoke(int id, Object... args) {
    return alphaOp(id, args);
}

@Override
public Object get(Object object) {
    return alphaOp(131395, new Object[]{object});
}

@Override
public void set(Object object, Object value) {
    alphaOp(229000, new Object[]{object, value});
}
/**
 * Shared instance typed as Property<Drawable, Integer>; every user of ALPHA goes through the same
 * alphaOp dispatch.
 */
public static final Property<Drawable, Integer> ALPHA = new AlphaProperty();
}
