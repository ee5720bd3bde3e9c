/*
 * Shows a list of notices in a screen that works through one coded dispatcher. Lifecycle
 * overrides, publishItems and MTC call dispatch with fixed codes. dispatch reduces each code by a
 * divisor computed at run time, and remainders it does not handle go to super.MTC. Creation
 * injects dependencies and inflates the binding, then re-enters dispatch. The setup branch builds
 * the adapter and list and subscribes to the adapter's items. Start and stop call presenter
 * methods found by reflection. A loaded result fills the adapter, clears the app's shown
 * notifications and resets the stored new-notification flag.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.i
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.reflect.InvocationTargetException
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem

class NotificationHistoryActivity : AppCompatActivity(), ItemsPublisher {
    /**
     * These lateinit properties are set during creation and setup. Reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ItemListAdapter2
    lateinit var appPrefsProvider: AppPrefsProvider
    lateinit var notificationHistoryPresenter: NotificationHistoryPresenter
    lateinit var binding: ActivityTermBinding
    /**
     * Holds the subscription token made in the setup branch.
     */
    val subscriptions = DisposableBag()

    // Routes each call code to the member body it stands for.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Only the getter branch and the 1262 branch set value, so every other handled branch
        // returns null.
        var value: Any? = null
        when (val caseId = code % (0xcf39c92e.toInt() xor DispatchSeed.get())) {
            1 -> value = appPrefsProvider

            // Setter counterpart of the branch above, so outside code can replace the provider.
            2 -> appPrefsProvider = args[0] as AppPrefsProvider

            8 -> {
                // args[0] must be a String, which is parsed as the link target.
                val uri = Uri.parse(args[0] as String)
                val action = TextDecoder.decode("", (IntentSeed.get() xor 0x901).toShort(), (IntentSeed.get() xor 0x139).toShort())
                val intent = Intent(action, uri)
                try {
                    IntentGuard.verify()
                } catch (e: Exception) {
                    // Errors from this check do not stop the link from opening.
                }
                // startActivity throws ActivityNotFoundException if no installed app can handle
                // the intent.
                startActivity(intent)
            }

            26 -> {
                val inflater = layoutInflater
                // The adapter must exist before it is attached to the list and before its items
                // are read below.
                adapter = ItemListAdapter2(inflater)
                // The toolbar gets the BACK item and a click listener bound to this screen.
                binding.toolbar.dispatch(116380, ToolbarItem.BACK, ViewClickListener3(this))
                binding.termList.layoutManager = LinearLayoutManager(this)
                binding.termList.adapter = adapter
                binding.termList.addItemDecoration(ListDivider(this))
                // The binding receives the store URL string from resources.
                binding.dispatch(228998, getString(R.string.vpass_store_url))
                // Subscribes ReflectiveInvoker(this) to the adapter's item source. The token that
                // comes back goes to CheckUtil together with the subscriptions bag.
                CheckUtil.check(
                    330353,
                    SubscribeHelper.staticDispatch(
                        285307,
                        (adapter.dispatch(45050) as ItemAdapter3).items,
                        null,
                        null,
                        ReflectiveInvoker(this),
                        3,
                        null
                    ) as SubscriptionToken,
                    subscriptions
                ) as SubscriptionToken
            }

            52 -> {
                // super.onCreate runs first, before any view or injection work.
                super.onCreate(args[0] as Bundle?)
                val appProvider = AppContextProvider
                // Builds the activity component from the application component with a new
                // ActivityModule and injects this screen. The presenter is then taken from the
                // same component.
                val component = (appProvider.dispatch(195209, this) as CardApplication).appComponent()
                    .dispatch(184306, ActivityModule()) as PaymentComponent
                component.inject(this)
                notificationHistoryPresenter = component.notificationHistoryPresenter()
                // setContentView inflates the layout, and the result is cast to the screen's
                // binding type.
                val viewBinding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_term)
                val termBinding = viewBinding as ActivityTermBinding
                binding = termBinding
                setSupportActionBar(termBinding.toolbar)
                ((appProvider.dispatch(337861, this) as CardApplication).appComponent()
                    .dispatch(82948, ActivityModule()) as PaymentComponent).inject(this)
                // Re-enters dispatch only after binding has been assigned, so branches that use
                // binding can run here.
                dispatch(3780)
            }

            55 -> {
                // super.onStart runs before the presenter is contacted.
                super.onStart()
                val presenter = notificationHistoryPresenter
                val classKey = (AdapterSeed.get() xor 0x536e).toShort()
                val classStep = (AdapterSeed.get() xor 0x7d8b).toShort()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classIndex = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val offset = codec.toOffset(codePoint)
                    val table = KeyTable.values
                    // Each offset is increased by table[index % size] XOR (2 * classKey + index *
                    // classStep). For example, index 1 adds table[1 % size] XOR (2 * classKey +
                    // classStep).
                    classCodes[classIndex] = codec.fromOffset(
                        (table[classIndex % table.size].toInt() xor (classKey + classKey + classIndex * classStep)) + offset
                    )
                    classIndex++
                }
                val presenterClass = Class.forName(String(classCodes, 0, classIndex))
                val activityTypes = arrayOf<Class<*>>(
                    Class.forName(NameDecoder.decode("", (IntentSeed.get() xor 0x684).toShort(), (IntentSeed.get() xor 0x4b9a).toShort()))
                )
                val activityArgs = arrayOf<Any?>(this)
                // getMethod sees only public methods, including inherited ones. The presenter is
                // invoked with this activity as its one argument.
                val activityMethod = presenterClass.getMethod(MessageDecoder.decode("", (IntentSeed.get() xor 0x3e8c).toShort()), *activityTypes)
                try {
                    activityMethod.isAccessible = true
                    activityMethod.invoke(presenter, *activityArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val plainClass = Class.forName(FieldDecoder.decode("", (ClassSeed.get() xor 0x4839).toShort()))
                val plainTypes = arrayOf<Class<*>>()
                val plainArgs = arrayOf<Any?>()
                // After the presenter receives the activity, a no-argument public method is called
                // on it.
                val plainMethod = plainClass.getMethod(
                    TextDecoder.decode("", (AdapterSeed.get() xor 0x2ff0).toShort(), (AdapterSeed.get() xor 0x2611).toShort()),
                    *plainTypes
                )
                try {
                    plainMethod.isAccessible = true
                    plainMethod.invoke(notificationHistoryPresenter, *plainArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            56 -> {
                // The presenter's method runs before super.onStop, the reverse of the order used
                // when starting.
                val presenter = notificationHistoryPresenter
                val presenterClass = Class.forName(NameDecoder.decode("", (DispatchSeed.get() xor 0xffffdc2c.toInt()).toShort()))
                val stopTypes = arrayOf<Class<*>>()
                val stopArgs = arrayOf<Any?>()
                val stopMethod = presenterClass.getMethod(LabelDecoder.decode("", (BindingSeed.get() xor 0xffffd80f.toInt()).toShort()), *stopTypes)
                try {
                    stopMethod.isAccessible = true
                    stopMethod.invoke(presenter, *stopArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                super.onStop()
            }

            305 -> {
                // isSuccess and getData are the private extensions at the end of this file.
                val loadResult = args[0] as LoadResult<*>
                if (loadResult.isSuccess()) {
                    val items = loadResult.getData() as List<NoticeMessage>?
                    if (items != null) {
                        // The binding receives whether the list is empty before the items are set.
                        binding.dispatch(255275, items.isEmpty())
                        adapter.setItems(items)
                        // Cancels every notification this app is currently showing.
                        NotificationManagerCompat.from(applicationContext).cancelAll()
                        // MTC routes back into dispatch, and its result is cast to
                        // AppPrefsProvider.
                        val prefsProvider = MTC(266535) as AppPrefsProvider
                        val classKey = (IntentSeed.get() xor 0x2737).toShort()
                        val classStep = (IntentSeed.get() xor 0x7133).toShort()
                        val classCodes = IntArray("".length)
                        val classReader = CodePointReader("")
                        var classIndex = 0
                        while (classReader.hasNext()) {
                            val codePoint = classReader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val offset = codec.toOffset(codePoint)
                            val table = KeyTable.values
                            // Same table-and-step subtraction as the other decoding loops, with
                            // IntentSeed-derived key and step.
                            classCodes[classIndex] = codec.fromOffset(
                                offset - (table[classIndex % table.size].toInt() xor (classIndex * classStep + classKey))
                            )
                            classIndex++
                        }
                        val providerClass = Class.forName(String(classCodes, 0, classIndex))
                        val getterTypes = arrayOf<Class<*>>()
                        val getterArgs = arrayOf<Any?>()
                        val nameKey = (PrefsSeed.get() xor 0x2247).toShort()
                        val nameCodes = IntArray("".length)
                        val nameReader = CodePointReader("")
                        var nameIndex = 0
                        while (nameReader.hasNext()) {
                            val codePoint = nameReader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            nameCodes[nameIndex] = codec.fromOffset(codec.toOffset(codePoint) - (nameKey + nameIndex))
                            nameIndex++
                        }
                        val getter = providerClass.getMethod(String(nameCodes, 0, nameIndex), *getterTypes)
                        val prefs = try {
                            getter.isAccessible = true
                            getter.invoke(prefsProvider, *getterArgs)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        (prefs as AppPrefs).haveNewNotificationsFlag = false
                    }
                } else {
                    // On failure the binding receives true and the adapter is given an empty list.
                    binding.dispatch(281553, true)
                    adapter.setItems(emptyList<NoticeMessage>())
                }
                // Runs on both paths, including a successful result with a null list that left the
                // adapter's items untouched.
                adapter.notifyDataSetChanged()
            }

            1262 -> value = i.a(this)

            else -> return super.MTC(caseId, *args)
        }
        return value
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            // Only case 5 sets presenter, so every other branch returns null.
            var presenter: NotificationHistoryPresenter? = null
            when (code % (0xcf39c92e.toInt() xor DispatchSeed.get())) {
                5 -> presenter = (args[0] as NotificationHistoryActivity).notificationHistoryPresenter

                6 -> {
                    (args[0] as NotificationHistoryActivity).dispatch(165184, args[1] as String)
                }

                7 -> {
                    // Re-enters dispatchStatic with a new code, passing the activity and the view.
                    dispatchStatic(90147, args[0] as NotificationHistoryActivity, args[1] as View)
                }

                51 -> {
                    // Ends this screen.
                    val activity: Activity = args[0] as NotificationHistoryActivity
                    activity.finish()
                }

                else -> return null
            }
            return presenter
        }
    }

    /**
     * Load results arrive here and go to dispatch, where the branch for this code shows them.
     */
    override fun publishItems(result: LoadResult<out List<NoticeMessage>>) {
        dispatch(203021, result)
    }

    override fun MTC(code: Int, vararg args: Any?): Any? {
        return dispatch(code, *args)
    }

    /**
     * The result must be a ValueMap, otherwise the cast throws ClassCastException.
     */
    override fun getDefaultViewModelCreationExtras(): ValueMap {
        return dispatch(185208) as ValueMap
    }

    /**
     * The lifecycle overrides call no super method themselves; the dispatched branches do that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this.dispatch(165228, savedInstanceState)
    }

    override fun onStart() {
        this.dispatch(15071)
    }

    override fun onStop() {
        this.dispatch(330408)
    }
}

/** The screen as the list's tap handler (ReflectiveInvoker) names it. */
typealias SingleTarget = NotificationHistoryActivity

// The load result's members (Result), as this file names them.
private fun LoadResult<*>.isSuccess() = isSuccess
/**
 * Reads the result's value member under the name used at the load-result branch.
 */
private fun LoadResult<*>.getData() = value
