package ru.elrilia.binaryconverter

import android.content.SharedPreferences
import android.widget.ArrayAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the swap, the input check and the unit comparison one after another.
suspend fun swapUnitsJob(
    scope: CoroutineScope,
    fragment: ConverterFragment,
    adapterRef: Ref.ObjectRef<ArrayAdapter<Int>>,
    editor: SharedPreferences.Editor
) {
    // Each step is joined before the next starts, so the input check and the comparison always see
    // the units already swapped.
    scope.async {
        swapUnitsCoroutine(fragment, adapterRef, editor)
    }.join()
    scope.async {
        validateInputCoroutine(fragment)
    }.join()
    scope.async {
        compareUnitsCoroutine(fragment)
    }.join()
}
