/*
 * Outcome holds a value with an optional reporter, error handler, extra data and cause, and sends
 * all of its behaviour through one private dispatcher. Each public method passes an integer code
 * and its arguments to dispatchInternal. The dispatcher picks a branch by the remainder of that
 * code against a value mixed with SeedProvider.getIntKey(), so which branch runs depends on that
 * key. The branches build a new instance, compare, hash or render the fields, report whether a
 * cause is set, or hand a failure to a Presenter.
 */
package app.core

class Outcome(
    val value: Any?,
    val reporter: BaseSession? = null,            // 失敗レポート先（省略可）
    val errorHandler: ((Throwable) -> EmptyResult)? = null,  // 呼び出し側のエラー処理（省略可）
    val extra: Any? = null,                       // 付加データ（省略可）
    val cause: Throwable? = null                       // 原因（省略可）
) {
    /**
     * Passes the presenter and the error as p[0] and p[1], which is the order the presenter branch
     * of dispatchInternal reads them in.
     */
    fun reportFailure(presenter: Presenter<*>, e: Throwable) {
        dispatchInternal(127639, presenter, e)
    }

    /**
     * Each parameter defaults to the current field, so callers override only what they name. The
     * five values are passed in constructor order, which is how the constructing branch reads p[0]
     * to p[4].
     */
    fun copy(
        value: Any? = this.value,
        reporter: BaseSession? = this.reporter,
        errorHandler: ((Throwable) -> EmptyResult)? = this.errorHandler,
        extra: Any? = this.extra,
        cause: Throwable? = this.cause
    ): Outcome {
        return dispatchInternal(176439, value, reporter, errorHandler, extra, cause) as Outcome
    }

    override fun equals(other: Any?): Boolean {
        return dispatchInternal(211197, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchInternal(238295) as Int
    }

    override fun toString(): String {
        return dispatchInternal(344752) as String
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInternal(i: Int, vararg p: Any?): Any? {
        // Any remainder that matches no branch falls through to the null return at the end of the
        // method.
        when (i % (-0x30c636d2 xor SeedProvider.getIntKey())) {
            // Builds a fresh Outcome from five positional arguments, casting the second, third and
            // fifth to the nullable field types; an argument of the wrong type throws
            // ClassCastException here.
            1 -> {
                return Outcome(
                    p[0],
                    p[1] as BaseSession?,
                    p[2] as ((Throwable) -> EmptyResult)?,
                    p[3],
                    p[4] as Throwable?
                )
            }

            // Looks only at whether a cause is attached and ignores the other fields.
            2 -> {
                return cause != null
            }

            3 -> {
                val presenter = p[0] as Presenter<*>
                val e = p[1] as Throwable
                // The reporter and the error go to the presenter under code 116381, and only when
                // a reporter is set.
                reporter?.let { presenter.dispatch(116381, it, e) }
                // The handler runs after the reporter, and each is skipped on its own when null,
                // so an Outcome with neither does nothing.
                errorHandler?.let { presenter.invokeHandler(it, e) }
                return null
            }

            973 -> {
                val other = p[0]
                var z = true
                // Identity gives true at once; otherwise the other object must be an Outcome whose
                // five fields all match by equals, checked in declaration order and stopping at
                // the first difference.
                if (this !== other) {
                    if (other !is Outcome) {
                        z = false
                    } else if (value != other.value) {
                        z = false
                    } else if (reporter != other.reporter) {
                        z = false
                    } else if (errorHandler != other.errorHandler) {
                        z = false
                    } else if (extra != other.extra) {
                        z = false
                    } else if (cause != other.cause) {
                        z = false
                    }
                }
                return z
            }

            // Folds the five field hashes with multiplier 31 and treats null as 0. For example, a
            // value hashing to 1 with all else null gives 31^4 = 923521, and all fields null give
            // 0.
            1793 -> {
                val i1 = (value?.hashCode() ?: 0) * 31
                val i2 = (i1 + (reporter?.hashCode() ?: 0)) * 31
                val i3 = (i2 + (errorHandler?.hashCode() ?: 0)) * 31
                val i4 = (i3 + (extra?.hashCode() ?: 0)) * 31
                return i4 + (cause?.hashCode() ?: 0)
            }

            // Assembles text from fixed pieces placed between value, reporter, errorHandler, extra
            // and cause, in that order, and ends with ')'.
            3138 -> {
                val builder = StringBuilder()
                val s = (SeedGenerator.nextInt() xor 0xffffb04d.toInt()).toShort()
                val s1 = (SeedGenerator.nextInt() xor 0xffff94a9.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var i1 = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val mapper = CharMapper.of(cp)
                    val v = mapper.toValue(cp)
                    val keys = KeyTable.values
                    // Each code point is converted through its CharMapper, shifted by a key-table
                    // entry picked by index modulo table size plus seed-derived terms, then
                    // converted back.
                    codes[i1] = mapper.fromValue((keys[i1 % keys.size].toInt() xor (s + s + i1 * s1)) + v)
                    i1++
                }
                val builder1 = builder.append(String(codes, 0, i1)).append(value)
                    .append(
                        PairedKeyStrings.decode(
                            "", (SeedTable.getInt() xor 0xd5d).toShort(),
                            (SeedTable.getInt() xor 0x7e1e).toShort()
                        )
                    ).append(reporter)
                    .append(KeyedStrings.decode("", (SeedSource.getInt() xor 0xffffac8b.toInt()).toShort()))
                    .append(errorHandler)
                val s2 = (SeedGenerator.nextInt() xor 0xffff8547.toInt()).toShort()
                val codes1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var i2 = 0
                while (reader1.hasNext()) {
                    val cp = reader1.next()
                    val mapper = CharMapper.of(cp)
                    // This piece subtracts the seed value xored with the index instead.
                    codes1[i2] = mapper.fromValue(mapper.toValue(cp) - (s2.toInt() xor i2))
                    i2++
                }
                val builder2 = builder1.append(String(codes1, 0, i2)).append(extra)
                val s3 = (SeedStore.getInt() xor 0x3fe5).toShort()
                val s4 = (SeedStore.getInt() xor 0x1a0a).toShort()
                val codes2 = IntArray("".length)
                val reader2 = CodePointReader("")
                var i3 = 0
                while (reader2.hasNext()) {
                    val cp = reader2.next()
                    val mapper = CharMapper.of(cp)
                    // This piece adds two store-derived values and the index.
                    codes2[i3] = mapper.fromValue(s3 + i3 + mapper.toValue(cp) + s4)
                    i3++
                }
                return builder2.append(String(codes2, 0, i3)).append(cause).append(')').toString()
            }
        }
        return null
    }

    /**
     * Gives other classes the same code-based dispatch, forwarding the arguments unchanged.
     */
    fun dispatch(i: Int, vararg p: Any?): Any? {
        return dispatchInternal(i, *p)
    }
}
