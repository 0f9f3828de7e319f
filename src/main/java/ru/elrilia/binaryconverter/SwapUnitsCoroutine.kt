/*
 * Swaps the "from" and "to" unit selections: collapses the bottom sheet, shows the progress bar,
 * exchanges the two dropdown texts, rebuilds one adapter from the fragment's items and attaches it
 * to both dropdowns, persists the swapped values, then plays the swap button animation and pauses
 * 350 ms. The shared ref ends holding the adapter both views use.
 */
package ru.elrilia.binaryconverter

import android.content.SharedPreferences
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun swapUnitsCoroutine(
    fragment: ConverterFragment,
    adapterRef: Ref.ObjectRef<ArrayAdapter<Int>>,
    editor: SharedPreferences.Editor
) {
    fragment.bottomSheetDialog()!!.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    fragment.contentView()!!.rootView.findViewById<ContentLoadingProgressBar>(ResourceIds.progressBar).visibility = View.VISIBLE
    // The old "from" text is kept first; without it, both dropdowns would end with the "to" value.
    // E.g. from 2, to 16 becomes from 16, to 2.
    val spinnerFrom: String =
        fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerFrom).text.toString()
    fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerFrom)
        .setText(fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerTo).text.toString())
    fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerTo).setText(spinnerFrom)
    adapterRef.element = ArrayAdapter(
        fragment.requireContext(),
        R.layout.dropdown_menu_popup_item,
        fragment.buildItems()
    )
    fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerFrom)
        .setAdapter(adapterRef.element)
    fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerTo)
        .setAdapter(adapterRef.element)
    // The image is reset before the Animatable cast and start() below; a drawable that is not
    // Animatable throws ClassCastException there.
    fragment.contentView()!!.rootView.findViewById<AppCompatImageButton>(ResourceIds.swapButton)
        .setImageResource(R.drawable.compare)
    // Values are saved after the swap, so the stored "SpinnerFrom" is the former "to" unit.
    editor.putInt(
        "SpinnerFrom",
        fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerFrom).text.toString()
            .toInt()
    ).apply()
    editor.putInt(
        "SpinnerTo",
        fragment.contentView()!!.rootView.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerTo).text.toString()
            .toInt()
    ).apply()
    (fragment.contentView()!!.rootView.findViewById<AppCompatImageButton>(ResourceIds.swapButton).drawable as Animatable).start()
    delay(350)
}
