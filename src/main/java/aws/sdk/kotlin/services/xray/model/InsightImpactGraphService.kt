/*
 * Describes one service: account, name, extra names and type strings, an Int referenceId and a
 * list of InsightImpactGraphEdge values. The six fields are optional and immutable after build.
 * The companion invoke and copy both fill a Builder and call build, and its private constructor
 * reads each field once.
 */
package aws.sdk.kotlin.services.xray.model

public class InsightImpactGraphService private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId

    /**
     * Each edge carries only a referenceId, so two edge lists are equal when they hold the same
     * ids in the same order.
     */
    public val edges: List<InsightImpactGraphEdge>? = builder.edges

    public val name: String? = builder.name

    public val names: List<String>? = builder.names

    public val referenceId: Int? = builder.referenceId

    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InsightImpactGraphService = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InsightImpactGraphService(")
        append("accountId=$accountId,")
        append("edges=$edges,")
        append("name=$name,")
        append("names=$names,")
        append("referenceId=$referenceId,")
        append("type=$type)")
    }

    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (edges?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        // referenceId adds its own value as its hash, so referenceId 2 with every other field null
        // yields 2 * 31 + 0 = 62 after the type step.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InsightImpactGraphService

        if (accountId != other.accountId) return false
        if (edges != other.edges) return false
        if (name != other.name) return false
        if (names != other.names) return false
        // Services with the same referenceId but different edges or names are still unequal,
        // because every field must match.
        if (referenceId != other.referenceId) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InsightImpactGraphService = Builder(this).apply(block).build()

    public class Builder {
        public var accountId: String? = null

        public var edges: List<InsightImpactGraphEdge>? = null

        public var name: String? = null

        public var names: List<String>? = null

        public var referenceId: Int? = null

        public var type: String? = null

        public constructor()

        // It is published internal so the inline copy can reach it after inlining, and it seeds
        // all six fields from the given service.
        @PublishedApi
        internal constructor(x: InsightImpactGraphService) : this() {
            this.accountId = x.accountId
            this.edges = x.edges
            this.name = x.name
            this.names = x.names
            this.referenceId = x.referenceId
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): InsightImpactGraphService = InsightImpactGraphService(this)
    }
}
