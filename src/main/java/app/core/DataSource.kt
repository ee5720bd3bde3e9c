/*
 * BaseModel variant whose companion exposes SharedInstance as the default source.
 */
package app.core

interface DataSource : BaseModel {
    override fun dispatch(code: Int, vararg args: Any?): Any?

    companion object {
        @JvmField
        val defaultSource: SharedInstance = SharedInstance
    }
}
