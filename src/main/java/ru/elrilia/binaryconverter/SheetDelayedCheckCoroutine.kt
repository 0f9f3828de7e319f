/*
 * Suspends for 1 ms, then expands the bottom sheet only when the two dropdowns show different
 * integers. It hides the progress bar whether or not the sheet expanded.
 */
package ru.elrilia.binaryconverter

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.delay

class SheetDelayedCheckCoroutine(private val fragment: ConverterFragment) {
    suspend fun run() {
        // The 1 ms delay yields the main thread once before the dropdown texts are read.
        delay(1)
        // With From 2 and To 10 the sheet expands, while with both at 10 it keeps its state.
        // Non-numeric text makes toInt throw, leaving the bar visible.
        if (fragment.fragmentView!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerFrom)
                .text.toString().toInt() !=
            fragment.fragmentView!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerTo)
                .text.toString().toInt()) {
            fragment.bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // INVISIBLE keeps the bar's layout space.
        fragment.fragmentView!!.rootView.findViewById<ContentLoadingProgressBar>(ResourceIds.progressBar).visibility = View.INVISIBLE
    }
}
