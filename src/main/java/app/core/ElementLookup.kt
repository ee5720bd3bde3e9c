/*
 * Looks up an element, or strips it from a context-like Element, by matching a key. Both
 * findElement and findBinding go through Baffle, which picks its branch from the key taken modulo
 * a value derived from SeedProvider.intKey. In both branches an AbstractMapper key is asked
 * whether it covers the element's own key, and any other key is matched by reference identity.
 */
package app.core

@Suppress("UNCHECKED_CAST")
fun <E : BaseModel> findElement(root: Element, key: ItemHolder<E>): E? = Baffle(221487, root, key) as E?

fun findBinding(root: Element, key: ItemHolder<*>): ElementContext = Baffle(101360, root, key) as ElementContext

fun Baffle(
    key: Int,
    vararg args: Any?,
): Any? =
    when (key % (0xcf39c92e.toInt() xor SeedProvider.intKey)) {
        1 -> {
            val element = args[0] as Element
            when (val matcher = args[1] as ItemHolder<*>) {
                is AbstractMapper -> {
                    if (matcher.isSameSource(element.getKey())) {
                        matcher.transform(element)
                    } else {
                        null
                    }
                }

                else -> {
                    if (element.getKey() === matcher) element else null
                }
            }
        }

        2 -> {
            val root = args[0] as Element
            when (val matcher = args[1] as ItemHolder<*>) {
                is AbstractMapper -> {
                    // The root is removed only when a covering mapper's transform gives a non-null
                    // result; in every other case the root comes back unchanged.
                    if (matcher.isSameSource(root.getKey()) && matcher.transform(root) != null) {
                        EmptyContext
                    } else {
                        root
                    }
                }

                else -> {
                    if (root.getKey() === matcher) EmptyContext else root
                }
            }
        }

        else -> null
    }
