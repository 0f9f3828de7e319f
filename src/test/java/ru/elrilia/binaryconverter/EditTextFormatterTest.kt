/*
 * Runs EditTextFormatter on a bare field built with the app theme and checks the text and cursor
 * it leaves. The cursor sits at the end of the text unless a position is given.
 */
package ru.elrilia.binaryconverter

import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditTextFormatterTest {
    private fun format(text: String, cursor: Int = text.length): TextInputEditText {
        val field = TextInputEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        field.setText(text)
        // The cursor position matters, because the comma rule looks at the character before the
        // cursor.
        field.setSelection(cursor)
        EditTextFormatter().formatInput(field)
        return field
    }

    @Test
    fun movesTheMinusToTheFrontAndKeepsOnlyOne() {
        assertEquals("-12", format("12-").text.toString())
        assertEquals("-12", format("-12-").text.toString())
    }

    @Test
    fun turnsACommaBeforeTheCursorIntoAPoint() {
        assertEquals("1.", format("1,").text.toString())
    }

    @Test
    fun dropsASecondPointAndKeepsTheCursorInside() {
        // The second point is dropped, and the cursor, which was at 4, ends at 3, the new end of
        // the text.
        val field = format("1.5.")
        assertEquals("1.5", field.text.toString())
        assertEquals(3, field.selectionStart)
    }

    @Test
    fun writesLettersInCapitals() {
        assertEquals("FF", format("ff").text.toString())
    }
}
