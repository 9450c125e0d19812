/*
 * Holds one optional key/value pair as an immutable value built only through its Builder, either
 * fresh or, via copy, starting from an existing Tag. Neither part is checked, so a Tag with a null
 * key can be built.
 */
package aws.sdk.kotlin.services.xray.model

public class Tag private constructor(builder: Builder) {
    public val key: String? = builder.key

    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value)")
    }

    /**
     * key="team", value="a" gives 31*"team".hashCode() + "a".hashCode(); the key is weighted by
     * 31, so swapping key and value generally changes the hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Tag = Builder(this).apply(block).build()

    public class Builder {
        public var key: String? = null

        public var value: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: Tag) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
