/*
 * Wraps an X509TrustManager in a helper class loaded by reflection. Both the helper's class name
 * and its check method name are built at runtime from code points, each shifted by values derived
 * from seed keys.
 */
package app.core

import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

class SslTrustManagers(marker: Any? = null) {

	fun dispatch(op: Int, vararg args: Any?): Any? = createTrustManager(op, *args)

	private fun createTrustManager(op: Int, vararg args: Any?): Any? {
		return when (op % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
			1 -> {
				val original = args[0] as X509TrustManager
				val methodKey = (SeedProvider.getIntKey() xor 0xffffd92a.toInt()).toShort()
				val methodShift = (SeedProvider.getIntKey() xor 0xffff86da.toInt()).toShort()
				val methodCodes = IntArray("".length)
				val methodReader = CodePointReader("")
				var methodLength = 0
				// Each code point is mapped to a value through its CharCodec, offset by methodKey
				// plus its position minus methodShift, then mapped back to a code point.
				while (methodReader.hasNext()) {
					val code = methodReader.next()
					val codec = CharCodec.forCode(code)
					methodCodes[methodLength] =
						codec.fromValue(methodKey + methodLength + codec.toValue(code) - methodShift)
					methodLength++
				}
				val methodName = String(methodCodes, 0, methodLength)
				val classKey = (CipherSeed.get() xor 0xfffff4ce.toInt()).toShort()
				val classCodes = IntArray("".length)
				val classReader = CodePointReader("")
				var classLength = 0
				while (classReader.hasNext()) {
					val code = classReader.next()
					val codec = CharCodec.forCode(code)
					// Each class-name character is shifted down by classKey XOR its position
					// before being mapped back.
					classCodes[classLength] = codec.fromValue(codec.toValue(code) - (classKey.toInt() xor classLength))
					classLength++
				}
				val className = String(classCodes, 0, classLength)
				// Wraps the trust manager in a reflectively loaded helper; null when it cannot be built
				try {
					val wrapperClass = Class.forName(className)
					val constructor = wrapperClass.getConstructor(X509TrustManager::class.java)
					val wrapped = constructor.newInstance(original)
					// Looks up a method that takes a certificate chain and two strings, which
					// matches the shape of the X509TrustManager check methods.
					val checkMethod = wrapperClass.getMethod(
						methodName,
						Array<X509Certificate>::class.java,
						String::class.java,
						String::class.java
					)
					TrustManagerWrapper(original, wrapped!!, checkMethod)
				} catch (ignore: Exception) {
					null
				}
			}

			else -> null
		}
	}
}

typealias TrustManagerWrapperCompanion = SslTrustManagers
