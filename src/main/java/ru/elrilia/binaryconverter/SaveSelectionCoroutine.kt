/*
 * Collapses the bottom sheet, shows the progress bar and persists both dropdown selections as
 * integers, then holds the caller for 350 ms so the following step in the sequence starts after
 * that pause.
 */
package ru.elrilia.binaryconverter

import android.content.SharedPreferences
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.delay

suspend fun saveSelectionCoroutine(
    fragment: ConverterFragment,
    editor: SharedPreferences.Editor
) {
    fragment.bottomSheetDialog()!!.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    fragment.contentView()!!.rootView.findViewById<ContentLoadingProgressBar>(
        ResourceIds.progressBar
    ).visibility = View.VISIBLE
    // apply() updates the preferences in memory at once and writes to disk asynchronously;
    // non-numeric text throws NumberFormatException before putInt.
    editor.putInt(
        "SpinnerFrom",
        "${
            fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(
                ResourceIds.spinnerFrom
            ).text
        }".toInt()
    ).apply()
    editor.putInt(
        "SpinnerTo",
        "${
            fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(
                ResourceIds.spinnerTo
            ).text
        }".toInt()
    ).apply()
    delay(350)
}
