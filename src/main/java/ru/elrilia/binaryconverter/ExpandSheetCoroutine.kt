/*
 * Shows the bottom sheet dialog, sets its peek height to the coordinator layout's height,
 * collapses the sheet and shows the progress bar. Short suspensions separate these steps, and a
 * final 350 ms wait delays the caller's next step.
 */
package ru.elrilia.binaryconverter

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay

class ExpandSheetCoroutine(private val fragment: ConverterFragment) {
    suspend fun run() {
        fragment.bottomSheetDialog!!.show()
        delay(10)
        // A peek height equal to the coordinator's height makes the collapsed sheet as tall as
        // that layout.
        fragment.bottomSheetDialog!!.behavior.peekHeight = (
            fragment.fragmentView!!.rootView.findViewById<CoordinatorLayout>(ResourceIds.coordinatorLayout).height
        )
        delay(10)
        fragment.bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        fragment.fragmentView!!.rootView.findViewById<ContentLoadingProgressBar>(ResourceIds.progressBar).visibility = View.VISIBLE
        delay(350)
    }
}
