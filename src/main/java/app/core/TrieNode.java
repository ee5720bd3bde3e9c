/*
 * A prefix tree of strings for lookup with or without case. Each node groups keys by their first
 * maxLength characters in two maps: an exact one, and one whose keys are lowercased with
 * Locale.ENGLISH. Adding and lookup are cases of one switch, reached through dispatchStatic or
 * dispatch by the code modulo a key-derived value.
 */
package app.core;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TrieNode {
    public final Map<CharSequence, TrieNode> exactChildren = new HashMap<>();
    public final Map<String, TrieNode> lowerChildren = new HashMap<>();
    /**
     * The prefix length that keys at this node are cut to.
     */
    public final int maxLength;

    public TrieNode(int maxLength) {
        this.maxLength = maxLength;
    }

    public static Object dispatchStatic(int op1, Object... op2) {
        TrieNode node = null;
        switch (op1 % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                // Lookup entry. The Boolean argument is unboxed, so null throws.
                node = (TrieNode) ((TrieNode) op2[0]).handle(360390, (CharSequence) op2[1], ((Boolean) op2[2]).booleanValue());
                break;
            case 4:
                ((TrieNode) op2[0]).handle(262785, (String) op2[1]);
                break;
            default:
                return null;
        }
        return node;
    }

    private Object handle(int op1, Object... op2) {
        switch (op1 % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 5:
                String key = (String) op2[0];

                int len = key.length();
                if (len == maxLength) {
                    // A key exactly maxLength long is stored as a leaf with a null child in both
                    // maps. Keys shorter than maxLength fall through and are ignored.
                    exactChildren.put(key, null);
                    lowerChildren.put(key.toLowerCase(Locale.ENGLISH), null);
                } else if (len > maxLength) {
                    String prefix = key.substring(0, maxLength);

                    TrieNode child = exactChildren.get(prefix);
                    if (child == null) {
                        // The new child's prefix length is the full length of the key that created
                        // it. Example: in a node with maxLength 3, adding "Europe/Paris" (length
                        // 12) makes child "Eur" with maxLength 12, and the child then stores the
                        // whole key as a leaf.
                        child = new TrieNode(len);
                        exactChildren.put(prefix, child);
                        lowerChildren.put(prefix.toLowerCase(Locale.ENGLISH), child);
                    }
                    // Recurses with the same code the static add entry uses, so it reaches this
                    // same case.
                    child.handle(262785, key);
                }
                return null;

            case 6:
                CharSequence childKey = (CharSequence) op2[0];
                boolean caseSensitive = (Boolean) op2[1];

                Map children;
                if (caseSensitive) {
                    children = exactChildren;
                } else {
                    children = lowerChildren;
                    // Case-insensitive lookups lowercase the query the same way keys were
                    // lowercased on insert. Keys that differ only in case share one entry in
                    // lowerChildren, and the one added last wins.
                    childKey = childKey.toString().toLowerCase(Locale.ENGLISH);
                }

                TrieNode subChild = (TrieNode) children.get(childKey);
                // Returns null both for a missing key and for a leaf, so callers cannot tell the
                // two apart from this result alone.
                return subChild;

            default:
                return null;
        }
    }

    public Object dispatch(int op1, Object... op2) {
        return handle(op1, op2);
    }
}
