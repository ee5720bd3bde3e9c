/*
 * Decides from a response's status code and several cache-policy values whether the response
 * qualifies, returning a Boolean for the one matching branch and null otherwise. A fixed set of
 * codes goes straight to a final check. 302 and 307 must first pass an extra test on the response,
 * and every other code returns false at once. The final check passes only when a flag is false on
 * both the response's policy and the request's policy.
 */
package app.core

class RedirectChecker {
    private fun shouldFollowRedirect(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xcf39c92e.toInt() xor Config.intKey())) {
            1 -> {
                val response = args[0] as ServerResponse
                val request = args[1] as ServiceRegistry
                val code = response.dispatch(22539) as Int
                var result = false
                // Leaving the checks block through return@checks skips the extra test and goes to
                // the final check, while return result exits the whole method with false.
                run checks@{
                    // Codes 200, 203, 204, 410, 414 and 501 go straight to the final check; 308,
                    // 404, 405, 300 and 301 get there through the inner branches.
                    if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 &&
                        code != 204
                    ) {
                        // 307 bypasses the code lists below and goes directly to the extra test.
                        if (code != 307) {
                            if (code == 308 || code == 404 || code == 405) {
                                return@checks
                            }
                            // Only 302 falls through to the extra test here; any other code, for
                            // example 500, returns false immediately.
                            when (code) {
                                300, 301 -> return@checks
                                302 -> {}
                                else -> return result
                            }
                        }
                        // 302, 307 and unlisted codes qualify only with extra response data
                        val seed = (StringKey.value() xor 0xffffec03.toInt()).toShort()
                        val step = (StringKey.value() xor 0xffffa39d.toInt()).toShort()
                        val decoded = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = GlyphMapper.forCodePoint(codePoint)
                            decoded[count] = mapper.fromValue(((count * step) xor seed.toInt()) + mapper.toValue(codePoint))
                            count++
                        }
                        // A 302 or 307 response fails only when all four conditions hold: the
                        // ServerResponse lookup finds nothing, the first policy value is -1, and
                        // both policy flags are false. Any single one failing lets it continue.
                        if ((ServerResponse.staticDispatch(37559, response, String(decoded, 0, count), null, 2, null) as String?) == null &&
                            ((response.dispatch(123891) as CachePolicy).dispatch(236505) as Int) == -1 &&
                            !((response.dispatch(270297) as CachePolicy).dispatch(259028) as Boolean) &&
                            !((response.dispatch(292821) as CachePolicy).dispatch(356631) as Boolean)
                        ) {
                            return result
                        }
                    }
                }
                // result becomes true only if both the response policy flag and the request policy
                // flag are false; otherwise it stays false.
                if (!((response.dispatch(112629) as CachePolicy).dispatch(371654) as Boolean) &&
                    !((request.dispatch(176440) as CachePolicy).dispatch(322852) as Boolean)
                ) {
                    result = true
                }
                result
            }

            else -> null
        }
    }

    fun dispatch(p1: Int, vararg p2: Any?): Any? = shouldFollowRedirect(p1, *p2)
}
