/*
 * Formats counts into 万/亿 abbreviations and percentage strings, and performs decimal arithmetic on
 * Double or numeric String inputs through BigDecimal. Each helper builds its own BigDecimal values
 * and fixes the scale and rounding mode itself, so the methods share no state and can be called in
 * any order. Double arguments go through toString() first, so 0.1 becomes exactly 0.1 rather than
 * its binary expansion. String arguments must be valid decimal literals, otherwise the BigDecimal
 * constructor throws NumberFormatException.
 */
package com.rensalia.wayouji.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumUtil {

    @JvmStatic
    fun numberFilter(number: Int): String {//四舍五入 50050->5万
        // Negative numbers and values below 10000 fall to else unchanged. For example, 123456
        // gives 12.3456, which formats as "12.3万", and 150000000 gives "1.5亿". The middle range
        // uses integer division, so 1234567 gives "123万" with no fraction.
        return when (number) {
            in 10000..999999 -> return DecimalFormat("##.#").format(
                number.toFloat() / 10000
            ) + "万"

            in 1000000 until 99999999 -> return (number / 10000).toString() + "万"

            in 99999999 + 1..Int.MAX_VALUE -> return DecimalFormat("##.#").format(
                number.toFloat() / 100000000
            ) + "亿"

            else -> number.toString() + ""
        }
    }

    fun intToPercentage(number: Int, total: Int): String {
        // Truncates toward zero, so 1 of 3 gives 33.33, which becomes "33%".
        return "${(number.toDouble() / total * 100).toInt()}%"
    }

    fun percentToDouble(percent:String):Double{
        // "25%" gives 0.25. The suffix is optional, so "25" also gives 0.25.
        return percent.removeSuffix("%").toDouble() / 100.0
    }


    fun isLetter(str: String):Boolean{

        // The * quantifier lets the empty string match, so "" returns true.
        return str.matches(Regex("^[a-zA-Z]*$"))
    }



    /**
     * 提供精确的加法运算

     * @param v1被加数
     * *
     * @param v2加数
     * *
     * @return两个参数的和
     */
    @JvmStatic
    fun add(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // For example, 0.1 + 0.2 gives exactly 0.30, which becomes 0.3.
        return b1.add(b2).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    /**

     * 提供精确的减法运算

     * @param v1被减数
     * *
     * @param v2减数
     * *
     * @return两个参数的差
     */
    fun sub(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // Unlike add, this uses DOWN, which truncates toward zero: 1.239 − 0 gives 1.23.
        return b1.subtract(b2).setScale(2, RoundingMode.DOWN).toDouble()
    }

    /**

     * 提供精确的乘法运算

     * @param v1被乘数
     * *
     * @param v2乘数
     * *
     * @return两个参数的积
     */
    @JvmStatic
    fun mul(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.multiply(b2).setScale(2, RoundingMode.HALF_UP).toDouble()
    }


    fun stripTrailingZeros(value: String): String {
        // toPlainString avoids exponent form, so "100" stays "100" rather than "1E+2", and "1.500"
        // becomes "1.5".
        return BigDecimal(value).stripTrailingZeros().toPlainString()
    }

    fun multiplyAndRound(value1: String, value2: String): BigDecimal {
        return BigDecimal(value1).multiply(BigDecimal(value2)).setScale(2, RoundingMode.HALF_UP)
    }

    fun multiplyAndRoundNew(value1: String, value2: String): String {
        // For example, "2.5" × "4" gives 10.00, which is stripped to "10".
        return BigDecimal(value1).multiply(BigDecimal(value2)).setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString()
    }

    fun multiplyAndRound(value1: String, value2: String, value3: String): BigDecimal {
        return BigDecimal(value1).multiply(BigDecimal(value2)).multiply(BigDecimal(value3))
            .setScale(2, RoundingMode.HALF_UP)
    }


    fun divideAndRound(value1: String, value2: String): BigDecimal {
        // A zero divisor throws ArithmeticException, because a scale is given.
        return BigDecimal(value1).divide(
            BigDecimal(value2),
            2,
            RoundingMode.HALF_UP
        )
    }

    fun divideAndRoundNew(value1: String, value2: String): String {
        return BigDecimal(value1).divide(BigDecimal(value2), 2, RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString()
    }

    fun divideAndRoundNew(value1: String, value2: String,sec:Long): String {
        // Both divisions round separately. For example, "100", "3" and sec 2 give 33.33, then
        // 16.665, which rounds to 16.67 and returns "16.67分钟".
        return BigDecimal(value1).divide(BigDecimal(value2), 2, RoundingMode.HALF_UP)
            .divide(BigDecimal(sec), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()+"分钟"
    }

    fun multiplyToInt(value1: String, value2: String): Int {
        // Rounds to a whole number, half up: 2.5 × 1 gives 3.
        return BigDecimal(value1).multiply(BigDecimal(value2)).setScale(0, RoundingMode.HALF_UP)
            .toInt()
    }




    fun subtractAndRound(value1: String, value2: String): BigDecimal {
        return BigDecimal(value1).subtract(
            BigDecimal(value2)
        ).setScale(2, RoundingMode.HALF_UP)
    }


    fun subtractAndRoundNew(value1: String, value2: String): String {
        return BigDecimal(value1).subtract(
            BigDecimal(value2)
        ).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    fun stripTrailingZeros(price: Double?): String {
        // A null price returns "0" instead of throwing.
        if (price == null)
            return "0"
        return BigDecimal(price.toString()).stripTrailingZeros().toPlainString()
    }

    fun addValues(value1: String, value2: String): BigDecimal {
        // No rounding is applied, so the result keeps the larger scale of the two operands.
        return BigDecimal(value1).add(
            BigDecimal(value2)
        )
    }

    fun calculateFinalPrice(
        originalPrice: String,
        coinDiscount: String,
        couponPrice: String,
        couponDiscount: String
    ): BigDecimal {
        // The computation is original − coinDiscount + couponPrice − couponDiscount, rounded once
        // at the end. For example, "100", "5", "0" and "10" give 85.00.
        return BigDecimal(originalPrice).subtract(BigDecimal(coinDiscount)).add(
            BigDecimal(couponPrice)
        )
            .subtract(BigDecimal(couponDiscount)).setScale(2, RoundingMode.HALF_UP)
    }


    /**
     * 乘法运算，保留两位小数，多余位数直接舍去
     *
     * @param a
     * @param b
     * @return
     */
    @JvmStatic
    fun mulGiveUp(a: Double, b: Double): Double {
        return BigDecimal(a.toString()).multiply(BigDecimal(b.toString()))
            .setScale(2, RoundingMode.DOWN).toDouble()
    }

    @JvmStatic
    fun mulGiveUpInt(a: Double, b: Double): Int {
        // Drops the whole fraction: 2.9 × 1 gives 2.
        return BigDecimal(a.toString()).multiply(BigDecimal(b.toString()))
            .setScale(0, RoundingMode.DOWN).toInt()
    }
    @JvmStatic
    fun mulGiveUp1(a: Double, b: Double): Long {
        return BigDecimal(a.toString()).multiply(BigDecimal(b.toString()))
            .setScale(0, RoundingMode.DOWN).toLong()
    }

    @JvmStatic
    fun mulUp(a: Double, b: Double):Double{
        // UP rounds away from zero, so any extra digit raises the last kept place: 1.001 × 1 gives
        // 1.01.
        return BigDecimal(a.toString()).multiply(BigDecimal(b.toString()))
            .setScale(2, RoundingMode.UP).toDouble()
    }


    @JvmStatic
    fun mulGiveUp(a: Double, b: Int): Double {
        return BigDecimal(a.toString()).multiply(BigDecimal(b.toString()))
            .setScale(2, RoundingMode.DOWN).toDouble()
    }
    @JvmStatic
    fun mulGiveUpInt(a: Double, b: Int): Int {
        // Truncates to two places, then toInt() drops the remaining fraction, so the result equals
        // truncation toward zero.
        return BigDecimal(a.toString()).multiply(BigDecimal(b.toString()))
            .setScale(2, RoundingMode.DOWN).toDouble().toInt()
    }


    /**
     * 提供精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1被除数
     * @param v2除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return两个参数的商
     */
    fun div(v1: Double, v2: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.divide(b2, scale, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * 提供精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字直接舍去。
     *
     * @param v1被除数
     * @param v2除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return两个参数的商
     */
    fun div(v1: Int, v2: Int, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // Unlike the Double overload, this truncates: 7 / 3 at scale 2 gives 2.33.
        return b1.divide(b2, scale, RoundingMode.DOWN).toDouble()
    }

    /**
     * 提供指定数值的（精确）小数位四舍五入处理。
     *
     * @param v  需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return四舍五入后的结果
     */
    fun round(v: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        val b = BigDecimal(v.toString())
        val one = BigDecimal("1")
        // Dividing by one only applies the requested scale with HALF_UP rounding.
        return b.divide(one, scale, RoundingMode.HALF_UP).toDouble()
    }

    fun keepTwo(d: Double?): String {
        // The result is formatted with the default locale, so the decimal separator can differ
        // from ".".
        return String.format("%.2f", d)
    }

}
