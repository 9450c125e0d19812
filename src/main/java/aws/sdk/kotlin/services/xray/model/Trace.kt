/*
 * Wraps one optional id as an immutable value built only through its Builder, fresh via the
 * companion invoke or from an existing Trace via copy. Two Traces are equal exactly when their ids
 * are equal, both null included.
 */
package aws.sdk.kotlin.services.xray.model

public class Trace private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Trace = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Trace(")
        append("id=$id)")
    }

    /**
     * With one field the fold stops at its hash: id "1-a" hashes as the string does, and a null id
     * gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Trace

        if (id != other.id) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Trace = Builder(this).apply(block).build()

    public class Builder {
        public var id: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: Trace) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): Trace = Trace(this)
    }
}
