/*
 * Keeps a queue of pooled RealConnection objects and evicts idle ones in the background. Callers
 * reach the private operations through handle: 1 finds a reusable connection, 4 adds one and
 * schedules cleanupTask, 3 handles a connection going idle, 2 runs one eviction pass, and 7 prunes
 * collected call references. Adding, acquiring and marking idle expect the caller to already hold
 * this pool's monitor, checked only when ByteMath.assertionsEnabled. cleanup takes the lock itself
 * and handles the evicted connection's socket after releasing it. Its return value sets when the
 * next pass runs.
 */
package app.core

import java.net.Socket
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit

class ConnectionPool(
    taskRunner2: Loggers,
    val maxIdleConnections: Int,
    keepAliveDuration: Long,
    timeUnit: TimeUnit
) {
    /**
     * Converted once to nanoseconds so cleanup can compare it directly with idle durations; for
     * example, 5 minutes becomes 300,000,000,000.
     */
    val keepAliveDurationNs: Long = timeUnit.toNanos(keepAliveDuration)

    /**
     * put and connectionBecameIdle schedule cleanupTask on this runner, and both other calls on it
     * happen only when the queue becomes empty.
     */
    val taskRunner: TaskRunner4 = taskRunner2.dispatch(217736) as TaskRunner4

    /**
     * One Returnable bound to this pool, passed again each time a connection is added or left idle
     * instead of creating a new task.
     */
    val cleanupTask = Returnable(
        this,
        ByteMath.namePrefix + LabelCipher.decode("", (PepperSeed.value() xor 0xac4).toShort())
    )

    /**
     * Kept in insertion order and guarded by the pool's monitor: cleanup synchronizes on its own,
     * and the other methods that touch it assert that the caller holds the lock.
     */
    val connections = ArrayDeque<RealConnection>()

    init {
        // A zero or negative keep-alive is rejected with IllegalArgumentException, and the message
        // ends with the given duration.
        require(keepAliveDuration > 0) {
            val builder = StringBuilder()
            val s1 = (SaltSeed.value() xor 0x5145).toShort()
            val s2 = (SaltSeed.value() xor 0x3fb4).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.forCodePoint(cp)
                codes[n] = codec.charOf(codec.codeOf(cp) - ((n * s2) xor s1.toInt()))
                n++
            }
            builder.append(String(codes, 0, n)).append(keepAliveDuration).toString()
        }
    }

    // Dispatch ids are reduced by the runtime key before selecting an operation.
    @Suppress("UNCHECKED_CAST")
    private fun handle(hash: Int, vararg a: Any?): Any? =
        when (hash % (0xcf39c92e.toInt() xor Flags.value())) {
            // Positional arguments must match each branch's casts, or a ClassCastException or
            // index error is thrown. Branch 4 returns null, and ids with no branch also return
            // null.
            1 -> acquirePooledConnection(
                a[0] as Address,
                a[1] as Call,
                a[2] as List<ProxyRoute>,
                a[3] as Boolean
            )
            2 -> cleanup(a[0] as Long)
            3 -> connectionBecameIdle(a[0] as RealConnection)
            4 -> {
                put(a[0] as RealConnection)
                null
            }
            7 -> errorHandler(a[0] as RealConnection, a[1] as Long)
            else -> null
        }

    fun dispatch(hash: Int, vararg a: Any?): Any? = handle(hash, *a)

    /**
     * The result cast to Boolean only succeeds if the fixed id lands on a branch that returns
     * Boolean, such as 1.
     */
    fun tryAcquire(
        address: Address,
        call: Call,
        routes: List<ProxyRoute>,
        requireMultiplexed: Boolean
    ): Boolean = handle(60065, address, call, routes, requireMultiplexed) as Boolean

    private fun acquirePooledConnection(
        address: Address,
        call: Call,
        routes: List<ProxyRoute>,
        requireMultiplexed: Boolean
    ): Boolean {
        // This lock check runs only when assertions are enabled. On failure it throws
        // AssertionError with the current thread's name and this pool appended.
        if (ByteMath.assertionsEnabled && !Thread.holdsLock(this)) {
            val builder = StringBuilder()
            val s = (PepperSeed.value() xor 0x2283).toShort()
            val s1 = (PepperSeed.value() xor 0x1a0a).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.forCodePoint(cp)
                codes[n] = codec.charOf(codec.codeOf(cp) - (s + n) + s1)
                n++
            }
            builder.append(String(codes, 0, n))
            val thread = Thread.currentThread()
            builder.append(thread.name)
            val s4 = (SaltSeed.value() xor 0x7bbf).toShort()
            val codes2 = IntArray("".length)
            val reader2 = CodePointReader("")
            var n2 = 0
            while (reader2.hasNext()) {
                val cp = reader2.next()
                val codec = CharCodec.forCodePoint(cp)
                codes2[n2] = codec.charOf(s4 + s4 + s4 + n2 + codec.codeOf(cp))
                n2++
            }
            throw AssertionError(builder.append(String(codes2, 0, n2)).append(this).toString())
        }
        // Returns the first connection in queue order that passes both filters. When multiplexing
        // is required, the connection's 153934 check must be true, and it must be eligible for the
        // address and routes. The call receives it through call.dispatch, and later entries are
        // not examined.
        for (connection in connections) {
            if (requireMultiplexed && !(connection.dispatch(153934) as Boolean)) continue
            if (!connection.isEligible(address, routes)) continue
            call.dispatch(360385, connection)
            return true
        }
        return false
    }

    private fun put(connection: RealConnection) {
        if (ByteMath.assertionsEnabled && !Thread.holdsLock(this)) {
            val builder = StringBuilder()
            val s1 = (OffsetSeed.value() xor 0x6bad).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.forCodePoint(cp)
                val code = codec.codeOf(cp)
                val table = KeyTable.keys
                codes[n] = codec.charOf(code - (table[n % table.size].toInt() xor (s1 + n)))
                n++
            }
            builder.append(String(codes, 0, n))
            val thread = Thread.currentThread()
            throw AssertionError(
                builder.append(thread.name)
                    .append(
                        LabelCipher.decodeKeyed(
                            "",
                            (TweakSeed.value() xor 0x383d).toShort(),
                            (TweakSeed.value() xor 0x39c2).toShort()
                        )
                    )
                    .append(this)
                    .toString()
            )
        }
        // Appended at the tail, so acquirePooledConnection tries older connections first.
        connections.add(connection)
        // Schedule the cleanup task.
        TaskRunner4.dispatchStatic(345383, taskRunner, cleanupTask, 0L, 2, null)
    }

    private fun connectionBecameIdle(connection: RealConnection): Boolean {
        if (ByteMath.assertionsEnabled && !Thread.holdsLock(this)) {
            val builder = StringBuilder()
                .append(PhraseCipher.decode("", (Flags.value() xor 0xffffd4d7.toInt()).toShort()))
            val thread = Thread.currentThread()
            builder.append(thread.name)
            val s1 = (TweakSeed.value() xor 0x6be9).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.forCodePoint(cp)
                val code = codec.codeOf(cp)
                val table = KeyTable.keys
                codes[n] = codec.charOf((table[n % table.size].toInt() xor (s1 + s1 + n)) + code)
                n++
            }
            throw AssertionError(builder.append(String(codes, 0, n)).append(this).toString())
        }
        // The connection stays pooled only if its 371660 check is false and idle connections are
        // allowed. With maxIdleConnections of 0, every connection reported here is removed at
        // once, and the method returns true.
        return if (!(connection.dispatch(371660) as Boolean) && maxIdleConnections != 0) {
            TaskRunner4.dispatchStatic(345383, taskRunner, cleanupTask, 0L, 2, null)
            false
        } else {
            connections.remove(connection)
            // The taskRunner call happens only when this removal leaves the queue empty.
            if (connections.isEmpty()) {
                taskRunner.dispatch(135145)
            }
            true
        }
    }

    /**
     * One eviction pass. It returns 0 after evicting so it runs again at once, the nanoseconds
     * left until the longest-idle connection expires, the full keep-alive when every connection is
     * busy, or -1 when the pool is empty.
     */
    private fun cleanup(now: Long): Long {
        var inUseConnectionCount = 0
        var idleConnectionCount = 0
        var longestIdleConnection: RealConnection? = null
        // Starting at Long.MIN_VALUE makes sure the first idle connection becomes the candidate,
        // even if its idle time is zero or negative.
        var longestIdleDurationNs = Long.MIN_VALUE

        // Find either a connection to evict, or the time that the next eviction is due.
        synchronized(this) {
            for (connection in connections) {
                // If the connection is in use, keep searching.
                if ((handle(206477, connection, now) as Int) > 0) {
                    inUseConnectionCount++
                    continue
                }

                idleConnectionCount++

                val idleDurationNs = now - (connection.dispatch(7521) as Long)
                if (idleDurationNs > longestIdleDurationNs) {
                    longestIdleDurationNs = idleDurationNs
                    longestIdleConnection = connection
                }
            }

            when {
                // Evicts when the longest idle time reaches keep-alive or there are more idle
                // connections than allowed. For example, with maxIdleConnections 5 and 6 idle, the
                // longest-idle connection goes even though it is still within keep-alive.
                longestIdleDurationNs >= keepAliveDurationNs ||
                        idleConnectionCount > maxIdleConnections -> {
                    // We've found a connection to evict. Remove it from the list, then close it below (outside
                    // of the synchronized block).
                    connections.remove(longestIdleConnection)
                    if (connections.isEmpty()) {
                        taskRunner.dispatch(322845)
                    }
                }

                // For example, a keep-alive of 300s and a longest idle time of 120s return 180s,
                // in nanoseconds.
                idleConnectionCount > 0 -> {
                    // A connection will be ready to evict soon.
                    return keepAliveDurationNs - longestIdleDurationNs
                }

                inUseConnectionCount > 0 -> {
                    // All connections are in use. It'll be at least the keep alive duration 'til we run
                    // again.
                    return keepAliveDurationNs
                }

                else -> {
                    // No connections, idle or in use.
                    return -1
                }
            }
        }

        // The !! relies on the eviction branch being the only path that reaches this line after
        // choosing a candidate.
        ByteMath.dispatchStatic(52584, longestIdleConnection!!.dispatch(251524) as Socket?)

        // Clean up again immediately.
        return 0
    }

    /**
     * Drops call references of `connection` whose calls were garbage-collected and returns how many remain.
     */
    private fun errorHandler(
        connection: RealConnection,
        now: Long
    ): Int {
        // Walks the list by index and advances i only for live references, because removeAt shifts
        // the next element into slot i.
        val references = connection.callReferences()

        var i = 0
        while (i < references.size) {
            val reference = references[i]

            if (reference.get() != null) {
                i++
                continue
            }

            // For a cleared reference, a message that includes the URL of the connection's route
            // address is sent to TrustStore, together with a value kept on the WeakTag.
            val callReference = reference as WeakTag
            val message = TextCipher.decode("", (SaltSeed.value() xor 0x47ca).toShort()) +
                    (((connection.dispatch(82612) as ProxyRoute).dispatch(225241) as Address).dispatch(82600) as UrlSpec?) +
                    PhraseCipher.decodeAlternate("", (ShiftSeed.value() xor 0xffffbbbf.toInt()).toShort()) +
                    MessageCipher.decodeKeyed(
                        "",
                        (MaskSeed.value() xor 0xffffbd6b.toInt()).toShort(),
                        (MaskSeed.value() xor 0xffffbf02.toInt()).toShort()
                    )
            (TrustStore.dispatch(277799) as TrustStore).dispatch(153926, message, callReference.dispatch(262781))

            references.removeAt(i)
            // After removal the connection gets dispatch(67576, true). If the list is now empty,
            // it receives now minus keep-alive and 0 is returned; for example, now at 900s with a
            // 300s keep-alive passes 600s.
            connection.dispatch(67576, true)
            if (references.isEmpty()) {
                connection.dispatch(191457, now - keepAliveDurationNs)
                return 0
            }
        }

        // The number of live references left. Reaching here gives 0 only when the list started
        // empty.
        return references.size
    }

    companion object
}
