/*
 * Yields briefly, reads the "from" and "to" dropdowns as integers, expands the bottom sheet when
 * they differ (2 vs 16 expands, 10 vs 10 does not), then hides the progress bar.
 */
package ru.elrilia.binaryconverter

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.delay

suspend fun compareSelectionCoroutine(fragment: ConverterFragment) {
    delay(1)
    val fromView: MaterialAutoCompleteTextView =
        fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(
            ResourceIds.spinnerFrom
        )
    val toView: MaterialAutoCompleteTextView =
        fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(
            ResourceIds.spinnerTo
        )
    // Non-numeric text throws NumberFormatException here, before the progress bar is hidden.
    if ("${fromView.text}".toInt() != "${toView.text}".toInt()) {
        fragment.bottomSheetDialog()!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    fragment.contentView()!!.rootView.findViewById<ContentLoadingProgressBar>(
        ResourceIds.progressBar
    ).visibility = View.INVISIBLE
}
