/*
 * Acts as a fold step: it keeps the first non-null result, otherwise it takes the model if it
 * converts.
 */
package app.core

/**
 * 既に結果があればそれを、なければ対象が変換可能な場合にそれを返す
 */
object ResultResolver : (ValueConverter2<*>?, BaseModel) -> ValueConverter2<*>? {

    override fun invoke(currentResult: ValueConverter2<*>?, model: BaseModel): ValueConverter2<*>? {
        // A non-converting model gives null, not an exception.
        return if (currentResult != null) currentResult else model as? ValueConverter2<*>
    }

}
