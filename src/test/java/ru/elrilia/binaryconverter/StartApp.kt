package ru.elrilia.binaryconverter

import android.app.Activity
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as Android does, under Robolectric, and prints what the screen shows:
 * `mvn -q test -Dtest=StartApp`. Surefire's default includes leave it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launch()
        fun text(id: Int) = activity.findViewById<TextView>(id).text
        println("from: ${text(ResourceIds.spinnerFrom)}  to: ${text(ResourceIds.spinnerTo)}  input: ${text(ResourceIds.inputEditText)}")
    }

    companion object {
        // The application is created from the manifest; the activity is its launcher activity.
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(launcher, intent).setup().get()
        }
    }
}
