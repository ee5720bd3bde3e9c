/*
 * Maps ObservableDispatcher values to TaskDispatcher ones, starting from the default dispatcher
 * and a shared cast function.
 */
package app.core

class DefaultSettings : AbstractMapper<ObservableDispatcher, TaskDispatcher>(ObservableDispatcher.DEFAULT, TypeCastFunction2.instance)
