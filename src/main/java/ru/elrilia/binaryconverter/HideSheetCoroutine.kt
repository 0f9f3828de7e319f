/*
 * Refreshes the fragment's result while the bottom sheet is not hidden. If that refresh throws any
 * Exception, the sheet is hidden instead and the error is not rethrown.
 */
package ru.elrilia.binaryconverter

import com.google.android.material.bottomsheet.BottomSheetBehavior

class HideSheetCoroutine(private val fragment: ConverterFragment) {
    fun run() {
        if (fragment.bottomSheetDialog!!.behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            try {
                fragment.updateResult()
            } catch (e: Exception) { fragment.bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_HIDDEN }
        }
    }
}
