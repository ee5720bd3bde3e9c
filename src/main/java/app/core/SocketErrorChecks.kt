package app.core

/** Whether the error is Android's getsockname failure, which the socket streams treat as an I/O error. */
val AssertionError.isAndroidGetsocknameError: Boolean
    get() = SocketStreams.create(3, this) as Boolean
