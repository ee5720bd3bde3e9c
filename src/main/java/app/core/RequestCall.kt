/*
 * Drives one exchange of a call. It passes request and response steps to the stream handle held in
 * factory and reports each step to the event listener. Each catch block reports the IOException to
 * the listener, sends it through one shared dispatch call and rethrows it. One case takes a count,
 * two completion flags and an optional error, emits the matching listener events and returns the
 * result of callInfo.finishCall. The client connection is read from the factory once, at
 * construction.
 */
package app.core

import java.io.IOException

class RequestCall(val callInfo: Call, val eventListener: BaseHolder2,
                  val service: ExchangeFinder, val factory: StreamHandle) {
    var executed = false
    /**
     * Read once when the object is built. The host comparison below requires it to be non-null.
     */
    val client: RealConnection? = factory.dispatch(231635) as RealConnection?

    // Selects the operation by its code.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The case comes from the remainder of the code divided by a key-derived value. Remainders
        // with no case return null.
        return when (i % (SeedProvider.getIntKey() xor 0xcf39c92e.toInt())) {
            1 -> {
                // handleFailure passes its values in this same order: count, secondDone,
                // firstDone, error.
                val count = os[0] as Long
                val secondDone = os[1] as Boolean
                val firstDone = os[2] as Boolean
                val error = os[3] as IOException?
                if (error != null) {
                    dispatch(337880, error)
                }
                // Each finished side gets one listener event: the failure event if error is set,
                // or otherwise the success event with the count. For example, firstDone=true,
                // secondDone=false and error=null report only the count for the first side.
                if (firstDone) {
                    if (error != null) {
                        eventListener.dispatch(311598, callInfo, error)
                    } else {
                        eventListener.dispatch(304088, callInfo, count)
                    }
                }
                if (secondDone) {
                    if (error != null) {
                        eventListener.dispatch(337881, callInfo, error)
                    } else {
                        eventListener.dispatch(52575, callInfo, count)
                    }
                }
                // finishCall gets the same flags and error, and its return value is this case's
                // result.
                callInfo.finishCall(this, firstDone, secondDone, error)
            }
            2 -> {
                factory.cancel()
                null
            }
            3 -> {
                val request = os[0] as ServiceRegistry
                val executedFlag = os[1] as Boolean
                // Stored before the body sink is requested; case 11 reads it back.
                executed = executedFlag
                val payload = request.dispatch(255273) as RequestPayload?
                val length = payload!!.dispatch(26279) as Long
                eventListener.dispatch(322859, callInfo)
                val sink = factory.dispatch(30421, request, length) as DataSink?
                AsyncCallWrapper(this, sink, length)
            }
            4 -> {
                factory.cancel()
                // Cancels the stream first, then finishes the call with both sides done and no
                // error.
                callInfo.finishCall(this, true, true, null)
                null
            }
            5 -> {
                try {
                    factory.finish()
                    null
                } catch (e: IOException) {
                    eventListener.dispatch(210240, callInfo, e)
                    dispatch(337880, e)
                    throw e
                }
            }
            6 -> {
                try {
                    factory.dispatch(114719)
                    null
                } catch (e: IOException) {
                    eventListener.dispatch(142668, callInfo, e)
                    dispatch(337880, e)
                    throw e
                }
            }
            7 -> callInfo
            8 -> client
            9 -> eventListener
            10 -> {
                // Compares the host string from the service's address with the one from the client
                // route's address. The result is true when they differ, including when only one of
                // them is null.
                val serviceHost = ((service.dispatch(319093) as Address).dispatch(341626) as Codec).dispatch(78841) as String?
                val clientHost = (((client!!.dispatch(266558) as ProxyRoute).dispatch(67573) as Address).dispatch(289070) as Codec).dispatch(304081) as String?
                serviceHost != clientHost
            }
            11 -> executed
            12 -> {
                (factory.dispatch(111507) as RealConnection).dispatch(341637)
                null
            }
            13 -> {
                // Finishes the call with only the first side marked done.
                callInfo.finishCall(this, true, false, null)
                null
            }
            14 -> {
                val response = os[0] as Response2
                val headerName = ReflectionHelper.decodeString("", (SecureRandomSource.nextInt2() xor 0x14fa).toShort())
                // The header, length and source are all read inside one try, so an IOException
                // from any of them gets the same report and rethrow.
                try {
                    val header = Response2.dispatchStatic(37559, response, headerName, null, 2, null) as String?
                    val length = factory.dispatch(285523, response) as Long
                    val source = factory.dispatch(255674, response) as TimedCloseable
                    // The body is built from the header, the length and a buffered stream over the
                    // source, which is wrapped with this exchange and that length.
                    val limited = LimitedSource(this, source, length)
                    KeyedSource(header, length, SocketStreams.create(213980, limited) as BufferedStream)
                } catch (e: IOException) {
                    eventListener.dispatch(262801, callInfo, e)
                    dispatch(337880, e)
                    throw e
                }
            }
            15 -> {
                val flag = os[0] as Boolean
                try {
                    // A null builder is returned as is. A non-null builder is handed this exchange
                    // before it is returned.
                    val builder = factory.dispatch(107765, flag) as ResponseBuilder?
                    builder?.dispatch(15026, this)
                    builder
                } catch (e: IOException) {
                    eventListener.dispatch(244031, callInfo, e)
                    dispatch(337880, e)
                    throw e
                }
            }
            16 -> {
                val response = os[0] as Response2
                eventListener.dispatch(116396, callInfo, response)
                null
            }
            17 -> {
                eventListener.dispatch(116397, callInfo)
                null
            }
            18 -> {
                val request = os[0] as ServiceRegistry
                try {
                    // The listener hears a start event, then the stream writes the request, then
                    // an end event carrying the request. A failure replaces the end event with a
                    // failure event.
                    eventListener.dispatch(11280, callInfo)
                    factory.dispatch(210608, request)
                    eventListener.dispatch(229011, callInfo, request)
                    null
                } catch (e: IOException) {
                    eventListener.dispatch(319106, callInfo, e)
                    dispatch(337880, e)
                    throw e
                }
            }
            20 -> {
                val error = os[0] as IOException?
                service.dispatch(349127, error)
                (factory.dispatch(348009) as RealConnection).dispatch(150168, callInfo, error)
                null
            }
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <E : IOException> handleFailure(count: Long, secondDone: Boolean, firstDone: Boolean, error: E?): E? {
        return dispatch(345369, count, secondDone, firstDone, error) as E?
    }
}
