package app.core

/** The Retrofit service that ObjectFactory builds on the client without a converter; nothing in the tree calls a member of it. */
interface ConverterService
