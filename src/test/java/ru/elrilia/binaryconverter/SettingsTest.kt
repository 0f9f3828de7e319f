/*
 * Round-trips the protobuf-lite Settings message through bytes and checks how it reads a theme
 * number that ThemeType has no constant for.
 */
package ru.elrilia.binaryconverter

import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsTest {
    @Test
    fun buildsSerializesAndParsesBack() {
        val settings = Settings.newBuilder()
            .setThemeType(ThemeType.DARK)
            .setLanguageTag("ru")
            .setAppLaunchCounter(3)
            .build()

        val parsed = Settings.parseFrom(settings.toByteArray())

        assertEquals(ThemeType.DARK, parsed.themeType)
        assertEquals("ru", parsed.languageTag)
        assertEquals(3, parsed.appLaunchCounter)
    }

    @Test
    fun readsAnUnknownThemeNumberAsUnrecognized() {
        val parsed = Settings.parseFrom(byteArrayOf(0x08, 0x07))

        // The raw number is kept while themeType maps it to UNRECOGNIZED, so an unknown value
        // survives parsing.
        assertEquals(7, parsed.themeTypeValue)
        assertEquals(ThemeType.UNRECOGNIZED, parsed.themeType)
    }
}
