/*
 * Carries three optional Long counters, otherCount, throttleCount and totalCount, as an immutable
 * value built through its Builder. Nothing here checks that totalCount relates to the other two,
 * and each field is stored as given, including null.
 */
package aws.sdk.kotlin.services.xray.model

public class ErrorStatistics private constructor(builder: Builder) {
    public val otherCount: Long? = builder.otherCount

    public val throttleCount: Long? = builder.throttleCount

    public val totalCount: Long? = builder.totalCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ErrorStatistics(")
        append("otherCount=$otherCount,")
        append("throttleCount=$throttleCount,")
        append("totalCount=$totalCount)")
    }

    /**
     * For small non-negative Longs the hash is the value itself, so counts of 2, 3 and 5 give (2 *
     * 31 + 3) * 31 + 5 = 2020.
     */
    override fun hashCode(): kotlin.Int {
        var result = otherCount?.hashCode() ?: 0
        result = 31 * result + (throttleCount?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Returns false on null or on any other class before the cast below, so the cast cannot
        // throw.
        if (other == null || this::class != other::class) return false

        other as ErrorStatistics

        if (otherCount != other.otherCount) return false
        if (throttleCount != other.throttleCount) return false
        if (totalCount != other.totalCount) return false

        return true
    }

    /**
     * A block such as { totalCount = 10 } changes only that counter, and the other two keep this
     * instance's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ErrorStatistics = Builder(this).apply(block).build()

    public class Builder {
        public var otherCount: Long? = null

        public var throttleCount: Long? = null

        public var totalCount: Long? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ErrorStatistics) : this() {
            this.otherCount = x.otherCount
            this.throttleCount = x.throttleCount
            this.totalCount = x.totalCount
        }

        @PublishedApi
        internal fun build(): ErrorStatistics = ErrorStatistics(this)
    }
}
