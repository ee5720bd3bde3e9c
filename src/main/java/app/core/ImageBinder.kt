/*
 * A one-argument lambda bound to a LoginActivity that shows a bitmap in the toolbar thumbnail and
 * then clears the toolbar text field. Both invoke and updateView go through dispatch. Branch 1
 * does the view work, and branch 1843 calls updateView and returns EmptyResult2.INSTANCE.
 */
package app.core

import android.graphics.Bitmap

import kotlin.jvm.internal.Lambda

/**
 * 画像を View に表示し、入力欄をクリアするラムダ。
 */
class ImageBinder(@JvmField val viewModel: LoginActivity) : Lambda<Any?>(1), Dispatchable7 {
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor SeedKey.value())) {
            1 -> {
                val optional = os[0] as Optional2<*>
                val thumbView = ((LoginActivity.dispatchStatic(123937, viewModel) as ActivitySimpleListBinding)
                    .includedToolbar as NotificationMediaBinding2).thumbView
                // An empty Optional2 or a null holder passes a null bitmap, which clears the
                // thumbnail.
                val holder = optional.value as BitmapHolder?
                thumbView.setImageBitmap(holder?.dispatch(90100) as Bitmap?)

                ((LoginActivity.dispatchStatic(123937, viewModel) as ActivitySimpleListBinding)
                    .includedToolbar as NotificationMediaBinding2).textField.editableText.clear()

                null
            }
            1843 -> {
                @Suppress("UNCHECKED_CAST")
                updateView(os[0] as Optional2<BitmapHolder>)

                EmptyResult2.INSTANCE
            }
            else -> null
        }

    override fun invoke(p1: Any?): Any? = dispatch(234591, p1)

    /**
     * 画像を表示し、入力欄をクリアする。
     */
    fun updateView(optional: Optional2<BitmapHolder>) {
        dispatch(157669, optional)
    }
}
