/*
 * Records a trace segment that failed processing, with its error code, segment ID and message,
 * stored as three nullable strings read from a Builder when the private constructor runs. Callers
 * build one through the companion invoke block or derive a variant through copy, which fills the
 * Builder from an existing instance before applying the block. equals, hashCode and toString each
 * walk the three properties in declaration order.
 */
package aws.sdk.kotlin.services.xray.model

/**
 * Information about a segment that failed processing.
 */
public class UnprocessedTraceSegment private constructor(builder: Builder) {
    /**
     * The error that caused processing to fail.
     */
    public val errorCode: String? = builder.errorCode

    /**
     * The segment's ID.
     */
    public val id: String? = builder.id

    /**
     * The error message.
     */
    public val message: String? = builder.message

    public companion object {
        /**
         * Construct an instance of [UnprocessedTraceSegment] through a [Builder] block.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnprocessedTraceSegment = Builder().apply(block).build()
    }

    /**
     * Null properties print as the text null, so an instance with only id set to s1 prints as
     * UnprocessedTraceSegment(errorCode=null,id=s1,message=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("UnprocessedTraceSegment(")
        append("errorCode=$errorCode,")
        append("id=$id,")
        append("message=$message)")
    }

    override fun hashCode(): kotlin.Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnprocessedTraceSegment

        if (errorCode != other.errorCode) return false
        if (id != other.id) return false
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UnprocessedTraceSegment = Builder(this).apply(block).build()

    /**
     * A builder for [UnprocessedTraceSegment]
     */
    public class Builder {
        public var errorCode: String? = null

        public var id: String? = null

        public var message: String? = null

        public constructor()

        // Marked as published so that the public inline copy, whose body is inlined into callers,
        // can still call this internal constructor and build.
        @PublishedApi
        internal constructor(x: UnprocessedTraceSegment) : this() {
            this.errorCode = x.errorCode
            this.id = x.id
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): UnprocessedTraceSegment = UnprocessedTraceSegment(this)
    }
}
