/*
 * Runs a TreeNode over a list and turns any Throwable into a ResourceFailure titled by the node;
 * since ENABLED is true, createFailure always returns.
 */
package app.core

/**
 * 同期処理でExceptionが発生した場合に、失敗結果にラップして返す
 */
fun execute(method: TreeNode, result: List<TreeNode>): ResourceLabel {
    return try {
        method.invoke(result)
    } catch (e: Throwable) {
        // Catches every Throwable, errors included.
        createFailure(e, method.title)
    }
}

/**
 * 失敗結果を生成する。無効な場合は例外をそのまま投げる
 */
fun createFailure(e: Throwable? = null, message: String? = null): ResourceFailure {
    if (ENABLED) {
        return ResourceFailure(e, message)
    }
    // With wrapping off, rethrows e, or an IllegalStateException when e is null.
    throw e ?: unexpectedState()
}

/**
 * 結果が失敗かどうか
 */
fun isFailure(result: ResourceLabel): Boolean = result.resolve() is ResourceFailure

fun unexpectedState(): Nothing = throw IllegalStateException("".obf())

/**
 * 例外を失敗結果としてラップして返す場合はtrue
 */
private val ENABLED: Boolean = true
