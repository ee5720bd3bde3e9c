package app.core

/**
 * The second Retrofit service that ObjectFactory builds with Moshi and hands to DefaultConfigProvider (the
 * web-service models Cf*Request); no call in the tree reaches a member of it.
 */
interface RequestService
