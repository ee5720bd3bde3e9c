/*
 * Holds a View, a map of named extras and a list of Transition objects, with equality based on the
 * view's identity and the extras. equals, hashCode and toString each pass a key to dispatchState,
 * whose remainder after a SeedProvider-derived modulus chooses the branch. toString builds a text
 * with the hash, the view and each extra key with its value.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewStateHolder {
    /**
     * equals compares the view by reference, and hashCode calls view.hashCode(), so the view must
     * be set before hashing.
     */
    public View view;
    /**
     * Takes part in equals and hashCode; children does not, so holders with different children can
     * still be equal.
     */
    public final Map<String, Object> extras = new HashMap();
    public final ArrayList<Transition> children = new ArrayList();

    private Object dispatchState(int i, Object[] params) {
        ViewStateHolder v;
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 973:
                Object o = params[0];
                boolean isEqual;
                if (o instanceof ViewStateHolder) {
                    View view = this.view;
                    v = (ViewStateHolder) o;
                    // Views compare by identity while extras compare by Map.equals, so different
                    // maps with equal entries still match.
                    isEqual = view == v.view && this.extras.equals(v.extras);
                } else {
                    isEqual = false;
                }
                return Boolean.valueOf(isEqual);
            case 1793:
                // A view hash of 10 and an extras hash of 3 give 10*31+3 = 313. The view is
                // dereferenced with no null check.
                return Integer.valueOf((this.view.hashCode() * 31) + this.extras.hashCode());
            case 3138: {
                String header = HashUtils.decodeNameWithKeys("",
                        (short) (PcgRandom.getInt() ^ 0xffffa1c3), (short) (PcgRandom.getInt() ^ 0xffff8cb9))
                        + Integer.toHexString(hashCode()) + StringCodec.unmask("", (short) (KeyProvider.getKey() ^ 0x540d));
                StringBuilder stringBuilder = new StringBuilder().append(header);
                short key1 = (short) (MersenneRandom.nextInt() ^ 0xffffc30b);
                short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff8e79);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodeStrategy forCode = CodeStrategy.forCode(codePoint);
                    int offset = forCode.offset(codePoint);
                    short[] sArr = ShortTable.table;
                    // '+' binds tighter than '^', so the ShortTable entry is XORed with the whole
                    // sum key1 + key1 + count*key2 before the offset is added.
                    chars[count] = forCode.shift((sArr[count % sArr.length] ^ key1 + key1 + count * key2) + offset);
                    count++;
                }
                stringBuilder.append(new String(chars, 0, count)).append(this.view);
                // The same separator is appended after the view and again after each extra, so
                // every entry ends with it.
                String separator = PackageMetadata.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffbfdc), (short) (MersenneRandom.nextInt() ^ 0xffff8482));
                String withView = stringBuilder.append(separator).toString();
                StringBuilder valuesBuilder = new StringBuilder().append(withView);
                short key3 = (short) (PcgRandom.getInt() ^ 0xffffa248);
                int[] chars2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int count2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CodeStrategy forCode2 = CodeStrategy.forCode(codePoint);
                    chars2[count2] = forCode2.shift(key3 + count2 + forCode2.offset(codePoint));
                    count2++;
                }
                String current = valuesBuilder.append(new String(chars2, 0, count2)).toString();
                // HashMap keys come in no fixed order. Each pass rebuilds current from the
                // previous text, adding a decoded label, the key, a decoded joiner, the value and
                // the separator.
                for (String str : this.extras.keySet()) {
                    StringBuilder entryBuilder = new StringBuilder().append(current)
                            .append(ReflectionHelper.decodeLabel("", (short) (KeyProvider.getKey() ^ 0x36fb))).append(str);
                    short key4 = (short) (SeedProvider.getIntKey() ^ 0xffff87d2);
                    short key5 = (short) (SeedProvider.getIntKey() ^ 0xffffd393);
                    int[] chars3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int count3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CodeStrategy forCode3 = CodeStrategy.forCode(codePoint);
                        chars3[count3] = forCode3.shift(key4 + count3 + forCode3.offset(codePoint) + key5);
                        count3++;
                    }
                    // A null stored value is appended as the text "null".
                    current = entryBuilder.append(new String(chars3, 0, count3)).append(this.extras.get(str)).append(separator).toString();
                }
                return current;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... params) {
        return dispatchState(i, params);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatchState(49775, new Object[]{obj})).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchState(54349, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchState(10646, new Object[0]);
    }
}
