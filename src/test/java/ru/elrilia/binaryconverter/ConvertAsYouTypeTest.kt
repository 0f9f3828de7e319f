package ru.elrilia.binaryconverter

import android.os.Looper
import android.preference.PreferenceManager
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConvertAsYouTypeTest {
    private val input by lazy { StartApp.launch().findViewById<EditText>(ResourceIds.inputEditText) }

    private fun type(keys: String) = keys.forEach {
        input.text.insert(input.selectionStart, it.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun sheet() = ShadowDialog.getLatestDialog() as BottomSheetDialog

    @Test
    fun tidiesTheInputAndShowsItsConversionOnTheSheet() {
        type("1,5")

        assertEquals("1.5", input.text.toString())
        assertTrue(sheet().isShowing)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet().behavior.state)
        assertEquals("1.1", sheet().findViewById<TextView>(R.id.resultTextView)!!.text.toString())
    }

    @Test
    fun hidesTheSheetOnADigitTheBaseLacksAndShowsItAgain() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("SpinnerFrom", 2).putInt("SpinnerTo", 10).commit()
        type("102")

        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet().behavior.state)
        assertFalse(sheet().isShowing)

        input.text.delete(2, 3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(sheet().isShowing)
        assertEquals("2", sheet().findViewById<TextView>(R.id.resultTextView)!!.text.toString())
    }
}
