/*
 * Holds one insight record: its categories, group identifiers, id, state, summary, start and end
 * Instants, root cause service id, two sets of request impact statistics and the top anomalous
 * services. All twelve fields are optional and fixed once built. The companion invoke and copy
 * both fill a Builder and call build, and the private constructor reads each Builder field once.
 * toString, hashCode and equals visit the twelve fields in the same declared order, and nested
 * values such as RequestImpactStatistics and AnomalousService take part through their own
 * toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.time.Instant

public class Insight private constructor(builder: Builder) {
    /**
     * InsightCategory values can also be Unknown, carrying wire text other than FAULT, and they
     * compare by that text.
     */
    public val categories: List<InsightCategory>? = builder.categories

    public val clientRequestImpactStatistics: RequestImpactStatistics? = builder.clientRequestImpactStatistics

    /**
     * No check ties endTime to startTime, so either may be null or come before the other.
     */
    public val endTime: Instant? = builder.endTime

    public val groupArn: String? = builder.groupArn

    public val groupName: String? = builder.groupName

    public val insightId: String? = builder.insightId

    public val rootCauseServiceId: ServiceId? = builder.rootCauseServiceId

    public val rootCauseServiceRequestImpactStatistics: RequestImpactStatistics? = builder.rootCauseServiceRequestImpactStatistics

    public val startTime: Instant? = builder.startTime

    public val state: InsightState? = builder.state

    public val summary: String? = builder.summary

    public val topAnomalousServices: List<AnomalousService>? = builder.topAnomalousServices

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Insight = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Insight(")
        append("categories=$categories,")
        append("clientRequestImpactStatistics=$clientRequestImpactStatistics,")
        append("endTime=$endTime,")
        append("groupArn=$groupArn,")
        append("groupName=$groupName,")
        append("insightId=$insightId,")
        append("rootCauseServiceId=$rootCauseServiceId,")
        append("rootCauseServiceRequestImpactStatistics=$rootCauseServiceRequestImpactStatistics,")
        append("startTime=$startTime,")
        append("state=$state,")
        append("summary=$summary,")
        append("topAnomalousServices=$topAnomalousServices)")
    }

    /**
     * Folds the twelve fields with multiplier 31, and the arithmetic wraps on Int overflow, which
     * keeps the result deterministic.
     */
    override fun hashCode(): kotlin.Int {
        var result = categories?.hashCode() ?: 0
        result = 31 * result + (clientRequestImpactStatistics?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (groupArn?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (insightId?.hashCode() ?: 0)
        result = 31 * result + (rootCauseServiceId?.hashCode() ?: 0)
        result = 31 * result + (rootCauseServiceRequestImpactStatistics?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (topAnomalousServices?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another Insight can pass, so the cast after this check cannot fail.
        if (other == null || this::class != other::class) return false

        other as Insight

        if (categories != other.categories) return false
        if (clientRequestImpactStatistics != other.clientRequestImpactStatistics) return false
        if (endTime != other.endTime) return false
        if (groupArn != other.groupArn) return false
        if (groupName != other.groupName) return false
        if (insightId != other.insightId) return false
        if (rootCauseServiceId != other.rootCauseServiceId) return false
        // This field is compared separately from clientRequestImpactStatistics, so swapping the
        // two statistics objects makes the insights unequal unless the two objects are themselves
        // equal.
        if (rootCauseServiceRequestImpactStatistics != other.rootCauseServiceRequestImpactStatistics) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false
        if (summary != other.summary) return false
        if (topAnomalousServices != other.topAnomalousServices) return false

        return true
    }

    /**
     * Every property is a val, so copy is how one field gets changed, as in copy { state = s },
     * while the other eleven keep this insight's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Insight = Builder(this).apply(block).build()

    public class Builder {
        public var categories: List<InsightCategory>? = null

        public var clientRequestImpactStatistics: RequestImpactStatistics? = null

        public var endTime: Instant? = null

        public var groupArn: String? = null

        public var groupName: String? = null

        public var insightId: String? = null

        public var rootCauseServiceId: ServiceId? = null

        public var rootCauseServiceRequestImpactStatistics: RequestImpactStatistics? = null

        public var startTime: Instant? = null

        public var state: InsightState? = null

        public var summary: String? = null

        // A null list means none was set, and under equals it differs from an empty list.
        public var topAnomalousServices: List<AnomalousService>? = null

        public constructor()

        // All twelve assignments are needed here, because any skipped field would come back null
        // from copy even when this insight had it set.
        @PublishedApi
        internal constructor(x: Insight) : this() {
            this.categories = x.categories
            this.clientRequestImpactStatistics = x.clientRequestImpactStatistics
            this.endTime = x.endTime
            this.groupArn = x.groupArn
            this.groupName = x.groupName
            this.insightId = x.insightId
            this.rootCauseServiceId = x.rootCauseServiceId
            this.rootCauseServiceRequestImpactStatistics = x.rootCauseServiceRequestImpactStatistics
            this.startTime = x.startTime
            this.state = x.state
            this.summary = x.summary
            this.topAnomalousServices = x.topAnomalousServices
        }

        @PublishedApi
        internal fun build(): Insight = Insight(this)
    }
}
