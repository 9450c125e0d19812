/*
 * Wraps one optional service identifier in an immutable value that can only be built through its
 * Builder. The companion invoke and copy both fill a Builder and call build, and the private
 * constructor reads each Builder field once.
 */
package aws.sdk.kotlin.services.xray.model

public class AnomalousService private constructor(builder: Builder) {
    public val serviceId: ServiceId? = builder.serviceId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AnomalousService = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AnomalousService(")
        append("serviceId=$serviceId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = serviceId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalousService

        if (serviceId != other.serviceId) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so fields the block leaves alone keep their values; an
     * empty block yields an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AnomalousService = Builder(this).apply(block).build()

    public class Builder {
        public var serviceId: ServiceId? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AnomalousService) : this() {
            this.serviceId = x.serviceId
        }

        @PublishedApi
        internal fun build(): AnomalousService = AnomalousService(this)
    }
}
