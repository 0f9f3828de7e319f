/*
 * Cleans up a number as it is typed into an EditText: it moves a single minus sign to the front,
 * turns a separator just before the cursor into '.', keeps only the first '.', uppercases letters
 * and writes the text back with the cursor restored.
 */
package ru.elrilia.binaryconverter

import android.widget.EditText
import java.util.Locale

class EditTextFormatter {

    fun formatInput(editText: EditText) {
        try {
            var result = editText.text.toString()
            if (result.isNotEmpty()) {
                var start = editText.selectionStart
                if (result.contains("-")) {
                    val minusCount = result.count { it == '-' }
                    // When there are several minus signs, the cursor position is moved back one to
                    // account for the removed duplicate.
                    if (minusCount > 1 && start > 0) {
                        result = result.replace("-", "").replaceRange(0,0, "-")
                        editText.setSelection(start)
                        start = (editText.selectionStart - 1)
                    } else {
                        result = result.replace("-", "").replaceRange(0,0, "-")
                        editText.setSelection(start)
                    }
                }
                // A ',' just before the cursor becomes '.', so either key gives the same
                // separator.
                if (start > 0 && result.substring(start - 1, start).contains("[,.]".toRegex())) {
                    result = result.replaceRange(start - 1, start, ".")
                    editText.setSelection(start)
                }
                // keep only the first separator
                val withOneSeparator = result
                    .replaceFirst(".", ":")
                    .replace(".", "")
                    .replace(":", ".")
                // If the part after the last '.' is exactly 0, as in 1.0 or a lone 0, the text is
                // not rewritten. Otherwise the cursor is clamped, because removing characters can
                // make the text shorter than its old position.
                if (withOneSeparator.substringAfterLast(".") != "0") {
                    if (start > withOneSeparator.length) start = withOneSeparator.length
                    editText.text.clear()
                    editText.append(withOneSeparator.uppercase(Locale.getDefault()))
                    editText.setSelection(start)
                }
            }

        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }
    }
}
