/*
 * Waits 1 ms, then expands the bottom sheet if the From and To dropdowns hold different numbers.
 * It then hides the progress bar whether or not the sheet expanded.
 */
package ru.elrilia.binaryconverter

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.delay

class SpinnerMismatchCheckCoroutine(private val fragment: ConverterFragment) {
    suspend fun run() {
        delay(1)
        // From 8 and To 16 differ, so the sheet expands, while 16 and 16 leave it as it is. Text
        // that is not an integer makes toInt throw before the bar is hidden.
        if (fragment.fragmentView!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerFrom)
                .text.toString().toInt() !=
            fragment.fragmentView!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerTo)
                .text.toString().toInt())
            fragment.bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // In the sync sequence, the prefs step made this bar visible.
        fragment.fragmentView!!.rootView.findViewById<ContentLoadingProgressBar>(ResourceIds.progressBar).visibility = View.INVISIBLE
    }
}
