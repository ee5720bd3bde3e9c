/*
 * Scans URL substrings between start and end indexes. It finds the colon that ends a scheme,
 * counts leading slashes, finds a port colon outside brackets and parses a port. The companion's
 * static helpers forward to the instance dispatcher with their own codes, and which case each
 * reaches depends on the key-derived modulus.
 */
package app.core

class UrlParser {

	fun dispatch(op: Int, vararg args: Any?): Any? = dispatchParser(op, *args)

	// Selects the operation by the remainder of the operation code.
	private fun dispatchParser(op: Int, vararg args: Any?): Any? {
		return when (op % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
			7 -> {
				val input = args[0] as String
				val start = args[1] as Int
				val end = args[2] as Int
				try {
					val portStr = Encoder.dispatch(
						0x43d2f, Codec.defaultCodec, input, start, end, "",
						false, false, false, false, null, 248, null
					) as String
					// The Encoder result is parsed as the port: "8080" gives 8080, while "0" or
					// "70000" fall outside 1..65535 and give -1.
					val number = Integer.parseInt(portStr)
					if (number in 1..65535) number else -1
				} catch (e: NumberFormatException) {
					-1
				}
			}

			8 -> {
				val input = args[0] as String
				var idx = args[1] as Int
				val end = args[2] as Int
				// Defaults to end, so a range with no delimiter reports end; for example, "host"
				// scanned from 0 to 4 returns 4.
				var result = end
				while (idx < end) {
					val char = input[idx]
					if (char == ':') {
						result = idx
						break
					}
					// Bracketed IPv6 literals contain colons, so the inner loop jumps to the
					// closing bracket and the outer idx++ then steps past it.
					if (char == '[') {
						// Skip characters up to the closing bracket
						while (idx < end && input[idx] != ']') idx++
					}
					idx++
				}
				result
			}

			9 -> {
				val input = args[0] as String
				val start = args[1] as Int
				val end = args[2] as Int
				var result = -1
				// A scheme needs at least one letter plus the colon, so any range shorter than two
				// characters returns -1.
				if (end - start >= 2) {
					var c = input[start]
					if (c in 'a'..'z' || c in 'A'..'Z') {
						for (index in start + 1 until end) {
							c = input[index]
							if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '+' || c == '-' || c == '.') {
								continue
							}
							if (c == ':') {
								result = index
							}
							break
						}
					}
				}
				result
			}

			10 -> {
				val input = args[0] as String
				var idx = args[1] as Int
				val end = args[2] as Int
				var count = 0
				// Backslashes count alongside forward slashes; for example, "//host" scanned from
				// 0 gives 2.
				while (idx < end && (input[idx] == '\\' || input[idx] == '/')) {
					count++
					idx++
				}
				count
			}

			else -> null
		}
	}

	companion object {

		@JvmStatic
		fun indexOfSchemeEnd(parser: UrlParser, input: String, start: Int, end: Int): Int =
			dispatchStatic(0x50a75, parser, input, start, end) as Int

		@JvmStatic
		fun countLeadingSlashes(parser: UrlParser, url: String, start: Int, end: Int): Int =
			dispatchStatic(0x553c8, parser, url, start, end) as Int

		@JvmStatic
		fun parsePortNumber(parser: UrlParser, input: String, start: Int, end: Int): Int =
			dispatchStatic(0x19a9b, parser, input, start, end) as Int

		@JvmStatic
		fun indexOfPortDelimiter(parser: UrlParser, input: String, start: Int, end: Int): Int =
			dispatchStatic(0x477d0, parser, input, start, end) as Int

		/**
		 * Each case casts args into a parser, a string and two indexes, then returns the instance
		 * result cast to Int; codes with no matching case return null.
		 */
		@JvmStatic
		fun dispatchStatic(op: Int, vararg args: Any?): Any? {
			return when (op % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
				3 -> {
					val caller = args[0] as UrlParser
					val input = args[1] as String
					val start = args[2] as Int
					val end = args[3] as Int
					caller.dispatch(0x4cfcf, input, start, end) as Int
				}

				4 -> {
					val caller = args[0] as UrlParser
					val input = args[1] as String
					val start = args[2] as Int
					val end = args[3] as Int
					caller.dispatch(0x2dd3c, input, start, end) as Int
				}

				5 -> {
					val caller = args[0] as UrlParser
					val input = args[1] as String
					val start = args[2] as Int
					val end = args[3] as Int
					caller.dispatch(0xcd55, input, start, end) as Int
				}

				6 -> {
					val caller = args[0] as UrlParser
					val input = args[1] as String
					val start = args[2] as Int
					val end = args[3] as Int
					caller.dispatch(0x2a296, input, start, end) as Int
				}

				else -> null
			}
		}
	}
}
