/*
 * Collapses the bottom sheet and shows the progress bar. It then stores the numbers shown in both
 * dropdowns under SpinnerFrom and SpinnerTo, and suspends for 300 ms before returning, so a caller
 * that joins this step waits out that pause.
 */
package ru.elrilia.binaryconverter

import android.content.SharedPreferences
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.delay

class ApplySpinnerPrefsCoroutine(private val fragment: ConverterFragment, private val editor: SharedPreferences.Editor) {
    suspend fun run() {
        fragment.bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        fragment.fragmentView?.rootView?.findViewById<ContentLoadingProgressBar>(ResourceIds.progressBar)?.visibility = View.VISIBLE

        // toInt throws NumberFormatException if a dropdown's text is not a plain integer. Each
        // apply commits only the key put just before it.
        editor.putInt(
            "SpinnerFrom",
            fragment.fragmentView!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerFrom)
                .text.toString().toInt()
        ).apply()

        editor.putInt(
            "SpinnerTo",
            fragment.fragmentView!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerTo)
                .text.toString().toInt()
        ).apply()

        // delay suspends without blocking the main thread.
        delay(300)
    }
}
