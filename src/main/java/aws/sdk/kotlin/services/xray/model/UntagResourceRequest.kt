package aws.sdk.kotlin.services.xray.model

/**
 * Both fields may be null. Nothing here checks that resourceArn or tagKeys is set before the
 * request is built.
 */
public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the X-Ray group or sampling rule.
     */
    public val resourceArn: String? = builder.resourceArn

    /**
     * Keys for one or more tags that you want to remove from the group or sampling rule.
     */
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        /**
         * Construct an instance of [UntagResourceRequest] through a [Builder] block.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys)")
    }

    override fun hashCode(): kotlin.Int {
        var result = resourceArn?.hashCode() ?: 0
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        // List equality compares elements in order, so the same tag keys in a different order make
        // the requests unequal.
        if (tagKeys != other.tagKeys) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UntagResourceRequest = Builder(this).apply(block).build()

    /**
     * A builder for [UntagResourceRequest]
     */
    public class Builder {
        public var resourceArn: String? = null

        public var tagKeys: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            // Shares the original's list instance rather than copying it.
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)
    }
}
