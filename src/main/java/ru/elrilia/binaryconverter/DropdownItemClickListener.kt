/*
 * Handles a dropdown pick by launching the spinner sync sequence on the main dispatcher, then
 * replacing the shared adapter reference with a new adapter built from the fragment's current
 * spinner values.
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

class DropdownItemClickListener(
    private val adapterRef: Ref.ObjectRef<ArrayAdapter<Int>>,
    private val fragment: ConverterFragment,
    private val editor: SharedPreferences.Editor
): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Dispatchers.Main posts the coroutine to the main looper, so the adapter swap below runs
        // before the sync sequence starts.
        GlobalScope.launch(Dispatchers.Main) { SpinnerSyncJob(fragment, editor).run(this) }.start()
        // Setting element changes the shared Ref.ObjectRef, so every holder of that ref sees the
        // new adapter.
        adapterRef.element = ArrayAdapter(
            fragment.requireContext(),
            R.layout.dropdown_menu_popup_item,
            fragment.spinnerValues()
        )
    }
}
