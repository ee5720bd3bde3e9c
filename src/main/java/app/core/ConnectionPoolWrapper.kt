/*
 * Holds a ConnectionPool, creating one with Loggers.DEFAULT from idle and keep-alive limits;
 * without arguments it uses five idle connections kept for five minutes.
 */
package app.core

import java.util.concurrent.TimeUnit

class ConnectionPoolWrapper(val pool: ConnectionPool) {
    constructor() : this(
        5,
        5L,
        TimeUnit.MINUTES
    )

    constructor(
        maxIdleConnections: Int,
        keepAliveDuration: Long,
        timeUnit: TimeUnit
    ) : this(
        ConnectionPool(Loggers.DEFAULT, maxIdleConnections, keepAliveDuration, timeUnit)
    )
}
