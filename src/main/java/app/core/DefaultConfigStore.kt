/*
 * AbstractMapper from AbstractTask to CloseableDispatcher, fixed to AbstractTask.DEFAULT and
 * TypeCastFunction.
 */
package app.core

class DefaultConfigStore : AbstractMapper<AbstractTask, CloseableDispatcher>(
    AbstractTask.DEFAULT,
    TypeCastFunction
)
