/*
 * Reveals the sheet by showing and sizing it, adjusting the padding and then checking the
 * dropdowns, each step awaited in the given scope before the next begins.
 */
package ru.elrilia.binaryconverter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SheetRevealJob(private val fragment: ConverterFragment) {
    // Runs the three steps one after another
    suspend fun run(scope: CoroutineScope) {
        scope.async { ExpandSheetCoroutine(fragment).run() }.join()
        // The padding is read only after the sheet steps, including their 350 ms wait, have
        // finished.
        scope.async { AdjustLayoutPaddingCoroutine(fragment).run() }.join()
        scope.async { SheetDelayedCheckCoroutine(fragment).run() }.join()
    }
}
