/*
 * Checks BaseConverter on its own, without Android: whole and fractional values, signs, the limit
 * on fraction digits, reuse of one instance, and a rejected digit.
 */
package ru.elrilia.binaryconverter

import org.junit.Assert.assertEquals
import org.junit.Test

class BaseConverterTest {
    private fun convert(input: String, from: Int, to: Int) = BaseConverter().convert(input, from, to)

    @Test
    fun convertsWholeNumbersBetweenBases() {
        assertEquals("255", convert("FF", 16, 10))
        assertEquals("FF", convert("255", 10, 16))
        assertEquals("11111111", convert("FF", 16, 2))
    }

    @Test
    fun convertsFractionsBothWays() {
        assertEquals("5.5", convert("101.1", 2, 10))
        assertEquals("0.101", convert("0.625", 10, 2))
    }

    @Test
    fun stopsFractionDigitsAtThePrecision() {
        // 0.9 never ends in binary, so the output is cut after ten fraction digits, not rounded;
        // rounding would end in 1010.
        assertEquals("0.1110011001", convert("0.9", 10, 2))
    }

    @Test
    fun keepsTheSignOfNegativeNumbers() {
        assertEquals("-1010", convert("-10", 10, 2))
    }

    @Test
    fun convertsAgainWithTheSameInstance() {
        val converter = BaseConverter()
        converter.convert("FF", 16, 10)
        assertEquals("1", converter.convert("1", 16, 10))
        converter.convert("0.5", 10, 2)
        assertEquals("101", converter.convert("5", 10, 2))
    }

    @Test(expected = NumberFormatException::class)
    fun throwsOnADigitTheBaseLacks() {
        convert("102", 2, 10)
    }
}
