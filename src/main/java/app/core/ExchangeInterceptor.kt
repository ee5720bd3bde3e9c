/*
 * Sends one request over the chain's exchange and returns the response. attach takes the exchange
 * and request from the chain and hands the request to the exchange. It writes the body only when
 * the method check passes and a body exists. A header value that matches on the request can make
 * the exchange return a response builder early, and the body is then skipped. The response is
 * built from the read headers, read once more after a 100 status, and then given its body, which
 * is empty for a web socket 101. A 204 or 205 with a positive content length throws
 * ProtocolException.
 */
package app.core

import java.net.ProtocolException

/** Writes the request through the chain's exchange and reads the response. */
class ExchangeInterceptor(val forWebSocket: Boolean) : Interceptor {

    override fun attach(chain: InterceptorChain): Response {
        // The cast throws ClassCastException for any other chain type, and the !! on the next line
        // throws if the chain holds no exchange.
        val realChain = chain as RealInterceptorChain
        val exchange = (realChain.dispatch(82592) as Exchange?)!!
        val request = realChain.dispatch(371652) as Request
        val requestBody = request.dispatch(213979) as RequestBody?
        val sentRequestMillis = System.currentTimeMillis()

        // sentRequestMillis was read just before this call, so the recorded send time comes before
        // anything the exchange does with the request.
        exchange.dispatch(195226, request)

        // A null builder means the response headers have not been read yet; the later steps test
        // this to decide whether to read them.
        var responseBuilder: ResponseBuilder? = null
        // Cleared by the early header branch or by the first header read, so the guarded exchange
        // call in the first-read step runs at most once.
        var invokeStartEvent = true
        // Both conditions must hold; a method that passes the check but has a null body goes to
        // the else branch, like a bodiless method.
        if ((HttpMethod.dispatchStatic(93855, request.dispatch(311589) as String) as Boolean) && requestBody != null) {
            // Decodes the name whose value is looked up on the request.
            val nameSeed = (ShiftSeed.value() xor 0x6540).toShort()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameIndex = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted by the seed xor its position, then turned back into a
                // code point by the same codec.
                nameCodes[nameIndex] = codec.fromValue((nameSeed.toInt() xor nameIndex) + codec.toValue(codePoint))
                nameIndex++
            }
            // A missing header yields null, which the case-insensitive equals below treats as a
            // mismatch.
            val requestValue = request.dispatch(304078, String(nameCodes, 0, nameIndex)) as String?
            if (KeyDecoder.decode("", (MasterSeed.value() xor 0xffffd7fd.toInt()).toShort())
                    .equals(requestValue, ignoreCase = true)
            ) {
                exchange.dispatch(48808)
                responseBuilder = exchange.dispatch(244025, true) as ResponseBuilder?
                exchange.dispatch(17)
                // Cleared here because this branch already made its own calls, so the later
                // first-read step does not add another.
                invokeStartEvent = false
            }
            // The body is written only when no builder came back early.
            if (responseBuilder == null) {
                // The two paths differ in who closes the sink: the first passes true to the
                // exchange and leaves the sink open for the body, the second passes false and
                // closes the sink after the write.
                if (requestBody.dispatch(176441) as Boolean) {
                    exchange.dispatch(292818)
                    val bufferedRequestBody = SocketStreams.create(
                        86343, exchange.dispatch(187703, request, true) as ByteSink
                    ) as BufferedByteSink
                    requestBody.dispatch(352881, bufferedRequestBody)
                } else {
                    val bufferedRequestBody = SocketStreams.create(
                        86343, exchange.dispatch(289061, request, false) as ByteSink
                    ) as BufferedByteSink
                    requestBody.dispatch(48807, bufferedRequestBody)
                    bufferedRequestBody.close()
                }
            } else {
                // Reached when a builder came back early, so the body was never written; the extra
                // call below runs only when the connection's flag is false.
                exchange.dispatch(97617)
                if (!((exchange.dispatch(63826) as RealConnection).dispatch(97624) as Boolean)) {
                    exchange.dispatch(131402)
                }
            }
        } else {
            // Methods that fail the check, and requests without a body, take this branch.
            exchange.dispatch(127649)
        }

        // Skipped only when a body exists and its flag is true.
        if (requestBody == null || !(requestBody.dispatch(326601) as Boolean)) {
            exchange.dispatch(304079)
        }

        if (responseBuilder == null) {
            // The !! throws if the exchange returns no builder here.
            responseBuilder = (exchange.dispatch(86357, false) as ResponseBuilder?)!!
            if (invokeStartEvent) {
                exchange.dispatch(304091)
                invokeStartEvent = false
            }
        }

        // The builder is given the request, the connection's handshake, sentRequestMillis and the
        // current time as the receive time, then built.
        var response =
            ((((responseBuilder
                .dispatch(341630, request) as ResponseBuilder)
                .dispatch(45055, (exchange.dispatch(180200) as RealConnection).dispatch(255289) as Handshake?) as ResponseBuilder)
                .dispatch(18787, sentRequestMillis) as ResponseBuilder)
                .dispatch(352891, System.currentTimeMillis()) as ResponseBuilder)
                .dispatch(172687) as Response
        var code = response.dispatch(364153) as Int

        // The reread happens once: if the second read also returns 100, that response goes on
        // through the rest of the method with code 100.
        if (code == 100) {
            // An interim 100 status was read; read the headers once more.
            responseBuilder = (exchange.dispatch(217747, false) as ResponseBuilder?)!!
            if (invokeStartEvent) {
                exchange.dispatch(172701)
            }

            // Built the same way as the first response, with a fresh receive time but the original
            // send time.
            response =
                ((((responseBuilder
                    .dispatch(71342, request) as ResponseBuilder)
                    .dispatch(75087, (exchange.dispatch(274050) as RealConnection).dispatch(195225) as Handshake?) as ResponseBuilder)
                    .dispatch(123899, sentRequestMillis) as ResponseBuilder)
                    .dispatch(364153, System.currentTimeMillis()) as ResponseBuilder)
                    .dispatch(135147) as Response
            code = response.dispatch(7523) as Int
        }

        // The exchange receives the response before its body is replaced below.
        exchange.dispatch(157684, response)

        // Only a web socket call with code 101 gets the empty body; any other code, even for a web
        // socket, gets the body the exchange opens for this response.
        response = if (forWebSocket && code == 101) {
            // A web socket upgrade gets the empty response body.
            ((response.dispatch(277802) as ResponseBuilder)
                .dispatch(319092, Util.EMPTY_RESPONSE) as ResponseBuilder)
                .dispatch(213981) as Response
        } else {
            ((response.dispatch(67578) as ResponseBuilder)
                .dispatch(319092, exchange.dispatch(240270, response) as ResponseBody?) as ResponseBuilder)
                .dispatch(213981) as Response
        }

        val responseRequest = response.dispatch(304086) as Request
        // The decoded name is looked up on both the request carried by the response and the
        // response itself; a case-insensitive match on either one triggers the exchange call
        // below.
        val fieldName = TextDecoder.decodeShifted("", (MaskSeed.value() xor 0x26ad).toShort())
        val requestField = responseRequest.dispatch(195212, fieldName) as String?
        val fieldValue = TextDecoder.decodeMasked(
            "",
            (MasterSeed.value() xor 0xffff824e.toInt()).toShort(),
            (MasterSeed.value() xor 0xffff91ad.toInt()).toShort()
        )
        if (
            fieldValue.equals(requestField, ignoreCase = true) ||
            fieldValue.equals(
                Response.dispatchStatic(37559, response, fieldName, null, 2, null) as String?,
                ignoreCase = true
            )
        ) {
            exchange.dispatch(229006)
        }

        // Example: a 204 whose body reports a length of 12 throws, with a message of a prefix, the
        // code 204, a middle part and 12; a null body counts as -1 and passes.
        if (code == 204 || code == 205) {
            val body = response.dispatch(33794) as ResponseBody?
            if ((body?.contentLength() ?: -1L) > 0L) {
                val message = StringBuilder()
                    .append(CodeDecoder.decode("", (MasterSeed.value() xor 0xffffc27c.toInt()).toShort()))
                    .append(code)
                // Decodes the middle part of the message.
                val middleSeed = (OffsetSeed.value() xor 0xffff9260.toInt()).toShort()
                val middleCodes = IntArray("".length)
                val middleReader = CodePointReader("")
                var middleIndex = 0
                while (middleReader.hasNext()) {
                    val codePoint = middleReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Here each code point is shifted down by twice the seed plus its position.
                    middleCodes[middleIndex] = codec.fromValue(codec.toValue(codePoint) - (middleSeed + middleSeed + middleIndex))
                    middleIndex++
                }
                message.append(String(middleCodes, 0, middleIndex))
                // The body is fetched again so its length can be appended to the message.
                val lengthBody = response.dispatch(334114) as ResponseBody?
                throw ProtocolException(message.append(lengthBody?.contentLength()).toString())
            }
        }

        return response
    }

    // Routes a numbered call to the matching member.
    override fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xcf39c92e.toInt() xor MasterSeed.value())) {
            3166 -> attach(args[0] as InterceptorChain)
            else -> null
        }
}
