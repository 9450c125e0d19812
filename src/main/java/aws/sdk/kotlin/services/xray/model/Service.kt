/*
 * Describes one service as an immutable value of thirteen optional fields, built only through its
 * Builder. The companion invoke fills a fresh Builder, and copy seeds one from an existing
 * instance through the internal constructor before applying the block. toString, hashCode, equals
 * and that constructor each cover every field in the same order. A new field must therefore be
 * added to the property list, the Builder and all four of those places, or copies and comparisons
 * will ignore it. Lists and nested values are kept as the same references, not duplicated.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.time.Instant

public class Service private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId

    /**
     * equals compares this list element by element in list order, so the same entries in another
     * order make two Services unequal.
     */
    public val durationHistogram: List<HistogramEntry>? = builder.durationHistogram

    public val edges: List<Edge>? = builder.edges

    /**
     * endTime and startTime are independent; nothing checks that endTime is not before startTime.
     */
    public val endTime: Instant? = builder.endTime

    public val name: String? = builder.name

    public val names: List<String>? = builder.names

    public val referenceId: Int? = builder.referenceId

    public val responseTimeHistogram: List<HistogramEntry>? = builder.responseTimeHistogram

    public val root: Boolean? = builder.root

    public val startTime: Instant? = builder.startTime

    public val state: String? = builder.state

    public val summaryStatistics: ServiceStatistics? = builder.summaryStatistics

    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Service = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Service(")
        append("accountId=$accountId,")
        append("durationHistogram=$durationHistogram,")
        append("edges=$edges,")
        append("endTime=$endTime,")
        append("name=$name,")
        append("names=$names,")
        append("referenceId=$referenceId,")
        append("responseTimeHistogram=$responseTimeHistogram,")
        append("root=$root,")
        append("startTime=$startTime,")
        append("state=$state,")
        append("summaryStatistics=$summaryStatistics,")
        append("type=$type)")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * adding 0. A Service with only referenceId=3 set hashes to 3*31^6, since six more fields
     * follow it; that is 2662511043, which wraps around Int to -1632456253.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (durationHistogram?.hashCode() ?: 0)
        result = 31 * result + (edges?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (responseTimeHistogram?.hashCode() ?: 0)
        result = 31 * result + (root?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (summaryStatistics?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Service

        if (accountId != other.accountId) return false
        if (durationHistogram != other.durationHistogram) return false
        if (edges != other.edges) return false
        if (endTime != other.endTime) return false
        if (name != other.name) return false
        if (names != other.names) return false
        if (referenceId != other.referenceId) return false
        if (responseTimeHistogram != other.responseTimeHistogram) return false
        if (root != other.root) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false
        if (summaryStatistics != other.summaryStatistics) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The block sees every current value. Setting edges to a new list leaves the original Service
     * untouched, but an unchanged list is shared by both instances.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Service = Builder(this).apply(block).build()

    public class Builder {
        public var accountId: String? = null

        public var durationHistogram: List<HistogramEntry>? = null

        public var edges: List<Edge>? = null

        public var endTime: Instant? = null

        public var name: String? = null

        public var names: List<String>? = null

        public var referenceId: Int? = null

        public var responseTimeHistogram: List<HistogramEntry>? = null

        public var root: Boolean? = null

        public var startTime: Instant? = null

        public var state: String? = null

        public var summaryStatistics: ServiceStatistics? = null

        public var type: String? = null

        public constructor()

        // Assigns each field straight across, so list and ServiceStatistics references are shared
        // with x. @PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: Service) : this() {
            this.accountId = x.accountId
            this.durationHistogram = x.durationHistogram
            this.edges = x.edges
            this.endTime = x.endTime
            this.name = x.name
            this.names = x.names
            this.referenceId = x.referenceId
            this.responseTimeHistogram = x.responseTimeHistogram
            this.root = x.root
            this.startTime = x.startTime
            this.state = x.state
            this.summaryStatistics = x.summaryStatistics
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Service = Service(this)
    }
}
