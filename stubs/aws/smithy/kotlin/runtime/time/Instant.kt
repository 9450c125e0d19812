// Stand-in for the time runtime that the model and transform files import: only what they call,
// written from those callers. java.time does the work.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.BigInteger

public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    /** ISO-8601, as 2020-09-13T12:26:40Z. */
    override fun toString(): String = value.toString()

    public companion object {
        private val NANOS_PER_SECOND = BigInteger.valueOf(1_000_000_000)

        /** Whole or fractional seconds since the epoch, as 1600000000 or 1600000000.25; nanoseconds at most. */
        public fun fromEpochSeconds(text: String): Instant {
            val (seconds, nanos) = BigDecimal(text).movePointRight(9).toBigInteger().divideAndRemainder(NANOS_PER_SECOND)
            return Instant(java.time.Instant.ofEpochSecond(seconds.longValueExact(), nanos.toLong()))
        }
    }
}
