/*
 * On each dropdown item click, starts the save, convert and compare sequence on the main thread
 * and stores a freshly built adapter in the shared ref.
 */
package ru.elrilia.binaryconverter

import android.content.SharedPreferences
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ItemSelectionListener(
    private val adapterRef: Ref.ObjectRef<ArrayAdapter<Int>>,
    private val fragment: ConverterFragment,
    private val editor: SharedPreferences.Editor
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, clickedView: View?, position: Int, id: Long) {
        // Dispatchers.Main posts the body, so the adapter assignment below happens before
        // selectionJob starts; the launched coroutine's own scope is passed in.
        GlobalScope.launch(Dispatchers.Main) {
            selectionJob(
                this,
                fragment,
                editor
            )
        }.start()
        adapterRef.element = ArrayAdapter(
            fragment.requireContext(),
            R.layout.dropdown_menu_popup_item,
            fragment.buildItems()
        )
    }
}
