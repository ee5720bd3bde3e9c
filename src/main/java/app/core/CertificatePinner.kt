package app.core

/**
 * The certificate pins of the client (OkHttp's CertificatePinner) with the chain cleaner that trims a
 * peer's chain to the trusted one before pins are checked. Nothing in the app adds a pin, so a pinner
 * holds only its cleaner: code 4 gives it, code 5 a pinner with another cleaner.
 */
class CertificatePinner(@JvmField val certificateChainCleaner: CertificateValidator? = null) {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        4 -> certificateChainCleaner
        5 -> {
            val cleaner = args[0] as CertificateValidator?
            if (cleaner == certificateChainCleaner) this else CertificatePinner(cleaner)
        }
        973 -> args[0] is CertificatePinner && (args[0] as CertificatePinner).certificateChainCleaner == certificateChainCleaner
        1793 -> certificateChainCleaner?.hashCode() ?: 0
        else -> null
    }

    fun invokeSwitch(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    override fun equals(other: Any?): Boolean = dispatch(973, other) as Boolean

    override fun hashCode(): Int = dispatch(1793) as Int
}

/** Names of the pinner in other versions of the files. */
typealias PinningPolicy = CertificatePinner
typealias CertificatePolicy = CertificatePinner
