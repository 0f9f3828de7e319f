package ru.elrilia.binaryconverter

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// Saves the selection, re-runs the conversion and compares the units, one after another.
suspend fun selectionJob(
    scope: CoroutineScope,
    fragment: ConverterFragment,
    editor: SharedPreferences.Editor
) {
    scope.async {
        saveSelectionCoroutine(fragment, editor)
    }.join()
    // launch is joined like the async calls, so the three steps still run strictly in order.
    scope.launch {
        validateSheetCoroutine(fragment)
    }.join()
    scope.async {
        compareSelectionCoroutine(fragment)
    }.join()
}
