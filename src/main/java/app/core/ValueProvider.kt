package app.core

interface ValueProvider<T> {
    val value: T
}
