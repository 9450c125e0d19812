// Stand-in for the serialization runtime that the model and transform files import: only what
// they call, written from those callers.
package aws.smithy.kotlin.runtime.serde

/**
 * Reads one document. The readers share one instance, so each nested call reads on from where the
 * last one stopped.
 */
public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator

    public fun beginList(descriptor: SdkFieldDescriptor): ElementIterator

    public interface PrimitiveDeserializer {
        public fun deserializeString(): String
        public fun deserializeInt(): Int
        public fun deserializeLong(): Long
        public fun deserializeDouble(): Double
        public fun deserializeBoolean(): Boolean
    }

    public interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the registered field named by the next key; for any other key a value that
         * matches no field; null at the end of the object.
         */
        public fun findNextFieldIndex(): Int?

        /** Skips the value of the current key whole, nested objects and arrays included. */
        public fun skipValue()
    }

    public interface ElementIterator : PrimitiveDeserializer {
        /** False, with the end consumed, when the list has no more elements. */
        public fun hasNextElement(): Boolean

        /** False when the next element is null. */
        public fun nextHasValue(): Boolean

        public fun deserializeNull()
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    beginStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    beginList(descriptor).block()
