package app.core

/**
 * 番号で処理を振り分ける汎用ディスパッチャ。
 */
interface Dispatcher {
    /**
     * @param i 処理を表す番号。
     * @param os 可変長の引数。
     * @return 処理の結果。
     */
    fun dispatch(i: Int, vararg os: Any?): Any?
}
