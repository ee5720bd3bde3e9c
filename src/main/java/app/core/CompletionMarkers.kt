package app.core

/** Markers a job's completion answers with. */
object CompletionMarkers {
    /** The job's body is done, but the job still waits for its children. */
    @JvmField val WAITING = Any()
}
