package app.core

// Obfuscator runtime: the key and string helpers that Kotlin files call without a class name.
// Hidden strings stay as given: nothing is decoded.

fun getIntKey(): Int = SeedProvider.getIntKey()

fun getCachedIndex(): Int = SeedTable.getCachedIndex()

fun decryptStringWithKeys(text: String, key: Short, key2: Short): String = TextDecoder.decode(text, key, key2)

fun String.obf(): String = this
