/*
 * Keeps named saved-state bundles for a lifecycle owner. Providers register under unique keys, and
 * performRestore pulls a nested bundle out of the incoming state. getRestoreState hands out each
 * restored entry once, and performSave writes the unclaimed entries plus fresh provider arguments
 * back under one nested key. Calls must run in order: performAttach once, then performRestore
 * once, before any getRestoreState. Lifecycle events from the attached lifecycle toggle
 * restoreAllowed, which gates runForSavedStateProvider.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.Recreator

@SuppressLint("RestrictedApi")
class SavedStateRegistryImpl {

    /**
     * Keyed provider table; registerProvider keeps its keys unique, and performSave iterates it to
     * collect each provider's arguments.
     */
    private val providers = ProviderMap<String, ArgumentsProvider>()
    private var restored = false
    /**
     * Restored entries that getRestoreState has not yet claimed; null when the incoming state had
     * none or every entry has been claimed.
     */
    private var restoredState: Bundle? = null
    private var attached = false
    /**
     * Starts true, so recreation requests are accepted before the first lifecycle event arrives.
     */
    private var restoreAllowed = true
    /**
     * Created lazily by runForSavedStateProvider and then reused to collect class names.
     */
    private var pendingRecreator: Recreator.SavedStateProvider? = null

    fun performAttach(lifecycle: Lifecycle) {
        // A second attach would add a second observer, so it throws IllegalStateException with a
        // computed message instead.
        if (attached) {
            val mask = (xqQ.FQ() xor 0x66f).toShort()
            val shift = (xqQ.FQ() xor 0x48c5).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.fromValue(codec.toValue(ch) - (mask + count) + shift)
                count++
            }
            throw IllegalStateException(String(codes, 0, count))
        }
        // The adapter forwards lifecycle events so that onLifecycleEvent can update
        // restoreAllowed.
        lifecycle.addObserver(LifecycleObserverAdapter(this))
        attached = true
    }

    fun performRestore(savedStateBundle: Bundle?) {
        // Restore requires performAttach first and may run only once; each violation throws
        // IllegalStateException.
        if (!attached) {
            val mask = (ReQ.FQ() xor 0xffffaadb.toInt()).toShort()
            val step = (ReQ.FQ() xor 0xffffffd2.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                val base = codec.toValue(ch)
                val table = ShortTable.TABLE
                codes[count] = codec.fromValue((table[count % table.size].toInt() xor (mask + mask + count * step)) + base)
                count++
            }
            throw IllegalStateException(String(codes, 0, count))
        }
        if (restored) {
            val mask = (fQQ.FQ() xor 0x3b29).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.fromValue(mask + mask + mask + count + codec.toValue(ch))
                count++
            }
            throw IllegalStateException(String(codes, 0, count))
        }
        // The saved state holds this registry's entries in one nested bundle under a computed key;
        // a null input leaves nothing to restore.
        restoredState = if (savedStateBundle != null) {
            val mask = (CjQ.FQ() xor 0x7f85).toShort()
            val step = (CjQ.FQ() xor 0x3ee4).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.fromValue(((count * step) xor mask.toInt()) + codec.toValue(ch))
                count++
            }
            savedStateBundle.getBundle(String(codes, 0, count))
        } else {
            null
        }
        // Set even for null input, so getRestoreState works after any restore.
        restored = true
    }

    fun getRestoreState(key: String): Bundle? {
        // Reading before performRestore throws, because restoredState would not yet reflect the
        // saved state.
        if (!restored) {
            throw IllegalStateException(LrC.QQ("", (SeedProvider.getIntKey() xor 0xffffbdd6.toInt()).toShort()).toString())
        }

        // Each key is handed out once: its entry is removed, so a second call with the same key
        // returns null.
        val result = restoredState?.getBundle(key)
        restoredState?.remove(key)

        // Example: with keys a and b restored, claiming a leaves b. Claiming b then empties the
        // bundle, which is dropped to null, so performSave copies nothing from it.
        if (restoredState != null) {
            val bundle = restoredState
            if (bundle?.isEmpty != false) {
                restoredState = null
            }
        }

        return result
    }

    fun performSave(trees: Bundle) {
        val bundle = Bundle()
        // Unclaimed restored entries are copied first, so a provider registered under the same key
        // overwrites them.
        if (restoredState != null) {
            bundle.putAll(restoredState)
        }

        for ((key, value) in providers.entryIterator()) {
            bundle.putBundle(key, value.getArguments())
        }

        // An empty result writes nothing, which leaves the target bundle without this registry's
        // key.
        if (!bundle.isEmpty) {
            val mask = (xqQ.FQ() xor 0x703e).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.fromValue(codec.toValue(ch) - (mask.toInt() xor count))
                count++
            }
            // Stored under a single computed key, the same nesting that performRestore reads back.
            trees.putBundle(String(codes, 0, count), bundle)
        }
    }

    fun getProvider(key: String): ArgumentsProvider? {
        // Linear scan over every entry; returns null when no provider uses the key.
        for ((providerKey, value) in providers) {
            if (providerKey == key) {
                return value
            }
        }
        return null
    }

    fun registerProvider(key: String, provider: ArgumentsProvider) {
        // putIfAbsent keeps the first provider; a duplicate key throws IllegalArgumentException
        // and leaves the original in place.
        if (providers.putIfAbsent(key, provider) != null) {
            throw IllegalArgumentException(XrC.tQ("", (fQQ.FQ() xor 0x7c7d).toShort()).toString())
        }
    }

    fun runForSavedStateProvider(exit: Class<out EventSink2>) {
        // Between ON_STOP and the next ON_START, requests are rejected with IllegalStateException.
        if (!restoreAllowed) {
            val mask = (fQQ.FQ() xor 0x130f).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.fromValue(codec.toValue(ch) - (mask + mask + count))
                count++
            }
            throw IllegalStateException(String(codes, 0, count))
        }

        if (pendingRecreator == null) {
            pendingRecreator = Recreator.SavedStateProvider(this)
        }

        // The class must declare a no-argument constructor. Otherwise an IllegalArgumentException
        // names the class and wraps the NoSuchMethodException.
        try {
            exit.getDeclaredConstructor()
        } catch (sourceException: NoSuchMethodException) {
            val mask = (SeedProvider.getIntKey() xor 0xffff99dc.toInt()).toShort()
            val step = (SeedProvider.getIntKey() xor 0xffffc33b.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.fromValue(codec.toValue(ch) - ((count * step) xor mask.toInt()))
                count++
            }
            val prefix = String(codes, 0, count)
            val tailMask = (kz.FQ() xor 0x7406).toShort()
            val tailCodes = IntArray("".length)
            val tailReader = CodePointReader("")
            var tailCount = 0
            while (tailReader.hasNext()) {
                val ch = tailReader.next()
                val codec = CharCodec.of(ch)
                tailCodes[tailCount] = codec.fromValue(tailMask + tailMask + tailCount + codec.toValue(ch))
                tailCount++
            }
            throw IllegalArgumentException(
                prefix + exit.getSimpleName() + String(tailCodes, 0, tailCount),
                sourceException
            )
        }
        // Only the class name is recorded, and only after the constructor check has passed.
        pendingRecreator?.add(exit.getName())
    }

    companion object {
        // Recreation requests are accepted only while the lifecycle is started
        @JvmStatic
        fun onLifecycleEvent(registry: SavedStateRegistryImpl, source: LifecycleOwner, event: Lifecycle.Event) {
            // Events other than ON_START and ON_STOP leave the flag unchanged.
            if (event == Lifecycle.Event.ON_START) {
                registry.restoreAllowed = true
            } else if (event == Lifecycle.Event.ON_STOP) {
                registry.restoreAllowed = false
            }
        }
    }
}
