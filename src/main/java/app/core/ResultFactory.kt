/*
 * Builds Result values holding either a value with a null error or a null value with an error. The
 * public success and failure methods and the private errorResult all route an integer code through
 * invokeResult. There, the remainder against a key-derived modulus selects the branch.
 */
package app.core

class ResultFactory {
    fun <T> success(result: T): Result<T> = invokeResult(93852, result) as Result<T>

    fun <T> failure(error: Throwable): Result<T> = invokeResult(367893, error) as Result<T>

    private fun <T> errorResult(error: Error): Result<T> = invokeResult(112625, error) as Result<T>

    private fun invokeResult(i: Int, vararg args: Any?): Any? {
        when (i % (NonceProvider.getKey() xor 0xcf39c92e.toInt())) {
            1 -> { 
                val error: Throwable = args[0] as Throwable
                // The throwable is wrapped in a new Error before being stored, so a failure result
                // holds the wrapper rather than the original throwable.
                return errorResult<Any?>(Error(error))
            }
            2 -> { 
                val result: Any? = args[0]
                // Success puts the value first and a null error second.
                return Result<Any?>(result, null)
            }
            5 -> { 
                val error: Error = args[0] as Error
                // Error results carry a null value and the given error.
                return Result<Any?>(null, error)
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return invokeResult(i, *args)
    }
}
