package app.core

/**
 * ハフマン符号化ツリーのノードを表すクラス。
 */
class HuffmanNode {
    // 子ノードの配列（8ビットの値に対応）
    val children: Array<HuffmanNode?>?

    // このノードがリーフノードの場合の文字データ
    val symbol: Int

    // ビット数を表すフィールド
    val bitCount: Int

    /**
     * 内部ノードを生成するコンストラクタ。
     * 初期化時に子ノードの配列を作成する。
     */
    constructor() {
        // 内部ノードとして初期化
        this.children = arrayOfNulls<HuffmanNode>(256)
        this.symbol = 0 // デフォルト値
        this.bitCount = 0 // デフォルト値
    }

    /**
     * リーフノードを生成するコンストラクタ。
     * 初期化時に文字データとビット数を設定する。
     *
     * @param symbol 文字データ
     * @param bits このノードに含まれるビット数
     */
    constructor(symbol: Int, bits: Int) {
        // リーフノードとして初期化
        this.children = null // リーフノードには子ノードは存在しない
        this.symbol = symbol

        // 下位3ビットを取り出す
        val effectiveBits: Int = bits and 7

        // effectiveBits が 0 の場合、8 に設定する
        this.bitCount = if (effectiveBits == 0) 8 else effectiveBits
    }
}
