/*
 * Summarizes a service's traffic as an immutable value of four optional fields, built only through
 * its Builder, fresh via the companion invoke or from an existing instance via copy. The nested
 * ErrorStatistics is held by reference and takes part in equals and hashCode through its own
 * implementations. No field is derived from another: totalCount is stored as given, not summed
 * from okCount and errors.
 */
package aws.sdk.kotlin.services.xray.model

public class ServiceStatistics private constructor(builder: Builder) {
    public val errorStatistics: ErrorStatistics? = builder.errorStatistics

    public val okCount: Long? = builder.okCount

    public val totalCount: Long? = builder.totalCount

    /**
     * Kept as a raw total, not an average; a mean would have to divide by totalCount, which may be
     * null or zero.
     */
    public val totalResponseTime: Double? = builder.totalResponseTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceStatistics(")
        append("errorStatistics=$errorStatistics,")
        append("okCount=$okCount,")
        append("totalCount=$totalCount,")
        append("totalResponseTime=$totalResponseTime)")
    }

    /**
     * errorStatistics seeds the hash, so a null ErrorStatistics starts the fold at 0 before the
     * three numeric fields are mixed in with multiplier 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = errorStatistics?.hashCode() ?: 0
        result = 31 * result + (okCount?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (totalResponseTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceStatistics

        if (errorStatistics != other.errorStatistics) return false
        if (okCount != other.okCount) return false
        if (totalCount != other.totalCount) return false
        if (totalResponseTime != other.totalResponseTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceStatistics = Builder(this).apply(block).build()

    public class Builder {
        public var errorStatistics: ErrorStatistics? = null

        public var okCount: Long? = null

        public var totalCount: Long? = null

        public var totalResponseTime: Double? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ServiceStatistics) : this() {
            this.errorStatistics = x.errorStatistics
            this.okCount = x.okCount
            this.totalCount = x.totalCount
            this.totalResponseTime = x.totalResponseTime
        }

        @PublishedApi
        internal fun build(): ServiceStatistics = ServiceStatistics(this)
    }
}
