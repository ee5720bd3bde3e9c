/*
 * Shows an optional bitmap in a view holder's thumbnail input, as a one-argument function object
 * whose calls all pass through one private dispatcher. One branch looks up the target's
 * view-binding holder, sets the thumbnail image from the optional's bitmap and then clears the
 * nickname input. Another branch hands its argument to setImage and returns EmptyResult.INSTANCE.
 */
package app.core

import android.graphics.Bitmap
import kotlin.jvm.internal.Lambda

class BitmapTarget(@JvmField val target: VipViewHolder) : Lambda<Any?>(1), DispatchFunction {
    @Suppress("UNCHECKED_CAST")
    private fun dispatchPrivate(code: Int, vararg args: Any?): Any? {
        // The branch is picked by the remainder of the code against a value derived from
        // DispatchKey, so a caller's literal code is not necessarily the branch label it reaches.
        return when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> {
                val value = args[0] as OptionalValue<*>
                val holder = VipViewHolder.dispatchStatic(123891, target) as ViewBindingHolder?
                val propertyName = SymbolDecoder.decode("", (KeyPepper.value() xor 0x65d0).toShort())
                // A missing holder is reported as an unset lateinit property, using the name
                // decoded just above.
                if (holder == null) {
                    throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
                }
                val thumbImage = (holder.binding as ThumbInputBinding).thumbImage
                // When the optional yields no holder, null reaches setImageBitmap and the
                // thumbnail is cleared.
                val bitmapHolder = value.orNull() as BitmapHolder?
                thumbImage.setImageBitmap(if (bitmapHolder != null) bitmapHolder.dispatch(37544) as Bitmap? else null)
                // The holder is fetched and checked again rather than reused, so the nickname is
                // cleared on whatever holder the target has at this point.
                val currentHolder = VipViewHolder.dispatchStatic(123891, target) as ViewBindingHolder?
                if (currentHolder == null) {
                    throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
                }
                (currentHolder.binding as ThumbInputBinding).nicknameInput.editableText.clear()
                null
            }
            1843 -> {
                setImage(args[0] as OptionalValue<BitmapHolder>?)
                EmptyResult.INSTANCE
            }
            else -> null
        }
    }

    fun setImage(value: OptionalValue<BitmapHolder>?) {
        dispatchPrivate(3755, value)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchPrivate(code, *args)

    override fun invoke(o: Any?): Any? = dispatchPrivate(1843, o)
}
