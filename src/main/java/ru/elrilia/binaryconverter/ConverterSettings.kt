/*
 * Holds a fixed option: 0.9 becomes ten binary fraction digits.
 */
package ru.elrilia.binaryconverter

object ConverterSettings {
    // How many fraction digits BaseConverter writes at most.
    fun fractionPrecision(): Int = 10
}
