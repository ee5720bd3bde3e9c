package app.core

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.powerspinner.SpinnerAnimation
import com.skydoves.powerspinner.SpinnerGravity

/**
 * The spinner view (the notification layouts' AttributeStore views, PowerSpinnerPreference's store):
 * a text view with an arrow that opens its list in a popup window below itself. Its settings are
 * read and written by code (getter code, setter code): arrow shown 1/27, arrow animation duration
 * 2/28, arrow gravity 4/30, arrow padding 5/31, focusable 9/34 and 15/44, divider colour 10/35,
 * divider size 11/36, divider shown 16/45, popup animation 19/48 and style 20/49, popup background
 * colour 21/50, elevation 22/51, height 23/52, width 24/53; 37 sets the arrow drawable, 55 tells
 * whether the popup shows, 18 the outside-touch listener; static 74 turns the arrow, 75 applies the
 * popup animation, 76 is the popup's binding, 77 the popup window, 78 sets the showing flag.
 */
class AttributeStore @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    private val binding = PopupListBinding.inflate(LayoutInflater.from(context))
    private val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private var showing = false
    private var arrowShown = true
    private var arrowDuration = 250L
    private var arrowGravity = SpinnerGravity.END
    private var arrowPadding = 0
    private var focusableFirst = false
    private var focusableSecond = false
    private var dividerColor = Color.WHITE
    private var dividerSize = (resources.displayMetrics.density / 2).toInt()
    private var dividerShown = false
    private var popupAnimation = SpinnerAnimation.DROPDOWN
    private var popupAnimationStyle = NO_VALUE
    private var popupBackground = NO_BACKGROUND
    private var popupElevation = (4 * resources.displayMetrics.density).toInt()
    private var popupHeight = NO_VALUE
    private var popupWidth = NO_VALUE
    private var outsideTouchListener: TouchListener? = null

    init {
        post(PopupPositioner(this))
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        val op = code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        if (args.isEmpty()) {
            return when (op) {
                1 -> arrowShown
                2 -> arrowDuration
                4 -> arrowGravity
                5 -> arrowPadding
                9 -> focusableFirst
                10 -> dividerColor
                11 -> dividerSize
                15 -> focusableSecond
                16 -> dividerShown
                18 -> outsideTouchListener
                19 -> popupAnimation
                20 -> popupAnimationStyle
                21 -> popupBackground
                22 -> popupElevation
                23 -> popupHeight
                24 -> popupWidth
                55 -> showing
                else -> null
            }
        }
        val value = args[0]
        when (op) {
            27 -> arrowShown = value as Boolean
            28 -> arrowDuration = value as Long
            30 -> arrowGravity = value as SpinnerGravity
            31 -> arrowPadding = value as Int
            34 -> focusableFirst = value as Boolean
            35 -> dividerColor = value as Int
            36 -> dividerSize = value as Int
            37 -> setArrow(value as Int)
            44 -> focusableSecond = value as Boolean
            45 -> dividerShown = value as Boolean
            48 -> popupAnimation = value as SpinnerAnimation
            49 -> popupAnimationStyle = value as Int
            50 -> popupBackground = value as Int
            51 -> popupElevation = value as Int
            52 -> popupHeight = value as Int
            53 -> popupWidth = value as Int
            else -> return null
        }
        post(PopupPositioner(this))
        return null
    }

    fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    /** The spinner's items (the card input's expiry and birth date pickers): listed in the popup; a tapped one becomes the text. */
    fun setOptions(items: List<String>) {
        binding.container.setAdapter(SpinnerItems(this, items))
    }

    fun setItems(items: List<String>) = setOptions(items)

    /** The spinner's item list (PowerSpinner's adapter), which is the spinner itself here. */
    fun picker(): AttributeStore = this

    /** Closes the popup (the owner's lifecycle ends: DestroyObserver). */
    fun dispose() {
        PopupDismissAction(this).invoke()
    }

    private fun setArrow(resId: Int) {
        val arrow = context.getDrawable(resId)
        compoundDrawablePadding = arrowPadding
        when (arrowGravity) {
            SpinnerGravity.START -> setCompoundDrawablesWithIntrinsicBounds(arrow, null, null, null)
            SpinnerGravity.TOP -> setCompoundDrawablesWithIntrinsicBounds(null, arrow, null, null)
            SpinnerGravity.END -> setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
            SpinnerGravity.BOTTOM -> setCompoundDrawablesWithIntrinsicBounds(null, null, null, arrow)
        }
    }

    private fun turnArrow(up: Boolean) {
        if (!arrowShown) return
        val arrow = compoundDrawables.firstOrNull { it != null } ?: return
        val levels = if (up) intArrayOf(0, 10000) else intArrayOf(10000, 0)
        ObjectAnimator.ofInt(arrow, "level", *levels).setDuration(arrowDuration).start()
    }

    private fun applyPopupAnimation() {
        popup.animationStyle = if (popupAnimationStyle != NO_VALUE) popupAnimationStyle else when (popupAnimation) {
            SpinnerAnimation.DROPDOWN -> android.R.style.Animation_Dialog
            SpinnerAnimation.FADE -> android.R.style.Animation_Toast
            SpinnerAnimation.BOUNCE -> android.R.style.Animation_Translucent
        }
    }

    companion object {
        /** A size or style that is not set. */
        const val NO_VALUE = Int.MIN_VALUE

        /** The popup takes the spinner's own background (PopupPositioner). */
        const val NO_BACKGROUND = 65555

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            val store = args[0] as AttributeStore
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                74 -> store.turnArrow(args[1] as Boolean)
                75 -> store.applyPopupAnimation()
                76 -> return store.binding
                77 -> return store.popup
                78 -> store.showing = args[1] as Boolean
            }
            return null
        }

        @JvmStatic
        fun invokeStatic(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

        @JvmStatic
        fun dispatchAnchor(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
    }
}

/** The popup list's rows: one text a item; tapping it sets the spinner's text and closes the popup. */
class SpinnerItems(private val store: AttributeStore, private val items: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as TextView
        row.text = items[position]
        row.setOnClickListener {
            store.text = items[position]
            PopupDismissAction(store).invoke()
        }
    }
}
