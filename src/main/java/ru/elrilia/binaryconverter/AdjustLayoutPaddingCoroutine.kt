/*
 * Pads the scroll view to sit just below the constraint layout's current height, gives the linear
 * layout a fixed top padding, then asks the fragment to refresh its result.
 */
package ru.elrilia.binaryconverter

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

class AdjustLayoutPaddingCoroutine(private val fragment: ConverterFragment)  {
    fun run() {
        // Padding is in pixels, so a constraint layout 200 px tall gives the scroll view 192 px of
        // top padding.
        fragment.fragmentView!!.rootView.findViewById<NestedScrollView>(ResourceIds.scrollView).setPadding(
            0,
            fragment.fragmentView!!.rootView.findViewById<ConstraintLayout>(
                ResourceIds.constraintLayout).height - 8,
            0, 0
        )
        fragment.fragmentView!!.rootView.findViewById<LinearLayout>(ResourceIds.linearLayout)
            .setPadding(0, 16, 0, 0)
        fragment.updateResult()
    }
}
