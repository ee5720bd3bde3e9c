package app.core

/** The balloon card's model that BalloonCardBinding's clicks reach by code. */
interface Dispatchable5 : Dispatcher10
