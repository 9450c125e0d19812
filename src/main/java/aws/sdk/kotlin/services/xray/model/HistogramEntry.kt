/*
 * Pairs an optional Int count with an optional Double value as an immutable entry built through
 * its Builder, either with the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.xray.model

public class HistogramEntry private constructor(builder: Builder) {
    public val count: Int? = builder.count

    public val value: Double? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HistogramEntry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HistogramEntry(")
        append("count=$count,")
        append("value=$value)")
    }

    override fun hashCode(): kotlin.Int {
        // A count of 4 with a null value hashes to 4 * 31 + 0 = 124, and a Double contributes the
        // hash of its bit pattern.
        var result = count?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HistogramEntry

        if (count != other.count) return false
        // Both fields must match, so entries with the same value but different counts are unequal.
        if (value != other.value) return false

        return true
    }

    /**
     * For example, copy { count = 5 } keeps value and replaces count.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HistogramEntry = Builder(this).apply(block).build()

    public class Builder {
        public var count: Int? = null

        public var value: Double? = null

        public constructor()

        @PublishedApi
        internal constructor(x: HistogramEntry) : this() {
            this.count = x.count
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): HistogramEntry = HistogramEntry(this)
    }
}
