package app.core

// A unique marker value of the coroutine copies (Sentinels, EventLoop) under its callers' name.
typealias Tag = ObfuscatedWrapper
