/*
 * Runs the conversion only when the input field holds text; any exception, including a missing
 * fragment view or a failed conversion, hides the bottom sheet instead.
 */
package ru.elrilia.binaryconverter

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText

suspend fun validateInputCoroutine(fragment: ConverterFragment) {
    try {
        val inputField: TextInputEditText = fragment.view?.findViewById<TextInputEditText>(ResourceIds.inputEditText)!!
        if ("${inputField.text}" != "") {
            fragment.performConversion()
        }
    } catch (e: Exception) {
        fragment.bottomSheetDialog()!!.behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
