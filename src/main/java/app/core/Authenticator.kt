package app.core

/**
 * The HTTP client's authenticator (OkHttp's Authenticator), held by the client and its address;
 * the DI module sets the basic-auth one on the builder.
 */
interface Authenticator {
    companion object {
        /** The builder's default: no authenticator set. */
        @JvmField
        val NONE: Authenticator = object : Authenticator {}
    }
}
