/*
 * Runs dispatched tasks on a WorkerPool built from the constructor's pool sizes, idle keep-alive
 * and name. Both overrides forward to that pool.
 */
package app.core

open class WorkerScheduler(
	private val corePoolSize: Int,
	private val maxPoolSize: Int,
	private val idleWorkerKeepAliveNs: Long,
	private val schedulerName: String
) : CloseableDispatcher() {
	private var scheduler = WorkerPool(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

	/**
	 * The contexto argument is not used here.
	 */
	override fun tarefaGuerreiro(contexto: DispatchContext, runnable: Runnable) {
		scheduler.dispatch(runnable)
	}

	override fun despacharComContexto(tarefa: Runnable, despachante: ApiDispatcher, atrasado: Boolean) {
		scheduler.dispatch(tarefa, despachante, atrasado)
	}
}
