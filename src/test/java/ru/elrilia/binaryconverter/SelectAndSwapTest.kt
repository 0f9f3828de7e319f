/*
 * Drives the base dropdowns and the swap button as a user would. It checks what is saved in
 * default shared preferences, what the dropdowns show and what the sheet shows; the preferences
 * field reads the same store the fragment writes.
 */
package ru.elrilia.binaryconverter

import android.graphics.drawable.AnimationDrawable
import android.preference.PreferenceManager
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectAndSwapTest {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun pickingABaseSavesItAndShowsTheNumberConvertedToIt() {
        val activity = StartApp.launch()
        StartApp.type(activity, "255")

        // 255 in base 10 is FF in base 16. The preferences start empty, so the assert below shows
        // that picking one base also saves the other as 10.
        StartApp.pick(activity, ResourceIds.spinnerTo, 16)

        assertEquals("FF", StartApp.sheetText())
        assertEquals(16, preferences.getInt("SpinnerTo", 0))
        assertEquals(10, preferences.getInt("SpinnerFrom", 0))
    }

    @Test
    fun swappingExchangesTheBasesSavesBothAndConvertsBetweenThem() {
        preferences.edit().putInt("SpinnerFrom", 10).putInt("SpinnerTo", 16).commit()
        val activity = StartApp.launch()
        StartApp.type(activity, "255")
        val swapButton = activity.findViewById<ImageButton>(ResourceIds.swapButton)

        swapButton.performClick()
        // The swap runs as a coroutine on the main looper, so the looper must run before the
        // checks.
        StartApp.idle()

        val spinnerFrom = activity.findViewById<AutoCompleteTextView>(ResourceIds.spinnerFrom)
        val spinnerTo = activity.findViewById<AutoCompleteTextView>(ResourceIds.spinnerTo)
        assertEquals("16", spinnerFrom.text.toString())
        assertEquals("10", spinnerTo.text.toString())
        assertEquals(16, preferences.getInt("SpinnerFrom", 0))
        assertEquals(10, preferences.getInt("SpinnerTo", 0))
        // After the swap the same text, 255, is read in base 16: 2×256 + 5×16 + 5 = 597.
        assertEquals("597", StartApp.sheetText())
        assertSame(spinnerFrom.adapter, spinnerTo.adapter)
        assertEquals(35, spinnerTo.adapter.count)
        assertTrue((swapButton.drawable as AnimationDrawable).isRunning)
    }
}
