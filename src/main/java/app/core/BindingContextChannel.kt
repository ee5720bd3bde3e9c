package app.core

import app.core.heQ

internal class BindingContextChannel {
    private val sink = SubjectImpl.create<BindingContext>()

    fun serialize(value: BindingContext) {
        sink.accept(value)
    }

    // Created once and shared by every subscriber.
    val stream: heQ<BindingContext> = sink.asFlow()
}
