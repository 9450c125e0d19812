/*
 * Pairs an optional clientImpacting flag with an optional list of ErrorRootCauseService values in
 * an immutable value. Instances come from the companion invoke or from copy, and both fill a
 * Builder and then call build, whose private constructor reads the Builder's fields once.
 */
package aws.sdk.kotlin.services.xray.model

public class ErrorRootCause private constructor(builder: Builder) {
    public val clientImpacting: Boolean? = builder.clientImpacting

    public val services: List<ErrorRootCauseService>? = builder.services

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorRootCause = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ErrorRootCause(")
        append("clientImpacting=$clientImpacting,")
        append("services=$services)")
    }

    override fun hashCode(): kotlin.Int {
        var result = clientImpacting?.hashCode() ?: 0
        // Combines the fields in declared order with multiplier 31, where a true clientImpacting
        // hashes as 1231 and a null services adds 0, giving 31 * 1231 = 38161.
        result = 31 * result + (services?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ErrorRootCause

        if (clientImpacting != other.clientImpacting) return false
        // List equality compares elements in order, so the same services in another order make two
        // instances unequal.
        if (services != other.services) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ErrorRootCause = Builder(this).apply(block).build()

    public class Builder {
        public var clientImpacting: Boolean? = null

        public var services: List<ErrorRootCauseService>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ErrorRootCause) : this() {
            this.clientImpacting = x.clientImpacting
            this.services = x.services
        }

        @PublishedApi
        internal fun build(): ErrorRootCause = ErrorRootCause(this)
    }
}
