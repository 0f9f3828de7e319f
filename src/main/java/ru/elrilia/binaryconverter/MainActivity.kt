/*
 * Hosts ConverterFragment in the content frame; after re-creation the fragment manager restores
 * it, so it is added only on the first creation.
 */
package ru.elrilia.binaryconverter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ConverterFragment()).commitNow()
        }
    }
}
