/*
 * Describes one service taking part in an error root cause: identity strings, an inferred flag,
 * alternative names and an ordered entityPath of ErrorRootCauseEntity values. Instances are
 * immutable. The companion invoke and copy both fill a Builder and call build, and the private
 * constructor reads each of the six Builder fields once. toString, hashCode and equals all walk
 * the six fields in the same declared order.
 */
package aws.sdk.kotlin.services.xray.model

public class ErrorRootCauseService private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId

    public val entityPath: List<ErrorRootCauseEntity>? = builder.entityPath

    public val inferred: Boolean? = builder.inferred

    public val name: String? = builder.name

    public val names: List<String>? = builder.names

    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorRootCauseService = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ErrorRootCauseService(")
        append("accountId=$accountId,")
        append("entityPath=$entityPath,")
        append("inferred=$inferred,")
        append("name=$name,")
        append("names=$names,")
        append("type=$type)")
    }

    /**
     * Folds the fields in declared order as result = 31 * result + fieldHash, with null counting
     * as 0. Reordering these lines changes the hash values, although equality stays the same.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (entityPath?.hashCode() ?: 0)
        result = 31 * result + (inferred?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ErrorRootCauseService

        if (accountId != other.accountId) return false
        // entityPath is compared element by element in order, using ErrorRootCauseEntity.equals
        // for each entry.
        if (entityPath != other.entityPath) return false
        if (inferred != other.inferred) return false
        if (name != other.name) return false
        if (names != other.names) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ErrorRootCauseService = Builder(this).apply(block).build()

    public class Builder {
        public var accountId: String? = null

        public var entityPath: List<ErrorRootCauseEntity>? = null

        public var inferred: Boolean? = null

        public var name: String? = null

        public var names: List<String>? = null

        public var type: String? = null

        public constructor()

        // The constructor is published internal so the inline copy can still reach it once it is
        // inlined into callers in other modules.
        @PublishedApi
        internal constructor(x: ErrorRootCauseService) : this() {
            this.accountId = x.accountId
            this.entityPath = x.entityPath
            this.inferred = x.inferred
            this.name = x.name
            this.names = x.names
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ErrorRootCauseService = ErrorRootCauseService(this)
    }
}
