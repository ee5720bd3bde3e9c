/*
 * A TrustStore subclass that, when built, collects up to three PlatformTls candidates, keeps those
 * whose supportsAlpn() is true, and fetches a MethodSet registry. Every operation goes through
 * handle, which picks a branch from the call code reduced by a runtime key. Codes without a branch
 * go to the superclass. The branches cover trust-chain cleaning, issuer lookup, socket setup and
 * protocol queries, connecting, hostname checks through a reflectively loaded policy class, and
 * logging. The companion object sets two flags once, when the class loads, by trying to load a
 * class.
 */
package app.core

import android.os.Build
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.InetSocketAddress
import java.net.Socket
import java.security.cert.X509Certificate
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

class TlsPlatform : TrustStore() {

  /**
   * Set last in init; codes 9 and 12 forward hostname and stack-trace calls to it.
   */
  @JvmField
  val registry: MethodSet

  /**
   * Holds only ALPN-capable candidates, in slot order; the socket branches use the first entry
   * whose own check accepts the socket.
   */
  @JvmField
  val platforms: List<PlatformTls>

  init {
    // A factory may return null here; listOfNotNull below drops those slots before the ALPN
    // filter.
    val candidates = arrayOfNulls<PlatformTls>(3)
    candidates[0] = SslSocketClassInfo.callStatic(3758, SslSocketClassInfoFactory.instance, null, 1, null) as PlatformTls?
    candidates[1] = ConscryptPlatform2.factory.dispatch(30033) as PlatformTls?

    // decodes the package name handed to the third adapter
    val adapterLow = (KeySeed.value() xor 0x35be).toShort()
    val adapterStep = (KeySeed.value() xor 0x4dcf).toShort()
    // One int per UTF-16 unit of the source is enough, since each step writes one code point and
    // advances adapterIndex by one.
    val adapterChars = IntArray("".length)
    val adapterReader = CodePointReader("")
    var adapterIndex = 0
    while (adapterReader.hasNext()) {
      val codePoint = adapterReader.next()
      val codec = CodePointCodec.forCodePoint(codePoint)
      val decoded = codec.decode(codePoint)
      val table = KeyTable.values
      // The xor binds looser than the arithmetic, so position n subtracts table[n % size] xor
      // (n*adapterStep + adapterLow); with a 5-entry table, position 7 uses table[2].
      adapterChars[adapterIndex] =
        codec.encode(decoded - (table[adapterIndex % table.size].toInt() xor adapterIndex * adapterStep + adapterLow))
      adapterIndex++
    }
    // Only the first adapterIndex entries are turned into text, as code points.
    candidates[2] = SslSocketAdapter(String(adapterChars, 0, adapterIndex))

    val supported = ArrayList<PlatformTls>()
    for (candidate in listOfNotNull(*candidates)) {
      if ((candidate as PlatformTls).supportsAlpn()) {
        supported.add(candidate)
      }
    }
    platforms = supported

    registry = MethodSet.factory.dispatch(127637) as MethodSet
  }

  // calls are routed by their code, reduced with a runtime key
  private fun handle(i: Int, vararg args: Any?): Any? {
    // Any i with the same remainder reaches the same branch; a remainder with no branch is passed
    // to super.dispatch as the reduced code, not the original i.
    val code = i % (0xcf39c92e.toInt() xor RouteKey.value())
    var result: Any? = null
    when (code) {
      2 -> {
        val trustManager = args[0] as X509TrustManager
        // A null from the cleaner factory falls back to the superclass result for the same trust
        // manager.
        result = TrustChainCleaner.factory.dispatch(364139, trustManager) as TrustChainCleaner?
        if (result == null) {
          result = super.dispatch(292814, trustManager) as ChainCleaner?
        }
      }

      3 -> {
        val trustManager = args[0] as X509TrustManager
        result = try {
          // getDeclaredMethod sees only methods declared on the trust manager's own runtime class,
          // taking one X509Certificate.
          val method: Method = trustManager.javaClass.getDeclaredMethod(
            StringVault.open("", (KeySeed.value() xor 0x1980).toShort()),
            X509Certificate::class.java
          )
          // Lets ReflectiveIssuerLookup later call the method even if it is not public.
          method.isAccessible = true
          ReflectiveIssuerLookup(trustManager, method)
        } catch (e: NoSuchMethodException) {
          super.dispatch(213981, trustManager) as TlsFlags?
        }
      }

      5 -> {
        val sslSocket = args[0] as SSLSocket
        val hostname = args[1] as String?
        @Suppress("UNCHECKED_CAST")
        val protocols = args[2] as List<Protocol>
        // When no adapter accepts the socket, it is left unconfigured and result stays null.
        platforms.firstOrNull { it.dispatch(36438, sslSocket) as Boolean }
            ?.configureSocket(sslSocket, hostname, protocols)
      }

      7 -> {
        val socket = args[0] as Socket
        val address = args[1] as InetSocketAddress
        val timeout = args[2] as Int
        try {
          socket.connect(address, timeout)
        } catch (e: ClassCastException) {
          // Only on API level 26 is a ClassCastException from connect wrapped in an IOException
          // with it as cause; elsewhere the same exception is rethrown.
          if (Build.VERSION.SDK_INT == 26) {
            throw IOException(StringCodec.decode("", (PadKey.value() xor 0x40b0).toShort()), e)
          }
          throw e
        }
      }

      8 -> {
        val sslSocket = args[0] as SSLSocket
        // Null when no adapter accepts the socket or the chosen adapter returns none.
        result = platforms.firstOrNull { it.dispatch(363036, sslSocket) as Boolean }
            ?.dispatch(73869, sslSocket) as String?
      }

      9 -> {
        val hostname = args[0] as String
        result = registry.dispatch(206471, hostname)
      }

      10 -> {
        val hostname = args[0] as String
        // Built before the lookup so every reflection failure below can use it as the
        // AssertionError message.
        val failureMessage = StringMask.unmask("", (TweakKey.value() xor 0x2038).toShort())

        // decodes the name of the policy class
        val classLow = (MixKey.value() xor 0x3233).toShort()
        val classStep = (MixKey.value() xor 0x3534).toShort()
        val classChars = IntArray("".length)
        val classReader = CodePointReader("")
        var classIndex = 0
        while (classReader.hasNext()) {
          val codePoint = classReader.next()
          val codec = CodePointCodec.forCodePoint(codePoint)
          val decoded = codec.decode(codePoint)
          val table = KeyTable.values
          // Same scheme as the adapter name: position n subtracts table[n % size] xor (n*classStep
          // + classLow).
          classChars[classIndex] =
            codec.encode(decoded - (table[classIndex % table.size].toInt() xor classIndex * classStep + classLow))
          classIndex++
        }
        val className = String(classChars, 0, classIndex)

        result = try {
          // A missing class or accessor sends the check to super.verifyHostname instead.
          val policyClass: Class<*> = Class.forName(className)

          // decodes the name of the static accessor of the policy
          val methodKey = (RouteKey.value() xor 0xffffd1cd.toInt()).toShort()
          val methodChars = IntArray("".length)
          val methodReader = CodePointReader("")
          var methodIndex = 0
          while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The shift grows by one per position: position 3 subtracts methodKey + 3.
            methodChars[methodIndex] = codec.encode(codec.decode(codePoint) - (methodKey + methodIndex))
            methodIndex++
          }
          val methodName = String(methodChars, 0, methodIndex)

          // invoke(null) calls the accessor as a static, no-argument method.
          val policy: Any = policyClass.getMethod(methodName).invoke(null)
          checkPolicyForHost(hostname, policyClass, policy)
        } catch (e: ClassNotFoundException) {
          super.verifyHostname(hostname)
        } catch (e: NoSuchMethodException) {
          super.verifyHostname(hostname)
        } catch (e: IllegalAccessException) {
          // Failures after the class and method were found are turned into AssertionError, not a
          // fallback.
          throw AssertionError(failureMessage, e)
        } catch (e: IllegalArgumentException) {
          throw AssertionError(failureMessage, e)
        } catch (e: InvocationTargetException) {
          throw AssertionError(failureMessage, e)
        }
      }

      11 -> {
        val message = args[0] as String
        val level = args[1] as Int
        val error = args[2] as Throwable?
        LogSink.callStatic(75081, level, message, error)
      }

      12 -> {
        val message = args[0] as String
        val stackTrace = args[1]
        // A false answer from the registry sends the message on to TrustStore.callStatic with this
        // instance and the values shown.
        if (!(registry.dispatch(142654, stackTrace) as Boolean)) {
          TrustStore.callStatic(217750, this, message, 5, null, 4, null)
        }
      }

      23 -> {
        val hostname = args[0] as String
        val policyClass = args[1] as Class<*>
        val policy = args[2]
        val methodName = StringShroud.unwrap("", (SaltKey.value() xor 0xffffbb0d.toInt()).toShort())
        result = try {
          // The no-argument method's result is cast to Boolean; if the method is missing, the
          // superclass decides.
          policyClass.getMethod(methodName).invoke(policy) as Boolean
        } catch (e: NoSuchMethodException) {
          super.verifyHostname(hostname)
        }
      }

      24 -> {
        val hostname = args[0] as String
        val policyClass = args[1] as Class<*>
        val policy = args[2]
        val methodName = StringSeal.unseal(
          "",
          (MixKey.value() xor 0x39e9).toShort(),
          (MixKey.value() xor 0x729b).toShort()
        )
        result = try {
          // Tries the overload taking the hostname; if it is missing, checkPolicyDefault reroutes
          // through handle.
          policyClass.getMethod(methodName, String::class.java).invoke(policy, hostname) as Boolean
        } catch (e: NoSuchMethodException) {
          checkPolicyDefault(hostname, policyClass, policy)
        }
      }

      else -> return super.dispatch(code, *args)
    }
    return result
  }

  /**
   * Routes back through handle with the same argument shape as the policy branches.
   */
  private fun checkPolicyDefault(hostname: String, policyClass: Class<*>, policy: Any?): Boolean =
    handle(266557, hostname, policyClass, policy) as Boolean

  private fun checkPolicyForHost(hostname: String, policyClass: Class<*>, policy: Any): Boolean =
    handle(341638, hostname, policyClass, policy) as Boolean

  override fun dispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)

  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // Any result of the branch is discarded.
    handle(75085, sslSocket, hostname, protocols)
  }

  /**
   * Whatever branch this code reduces to must return a Boolean, or the cast fails.
   */
  override fun verifyHostname(hostname: String): Boolean = handle(322854, hostname) as Boolean

  companion object {
    @JvmField
    val isPresent: Boolean

    @JvmField
    val isActive: Boolean

    init {
      // probes whether the decoded class can be loaded
      val seedLow = (KeySeed.value() xor 0x7e4c).toShort()
      val seedHigh = (KeySeed.value() xor 0x23a5).toShort()
      val chars = IntArray("".length)
      val reader = CodePointReader("")
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CodePointCodec.forCodePoint(codePoint)
        // Position n subtracts seedLow + n + seedHigh.
        chars[index] = codec.encode(codec.decode(codePoint) - (seedLow + index) - seedHigh)
        index++
      }
      val className = String(chars, 0, index)
      var found = false
      // ClassNotFoundException or UnsatisfiedLinkError leaves found false; any other failure
      // escapes the class initializer.
      try {
        Class.forName(className)
        found = true
      } catch (e: ClassNotFoundException) {
      } catch (e: UnsatisfiedLinkError) {
      }
      isPresent = found
      // Both flags end up equal to found.
      isActive = if (!found) false else true
    }

    /** Code 3 (the socket adapters' support check): whether this platform is active. */
    fun dispatch(i: Int, vararg args: Any?): Any? =
      if (i % (0xcf39c92e.toInt() xor RouteKey.value()) == 3) isActive else callStatic(i, *args)

    @JvmStatic
    fun callStatic(i: Int, vararg args: Any?): Any? {
      val flag: Boolean
      when (i % (0xcf39c92e.toInt() xor RouteKey.value())) {
        21 -> flag = isPresent
        22 -> flag = isActive
        else -> return null
      }
      return flag
    }
  }
}
