/*
 * Describes one entity in a fault path and holds its exceptions, name and remote flag immutably.
 * It is built only through the Builder, which callers reach through the companion invoke or copy,
 * and the private constructor reads the three Builder fields once.
 */
package aws.sdk.kotlin.services.xray.model

public class FaultRootCauseEntity private constructor(builder: Builder) {
    public val exceptions: List<RootCauseException>? = builder.exceptions

    public val name: String? = builder.name

    public val remote: Boolean? = builder.remote

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FaultRootCauseEntity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FaultRootCauseEntity(")
        append("exceptions=$exceptions,")
        append("name=$name,")
        append("remote=$remote)")
    }

    /**
     * Each step multiplies by 31 before adding the next field's hash, with null counting as 0, so
     * an entity whose fields are all null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = exceptions?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (remote?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FaultRootCauseEntity

        // The lists are equal when they hold equal RootCauseException values in the same order,
        // and null equals only null.
        if (exceptions != other.exceptions) return false
        if (name != other.name) return false
        if (remote != other.remote) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FaultRootCauseEntity = Builder(this).apply(block).build()

    public class Builder {
        public var exceptions: List<RootCauseException>? = null

        public var name: String? = null

        public var remote: Boolean? = null

        public constructor()

        // Seeds every field from an existing entity so copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: FaultRootCauseEntity) : this() {
            this.exceptions = x.exceptions
            this.name = x.name
            this.remote = x.remote
        }

        @PublishedApi
        internal fun build(): FaultRootCauseEntity = FaultRootCauseEntity(this)
    }
}
