/*
 * Re-runs the conversion only while the bottom sheet is not hidden; if the conversion throws, the
 * sheet is hidden instead.
 */
package ru.elrilia.binaryconverter

import com.google.android.material.bottomsheet.BottomSheetBehavior

suspend fun validateSheetCoroutine(fragment: ConverterFragment) {
    if (fragment.bottomSheetDialog()!!.behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
        try {
            fragment.performConversion()
        } catch (e: Exception) {
            fragment.bottomSheetDialog()!!.behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
