/*
 * Holds a trace user's name and the service IDs their request hit, as an immutable value whose two
 * nullable properties are read once from a Builder. Instances come from the companion invoke,
 * which runs a configuration block on a fresh Builder, or from copy, which first fills a Builder
 * with this instance's values. equals, hashCode and toString all cover both properties.
 */
package aws.sdk.kotlin.services.xray.model

public class TraceUser private constructor(builder: Builder) {
    /**
     * Services that the user's request hit.
     */
    public val serviceIds: List<ServiceId>? = builder.serviceIds

    /**
     * The user's name.
     */
    public val userName: String? = builder.userName

    public companion object {
        /**
         * Construct an instance of [TraceUser] through a [Builder] block.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TraceUser = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TraceUser(")
        append("serviceIds=$serviceIds,")
        append("userName=$userName)")
    }

    /**
     * Combines the two properties with multiplier 31, counting a null as 0, so an instance with
     * both properties null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = serviceIds?.hashCode() ?: 0
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TraceUser

        if (serviceIds != other.serviceIds) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * Properties the block leaves unset keep this instance's values, and an empty block yields an
     * equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TraceUser = Builder(this).apply(block).build()

    /**
     * A builder for [TraceUser]
     */
    public class Builder {
        public var serviceIds: List<ServiceId>? = null

        public var userName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: TraceUser) : this() {
            this.serviceIds = x.serviceIds
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): TraceUser = TraceUser(this)
    }
}
