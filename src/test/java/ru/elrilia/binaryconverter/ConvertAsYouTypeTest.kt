/*
 * Types keys into the input as a user would and checks what the formatter leaves in the field and
 * what the bottom sheet shows. StartApp launches the app, types the keys and reads the sheet, and
 * it returns null while the sheet is not showing.
 */
package ru.elrilia.binaryconverter

import android.preference.PreferenceManager
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConvertAsYouTypeTest {
    @Test
    fun tidiesTheInputAndShowsItsConversionOnTheSheet() {
        val activity = StartApp.launch()
        // The comma becomes a point as it is typed, and 1.5 in base 10 reads 1.1 in base 2.
        StartApp.type(activity, "1,5")

        assertEquals("1.5", activity.findViewById<EditText>(ResourceIds.inputEditText).text.toString())
        assertEquals("1.1", StartApp.sheetText())
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, (ShadowDialog.getLatestDialog() as BottomSheetDialog).behavior.state)
    }

    @Test
    fun hidesTheSheetOnADigitTheBaseLacksAndShowsItAgain() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("SpinnerFrom", 2).putInt("SpinnerTo", 10).commit()
        val activity = StartApp.launch()
        StartApp.type(activity, "102")

        assertEquals(BottomSheetBehavior.STATE_HIDDEN, (ShadowDialog.getLatestDialog() as BottomSheetDialog).behavior.state)
        assertNull(StartApp.sheetText())

        // Deleting the 2 leaves 10, which is valid in base 2 and equals 2 in base 10, so the sheet
        // must come back.
        activity.findViewById<EditText>(ResourceIds.inputEditText).text.delete(2, 3)
        StartApp.idle()
        assertEquals("2", StartApp.sheetText())
    }
}
