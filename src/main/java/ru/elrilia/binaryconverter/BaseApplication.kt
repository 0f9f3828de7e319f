/*
 * Runs on each process start, before any activity, and rewrites the whole stored Settings message
 * with its launch counter raised by one.
 */
package ru.elrilia.binaryconverter

import android.app.Application
import java.io.File

// Keeps the Settings message in a file of the app and counts each launch in it.
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val file = File(filesDir, SETTINGS_FILE)
        // A missing file, as on the first launch, starts from the default message, so the counter
        // becomes 1.
        val settings = if (file.exists()) file.inputStream().use { Settings.parseFrom(it) } else Settings.getDefaultInstance()
        val builder = Settings.newBuilder(settings)
        builder.setAppLaunchCounter(builder.appLaunchCounter + 1)
        file.outputStream().use { builder.build().writeTo(it) }
    }

    companion object {
        const val SETTINGS_FILE = "settings.pb"
    }
}
