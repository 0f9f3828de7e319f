/*
 * Starts the app through its launcher intent under Robolectric and checks the first screen and the
 * launch counter. Each test gets a fresh application, so preferences and files start empty unless
 * the test writes them before launch.
 */
package ru.elrilia.binaryconverter

import android.preference.PreferenceManager
import android.widget.TextView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun opensTheConverterWithTheDefaultBases() {
        val activity = StartApp.launch()

        assertNotNull(activity.findViewById<TextView>(ResourceIds.inputEditText))
        val spinnerFrom = activity.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerFrom)
        assertEquals("10", spinnerFrom.text.toString())
        assertEquals("2", activity.findViewById<TextView>(ResourceIds.spinnerTo).text.toString())
        // Bases 2 through 36 give 35 items, so index 34 holds 36.
        assertEquals(35, spinnerFrom.adapter.count)
        assertEquals(36, spinnerFrom.adapter.getItem(34))
    }

    @Test
    fun showsTheSavedBases() {
        // These are written before launch because the fragment reads the bases only in
        // onViewCreated.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("SpinnerFrom", 16).putInt("SpinnerTo", 8).commit()

        val activity = StartApp.launch()

        assertEquals("16", activity.findViewById<TextView>(ResourceIds.spinnerFrom).text.toString())
        assertEquals("8", activity.findViewById<TextView>(ResourceIds.spinnerTo).text.toString())
    }

    @Test
    fun countsEachLaunchInTheStoredSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric already ran onCreate once when it created the application, so this second
        // call makes the counter 2.
        app.onCreate()

        val stored = File(app.filesDir, BaseApplication.SETTINGS_FILE).inputStream().use { Settings.parseFrom(it) }
        assertEquals(2, stored.appLaunchCounter)
    }
}
