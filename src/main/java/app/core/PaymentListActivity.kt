/*
 * Shows a list of cards in a RecyclerView driven by a presenter taken from a payment subcomponent.
 * onCreate binds the layout, fetches the presenter and builds the adapter. onStart hands this
 * activity to the presenter by reflection and requests a load only while the adapter holds no
 * cards. onStop makes one more reflective presenter call. The presenter calls back into
 * updateItems, refresh, showLoading and showEmpty. Because the adapter and binding are lateinit,
 * onCreate must finish before onStart or any callback runs.
 */
package app.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.R
import java.lang.reflect.InvocationTargetException
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem

class PaymentListActivity : AppCompatActivity(), ItemListView, ActivityView {

    /**
     * Assigned in setUpViews; onStart reads its loaded flag, and updateItems sets that flag.
     */
    lateinit var adapter: CardListViewModel

    lateinit var binding: SimpleListBinding

    /**
     * Obtained once in onCreate; every reflective call in onStart and onStop targets this object.
     */
    lateinit var dispatch: PaymentListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentBinding: SimpleListBinding = DataBindingUtil.setContentView(this, R.layout.custom_dialog)
        this.binding = contentBinding
        // The cast assumes the subcomponent built for this module is a PaymentComponent; any other
        // type throws ClassCastException.
        val paymentComponent = CardApplication.from(this).appComponent.createSubcomponent(EmptyHolder13()) as PaymentComponent
        this.dispatch = paymentComponent.paymentListPresenter()

        // setUpViews reads binding, so it must run after binding is assigned above.
        setUpViews()
    }

    override fun onStart() {
        super.onStart()
        val presenter = dispatch

        // The presenter is called through reflection; class and method names are stored encoded.
        val classKeyA = (NameSeed.value() xor 0xffffb866.toInt()).toShort()
        val classKeyB = (NameSeed.value() xor 0xffffb39d.toInt()).toShort()
        val classChars = IntArray("".length)
        val classText = EncodedString("")
        var classLength = 0
        while (classText.hasNext()) {
            val code = classText.next()
            val mapper = CharMapper.forChar(code)
            // The code point is rebuilt from its offset plus the position and both keys, so the
            // same input maps to different output at each index.
            classChars[classLength] = mapper.fromOffset(classKeyA + classLength + mapper.toOffset(code) + classKeyB)
            classLength++
        }
        // Class.forName throws ClassNotFoundException when the rebuilt name matches no loadable
        // class.
        val presenterClass = Class.forName(String(classChars, 0, classLength))

        val viewKey = (TypeSeed.value() xor 0x18c6).toShort()
        val viewChars = IntArray("".length)
        val viewText = EncodedString("")
        var viewLength = 0
        while (viewText.hasNext()) {
            val code = viewText.next()
            val mapper = CharMapper.forChar(code)
            val offset = mapper.toOffset(code)
            val table = KeyTable.table
            // The key cycles through KeyTable by position and is xored with twice viewKey plus the
            // index; for example, index 5 with a 4-entry table uses table[1].
            viewChars[viewLength] = mapper.fromOffset((table[viewLength % table.size].toInt() xor (viewKey + viewKey + viewLength)) + offset)
            viewLength++
        }
        val viewClass = Class.forName(String(viewChars, 0, viewLength))

        // getMethod finds only a public method whose single parameter type is exactly viewClass;
        // this activity is then passed as that argument.
        val viewMethod = presenterClass.getMethod(
            ShortKeyDecoder.decode("", (DispatchSeed.value() xor 0xffff97c5.toInt()).toShort()),
            viewClass
        )
        try {
            viewMethod.isAccessible = true
            viewMethod.invoke(presenter, this)
        } catch (e: InvocationTargetException) {
            // Rethrows the presenter's own exception instead of the reflection wrapper; the !!
            // assumes a cause is present.
            throw e.cause!!
        }

        // Skips the load once updateItems has delivered cards, so a later onStart keeps the
        // current list.
        if (!adapter.isLoaded) {
            val loadClass = Class.forName(ClassNameDecoder.decode("", (ClassSeed.value() xor 0x72bd).toShort()))
            val loadKeyA = (DispatchSeed.value() xor 0xffffdd0c.toInt()).toShort()
            val loadKeyB = (DispatchSeed.value() xor 0xffff8349.toInt()).toShort()
            val loadChars = IntArray("".length)
            val loadText = EncodedString("")
            var loadLength = 0
            while (loadText.hasNext()) {
                val code = loadText.next()
                val mapper = CharMapper.forChar(code)
                // Subtracts (position times loadKeyB) xor loadKeyA from the offset, because infix
                // xor binds more loosely than multiplication.
                loadChars[loadLength] = mapper.fromOffset(mapper.toOffset(code) - (loadLength * loadKeyB xor loadKeyA.toInt()))
                loadLength++
            }
            // Looks up a public method that takes no parameters.
            val loadMethod = loadClass.getMethod(String(loadChars, 0, loadLength))
            try {
                loadMethod.isAccessible = true
                loadMethod.invoke(presenter)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val presenter = dispatch
        // On every stop, resolves a class and a no-argument method by name and invokes that method
        // on the presenter.
        val stopClass = Class.forName(LookupDecoder.decode("", (LookupSeed.value() xor 0xfffff87a.toInt()).toShort()))
        val stopMethod = stopClass.getMethod(
            PairedKeyDecoder.decode("", (TypeSeed.value() xor 0x6fac).toShort(), (TypeSeed.value() xor 0x715e).toShort())
        )
        try {
            stopMethod.isAccessible = true
            stopMethod.invoke(presenter)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun isAvailable(): Boolean = true

    /**
     * The flag is set before the data changes, so the next onStart will not request another load;
     * notifyDataSetChanged then redraws the whole list.
     */
    override fun updateItems(principle: List<Pair2<out LoginSession, ItemDetail>>) {
        adapter.isLoaded = true
        adapter.updateCards(principle)
        adapter.notifyDataSetChanged()
    }

    override fun refresh() {
        // Shows a dialog through DialogHelper under a tag computed from LabelSeed.
        DialogHelper.showDialog(supportFragmentManager, TagDecoder.decode("", (LabelSeed.value() xor 0x14b5).toShort()))
    }

    override fun showLoading() {
        // Dismisses the dialog through DialogHelper, undoing what refresh shows.
        DialogHelper.dismissDialog(supportFragmentManager)
    }

    override fun showEmpty() {
        val fragmentManager = supportFragmentManager
        val tagKeyA = (TypeSeed.value() xor 0x5e17).toShort()
        val tagKeyB = (TypeSeed.value() xor 0x1410).toShort()
        val tagChars = IntArray("".length)
        val tagText = EncodedString("")
        var tagLength = 0
        while (tagText.hasNext()) {
            val code = tagText.next()
            val mapper = CharMapper.forChar(code)
            // Uses the same scheme as the class-name loop in onStart, except that tagKeyB is
            // subtracted.
            tagChars[tagLength] = mapper.fromOffset(tagKeyA + tagLength + mapper.toOffset(code) - tagKeyB)
            tagLength++
        }
        DialogHelper.showActivityDialog(this, fragmentManager, String(tagChars, 0, tagLength))
    }

    private fun setUpViews() {
        adapter = CardListViewModel(this, layoutInflater)
        val listBinding = binding
        listBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val rv = binding
        rv.recyclerView.adapter = adapter
        // The toolbar's back action finishes this activity.
        binding.contentBinding.setUpToolbar(ToolbarItem.BACK) { finish() }
    }

    companion object {
        @JvmField
        val TAG: String

        init {
            val keyA = (NameSeed.value() xor 0xffff8180.toInt()).toShort()
            val keyB = (NameSeed.value() xor 0xffffb63b.toInt()).toShort()
            val chars = IntArray("".length)
            val text = EncodedString("")
            var length = 0
            while (text.hasNext()) {
                val code = text.next()
                val mapper = CharMapper.forChar(code)
                val offset = mapper.toOffset(code)
                val table = KeyTable.table
                // Subtracts the cycled KeyTable entry, xored with position times keyB plus keyA,
                // from the offset; TAG is computed once, when the companion is initialised.
                chars[length] = mapper.fromOffset(offset - (table[length % table.size].toInt() xor (length * keyB + keyA)))
                length++
            }
            TAG = String(chars, 0, length)
        }
    }

}

// This file's name for the adapter's flag: the cards have been handed to it (no load on the next start).
private var CardListViewModel.isLoaded: Boolean
    get() = loading
    set(value) { loading = value }

// The component's screens' subcomponent (code 360: ServiceHost) for the module.
private fun BindingObserver.createSubcomponent(module: EmptyHolder13) = dispatch(360, module)
