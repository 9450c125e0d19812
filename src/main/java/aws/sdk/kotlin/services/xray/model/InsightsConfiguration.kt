/*
 * Holds two optional flags as an immutable value that can only be made through its Builder. The
 * companion invoke runs a setup block on a fresh Builder, while copy seeds a Builder from an
 * existing instance so the block only has to change what differs. Flags never set stay null, and
 * equals, hashCode and toString all walk the same two fields in the same order.
 */
package aws.sdk.kotlin.services.xray.model

public class InsightsConfiguration private constructor(builder: Builder) {
    public val insightsEnabled: Boolean? = builder.insightsEnabled

    public val notificationsEnabled: Boolean? = builder.notificationsEnabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InsightsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InsightsConfiguration(")
        append("insightsEnabled=$insightsEnabled,")
        append("notificationsEnabled=$notificationsEnabled)")
    }

    /**
     * Null contributes 0; for insightsEnabled=true and notificationsEnabled=false the result is
     * 31*1231+1237 = 39398.
     */
    override fun hashCode(): kotlin.Int {
        var result = insightsEnabled?.hashCode() ?: 0
        result = 31 * result + (notificationsEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InsightsConfiguration

        if (insightsEnabled != other.insightsEnabled) return false
        if (notificationsEnabled != other.notificationsEnabled) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InsightsConfiguration = Builder(this).apply(block).build()

    public class Builder {
        public var insightsEnabled: Boolean? = null

        public var notificationsEnabled: Boolean? = null

        public constructor()

        // It is internal yet @PublishedApi because the public inline copy is expanded at call
        // sites and can only reach members marked this way.
        @PublishedApi
        internal constructor(x: InsightsConfiguration) : this() {
            this.insightsEnabled = x.insightsEnabled
            this.notificationsEnabled = x.notificationsEnabled
        }

        @PublishedApi
        internal fun build(): InsightsConfiguration = InsightsConfiguration(this)
    }
}
