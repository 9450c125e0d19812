// Stand-in for the serialization runtime that the model and transform files import: only what
// they call, written from those callers.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { Boolean, Double, Integer, List, Long, String, Struct, Timestamp }

/** A marker for what names or shapes a field on the wire, such as its JSON key. */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /** The position at which the field was registered with its object; -1 until then. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}
