/*
 * Pairs an optional message and name as an immutable value built only through its Builder, with
 * copy starting from an existing instance. It extends nothing, so despite its name it is plain
 * data that cannot be thrown or caught.
 */
package aws.sdk.kotlin.services.xray.model

public class RootCauseException private constructor(builder: Builder) {
    public val message: String? = builder.message

    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RootCauseException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RootCauseException(")
        append("message=$message,")
        append("name=$name)")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal when message and name both match, including both being null, so two
     * empty builder blocks give equal instances.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RootCauseException

        if (message != other.message) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RootCauseException = Builder(this).apply(block).build()

    public class Builder {
        public var message: String? = null

        public var name: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: RootCauseException) : this() {
            this.message = x.message
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): RootCauseException = RootCauseException(this)
    }
}
