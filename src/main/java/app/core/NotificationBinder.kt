/*
 * Defines a one-argument lambda bound to an ItemList position and a ContextBinder. It binds a
 * PaymentStatus into a PreferenceDropdownMaterialBinding and loads an image into the binding's
 * iconView. invoke forwards to dispatchBind. The bind branch passes the item to the binding, gets
 * an AppContext from the container, and starts an ImageRequestBuilder from a String read from the
 * item. It then sets a drawable resource and targets iconView. Another branch re-enters dispatch
 * and returns EmptyResult2.INSTANCE.
 */
package app.core

import kotlin.jvm.internal.Lambda

class NotificationBinder(
    @JvmField val source: ItemList,
    @JvmField val position: Int,
    @JvmField val container: ContextBinder,
) : Lambda<Any?>(1),
    Dispatchable7<Any?, Any?> {
    private fun dispatchBind(
        selector: Int,
        vararg args: Any?,
    ): Any? =
        when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> {
                val binding = args[0] as PreferenceDropdownMaterialBinding
                val history = source.dispatch(33792, position) as PaymentStatus
                // The image chain runs in a fixed order: request from the item's String, then the
                // drawable id from the Firebase library's R class, then the target view. Each step
                // casts the previous result to ImageRequestBuilder.
                binding.dispatch(307830, history)
                (
                    (
                        (
                            ContextBinder.getService(
                                240271,
                                container,
                            ) as AppContext
                        ).dispatch(
                            142659,
                            history.dispatch(15039) as String?,
                        ) as ImageRequestBuilder
                    ).dispatch(161423, com.google.firebase.R.drawable.notification_bg_low) as ImageRequestBuilder
                ).dispatch(
                    187702,
                    binding.iconView,
                )
                null
            }

            1843 -> {
                dispatch(300321, args[0] as PreferenceDropdownMaterialBinding)
                EmptyResult2.INSTANCE
            }

            else -> null
        }

    override fun dispatch(
        selector: Int,
        vararg args: Any?,
    ): Any? {
        return dispatchBind(selector, *args)
    }

    override fun invoke(o: Any?): Any? {
        return dispatchBind(335949, o)
    }
}
