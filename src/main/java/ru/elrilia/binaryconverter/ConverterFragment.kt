package ru.elrilia.binaryconverter

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlin.jvm.internal.Ref

class ConverterFragment : Fragment() {
    var fragmentView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var resultView: TextView? = null
    private val adapterRef = Ref.ObjectRef<ArrayAdapter<Int>>()

    fun contentView(): View? = fragmentView

    fun bottomSheetDialog(): BottomSheetDialog? = bottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.fragment_converter, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resultView = layoutInflater.inflate(R.layout.sheet_result, null) as TextView
        bottomSheetDialog = BottomSheetDialog(requireContext()).apply { setContentView(resultView!!) }

        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        adapterRef.element = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, buildItems())
        val spinnerFrom = view.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerFrom)
        val spinnerTo = view.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerTo)
        spinnerFrom.setText(preferences.getInt("SpinnerFrom", 10).toString(), false)
        spinnerTo.setText(preferences.getInt("SpinnerTo", 2).toString(), false)
        spinnerFrom.setAdapter(adapterRef.element)
        spinnerTo.setAdapter(adapterRef.element)
    }

    fun updateResult() {
    }

    fun performConversion() = updateResult()

    // The bases that BaseConverter's radix calls accept.
    fun buildItems(): List<Int> = (Character.MIN_RADIX..Character.MAX_RADIX).toList()

    fun spinnerValues(): List<Int> = buildItems()
}
