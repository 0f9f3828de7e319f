/*
 * launch, type, pick, idle and sheetText are shared helpers that the other Robolectric tests call.
 * start uses them with the number, from and to properties, picking the bases before typing so that
 * each keystroke converts with the chosen bases.
 */
package ru.elrilia.binaryconverter

import android.app.Activity
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as Android does, under Robolectric, enters a number and two bases as a user does
 * and prints what the screen and the sheet show:
 * `mvn -q test -Dtest=StartApp [-Dnumber=FF] [-Dfrom=16] [-Dto=10]`.
 * Surefire's default includes leave it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launch()
        // Each property is optional, and a missing one keeps the saved or default base; a base
        // outside 2 through 36 makes first throw in pick.
        System.getProperty("from")?.let { pick(activity, ResourceIds.spinnerFrom, it.toInt()) }
        System.getProperty("to")?.let { pick(activity, ResourceIds.spinnerTo, it.toInt()) }
        System.getProperty("number")?.let { type(activity, it) }
        fun text(id: Int) = activity.findViewById<TextView>(id).text
        println("from: ${text(ResourceIds.spinnerFrom)}  to: ${text(ResourceIds.spinnerTo)}  input: ${text(ResourceIds.inputEditText)}")
        println("sheet: ${sheetText() ?: "(hidden)"}")
    }

    companion object {
        // The application is created from the manifest; the activity is its launcher activity.
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(intent.component!!.className) as Class<Activity>
            // setup creates, starts, resumes and shows the activity, so the fragment's views exist
            // when it returns.
            return Robolectric.buildActivity(launcher, intent).setup().get()
        }

        /**
         * Runs the main-looper tasks due within one simulated second, such as the coroutines the
         * fragment launches on the main dispatcher.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Types each key at the cursor, as a keyboard does.
        fun type(activity: Activity, keys: String) {
            val input = activity.findViewById<EditText>(ResourceIds.inputEditText)
            keys.forEach {
                // Inserting into the Editable fires the fragment's text watcher once per key.
                // Because the insert happens at the current cursor, it follows any cursor move the
                // formatter made.
                input.text.insert(input.selectionStart, it.toString())
                idle()
            }
        }

        // Opens a base dropdown and taps the item of the base.
        fun pick(activity: Activity, id: Int, base: Int) {
            val field = activity.findViewById<AutoCompleteTextView>(id)
            field.showDropDown()
            idle()
            field.listSelection = (0 until field.adapter.count).first { field.adapter.getItem(it) == base }
            idle()
            // performCompletion acts on the selected row as a tap does and calls the item click
            // listener that saves the base.
            field.performCompletion()
            idle()
        }

        /**
         * Returns null when no dialog was made or the latest one is not showing, so a hidden sheet
         * reads as null.
         */
        fun sheetText(): String? = (ShadowDialog.getLatestDialog() as BottomSheetDialog?)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(R.id.resultTextView)?.text?.toString()
    }
}
