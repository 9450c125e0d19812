/*
 * Holds a page token and a list of trace ids as read-only values that can only be made through the
 * nested Builder. The companion invoke runs the caller's block on a fresh Builder, then build
 * passes that builder to the private constructor, which reads each field once. copy does the same,
 * starting from a Builder filled from this instance.
 */
package aws.sdk.kotlin.services.xray.model

class BatchGetTracesRequest
private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken

    public val traceIds: List<kotlin.String>? = builder.traceIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.xray.model.BatchGetTracesRequest = Builder().apply(block).build()
    }

    override public fun toString(): kotlin.String = buildString {
        append("BatchGetTracesRequest(")
        append("nextToken=$nextToken,")
        append("traceIds=$traceIds)")
    }

    override public fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // Combines both fields as 31 times the first hash plus the second, with null counting as
        // 0; for a null token and an empty id list the result is 1.
        result = 31 * result + (traceIds?.hashCode() ?: 0)
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetTracesRequest

        if (nextToken != other.nextToken) return false
        if (traceIds != other.traceIds) return false

        return true
    }

    inline public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.xray.model.BatchGetTracesRequest = Builder(this).apply(block).build()

    public class Builder {
        public var nextToken: kotlin.String? = null
        public var traceIds: List<kotlin.String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.xray.model.BatchGetTracesRequest) : this() {
            this.nextToken = x.nextToken
            this.traceIds = x.traceIds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.xray.model.BatchGetTracesRequest = aws.sdk.kotlin.services.xray.model.BatchGetTracesRequest(this)
    }
}
