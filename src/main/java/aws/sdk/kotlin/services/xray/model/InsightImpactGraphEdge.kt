/*
 * Holds one optional Int referenceId as an immutable graph edge built through its Builder, either
 * with the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.xray.model

public class InsightImpactGraphEdge private constructor(builder: Builder) {
    public val referenceId: Int? = builder.referenceId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InsightImpactGraphEdge = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InsightImpactGraphEdge(")
        append("referenceId=$referenceId)")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the referenceId itself, for example 12 for referenceId 12, and 0 when it is
        // null.
        var result = referenceId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another InsightImpactGraphEdge can be equal, so an Edge with the same referenceId
        // is a different class and fails here.
        if (other == null || this::class != other::class) return false

        other as InsightImpactGraphEdge

        if (referenceId != other.referenceId) return false

        return true
    }

    /**
     * copy { referenceId = 3 } gives a new edge with referenceId 3, and an empty block gives an
     * equal one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InsightImpactGraphEdge = Builder(this).apply(block).build()

    public class Builder {
        public var referenceId: Int? = null

        public constructor()

        @PublishedApi
        internal constructor(x: InsightImpactGraphEdge) : this() {
            this.referenceId = x.referenceId
        }

        @PublishedApi
        internal fun build(): InsightImpactGraphEdge = InsightImpactGraphEdge(this)
    }
}
