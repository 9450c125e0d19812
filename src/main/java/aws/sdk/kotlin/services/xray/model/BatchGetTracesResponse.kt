/*
 * Holds a page token, the returned traces and the ids that were not processed, as read-only values
 * set once from a Builder. Callers build one through the companion invoke, which applies their
 * block to an empty Builder, or through copy, which starts from a Builder loaded with this
 * instance's fields. Both end in build, which hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.xray.model

class BatchGetTracesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken

    public val traces: List<aws.sdk.kotlin.services.xray.model.Trace>? = builder.traces

    public val unprocessedTraceIds: List<kotlin.String>? = builder.unprocessedTraceIds

    override public fun toString(): kotlin.String = buildString {
        append("BatchGetTracesResponse(")
        append("nextToken=$nextToken,")
        append("traces=$traces,")
        append("unprocessedTraceIds=$unprocessedTraceIds)")
    }

    override public fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (traces?.hashCode() ?: 0)
        // Each field adds to the running total as 31 times the previous result plus its hash, with
        // null giving 0, so equal field values give equal hashes, matching equals below.
        result = 31 * result + (unprocessedTraceIds?.hashCode() ?: 0)
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects instances of any other class, so only a response of exactly this type can
        // compare equal.
        if (other == null || this::class != other::class) return false

        other as BatchGetTracesResponse

        if (nextToken != other.nextToken) return false
        if (traces != other.traces) return false
        if (unprocessedTraceIds != other.unprocessedTraceIds) return false

        return true
    }

    inline public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.xray.model.BatchGetTracesResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.xray.model.BatchGetTracesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null
        public var traces: List<aws.sdk.kotlin.services.xray.model.Trace>? = null
        public var unprocessedTraceIds: List<kotlin.String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.xray.model.BatchGetTracesResponse) : this() {
            this.nextToken = x.nextToken
            this.traces = x.traces
            this.unprocessedTraceIds = x.unprocessedTraceIds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.xray.model.BatchGetTracesResponse = aws.sdk.kotlin.services.xray.model.BatchGetTracesResponse(this)
    }
}
