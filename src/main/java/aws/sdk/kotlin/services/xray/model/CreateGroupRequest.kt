/*
 * Holds a group name, filter expression, insights configuration and tags as read-only values set
 * once from a Builder. The companion invoke and copy both run a caller's block on a Builder, the
 * first empty and the second filled from this instance, then call build, which passes the builder
 * to the private constructor. The Builder's insightsConfiguration overload lets the nested
 * configuration be written as a block too, so the whole request can be set up in one nested call.
 */
package aws.sdk.kotlin.services.xray.model

class CreateGroupRequest
private constructor(builder: Builder) {
    public val filterExpression: kotlin.String? = builder.filterExpression

    public val groupName: kotlin.String? = builder.groupName

    public val insightsConfiguration: aws.sdk.kotlin.services.xray.model.InsightsConfiguration? = builder.insightsConfiguration

    public val tags: List<aws.sdk.kotlin.services.xray.model.Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.xray.model.CreateGroupRequest = Builder().apply(block).build()
    }

    override public fun toString(): kotlin.String = buildString {
        append("CreateGroupRequest(")
        append("filterExpression=$filterExpression,")
        append("groupName=$groupName,")
        append("insightsConfiguration=$insightsConfiguration,")
        append("tags=$tags)")
    }

    override public fun hashCode(): kotlin.Int {
        var result = filterExpression?.hashCode() ?: 0
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (insightsConfiguration?.hashCode() ?: 0)
        // With four nullable fields the hash folds as ((h1*31+h2)*31+h3)*31+h4, each null counting
        // as 0; all fields null gives 0.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateGroupRequest

        if (filterExpression != other.filterExpression) return false
        if (groupName != other.groupName) return false
        if (insightsConfiguration != other.insightsConfiguration) return false
        if (tags != other.tags) return false

        return true
    }

    // An empty block gives a new instance that is equal to this one, since every field is copied
    // over unchanged.
    inline public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.xray.model.CreateGroupRequest = Builder(this).apply(block).build()

    public class Builder {
        public var filterExpression: kotlin.String? = null
        public var groupName: kotlin.String? = null
        public var insightsConfiguration: aws.sdk.kotlin.services.xray.model.InsightsConfiguration? = null
        public var tags: List<aws.sdk.kotlin.services.xray.model.Tag>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.xray.model.CreateGroupRequest) : this() {
            this.filterExpression = x.filterExpression
            this.groupName = x.groupName
            this.insightsConfiguration = x.insightsConfiguration
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.xray.model.CreateGroupRequest = aws.sdk.kotlin.services.xray.model.CreateGroupRequest(this)

        // Assigns the result of InsightsConfiguration.invoke on the block, overwriting any
        // configuration set before.
        inline public fun insightsConfiguration(block: aws.sdk.kotlin.services.xray.model.InsightsConfiguration.Builder.() -> kotlin.Unit): kotlin.Unit {
            this.insightsConfiguration = aws.sdk.kotlin.services.xray.model.InsightsConfiguration.invoke(block)
        }
    }
}
