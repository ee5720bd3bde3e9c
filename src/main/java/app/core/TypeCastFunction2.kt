/*
 * Provides a shared function that narrows a BaseModel to AbstractTask, yielding null when it is
 * not one; dispatch codes 1 and 1843 give the same cast.
 */
package app.core

import kotlin.jvm.internal.Lambda

class TypeCastFunction2 : Lambda<AbstractTask?>(1), Dispatchable7, Function1<BaseModel, AbstractTask?> {
    companion object {
        /**
         * シングルトンインスタンス
         */
        @JvmField
        val instance: TypeCastFunction2 = TypeCastFunction2()
    }

    override fun dispatch(i: Int, vararg data: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor DispatchSeed.get())) {
            1 -> (data[0] as BaseModel) as? AbstractTask
            1843 -> invoke(data[0] as BaseModel)
            else -> null
        }

    /**
     * A mismatch gives null rather than an exception.
     */
    override fun invoke(p1: BaseModel): AbstractTask? = p1 as? AbstractTask
}
