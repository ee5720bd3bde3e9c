/*
 * Holds six integer status constants, each named after its own value.
 */
package app.core

object StatusCodes {
    const val CODE_101: Int = 101

    const val CODE_102: Int = 102

    const val CODE_103: Int = 103
    const val CODE_201: Int = 201
    const val CODE_202: Int = 202
    const val CODE_301: Int = 301
}
