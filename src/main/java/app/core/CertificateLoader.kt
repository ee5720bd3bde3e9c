/*
 * Supplies a list of certificates: a validator taken from the pinning policy checks settings.chain
 * against a string read from the address's ServerUrl. Both invoke and dispatch go through load.
 * Its selector is taken modulo SEED xor SeedProvider.getIntKey(), the remainder picks the branch,
 * and an unmatched remainder returns null.
 */
package app.core

import java.security.cert.Certificate
import kotlin.jvm.internal.Lambda

class CertificateLoader(
    @JvmField val client: PinningPolicy,
    @JvmField val settings: CertificateConfig,
    @JvmField val context: Address,
) : Lambda<List<Certificate>>(0), ResultSupplier<List<Certificate>> {

    companion object {
        private const val SEED = -0x30c636d2
    }

    private fun load(selector: Int, vararg x: Any?): Any? {
        val list: List<Certificate>
        when (selector % (SEED xor SeedProvider.getIntKey())) {
            1 -> {
                // If the pinning policy returns no validator, the !! throws NullPointerException
                // before any chain is checked.
                val validator = client.invokeSwitch(296570) as ChainValidator?
                list = validator!!.validateChain(
                    settings.chain,
                    (context.dispatch(315348) as ServerUrl).dispatch(26285) as String
                )
            }
            1842 -> list = invoke()
            else -> return null
        }
        return list
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = load(opcode, *args)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<Certificate> = load(93851) as List<Certificate>
}
