/*
 * Activity that hosts one fragment container and forwards each lifecycle and back-press override
 * to a single integer-coded handler. handle reduces every code by a modulus built from a constant
 * and DispatchSeed, runs the matching branch, and passes unmatched codes to super.dispatch.
 * Creation inflates the binding, makes the included toolbar the action bar, and reads
 * finishTaskOnBack from the launching intent. It then re-enters handle to set up the toolbar and
 * show the first fragment. The companion holds the intent extra key and a needsRefresh flag shared
 * by all instances, which resume checks and clears.
 */
package app.core

import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.i

import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.extensions.changeFragment
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem

class SearchActivity : AppCompatActivity(),
    ViewModelExtrasOwner, ActionHandler2, DispatchTarget2 {
    /**
     * Assigned in the creation branch. Any branch that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySimpleContainerBinding

    @JvmField
    var finishTaskOnBack: Boolean = true

    override fun getDefaultViewModelCreationExtras(): ViewModelExtras = this.handle(226502) as ViewModelExtras

    override fun isActive(): Boolean = this.handle(211299) as Boolean

    public override fun onCreate(savedInstanceState: Bundle?) {
        this.handle(
            259081,
            savedInstanceState,
        )
    }

    public override fun onResume() {
        this.handle(
            251574,
        )
    }

    override fun onBackPressed() {
        this.handle(
            296618,
        )
    }

    override fun dispatch(
        code: Int,
        vararg os: Any?,
    ): Any? = handle(code, *os)

    private fun handle(
        code: Int,
        vararg os: Any?,
    ): Any? {
        var result: Any? = null
        val reduced = code % (0xCF39C92E.toInt() xor DispatchSeed.value())
        when (reduced) {
            6 -> {
                // Read before popping, because popBackStack is asynchronous and the count would
                // not change immediately anyway.
                val backStackCount =
                    this.supportFragmentManager.backStackEntryCount

                when {
                    backStackCount > 0 -> {
                        this.supportFragmentManager.popBackStack()

                        // A count of 1 means this pop returns to the container's root fragment, so
                        // the toolbar is told about finishTaskOnBack again.
                        if (backStackCount == 1) {
                            this.binding.includedBinding.dispatch(
                                26286,
                                this.finishTaskOnBack,
                            )
                        }
                    }

                    else -> {
                        // With nothing to pop, the activity reports RESULT_CANCELED. finish closes
                        // only this activity, while finishAffinity also closes the activities
                        // below it in the task that share its affinity.
                        val finish =
                            this.finishTaskOnBack
                        this.setResult(RESULT_CANCELED)
                        when {
                            finish -> this.finish()
                            else -> this.finishAffinity()
                        }
                    }
                }
            }

            8 -> {
                // The fragment currently placed in the container with id edit_query, or null if
                // there is none.
                result =
                    this.supportFragmentManager.findFragmentById(
                        R.id.edit_query,
                    )
            }

            26 -> {
                binding.includedBinding.dispatch(
                    311588,
                    ToolbarItem.BACK,
                    ClickForwarder2(this),
                )

                // Passes the current finishTaskOnBack to the toolbar. In onCreate this happens
                // after the flag has been read from the intent.
                binding.includedBinding.dispatch(
                    168938,
                    this.finishTaskOnBack,
                )

                // Shows CardAuthFragment in the binding's container through the changeFragment
                // extension.
                changeFragment(
                    CardAuthFragment(),
                    binding,
                )
            }

            52 -> {
                val fragment =
                    this.handle(
                        105120,
                    ) as Fragment?
                val handler = fragment as? BackPressAware
                // The check is true in three cases: there is no fragment, the fragment is not
                // BackPressAware, or isReady returns false. In each case handle is re-entered with
                // a further code.
                if (handler?.isReady() != true) {
                    this.handle(
                        311588,
                    )
                }
            }

            55 -> {
                // The framework requires super.onCreate to run first. The window, binding and
                // toolbar setup follow it.
                super.onCreate(
                    os[0] as Bundle?,
                )
                this.window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
                )
                this.binding = DataBindingUtil.setContentView(this, R.layout.browser_actions_context_menu_row)
                this.setSupportActionBar(binding.includedBinding)
                // If the extra is missing, the default of true is used.
                this.finishTaskOnBack =
                    this.intent.getBooleanExtra(
                        extraKey,
                        true,
                    )
                this.handle(
                    112646,
                )
            }

            56 -> {
                // needsRefresh is cleared before re-entering handle, so a refresh requested
                // through the companion runs once, on the first resume of whichever instance sees
                // it.
                super.onResume()

                if (needsRefresh) {
                    needsRefresh = false

                    this.handle(
                        311588,
                    )
                }
            }

            1075 -> {
                val fragment =
                    this.handle(
                        105120,
                    ) as Fragment?
                val handler = fragment as? ActionHandler2
                // Defaults to true when there is no fragment or the fragment does not implement
                // ActionHandler2.
                result = handler?.isActive() ?: true
            }

            1262 -> {
                result =
                    i.a(this)
            }

            3341 -> {
                // The LoginSession argument builds a StartFragment through its companion dispatch.
                // The fragment is shown, then the soft keyboard is hidden.
                val args =
                    os[0] as LoginSession
                val fragment =
                    StartFragment.Companion.dispatch(
                        142653,
                        args,
                    ) as StartFragment

                changeFragment(
                    fragment,
                    binding,
                )

                // Decode the system service name
                val serviceKey = (OffsetKeySeed.value() xor 0x465b).toShort()
                val reader = CodePointReader("")
                // The array is sized from the input length, and n counts the code points actually
                // written, so String(codes, 0, n) uses only the filled part.
                val codes = IntArray("".length)
                var n = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    // Each point is decoded through its own CharCodec, lowered by serviceKey plus
                    // its position n, and encoded again.
                    codes[n] = codec.encode(codec.decode(point) - (serviceKey + n))
                    n++
                }

                val imm =
                    this.getSystemService(
                        String(codes, 0, n),
                    ) as InputMethodManager
                // Hides the keyboard attached to the root view's window. HIDE_NOT_ALWAYS leaves it
                // open if the user opened it explicitly.
                imm.hideSoftInputFromWindow(
                    binding.root.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS,
                )
            }

            else -> return super.dispatch(reduced, *os)
        }
        return result
    }

    companion object {
        @JvmField
        val extraKey: String =
            run {
                // Decode the intent extra key at class load
                val key = (OffsetKeySeed.value() xor 0x6c87).toShort()
                val reader = CodePointReader("")
                val codes = IntArray("".length)
                var n = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    codes[n] = codec.encode(codec.decode(point) - (key + key + key + n))
                    n++
                }
                String(codes, 0, n)
            }

        @JvmField
        var needsRefresh: Boolean = false

        @JvmStatic
        fun dispatchStatic(code: Int, vararg os: Any?): Any? = handleStatic(code, *os)

        @JvmStatic
        fun handleStatic(
            code: Int,
            vararg os: Any?,
        ): Any? {
            var result: Any? = null
            // Returns extraKey or needsRefresh, sets needsRefresh from a Boolean argument,
            // re-enters itself, or runs a given activity's handle. The nested call's result is
            // dropped, and unmatched codes return null.
            when (code % (0xCF39C92E.toInt() xor DispatchSeed.value())) {
                3 -> result = extraKey
                4 -> result = needsRefresh
                5 -> needsRefresh = os[0] as Boolean
                7 -> handleStatic(349173, os[0], os[1])
                51 -> {
                    val activity = os[0] as SearchActivity
                    activity.handle(311588)
                }

                else -> return null
            }
            return result
        }
    }
}
