/*
 * Runs the dropdown sync in the caller's scope. It saves the chosen numbers, refreshes or hides
 * the sheet, and then compares the dropdowns, awaiting each step before the next begins.
 */
package ru.elrilia.binaryconverter

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SpinnerSyncJob(private val fragment: ConverterFragment, private val editor: SharedPreferences.Editor) {
    // Runs the three steps one after another
    suspend fun run(scope: CoroutineScope) {
        scope.async { ApplySpinnerPrefsCoroutine(fragment, editor).run() }.join()
        // launch fits this step because HideSheetCoroutine.run returns nothing and never suspends.
        scope.launch { HideSheetCoroutine(fragment).run() }.join()
        scope.async { SpinnerMismatchCheckCoroutine(fragment).run() }.join()
    }
}
