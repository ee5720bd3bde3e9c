/*
 * Prints and parses a zone identifier for a date-time formatter. Printing queries the value with
 * source and appends the zone's text. Parsing accepts a signed offset, hands UT, UTC and GMT
 * prefixes to a separate step that may read a following offset, or matches a region name through a
 * trie of known names, with a single Z as the last fallback. It returns the new position, or the
 * bitwise complement of the start position on failure. The trie lives in a static cache shared by
 * all instances and is rebuilt when the number of names changes.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.temporal.ChronoField;

@SuppressWarnings({"unchecked", "CollectionIncompatibleType"})
public final class ZoneParser implements Dispatcher13 {

	public final ResponseConverter<EntityKeyType> source;
	public final String                            text;

	public ZoneParser(ResponseConverter<EntityKeyType> source, String text) {
		this.source = source;
		this.text = text;
	}

	@Override
	public Object dispatch(int opcode, Object... args) { return parseStep(opcode, args); }

	private Object parseStep(int opcode, Object... args) {
		switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 411: {
				ParsedDateTime parsed = (ParsedDateTime) args[0];
				StringBuilder  sb     = (StringBuilder) args[1];
				EntityKeyType      zone   = parsed.query(source);
				// Returning false tells the caller that nothing was printed because the value has
				// no zone.
				if (zone == null) {
					return false;
				}
				sb.append((String) zone.dispatch(217733));
				return true;
			}
			case 251: {
				ParseContext context = (ParseContext) args[0];
				CharSequence      text    = (CharSequence) args[1];
				int               pos     = (int) args[2];
				int               length  = text.length();
				// A position past the end is a caller error. At exactly the end, ~pos reports
				// failure at pos; for example, pos 5 returns -6.
				if (pos > length) {
					throw new IndexOutOfBoundsException();
				}
				if (pos == length) {
					return ~pos;
				}
				char first = text.charAt(pos);
				if (first == '+' || first == '-') {
					// The offset is parsed into a copy of the context, so a failed attempt leaves
					// the caller's context as it was. Only on success is a zone built from the
					// parsed offset seconds and stored.
					ParseContext      newContext = (ParseContext) context.invoke(270291);
					int  offset     = (int) OffsetParser.INSTANCE.dispatch(304325, newContext, text, pos);
					if (offset >= 0) {
						context.invoke(105124, EmptyResult.fromOffset(206490, (int) (long) (Long) newContext.invoke(75087, ChronoField.OFFSET_SECONDS)));
					}
					return offset;

				} else if (length >= pos + 2) {
					char                    second = text.charAt(pos + 1);
					// Letters are compared through the context, which decides case sensitivity.
					// The third letter is checked for C first, so UTC wins over UT.
					if ((boolean) context.invoke(285306, first, 'U') && (boolean) context.invoke(270290, second, 'T')) {
						if (length >= pos + 3 && (boolean) context.invoke(165178, text.charAt(pos + 2), 'C')) {
							return (int) parseStep(251521, context, text, pos, pos + 3);
						}
						return (int) parseStep(251521, context, text, pos, pos + 2);
					}
					if ((boolean) context.invoke(206472, first, 'G') && length >= pos + 3 && (boolean) context
							.invoke(161424, second, 'M') && (boolean) context.invoke(319092, text.charAt(pos + 2), 'T')) {
						return (int) parseStep(251521, context, text, pos, pos + 3);
					}
				}
				Set<String>                names     = PluginRegistry.getNames();
				int                    namesSize = names.size();
				Map.Entry<Integer, TrieNode> cached;
				// the trie is rebuilt whenever the number of known names changes
				if ((cached = cache) == null || cached.getKey() != namesSize) {
					// The second check inside the lock stops two threads that both saw a stale
					// cache from each building a trie.
					synchronized (this) {
						if ((cached = cache) == null || cached.getKey() != namesSize) {
							cache = cached = new AbstractMap.SimpleImmutableEntry<>(namesSize, createTrie(names));
						}
					}
				}
				TrieNode                  zoneTrie    = cached.getValue();
				String                     matchedId   = null;
				String                     casified    = null;
				TrieNode                  node        = zoneTrie;
				int                    nodePos     = pos;
				// keeps the last two candidates found while walking the trie
				while (node != null && (nodePos = pos + node.maxLength) <= length) {
					String cmp = text.subSequence(pos, nodePos).toString();
					node = (TrieNode) TrieNode.dispatchStatic(101361, node, cmp, ((Boolean) context.invoke(86351)).booleanValue());
					casified = matchedId;
					matchedId = cmp;
				}

				// The latest slice is tried first, then the previous one. If neither names a known
				// zone, a leading Z stores EmptyResult.NONE and consumes one character; for
				// example, Z at pos 0 returns 1.
				EntityKeyType zone = findEntry(names, matchedId, (boolean) context.invoke(349131));
				if (zone == null) {
					zone = findEntry(names, casified, (boolean) context.invoke(281559));
					if (zone == null) {
						if ((boolean) context.invoke(146408, first, 'Z')) {
							context.invoke(240268, EmptyResult.NONE);
							return pos + 1;
						} else {
							return ~pos;
						}
					}
					matchedId = casified;
				}
				context.invoke(259038, zone);
				// The position advances by the length of whichever candidate matched.
				pos += matchedId.length();
				return pos;
			}
			case 3: {
				ParseContext context = (ParseContext) args[0];
				CharSequence      text  = (CharSequence) args[1];
				int               pos   = (int) args[2];
				int               limit = (int) args[3];
				// The prefix is upper-cased, so the stored identifier does not depend on how it
				// was typed.
				String            prefix = text.subSequence(pos, limit).toString().toUpperCase();
				ParseContext      newContext = (ParseContext) context.invoke(30035);
				int               offsetEnd;
				// An offset is read after the prefix only if the next character is not Z. On
				// success the identifier combines the prefix and the offset, and parsing resumes
				// at the offset's end. Otherwise the bare prefix is stored and parsing resumes at
				// limit.
				if ((limit >= text.length() || !(boolean) context.invoke(228996, text.charAt(limit), 'Z'))
						&& (offsetEnd = (int) OffsetParser.INSTANCE.dispatch(199213, newContext, text, limit)) >= 0) {
					context.invoke(168942, EntityKeyType.of(240268, prefix,
							EmptyResult.fromOffset(206490, (int) (long) (Long) newContext.invoke(90103, ChronoField.OFFSET_SECONDS))));
					limit = offsetEnd;
				} else {
					context.invoke(90108, EntityKeyType.of(240268, prefix, EmptyResult.NONE));
				}
				return limit;
			}
			case 2: {
				Set<String> names              = (Set<String>) args[0];
				String   preferCase        = (String) args[1];
				boolean  caseSensitiveParse = (boolean) args[2];
				// A null candidate, as when the trie walk never stepped, gives no match.
				if (preferCase == null) {
					return null;
				}
				// A case-sensitive lookup is a set contains. Otherwise the names are scanned, and
				// the stored spelling of the first case-insensitive match is returned.
				if (caseSensitiveParse) {
					if (names.contains(preferCase)) {
						return EntityKeyType.of(315346, preferCase);
					} else {
						return null;
					}
				}
				for (String name : names) {
					if (name.equalsIgnoreCase(preferCase)) {
						return EntityKeyType.of(315346, name);
					}
				}
				return null;
			}
			case 3138:
				return text;
			default:
				return null;
		}
	}

	private EntityKeyType findEntry(Set<String> names, String preferCase, boolean caseSensitiveParse) {
		return (EntityKeyType) parseStep(26280, names, preferCase, caseSensitiveParse);
	}

	@Override
	public String toString() {
		return (String) parseStep(70710);
	}

	// The key is the name count the trie was built for and the value is the trie. It is static, so
	// all parsers share it.
	public static volatile Map.Entry<Integer, TrieNode> cache;


	public static TrieNode createTrie(Set<String> names) {
		return (TrieNode) buildTrie(187704, names);
	}


	public static Object buildTrie(int opcode, Object... args) {
		switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 4: {
				Set<String> names  = (Set<String>) args[0];
				List<String>    sorted = new ArrayList(names);
				Collections.sort(sorted, StringOrdering.LENGTH_ORDER);
				// Names are sorted with StringOrdering.LENGTH_ORDER, and the root's length comes
				// from the first name. An empty set fails here, because get(0) throws
				// IndexOutOfBoundsException.
				TrieNode trie = new TrieNode(sorted.get(0).length(), null);
				for (String name : sorted) {
					TrieNode.dispatchStatic(202720, trie, name);
				}
				return trie;
			}
			default:
				return null;
		}
	}
}
