/*
 * Describes sampling statistics that X-Ray could not process, namely an error code, a message and
 * a rule name, as an immutable value holding three nullable strings taken from a Builder at
 * construction. The companion invoke configures a fresh Builder and builds it. copy starts from a
 * Builder filled by the internal constructor with this instance's values, so only properties set
 * in the block change. Equality, hashing and the string form all use the three properties in the
 * same order.
 */
package aws.sdk.kotlin.services.xray.model

/**
 * Sampling statistics that X-Ray could not process.
 */
public class UnprocessedStatistics private constructor(builder: Builder) {
    /**
     * The error that indicates what is wrong with the statistics.
     */
    public val errorCode: String? = builder.errorCode

    /**
     * The error message.
     */
    public val message: String? = builder.message

    /**
     * The name of the sampling rule.
     */
    public val ruleName: String? = builder.ruleName

    public companion object {
        /**
         * Construct an instance of [UnprocessedStatistics] through a [Builder] block.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnprocessedStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UnprocessedStatistics(")
        append("errorCode=$errorCode,")
        append("message=$message,")
        append("ruleName=$ruleName)")
    }

    /**
     * Each step multiplies the running value by 31 before adding the next property's hash, with a
     * null adding 0, so all three null gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (ruleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type, before any property
        // is compared.
        if (other == null || this::class != other::class) return false

        other as UnprocessedStatistics

        if (errorCode != other.errorCode) return false
        if (message != other.message) return false
        if (ruleName != other.ruleName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UnprocessedStatistics = Builder(this).apply(block).build()

    /**
     * A builder for [UnprocessedStatistics]
     */
    public class Builder {
        public var errorCode: String? = null

        public var message: String? = null

        public var ruleName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UnprocessedStatistics) : this() {
            this.errorCode = x.errorCode
            this.message = x.message
            this.ruleName = x.ruleName
        }

        @PublishedApi
        internal fun build(): UnprocessedStatistics = UnprocessedStatistics(this)
    }
}
