/*
 * Draws a captcha bitmap and returns it together with the text it shows. createWords picks five
 * words from one list and one from another, then shuffles all six. createItems gives each word a
 * random text size, width and top margin. createImage then draws the words left to right on a
 * filled background, each with a random skew, and joins them into the answer. Every random choice
 * uses one shared SecureRandom, and the word lists are built once in the companion from code
 * points.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.ContextCompat
import java.security.SecureRandom
import java.util.NoSuchElementException
import java.util.Random
import jp.co.welnolia.cardapp.R

/**
 * Generates a captcha image together with its answer text
 */
class CaptchaGenerator(val appContext: Context) {
    /**
     * One SecureRandom serves every pick, so no choice in a captcha comes from a predictable
     * generator.
     */
    val random = SecureRandom()

    /**
     * Picks a uniform index with nextInt(size); an empty list throws NoSuchElementException
     * instead, with a message built from code points.
     */
    private fun <T> List<T>.pickRandom(random: Random): T {
        if (isEmpty()) {
            val keyA = (MixSeed.value() xor 0xffffca7f.toInt()).toShort().toInt()
            val keyB = (MixSeed.value() xor 0xffffc1e7.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                val table = CodecTable.KEYS
                // Each code point is lowered by a table entry, cycling by index and xored with
                // count times keyB plus keyA; for example, with a table of two entries, index 3
                // uses entry 1.
                codes[count] = codec.encode(decoded - (table[count % table.size].toInt() xor (count * keyB + keyA)))
                count++
            }
            throw NoSuchElementException(String(codes, 0, count))
        }
        return this[random.nextInt(this.size)]
    }

    /** 1: a new captcha image (ExpiringSession). */
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> createImage()
        else -> null
    }

    fun createImage(): CaptchaImage {
        val items = createItems()
        val density = appContext.resources.displayMetrics.density
        // Image is 330 by 56 dp
        val bmp = Bitmap.createBitmap((WIDTH_DP * density).toInt(), (HEIGHT * density).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        val backgroundColor = ContextCompat.getColor(appContext, R.color.hint_color)
        canvas.drawColor(backgroundColor)
        val paint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = STROKE_WIDTH }
        // start is the x offset in dp. Each word is drawn at start plus 16, and start then moves
        // on by 16 plus the word's width. With widths 40 and 50, the words land at 16 and 72.
        var start = 0
        // Draw Captcha text
        Spans.of(0, SIZE_COUNT).forEach { i ->
            val item = items[i]
            paint.textSize = item.textSize * density
            paint.textSkewX = skewValues.pickRandom(random).toFloat()
            val currentText = item.text
            paint.getTextBounds(currentText, 0, currentText.length, Rect(0, (item.textSize * density).toInt(), (item.textWidth * density).toInt(), 0))
            // The baseline y is the item's top margin, scaled by density.
            canvas.drawText(currentText, (start+TEXT_SPACING) * density, item.topMargin * density, paint)
            start += TEXT_SPACING + item.textWidth
        }
        // The answer is the words joined in drawing order, with no separators.
        val textValue = items.joinToString("") { it.text }
        return CaptchaImage(CaptchaAnswer(textValue), bmp)
    }

    /**
     * Creates random word blocks that are used in Captcha drawing
     */
    private fun createItems(): List<CaptchaWord> {
        return createWords().map { word ->
            val textSize = textSizes.pickRandom(random)
            val textWidth = textWidths.pickRandom(random)
            val topMargin = topMargins.pickRandom(random)
            CaptchaWord(word, textSize, textWidth, topMargin)
        }
    }

    /**
     * Picks words from the first list, adds one from the second list and shuffles them
     */
    private fun createWords(): List<String> {
        // Each pick is independent, so the same word can appear more than once.
        val words = Spans.of(0, 5).map { wordsFirst.pickRandom(random) }
        // Shuffling with the shared random places the second-list word at any position.
        return (words + wordsSecond.pickRandom(random)).shuffled(random)
    }

    companion object {
        const val SIZE_COUNT = 6
        const val STROKE_WIDTH = 5f
        const val TEXT_SPACING = 16
        const val HEIGHT = 56
        const val WIDTH_DP = 330

        @JvmField
        val wordsFirst: List<String> = run {
            val key = (MaskSeed.value() xor 0xffff8bdc.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codes[count] = codec.encode(key + key + count + codec.decode(codePoint))
                count++
            }
            // The built text is split into words, and empty pieces are dropped.
            StringSplitter.split(String(codes, 0, count), arrayOf("")).filter { it != "" }
        }

        @JvmField
        val wordsSecond: List<String> = run {
            val key = (OffsetSeed.value() xor 0x10de).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codes[count] = codec.encode(codec.decode(codePoint) - (key + key + count))
                count++
            }
            StringSplitter.split(String(codes, 0, count), arrayOf("")).filter { it != "" }
        }

        // Options picked randomly for each Captcha text block
        @JvmField
        val textSizes: List<Int> = listOf()

        @JvmField
        val textWidths: List<Int> = listOf()

        @JvmField
        val topMargins: List<Int> = listOf()

        @JvmField
        val skewValues: List<Double> = IntSpan(-10, 10).map { it * 0.1 }
    }
}
