/*
 * Carries three optional request counts as an immutable value built only through its Builder,
 * either fresh via the companion invoke or from an existing instance via copy. Nothing checks that
 * totalCount matches faultCount plus okCount: each count is stored as given, or stays null when
 * never set.
 */
package aws.sdk.kotlin.services.xray.model

public class RequestImpactStatistics private constructor(builder: Builder) {
    public val faultCount: Long? = builder.faultCount

    public val okCount: Long? = builder.okCount

    public val totalCount: Long? = builder.totalCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RequestImpactStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RequestImpactStatistics(")
        append("faultCount=$faultCount,")
        append("okCount=$okCount,")
        append("totalCount=$totalCount)")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, null counting as 0. For example,
     * faultCount=2, okCount=8, totalCount=10 gives (2*31+8)*31+10 = 2180.
     */
    override fun hashCode(): kotlin.Int {
        var result = faultCount?.hashCode() ?: 0
        result = 31 * result + (okCount?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequestImpactStatistics

        if (faultCount != other.faultCount) return false
        if (okCount != other.okCount) return false
        if (totalCount != other.totalCount) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RequestImpactStatistics = Builder(this).apply(block).build()

    public class Builder {
        public var faultCount: Long? = null

        public var okCount: Long? = null

        public var totalCount: Long? = null

        public constructor()

        // Copies the three counts so copy starts from the current values; a block that sets
        // nothing yields an equal but separate instance.
        @PublishedApi
        internal constructor(x: RequestImpactStatistics) : this() {
            this.faultCount = x.faultCount
            this.okCount = x.okCount
            this.totalCount = x.totalCount
        }

        @PublishedApi
        internal fun build(): RequestImpactStatistics = RequestImpactStatistics(this)
    }
}
