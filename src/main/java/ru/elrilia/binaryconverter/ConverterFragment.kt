package ru.elrilia.binaryconverter

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConverterFragment : Fragment() {
    var fragmentView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null

    fun contentView(): View? = fragmentView

    fun bottomSheetDialog(): BottomSheetDialog? = bottomSheetDialog

    fun updateResult() {
    }

    fun performConversion() = updateResult()

    // The bases that BaseConverter's radix calls accept.
    fun buildItems(): List<Int> = (Character.MIN_RADIX..Character.MAX_RADIX).toList()

    fun spinnerValues(): List<Int> = buildItems()
}
