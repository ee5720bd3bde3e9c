/*
 * Tracks the failures gathered while a job finishes: a completing flag, a root-cause throwable and
 * an exception holder that grows from nothing to one throwable to a list, and can finally be
 * replaced by a tag. Every public method and the dispatch entry pass a numeric key to perform,
 * which reduces it modulo a seed-derived value and runs the matching case. Cases call one another
 * through the same keyed calls. The three fields are volatile, which makes writes visible across
 * threads but puts no lock around the multi-step updates.
 */
package app.core

import java.util.ArrayList

/**
 * parent is returned unchanged by one of the keyed cases.
 */
class ErrorHolder(@JvmField val parent: CompletedJob?, cancelled: Boolean, rootCause: Throwable?) : Dispatcher12 {
    @Volatile
    @JvmField
    var _isCompleting = 0
    @Volatile
    @JvmField
    var _rootCause: Any? = null
    @Volatile
    @JvmField
    var _exceptionsHolder: Any? = null

    init {
        this._isCompleting = if (cancelled) 1 else 0
        this._rootCause = rootCause
    }

    /**
     * Casts whatever the keyed call returns; a result of another type throws ClassCastException.
     */
    private fun getList(): ArrayList<Throwable> {
        return this.perform(349132) as ArrayList<Throwable>
    }

    override fun isActive(): Boolean {
        return this.perform(208344) as Boolean
    }

    fun getSuppressed(rootCause: Throwable?): List<Throwable> {
        return this.perform(274048, rootCause) as List<Throwable>
    }

    override fun toString(): String {
        return this.perform(318474) as String
    }

    override fun dispatch(hostId: Int, vararg extras: Any?): Any? {
        return this.perform(hostId, *extras)
    }

    // Runs the handler selected by the key; unknown keys yield null
    private fun perform(hostId: Int, vararg extras: Any?): Any? {
        var result: Any? = null
        // The divisor is recomputed from DispatchSeed on every call, so a key reaches a given case
        // only for the seed value current at that moment.
        when (hostId % (0xcf39c92e.toInt() xor DispatchSeed.get())) {
            1 -> { // add an exception
                val exception = extras[0] as Throwable
                // When no root cause is set, the incoming exception goes to another key instead of
                // joining the holder.
                val rootCause = this.dispatch(172686) as Throwable?
                if (rootCause == null) {
                    this.dispatch(138906, exception)
                } else if (exception !== rootCause) {
                    val holder = this.perform(26289)
                    // Holder growth: null becomes the exception itself, a single different
                    // throwable H becomes a new list [H, exception], and an existing list is
                    // appended to in place with no duplicate check. Example: holder A, then adding
                    // B stores [A, B], then adding C gives [A, B, C].
                    if (holder == null) {
                        this.perform(341626, exception)
                    } else if (holder is Throwable) {
                        if (exception !== holder) {
                            val list = getList()
                            list.add(holder)
                            list.add(exception)
                            this.perform(341626, list)
                        }
                    } else if (holder is ArrayList<*>) {
                        (holder as ArrayList<Throwable>).add(exception)
                    } else {
                        // Any other holder type, such as the tag, ends the add with an exception
                        // whose message ends with the holder.
                        throw IllegalStateException(DualKeyDecoder.decodeBackward("",
                            (MessageSeed.get() xor 0x627c).toShort(),
                            (MessageSeed.get() xor 0x2609).toShort()) + holder)
                    }
                }
            }
            2 -> result = this._rootCause as Throwable?
            3 -> result = (this.dispatch(334108) as Throwable?) != null
            4 -> result = this._isCompleting != 0
            // Compares by identity with the same sentinel that the seal case stores, not by
            // equals.
            5 -> result = this.perform(26289) === Sentinels.wrapValue(165182) as Tag
            6 -> { // seal the collected exceptions
                val proposedException = extras[0] as Throwable?
                val holder = this.perform(26289)
                val list: ArrayList<Throwable>
                // Null and single-throwable holders get a new list; an existing list is reused and
                // returned as the result.
                if (holder == null) {
                    list = getList()
                    result = list
                } else if (holder is Throwable) {
                    list = getList()
                    result = list
                    list.add(holder)
                } else {
                    if (holder !is ArrayList<*>) {
                        // The error message is built by shifting each code point by a mask entry
                        // XORed with an index-based key; the holder is then appended.
                        val first = (DispatchSeed.get() xor 0xffffb2d7.toInt()).toShort()
                        val second = (DispatchSeed.get() xor 0xffffca1f.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            val mask = MaskTable.VALUES
                            codes[index] = codec.fromValue(value - (mask[index % mask.size].toInt() xor (index * second + first)))
                            index++
                        }
                        throw IllegalStateException(String(codes, 0, index) + holder)
                    }
                    list = holder as ArrayList<Throwable>
                    result = list
                }

                val rootCause = this.dispatch(349124) as Throwable?
                if (rootCause != null) {
                    // Inserted at index 0 so the root cause leads. Example: holder A, root cause R
                    // and proposed P give [R, A, P].
                    list.add(0, rootCause)
                }

                // Uses equals, not identity, so a proposal equal to the root cause is not
                // repeated; a null proposal adds nothing.
                if (proposedException != null && proposedException != rootCause) {
                    list.add(proposedException)
                }

                // Stores the tag through the same key the add case uses to store its holder, so a
                // later add reaches the error branch.
                this.perform(341626, Sentinels.wrapValue(165182) as Tag)
            }
            // The Boolean argument is stored as 1 or 0 in the volatile int.
            7 -> this._isCompleting = if (extras[0] as Boolean) 1 else 0
            8 -> this._rootCause = extras[0] as Throwable?
            10 -> result = ArrayList<Throwable>(4)
            11 -> result = this._exceptionsHolder
            12 -> this._exceptionsHolder = extras[0]
            424 -> result = this.parent
            // This is the opposite of the key 3 test, but it reads through a different key.
            1874 -> result = (this.dispatch(22526) as Throwable?) == null
            // Builds a description closed by ']': decoded labels, two Boolean results, a
            // throwable, the holder and a CompletedJob, each read through its own key.
            3138 -> {
                val builder = StringBuilder()
                val labelKey = (LabelSeed.get() xor 0xffffdc0b.toInt()).toShort()
                val labelCodes = IntArray("".length)
                val labelReader = CodePointReader("")
                var labelIndex = 0
                while (labelReader.hasMore()) {
                    val code = labelReader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // Each label code point is shifted down by the key plus its position.
                    labelCodes[labelIndex] = codec.fromValue(codec.toValue(code) - (labelKey + labelIndex))
                    labelIndex++
                }
                val builder1 = builder.append(String(labelCodes, 0, labelIndex))
                    .append(this.dispatch(221489) as Boolean)
                    .append(SpanDecoder.decode("", (StaticSeed.get() xor 0x909).toShort(),
                        (StaticSeed.get() xor 0x4308).toShort()))
                    .append(this.dispatch(176442) as Boolean)
                    .append(TextDecoder.decode("", (MethodSeed.get() xor 0x4857).toShort(),
                        (MethodSeed.get() xor 0x2cb6).toShort()))
                    .append(this.dispatch(195210) as Throwable?)
                val holderKey = (NameSeed.get() xor 0x2a21).toShort()
                val holderCodes = IntArray("".length)
                val holderReader = CodePointReader("")
                var holderIndex = 0
                while (holderReader.hasMore()) {
                    val code = holderReader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // Here the shift is three times the key plus the position, and it is added
                    // rather than subtracted.
                    holderCodes[holderIndex] = codec.fromValue(holderKey + holderKey + holderKey + holderIndex + codec.toValue(code))
                    holderIndex++
                }
                result = builder1.append(String(holderCodes, 0, holderIndex)).append(this.perform(26289))
                    .append(DualKeyDecoder.decodeForward("", (StaticSeed.get() xor 0x2dfe).toShort(),
                        (StaticSeed.get() xor 0x158b).toShort()))
                    .append(this.dispatch(255696) as CompletedJob?).append(']').toString()
            }
            else -> return null
        }
        // Cases that only assign or add leave result null.
        return result
    }
}
