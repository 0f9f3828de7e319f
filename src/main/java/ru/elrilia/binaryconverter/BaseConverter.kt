/*
 * Converts a number string between bases, including a fraction part and a sign, with decimal as
 * the middle step. convert removes minus signs and splits the text at ',' or '.' into shared
 * integer, fraction and all-digit arrays. It then picks a route by base: viaDecimal sums a
 * non-decimal source into a BigDecimal, and convertDecimalToBase rewrites decimal text in the
 * target base. When neither base is 10, convertViaDecimal chains the two. These methods pass state
 * through the fields, so convert has to set them up first.
 */
package ru.elrilia.binaryconverter

import java.math.BigDecimal
import java.util.Locale
import kotlin.math.pow

class BaseConverter {

    private var input: String = ""
    private var fromBase: Int = 0
    private var toBase: Int = 0
    private var exponent: Int = 0
    private var decimalValue: BigDecimal = BigDecimal.valueOf(0)
    private var allDigits = charArrayOf()
    private var integerDigits = charArrayOf()
    private var fractionDigits = charArrayOf()
    private var negative = false
    private var output: String = ""

    /**
     * The integer part goes through BigInteger. The fraction is built by repeated multiplication:
     * each step multiplies the fractional part by toBase and takes the integer part as the next
     * digit, for at most fractionPrecision steps. Example: 0.5 to base 2 gives 1.0 (digit 1), then
     * 0.0 gives zeros, and trimming leaves 0.1.
     */
    private fun convertDecimalToBase(): String {
        var convertedFraction = ""
        integerDigits = input.split("[,.]".toRegex())[0].toCharArray()
        try {
            fractionDigits = input.split("[,.]".toRegex())[1].toCharArray()
        } catch (e: Exception) {
            // there is no fraction part
        }
        var concatenatedInteger = ""
        for (integerDigit in integerDigits) concatenatedInteger += integerDigit
        var converted = try {
            concatenatedInteger.toBigInteger(radix = 10).toString(toBase).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            // integer part is empty or not a number
            ""
        }
        if (fractionDigits.isNotEmpty()) {
            var decimalFraction = ""
            for (fractionDigit in fractionDigits) decimalFraction += fractionDigit

            var fractionSolution = "0." + decimalFraction
            var digitCount = 0
            while (digitCount < ConverterSettings.fractionPrecision()) {
                if (fractionSolution.contains("[,.]".toRegex())) {
                    val rightFraction = "0.${fractionSolution.split("[,.]".toRegex())[1]}"
                    val newFractionSolution = BigDecimal(rightFraction).multiply(BigDecimal.valueOf(toBase.toLong())).toString()
                    fractionSolution = newFractionSolution
                    if (newFractionSolution.contains("[,.]".toRegex())) {
                        // The integer part of fraction × toBase is always below toBase, so for
                        // bases above 10 it is rewritten as a single target digit; 11 in base 16
                        // becomes B.
                        decimalFraction = if (toBase < 11) fractionSolution.split("[,.]".toRegex())[0] else
                            fractionSolution.split("[,.]".toRegex())[0].toBigInteger(radix = 10).toString(toBase).uppercase(Locale.getDefault())
                        convertedFraction += decimalFraction
                    } else break
                } else break
                digitCount++
            }
            converted += "." + convertedFraction
            // Because of operator precedence, trailing zeros are stripped only while a separator
            // remains, and then any trailing separator is stripped, so 10.100 becomes 10.1 and
            // 10.000 becomes 10.
            while (true) if (converted.length > 1 && converted.contains("[,.]".toRegex()) && converted.endsWith("0") || converted.endsWith(".") || converted.endsWith(",")) converted = converted.substring(
                startIndex = 0,
                endIndex = converted.length - 1
            ) else break
        }
        return converted
    }

    /**
     * Replaces input with the decimal text and marks it as base 10 before reusing the decimal
     * route.
     */
    private fun convertViaDecimal(): String {
        input = viaDecimal()
        fromBase = 10
        return convertDecimalToBase()
    }

    private fun viaDecimal(): String {
        // Each digit is weighted by fromBase raised to a falling exponent that starts one below
        // the integer digit count, so fraction digits get negative powers: 1.1 in base 2 is 1×2^0
        // + 1×2^-1 = 1.5.
        exponent = integerDigits.size
        decimalValue = BigDecimal.valueOf(0)
        for (digit in allDigits) {
            exponent--
            decimalValue = decimalValue.add(digit.toString().toInt(radix = fromBase).toBigDecimal()
                .multiply(fromBase.toDouble().pow(exponent).toString().toBigDecimal()))
        }
        // This is the same trimming as in convertDecimalToBase, applied to the BigDecimal text to
        // remove trailing zeros carried in from the Double powers such as 1.0.
        while (true) if (decimalValue.toString().let { s -> s.length > 1 && s.contains("[,.]".toRegex()) && s.endsWith("0") } || decimalValue.toString().endsWith(".") || decimalValue.toString().endsWith(","))
            decimalValue = decimalValue.toString().substring(startIndex = 0, endIndex = decimalValue.toString().length - 1).toBigDecimal()
        else break
        return decimalValue.toString()
    }

    /**
     * Every minus sign is removed and a single one is added back at the front of the result. Both
     * bases must be non-null, or !! throws.
     */
    fun convert(number: String, fromBase: Int?, toBase: Int?): String {
        if (number.contains("-")) {
            input = number.replace("-", "")
            negative = true
        } else input = number
        this.fromBase = fromBase!!
        this.toBase = toBase!!

        integerDigits = input.split("[.,]".toRegex())[0].toCharArray()
        try {
            fractionDigits = input.split("[.,]".toRegex())[1].toCharArray()
        } catch (e: Exception) {
            // there is no fraction part
            fractionDigits = charArrayOf()
        }
        allDigits = input.replace("[,.]".toRegex(), "").toCharArray()
        // Exactly one of these four conditions matches. Decimal to decimal also runs through
        // convertDecimalToBase, which re-emits the fraction under the same precision limit.
        if (fromBase != 10 && toBase == 10)
            output = viaDecimal()
        if (fromBase == 10 && toBase != 10)
            output = convertDecimalToBase()
        if (fromBase == 10 && toBase == 10)
            output = convertDecimalToBase()
        if (fromBase != 10 && toBase != 10)
            output = convertViaDecimal()

        // negative is reset so that the next call on this instance starts unsigned.
        if (negative) {
            output = output.replaceRange(0, 0,"-")
            negative = false
        }

        return output
    }
}
