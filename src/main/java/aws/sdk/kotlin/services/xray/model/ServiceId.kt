/*
 * Identifies a service by four optional parts held as an immutable value, built only through its
 * Builder, either fresh or, through copy, from an existing instance. equals and hashCode cover all
 * four fields, so two ids match only when accountId, name, names and type all agree, nulls
 * included.
 */
package aws.sdk.kotlin.services.xray.model

public class ServiceId private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId

    public val name: String? = builder.name

    /**
     * Compared as a list, so names [a, b] and [b, a] make two ServiceIds unequal.
     */
    public val names: List<String>? = builder.names

    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceId = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceId(")
        append("accountId=$accountId,")
        append("name=$name,")
        append("names=$names,")
        append("type=$type)")
    }

    /**
     * With only name set, accountId adds 0 and the two later nulls only shift the value, so the
     * result is name.hashCode() * 961.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceId

        if (accountId != other.accountId) return false
        if (name != other.name) return false
        if (names != other.names) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceId = Builder(this).apply(block).build()

    public class Builder {
        public var accountId: String? = null

        public var name: String? = null

        public var names: List<String>? = null

        public var type: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ServiceId) : this() {
            this.accountId = x.accountId
            this.name = x.name
            this.names = x.names
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ServiceId = ServiceId(this)
    }
}
