/*
 * Builds the app's shared objects on request: a data source, login and calendar models, HTTP
 * clients, Retrofit instances with their service interfaces, a Moshi instance and a database
 * configuration. Each public create method forwards a numeric operation code and its arguments to
 * the private dispatch. Dispatch reduces the code by a runtime modulus, runs the matching branch
 * and returns Any?, which the caller casts to its declared type. Most branches rebuild class and
 * member names from shifted characters, call them through Java reflection, and rethrow the
 * underlying exception instead of the reflection wrapper. Inputs must be created first, for
 * example a logger and client settings before an HTTP client, and that client before a Retrofit
 * and its services.
 */
package app.core

import android.app.Application
import android.content.Context
import com.squareup.moshi.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import io.realm.RealmConfiguration
import java.lang.reflect.InvocationTargetException
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.extensions.hexStringToByteArray

/**
 * Central factory for creating application dependencies.
 */
open class ObjectFactory(val application: Application) {

    // region Data Layer

    fun createDataSource(): DataSource {
        // Casts dispatch's result straight to DataSource. An operation code that selects no branch
        // gives null, and the cast then throws instead of returning null. The same holds for every
        // typed create method in this class.
        return dispatch(304076) as DataSource
    }

    /**
     * Forwards config unchanged as the single argument, which the selected branch reads back as
     * args[0]. The store must therefore already be built, for example by createDependencies.
     */
    fun createTokenStore(config: ConfigStore): ConfigSource2 {
        return dispatch(191471, config) as ConfigSource2
    }

    // endregion

    // region Auth

    fun createPrefsRepository(context: Context, dataSource: DataSource): LoginModel {
        // Dispatch branches read arguments by position, so context must stay first and dataSource
        // second. A swap makes the receiving branch's casts fail with ClassCastException.
        return dispatch(367902, context, dataSource) as LoginModel
    }

    /**
     * Forwards no arguments, so the selected branch must be one that reads nothing from args. Any
     * access to args[0] there would throw ArrayIndexOutOfBoundsException.
     */
    fun createHelper(): AppLifecycle {
        return dispatch(322847) as AppLifecycle
    }

    /**
     * Being open, this method can be overridden to return another ConfigProvider without reaching
     * dispatch. The four services are forwarded in this order and read back by index.
     */
    open fun createViewModel(
        requestService: RequestService,
        apiService: ApiService,
        dataSource: DataSource,
        configParams: ConfigParams
    ): ConfigProvider {
        return dispatch(322845, requestService, apiService, dataSource, configParams) as ConfigProvider
    }

    /**
     * Builds the ConfigStore that createTokenStore and createSessionStore take as input, so call
     * it before either of them.
     */
    fun createDependencies(): ConfigStore {
        return dispatch(157686) as ConfigStore
    }

    // endregion

    // region Setup & Config

    fun createInterceptor(): ClientSettings {
        // Produces the ClientSettings that createOkHttpClient and createHttpClient both take
        // alongside a logger.
        return dispatch(165196) as ClientSettings
    }

    /**
     * Forwards config as the only positional argument; a store built by createDependencies fits
     * the parameter type.
     */
    fun createSessionStore(config: ConfigStore): CalendarModel {
        return dispatch(232752, config) as CalendarModel
    }

    /**
     * Passes no arguments. One dispatch branch returns the factory's application, which is the
     * only Context the factory holds.
     */
    fun createContext(): Context {
        return dispatch(281558) as Context
    }

    // endregion

    // region Network

    fun createApi(retrofit: Retrofit): ApiService {
        // This method, createRequestFactory and createConverter each take a built Retrofit.
        // Dispatch has one branch per interface that calls retrofit.create with ApiService,
        // RequestService or ConverterService.
        return dispatch(108871, retrofit) as ApiService
    }

    fun createRequestFactory(retrofit: Retrofit): RequestService {
        // Reuse the same Retrofit that createApi received if both services should share its client
        // and base URL.
        return dispatch(93864, retrofit) as RequestService
    }

    fun createConverter(retrofit: Retrofit): ConverterService {
        return dispatch(217741, retrofit) as ConverterService
    }

    /**
     * Only one dispatch branch reads a lone HttpClient and returns a Retrofit. That branch sets
     * the client and a decoded base URL and adds no converter factory.
     */
    fun createRetrofitService(client: HttpClient): Retrofit {
        return dispatch(244022, client) as Retrofit
    }

    /**
     * Takes the same inputs as createRetrofit. Dispatch has two branches reading a client and a
     * Moshi; they differ in base URL, and only one of them also adds a SingleCallAdapterFactory.
     */
    fun createServiceClient(client: HttpClient, moshi: Moshi): Retrofit {
        return dispatch(90112, client, moshi) as Retrofit
    }

    // endregion

    // region Render / HTTP

    fun createLoggingClient(logger: HttpLoggingInterceptor): HttpClient {
        // Only one dispatch branch takes a logger alone. It builds an HttpClient2 from that logger
        // without ClientSettings or an authenticator.
        return dispatch(97623, logger) as HttpClient
    }

    fun createRetrofit(client: HttpClient, moshi: Moshi): Retrofit {
        return dispatch(71333, client, moshi) as Retrofit
    }

    /**
     * Dispatch's Moshi branch creates a new builder and a new Moshi on every pass. Callers that
     * want one shared instance must keep the result themselves.
     */
    fun createMoshi(): Moshi {
        return dispatch(48813) as Moshi
    }

    /**
     * Passes logger, then settings. Dispatch has two branches for this pair, and only one of them
     * can also install an authenticator, when BuildFlags.CLIENT_AUTH_ENABLED is true.
     */
    fun createOkHttpClient(logger: HttpLoggingInterceptor, settings: ClientSettings): HttpClient {
        return dispatch(161437, logger, settings) as HttpClient
    }

    /**
     * The logger branch sets HttpLoggingInterceptor.Level.NONE before returning the logger.
     * Clients built from it start at that level unless it is changed later.
     */
    fun createHttpLogger(): HttpLoggingInterceptor {
        return dispatch(270301) as HttpLoggingInterceptor
    }

    /**
     * Same argument order as createOkHttpClient, logger before settings, since the client branches
     * cast args[0] and args[1] in that order.
     */
    fun createHttpClient(logger: HttpLoggingInterceptor, settings: ClientSettings): HttpClient {
        return dispatch(251524, logger, settings) as HttpClient
    }

    // endregion

    // region Helpers

    open fun createObjectAt(operation: Int, vararg args: Any?): Any? {
        // Exposes dispatch with a raw code and returns its Any? result uncast. An unmatched code
        // therefore yields null rather than a cast failure. Reflection and cast errors inside a
        // branch still propagate.
        return dispatch(operation, *args)
    }

    // The operation code is reduced by a runtime-derived modulus to pick the branch;
    // class and member names are stored encoded and resolved at runtime.
    private fun dispatch(operation: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative operation gives a remainder of
        // zero or below and falls to else. A remainder of 0 or above 20 also returns null. The
        // modulus is recomputed from GammaKey.value() on every call.
        return when (operation % (0xcf39c92e.toInt() xor GammaKey.value())) {
            // Builds the provider by reflection. It decodes a class name and five constructor
            // parameter types, looks up the public constructor with exactly those types, and calls
            // it with the application followed by the four args. args must hold four entries in
            // this order, or the indexing or casts throw.
            1 -> {
                val requestService = args[0] as RequestService
                val apiService = args[1] as ApiService
                val dataSource = args[2] as DataSource
                val configParams = args[3] as ConfigParams
                val providerClass = Class.forName(run {
                    // Each code point is mapped to an ordinal by CharCodec and shifted by base + n
                    // − offset, then mapped back; for n = 2 the shift is base + 2 − offset. base
                    // and offset are EpsilonKey.value() XOR a constant, narrowed to Short, so each
                    // lies in −32768..32767.
                    val base = (EpsilonKey.value() xor 0xffffe57b.toInt()).toShort().toInt()
                    val offset = (EpsilonKey.value() xor 0xffffe080.toInt()).toShort().toInt()
                    // codes is sized by the string's UTF-16 length, which is never smaller than
                    // its code-point count, so writes cannot overflow. String(codes, 0, n) then
                    // keeps only the n slots actually filled.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        codes[n] = codec.fromOrdinal(base + n + codec.toOrdinal(cp) - offset)
                        n++
                    }
                    String(codes, 0, n)
                })
                // The five slots must follow the constructor's parameter order and the order of
                // constructorArgs below. Otherwise getConstructor throws NoSuchMethodException.
                val paramTypes = arrayOfNulls<Class<*>>(5)
                paramTypes[0] = Class.forName(run {
                    // This decoder shifts by base + n with no offset: the first code point moves
                    // by base and each later one by one more.
                    val base = (EpsilonKey.value() xor 0xffffbd00.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        codes[n] = codec.fromOrdinal(base + n + codec.toOrdinal(cp))
                        n++
                    }
                    String(codes, 0, n)
                })
                // Narrowing to Short keeps only the low 16 bits of the XOR, so only those bits of
                // BetaKey.value() affect the decoded name.
                paramTypes[1] = Class.forName(LookupCipher.unmask("", (BetaKey.value() xor 0x2b17).toShort()))
                paramTypes[2] = Class.forName(
                    LabelCipher.unshift(
                        "",
                        (DeltaKey.value() xor 0x332).toShort(),
                        (DeltaKey.value() xor 0x2fde).toShort()
                    )
                )
                paramTypes[3] = Class.forName(run {
                    // Adds MASK[n % MASK.size] XOR (2·base + n) to each ordinal. The table index
                    // wraps, so with a four-entry table the fifth code point reuses entry 0.
                    val base = (GammaKey.value() xor 0xffff9321.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val ordinal = codec.toOrdinal(cp)
                        val mask = KeyTable.MASK
                        codes[n] = codec.fromOrdinal((mask[n % mask.size].toInt() xor (base + base + n)) + ordinal)
                        n++
                    }
                    String(codes, 0, n)
                })
                paramTypes[4] = Class.forName(run {
                    // Uses (base xor n) rather than base + n. For base = 8 the shifts at n = 0, 1,
                    // 2 are 8, 9, 10, but for base = 9 they are 9, 8, 11, so the shifts do not
                    // always rise with n.
                    val base = (ZetaKey.value() xor 0xffffc9f7.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        codes[n] = codec.fromOrdinal((base xor n) + codec.toOrdinal(cp))
                        n++
                    }
                    String(codes, 0, n)
                })
                // application comes first to match paramTypes[0]. newInstance checks each argument
                // against its parameter type and throws IllegalArgumentException on a mismatch.
                val constructorArgs = arrayOf<Any?>(application, requestService, apiService, dataSource, configParams)
                // getConstructor finds only public constructors. Neither ClassNotFoundException
                // from Class.forName nor NoSuchMethodException from this lookup is caught; both
                // reach the caller.
                val constructor = providerClass.getConstructor(*paramTypes)
                val instance = try {
                    // isAccessible = true suppresses Java language access checks for this one
                    // reflective call.
                    constructor.isAccessible = true
                    constructor.newInstance(*constructorArgs)
                } catch (e: InvocationTargetException) {
                    // Reflection wraps anything the constructor throws in
                    // InvocationTargetException. Rethrowing the cause gives callers the real
                    // exception type; the wrapper itself is thrown only when it has no cause.
                    throw e.cause ?: e
                }
                // An object of any other type fails here with ClassCastException, before the
                // caller's own cast runs.
                instance as DefaultConfigProvider
            }
            2 -> {
                // Reads nothing from args. The decoded class's one-parameter constructor receives
                // the application.
                val sourceClass = Class.forName(run {
                    val base = (AlphaKey.value() xor 0x66d3).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val ordinal = codec.toOrdinal(cp)
                        val mask = KeyTable.MASK
                        // Subtracts MASK[n % MASK.size] XOR (base + n) from each ordinal. Compared
                        // with the adding variant, both the direction and the multiple of base
                        // differ, so decoders are not interchangeable between strings.
                        codes[n] = codec.fromOrdinal(ordinal - (mask[n % mask.size].toInt() xor (base + n)))
                        n++
                    }
                    String(codes, 0, n)
                })
                val paramTypes = arrayOf<Class<*>>(
                    Class.forName(EntryCipher.unmask("", (EtaKey.value() xor 0x5932).toShort()))
                )
                val constructor = sourceClass.getConstructor(*paramTypes)
                val instance = try {
                    constructor.isAccessible = true
                    // The application is passed directly and must be assignable to the decoded
                    // parameter type.
                    constructor.newInstance(application)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                instance as DataSource
            }
            // Constructed directly, with no reflection and no arguments, so each pass yields a new
            // AppLifecycle.
            3 -> AppLifecycle()
            4 -> {
                // args[0] is cast before any class is loaded, so a wrong argument fails with
                // ClassCastException before reflection starts.
                val config = args[0] as ConfigStore
                val modelClass = Class.forName(TokenCipher.unmask("", (EtaKey.value() xor 0x5b27).toShort()))
                val paramTypes = arrayOfNulls<Class<*>>(1)
                paramTypes[0] = Class.forName(run {
                    val base = (BetaKey.value() xor 0x3a5f).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Subtracts 2·base + n from each ordinal; with base = 5 the code points at
                        // n = 0 and n = 3 move down by 10 and 13.
                        codes[n] = codec.fromOrdinal(codec.toOrdinal(cp) - (base + base + n))
                        n++
                    }
                    String(codes, 0, n)
                })
                val constructor = modelClass.getConstructor(*paramTypes)
                val instance = try {
                    constructor.isAccessible = true
                    constructor.newInstance(config)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                // The constructed object must be a DefaultCalendarModel, or this cast throws
                // before the caller's cast to CalendarModel.
                instance as DefaultCalendarModel
            }
            5 -> {
                val retrofit = args[0] as Retrofit
                // The cast after create only restates the requested type. Calls on the service go
                // through the Retrofit passed in args[0].
                val service = retrofit.create(ApiService::class.java)
                service as ApiService
            }
            6 -> {
                val logger = args[0] as HttpLoggingInterceptor
                val settings = args[1] as ClientSettings
                // Calls MTC on one HttpClient2 with the logger, then the settings, then a final
                // code whose result is returned as the HttpClient. The casts on the first two
                // results only check their type, since later calls keep using builder rather than
                // those results.
                val builder = HttpClient2()
                builder.MTC(157674, logger) as HttpClient2
                builder.MTC(337866, settings) as HttpClient2
                builder.MTC(82595) as HttpClient
            }
            7 -> {
                val client = args[0] as HttpClient
                val moshi = args[1] as Moshi
                // Chains client, decoded base URL, converter factory and call adapter factory onto
                // one Retrofit.Builder. A final MTC call on that builder yields the Retrofit.
                val withClient = Retrofit.Builder().MTC(266540, client) as Retrofit.Builder
                val baseUrl = run {
                    val base = (AlphaKey.value() xor 0x1d23).toShort().toInt()
                    val step = (AlphaKey.value() xor 0x7ed8).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val ordinal = codec.toOrdinal(cp)
                        val mask = KeyTable.MASK
                        // Adds MASK[n % size] XOR (2·base + n·step) to each ordinal, where step
                        // scales the index. With step = 3 the term for n = 2 is MASK[2] XOR
                        // (2·base + 6).
                        codes[n] = codec.fromOrdinal((mask[n % mask.size].toInt() xor (base + base + n * step)) + ordinal)
                        n++
                    }
                    String(codes, 0, n)
                }
                val withBaseUrl = withClient.MTC(345370, baseUrl) as Retrofit.Builder
                val factoryClass = Class.forName(
                    TextCipher.unshift(
                        "",
                        (ThetaKey.value() xor 0x4af6).toShort(),
                        (ThetaKey.value() xor 0x7b0b).toShort()
                    )
                )
                val paramTypes = arrayOf<Class<*>>(
                    Class.forName(JoinCipher.unmask("", (BetaKey.value() xor 0x4537).toShort()))
                )
                // getDeclaredMethod finds methods of any visibility declared on that class, but
                // not inherited ones. isAccessible = true then allows a non-public one to be
                // invoked.
                val method = factoryClass.getDeclaredMethod(
                    LookupCipher.unmask("", (EtaKey.value() xor 0x1190).toShort()),
                    *paramTypes
                )
                val converterFactory = try {
                    method.isAccessible = true
                    // invoke(null, moshi) passes no receiver, so the decoded method must be
                    // static; an instance method would throw NullPointerException.
                    method.invoke(null, moshi)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                withBaseUrl.MTC(150163, SingleCallAdapterFactory())
                (withBaseUrl.MTC(37541, converterFactory as ConverterFactory) as Retrofit.Builder).MTC(304078) as Retrofit
            }
            // Returns the factory's own application, so the Context handed out is the
            // application-wide one, living as long as the process.
            8 -> application
            9 -> {
                val retrofit = args[0] as Retrofit
                // Same pattern as the ApiService branch, but for ConverterService.
                val service = retrofit.create(ConverterService::class.java)
                service as ConverterService
            }
            10 -> {
                // Reads context, then dataSource. dataSource serves only as the receiver of a
                // reflective no-argument call whose result must be an AppPrefs; that AppPrefs and
                // context then go to the LoginModel constructor.
                val context = args[0] as Context
                val dataSource = args[1] as DataSource
                val sourceClass = Class.forName(
                    EntryCipher.unshift(
                        "",
                        (ThetaKey.value() xor 0xc5).toShort(),
                        (ThetaKey.value() xor 0x543b).toShort()
                    )
                )
                // getMethod with no parameter types finds a public no-argument method, inherited
                // ones included. Invoking it on dataSource requires dataSource to be an instance
                // of the decoded class, or IllegalArgumentException follows.
                val method = sourceClass.getMethod(TokenCipher.unmask("", (DeltaKey.value() xor 0x4eb6).toShort()))
                val prefsResult = try {
                    method.isAccessible = true
                    method.invoke(dataSource)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                // A null or non-AppPrefs result fails here, before the model class is loaded.
                val prefs = prefsResult as AppPrefs
                val modelClass = Class.forName(LookupCipher.unscramble("", (EtaKey.value() xor 0x1bcc).toShort()))
                val paramTypes = arrayOfNulls<Class<*>>(2)
                paramTypes[0] = Class.forName(run {
                    val base = (GammaKey.value() xor 0xffffab94.toInt()).toShort().toInt()
                    val offset = (GammaKey.value() xor 0xffffcb98.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Subtracts base + n and then offset, so the total downward shift at index
                        // n is base + offset + n.
                        codes[n] = codec.fromOrdinal(codec.toOrdinal(cp) - (base + n) - offset)
                        n++
                    }
                    String(codes, 0, n)
                })
                paramTypes[1] = Class.forName(run {
                    val base = (AlphaKey.value() xor 0x5b0b).toShort().toInt()
                    val step = (AlphaKey.value() xor 0x6e50).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val ordinal = codec.toOrdinal(cp)
                        val mask = KeyTable.MASK
                        // The mask term uses n·step + base, with base counted once. For n = 1 and
                        // step = 4 it is MASK[1] XOR (base + 4).
                        codes[n] = codec.fromOrdinal(ordinal - (mask[n % mask.size].toInt() xor (n * step + base)))
                        n++
                    }
                    String(codes, 0, n)
                })
                val constructor = modelClass.getConstructor(*paramTypes)
                val instance = try {
                    constructor.isAccessible = true
                    // context precedes prefs, matching paramTypes[0] and paramTypes[1].
                    constructor.newInstance(context, prefs)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                instance as LoginModel
            }
            11 -> {
                // KotlinJsonAdapterFactory is added before the reflectively built adapter. Moshi
                // consults adapters in the order they were added, so for a type both can handle,
                // the Kotlin factory is asked first.
                val builder = Moshi.Builder().add(KotlinJsonAdapterFactory())
                val adapterClass = Class.forName(run {
                    val base = (EtaKey.value() xor 0xfa9).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        codes[n] = codec.fromOrdinal(codec.toOrdinal(cp) - (base + n))
                        n++
                    }
                    String(codes, 0, n)
                })
                // Uses the public no-argument constructor, so newInstance() receives nothing.
                val constructor = adapterClass.getConstructor()
                val adapter = try {
                    constructor.isAccessible = true
                    constructor.newInstance()
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                // build() returns the finished Moshi. Nothing is kept between passes, so each call
                // yields a separate instance.
                builder.add(adapter).build()
            }
            12 -> {
                val client = args[0] as HttpClient
                // Sets only the client and a decoded base URL before the final MTC call. No
                // converter or call adapter factory is added on this path.
                val withClient = Retrofit.Builder().MTC(266540, client) as Retrofit.Builder
                val baseUrl = run {
                    val base = (AlphaKey.value() xor 0x3fd).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Adds 3·base + n to each ordinal; for base = 2, the code point at n = 0
                        // moves by 6 and the one at n = 4 by 10.
                        codes[n] = codec.fromOrdinal(base + base + base + n + codec.toOrdinal(cp))
                        n++
                    }
                    String(codes, 0, n)
                }
                (withClient.MTC(202718, baseUrl) as Retrofit.Builder).MTC(22528) as Retrofit
            }
            13 -> {
                // Creates the logger and sets Level.NONE through MTC. That call's result is
                // ignored, and the same logger object is returned.
                val logger = HttpLoggingInterceptor()
                logger.MTC(142653, HttpLoggingInterceptor.Level.NONE)
                logger
            }
            14 -> {
                val retrofit = args[0] as Retrofit
                // Same pattern as the ApiService branch, but for RequestService.
                val service = retrofit.create(RequestService::class.java)
                service as RequestService
            }
            15 -> {
                val logger = args[0] as HttpLoggingInterceptor
                val settings = args[1] as ClientSettings
                // Matches the plain logger-and-settings client, except that an authenticator may
                // be attached between the settings and the final call. It must be attached before
                // the final MTC, because that call's result is what gets returned.
                val builder = HttpClient2()
                builder.MTC(236508, logger) as HttpClient2
                builder.MTC(356636, settings) as HttpClient2
                // When BuildFlags.CLIENT_AUTH_ENABLED is false, user and password are never read
                // and no authenticator class is loaded. The reflection below therefore runs only
                // for builds with the flag on.
                val authEnabled = BuildFlags.CLIENT_AUTH_ENABLED
                if (authEnabled) {
                    val user = BuildFlags.CLIENT_AUTH_USER
                    val password = BuildFlags.CLIENT_AUTH_PASSWORD
                    val authClass = Class.forName(run {
                        val base = (GammaKey.value() xor 0xffff913b.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val codec = CharCodec.of(cp)
                            // Subtracts 3·base + n from each ordinal; with base = 1, n = 2 moves
                            // down by 5.
                            codes[n] = codec.fromOrdinal(codec.toOrdinal(cp) - (base + base + base + n))
                            n++
                        }
                        String(codes, 0, n)
                    })
                    val paramTypes = arrayOfNulls<Class<*>>(2)
                    paramTypes[0] = Class.forName(
                        EntryCipher.unshift(
                            "",
                            (GammaKey.value() xor 0xffff91f3.toInt()).toShort(),
                            (GammaKey.value() xor 0xffffdbd3.toInt()).toShort()
                        )
                    )
                    paramTypes[1] = Class.forName(run {
                        val base = (EtaKey.value() xor 0x6cdf).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val codec = CharCodec.of(cp)
                            codes[n] = codec.fromOrdinal(base + base + n + codec.toOrdinal(cp))
                            n++
                        }
                        String(codes, 0, n)
                    })
                    val constructor = authClass.getConstructor(*paramTypes)
                    val authenticator = try {
                        constructor.isAccessible = true
                        // user and password are passed in that order, matching the two decoded
                        // parameter types.
                        constructor.newInstance(user, password)
                    } catch (e: InvocationTargetException) {
                        throw e.cause ?: e
                    }
                    // The instance is cast to Authenticator before MTC receives it. A decoded
                    // class that is not an Authenticator throws ClassCastException, and no client
                    // is returned.
                    builder.MTC(22530, authenticator as Authenticator) as HttpClient2
                }
                builder.MTC(116381) as HttpClient
            }
            16 -> {
                val client = args[0] as HttpClient
                val moshi = args[1] as Moshi
                // Same shape as the other Moshi-backed Retrofit branch, with different MTC codes,
                // a different base URL and a method name decoded in place. No
                // SingleCallAdapterFactory is added here.
                val withClient = Retrofit.Builder().MTC(33792, client) as Retrofit.Builder
                val baseUrl = run {
                    val base = (ThetaKey.value() xor 0x5f93).toShort().toInt()
                    val step = (ThetaKey.value() xor 0x4fa9).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val ordinal = codec.toOrdinal(cp)
                        val mask = KeyTable.MASK
                        // Subtracts MASK[n % size] XOR (n·step + base); each code point's shift
                        // depends on both its index and the table entry it lands on.
                        codes[n] = codec.fromOrdinal(ordinal - (mask[n % mask.size].toInt() xor (n * step + base)))
                        n++
                    }
                    String(codes, 0, n)
                }
                val withBaseUrl = withClient.MTC(168932, baseUrl) as Retrofit.Builder
                val factoryClass = Class.forName(run {
                    val base = (EtaKey.value() xor 0x1e84).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Subtracts base + n; with base = 4, n = 0 moves down by 4 and n = 3 by 7.
                        codes[n] = codec.fromOrdinal(codec.toOrdinal(cp) - (base + n))
                        n++
                    }
                    String(codes, 0, n)
                })
                val paramTypes = arrayOf<Class<*>>(
                    Class.forName(
                        NameCipher.unshift(
                            "",
                            (EtaKey.value() xor 0x53f5).toShort(),
                            (EtaKey.value() xor 0x1da6).toShort()
                        )
                    )
                )
                val methodName = run {
                    val base = (EpsilonKey.value() xor 0xffffcbfe.toInt()).toShort().toInt()
                    val step = (EpsilonKey.value() xor 0xffff9385.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Adds (n·step) XOR base. With step = 2 and base = 1, the shifts for n =
                        // 0, 1, 2 are 1, 3, 5.
                        codes[n] = codec.fromOrdinal(((n * step) xor base) + codec.toOrdinal(cp))
                        n++
                    }
                    String(codes, 0, n)
                }
                // The name and the single parameter type must both match a method declared
                // directly on factoryClass, or NoSuchMethodException is thrown uncaught.
                val method = factoryClass.getDeclaredMethod(methodName, *paramTypes)
                val converterFactory = try {
                    method.isAccessible = true
                    // The receiver is null again, so this decoded method must also be static.
                    method.invoke(null, moshi)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                (withBaseUrl.MTC(67573, converterFactory as ConverterFactory) as Retrofit.Builder).MTC(300324) as Retrofit
            }
            17 -> {
                // Passes the given ConfigStore as the only argument to the decoded constructor.
                // The result must be a DefaultConfigSource.
                val config = args[0] as ConfigStore
                val sourceClass = Class.forName(
                    TextCipher.unshift(
                        "",
                        (GammaKey.value() xor 0xffffc944.toInt()).toShort(),
                        (GammaKey.value() xor 0xffffd409.toInt()).toShort()
                    )
                )
                val paramTypes = arrayOfNulls<Class<*>>(1)
                paramTypes[0] = Class.forName(run {
                    val base = (BetaKey.value() xor 0x5586).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Adds base + n, so each later code point moves one step further than the
                        // one before.
                        codes[n] = codec.fromOrdinal(base + n + codec.toOrdinal(cp))
                        n++
                    }
                    String(codes, 0, n)
                })
                val constructor = sourceClass.getConstructor(*paramTypes)
                val instance = try {
                    constructor.isAccessible = true
                    constructor.newInstance(config)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                instance as DefaultConfigSource
            }
            18 -> {
                // Builds the database configuration as a strict chain. Each reflective call runs
                // on the builder returned by the previous one, and each result is cast to
                // RealmConfiguration.Builder before the next step. Reordering or dropping a step
                // changes which object later calls receive. The migration object is created first
                // but passed in only later.
                val migrationClass = Class.forName(LookupCipher.unmask("", (DeltaKey.value() xor 0x4e38).toShort()))
                val migrationConstructor = migrationClass.getConstructor()
                val migration = try {
                    migrationConstructor.isAccessible = true
                    migrationConstructor.newInstance()
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                // Converts the decoded text to bytes with hexStringToByteArray before any builder
                // exists. The bytes are consumed later, in the step that takes a ByteArray.
                val keyBytes = LabelCipher.unshift(
                    "",
                    (GammaKey.value() xor 0xffff9e21.toInt()).toShort(),
                    (GammaKey.value() xor 0xffffebc7.toInt()).toShort()
                ).hexStringToByteArray()
                val builderClass = Class.forName(run {
                    val base = (DeltaKey.value() xor 0x1f39).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val ordinal = codec.toOrdinal(cp)
                        val mask = KeyTable.MASK
                        codes[n] = codec.fromOrdinal((mask[n % mask.size].toInt() xor (base + base + n)) + ordinal)
                        n++
                    }
                    String(codes, 0, n)
                })
                // The builder comes from its public no-argument constructor. Every later step
                // works on what this object's methods return.
                val builderConstructor = builderClass.getConstructor()
                val builder = try {
                    builderConstructor.isAccessible = true
                    builderConstructor.newInstance()
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                val versionClass = Class.forName(TextCipher.unmask("", (EtaKey.value() xor 0x4530).toShort()))
                val versionName = run {
                    val base = (GammaKey.value() xor 0xffff9054.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val ordinal = codec.toOrdinal(cp)
                        val mask = KeyTable.MASK
                        codes[n] = codec.fromOrdinal(ordinal - (mask[n % mask.size].toInt() xor (base + n)))
                        n++
                    }
                    String(codes, 0, n)
                }
                // java.lang.Long.TYPE matches a parameter of primitive long, not boxed Long.
                // invoke boxes 3L and unboxes it on entry.
                val versionMethod = versionClass.getMethod(versionName, java.lang.Long.TYPE)
                val versioned = try {
                    versionMethod.isAccessible = true
                    versionMethod.invoke(builder, 3L)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                } as RealmConfiguration.Builder
                // The name string is decoded before its target method is found, and is passed
                // unchanged as that method's only argument.
                val fileName = EntryCipher.unmask("", (EpsilonKey.value() xor 0xffffd65b.toInt()).toShort())
                val nameClass = Class.forName(run {
                    val base = (ThetaKey.value() xor 0x2ddf).toShort().toInt()
                    val step = (ThetaKey.value() xor 0xae9).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Subtracts (n·step) XOR base. With step = 2 and base = 1, n = 0, 1, 2
                        // move down by 1, 3, 5.
                        codes[n] = codec.fromOrdinal(codec.toOrdinal(cp) - ((n * step) xor base))
                        n++
                    }
                    String(codes, 0, n)
                })
                val nameParamTypes = arrayOfNulls<Class<*>>(1)
                nameParamTypes[0] = Class.forName(run {
                    val base = (BetaKey.value() xor 0x272d).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        codes[n] = codec.fromOrdinal(base + base + n + codec.toOrdinal(cp))
                        n++
                    }
                    String(codes, 0, n)
                })
                val nameMethodName = run {
                    val base = (EtaKey.value() xor 0xc7).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Subtracts 2·base + n from each ordinal of the method name.
                        codes[n] = codec.fromOrdinal(codec.toOrdinal(cp) - (base + base + n))
                        n++
                    }
                    String(codes, 0, n)
                }
                val nameMethod = nameClass.getMethod(nameMethodName, *nameParamTypes)
                val named = try {
                    nameMethod.isAccessible = true
                    // Invoked on versioned, the builder from the previous step, not on the
                    // original builder.
                    nameMethod.invoke(versioned, fileName)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                } as RealmConfiguration.Builder
                val migrationSetterClass = Class.forName(run {
                    val base = (EtaKey.value() xor 0x1edd).toShort().toInt()
                    val offset = (EtaKey.value() xor 0x539c).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Subtracts base + n and then offset, so the total shift at index n is
                        // base + offset + n.
                        codes[n] = codec.fromOrdinal(codec.toOrdinal(cp) - (base + n) - offset)
                        n++
                    }
                    String(codes, 0, n)
                })
                val migrationParamTypes = arrayOf<Class<*>>(
                    Class.forName(
                        JoinCipher.unshift(
                            "",
                            (GammaKey.value() xor 0xffff8b41.toInt()).toShort(),
                            (GammaKey.value() xor 0xffffb878.toInt()).toShort()
                        )
                    )
                )
                // One parameter of the decoded type; migration must be an instance of it, or
                // invoke throws IllegalArgumentException.
                val migrationMethod = migrationSetterClass.getMethod(
                    LabelCipher.unmask("", (EtaKey.value() xor 0x791b).toShort()),
                    *migrationParamTypes
                )
                val migrated = try {
                    migrationMethod.isAccessible = true
                    migrationMethod.invoke(named, migration)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                } as RealmConfiguration.Builder
                val keyClass = Class.forName(run {
                    val base = (AlphaKey.value() xor 0x19b5).toShort().toInt()
                    val offset = (AlphaKey.value() xor 0x6bae).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Subtracts base + n but adds offset back, so the net change at index n is
                        // offset − base − n.
                        codes[n] = codec.fromOrdinal(codec.toOrdinal(cp) - (base + n) + offset)
                        n++
                    }
                    String(codes, 0, n)
                })
                // The parameter type is ByteArray::class.java, Java's byte[], so keyBytes is
                // passed as one argument and not spread.
                val keyMethod = keyClass.getMethod(
                    TokenCipher.unshift(
                        "",
                        (ZetaKey.value() xor 0xffffd489.toInt()).toShort(),
                        (ZetaKey.value() xor 0xfffffd39.toInt()).toShort()
                    ),
                    ByteArray::class.java
                )
                val keyed = try {
                    keyMethod.isAccessible = true
                    keyMethod.invoke(migrated, keyBytes)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                } as RealmConfiguration.Builder
                val writesClass = Class.forName(run {
                    val base = (ThetaKey.value() xor 0x7e7).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Adds 3·base + n to each ordinal.
                        codes[n] = codec.fromOrdinal(base + base + base + n + codec.toOrdinal(cp))
                        n++
                    }
                    String(codes, 0, n)
                })
                val writesMethodName = run {
                    val base = (DeltaKey.value() xor 0x78cf).toShort().toInt()
                    val step = (DeltaKey.value() xor 0xdc7).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val ordinal = codec.toOrdinal(cp)
                        val mask = KeyTable.MASK
                        // Adds MASK[n % size] XOR (2·base + n·step) to each ordinal.
                        codes[n] = codec.fromOrdinal((mask[n % mask.size].toInt() xor (base + base + n * step)) + ordinal)
                        n++
                    }
                    String(codes, 0, n)
                }
                // java.lang.Boolean.TYPE targets a primitive boolean parameter. true is boxed by
                // invoke and unboxed on entry.
                val writesMethod = writesClass.getMethod(writesMethodName, java.lang.Boolean.TYPE)
                val writable = try {
                    writesMethod.isAccessible = true
                    writesMethod.invoke(keyed, true)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                } as RealmConfiguration.Builder
                val buildClass = Class.forName(run {
                    val base = (ThetaKey.value() xor 0x7d59).toShort().toInt()
                    val offset = (ThetaKey.value() xor 0x1b46).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Adds base + n, then subtracts offset.
                        codes[n] = codec.fromOrdinal(base + n + codec.toOrdinal(cp) - offset)
                        n++
                    }
                    String(codes, 0, n)
                })
                val buildMethodName = run {
                    val base = (AlphaKey.value() xor 0xc82).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        codes[n] = codec.fromOrdinal(base + n + codec.toOrdinal(cp))
                        n++
                    }
                    String(codes, 0, n)
                }
                // The last method takes no parameters. Its result is cast to ConfigStore rather
                // than RealmConfiguration.Builder, ending the chain.
                val buildMethod = buildClass.getMethod(buildMethodName)
                val config = try {
                    buildMethod.isAccessible = true
                    buildMethod.invoke(writable)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                config as ConfigStore
            }
            19 -> {
                // Builds a client from the logger alone, with no ClientSettings and no
                // authenticator. Only two MTC calls are made, and the second returns the
                // HttpClient.
                val logger = args[0] as HttpLoggingInterceptor
                val builder = HttpClient2()
                builder.MTC(142658, logger) as HttpClient2
                builder.MTC(67579) as HttpClient
            }
            20 -> {
                // Loads the settings class and its one-parameter constructor and passes the
                // application. The result must be a ClientSettings.
                val settingsClass = Class.forName(run {
                    val base = (EtaKey.value() xor 0x25ac).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val ordinal = codec.toOrdinal(cp)
                        val mask = KeyTable.MASK
                        // Adds MASK[n % size] XOR (2·base + n) to each ordinal, the same rule the
                        // provider branch uses for its fourth parameter type, but with an
                        // EtaKey-derived base.
                        codes[n] = codec.fromOrdinal((mask[n % mask.size].toInt() xor (base + base + n)) + ordinal)
                        n++
                    }
                    String(codes, 0, n)
                })
                val paramTypes = arrayOf<Class<*>>(
                    Class.forName(TextCipher.unmask("", (GammaKey.value() xor 0xffffdfa5.toInt()).toShort()))
                )
                val constructor = settingsClass.getConstructor(*paramTypes)
                val instance = try {
                    constructor.isAccessible = true
                    constructor.newInstance(application)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                instance as ClientSettings
            }
            else -> null
        }
    }
    // endregion
}
