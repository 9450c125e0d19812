// Stand-in for the JSON runtime that the model and transform files import: only what they call,
// written from those callers. Jackson's streaming parser does the tokenizing.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/** The key under which a field stands in a JSON object. */
public data class JsonSerialName(public val name: String) : FieldTrait

public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator {
    private val parser = JsonFactory().createParser(payload)

    // A token that hasNextElement or nextHasValue looked at and left for the next read.
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun next(): JsonToken? = peeked?.also { peeked = null } ?: parser.nextToken()

    private fun expect(expected: String, vararg tokens: JsonToken) {
        val token = next()
        if (token !in tokens) throw IllegalStateException("expected $expected but found ${token ?: "the end of input"}")
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect("an object", JsonToken.START_OBJECT)
        return Fields(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect("an array", JsonToken.START_ARRAY)
        return this
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Unit = expect("null", JsonToken.VALUE_NULL)

    // A number's text is a string too, since timestamps are read as the text of their seconds.
    override fun deserializeString(): String {
        expect("a string", JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect("an integer", JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        expect("an integer", JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeDouble(): Double {
        expect("a number", JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return parser.doubleValue
    }

    override fun deserializeBoolean(): Boolean {
        expect("a boolean", JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE)
        return parser.booleanValue
    }

    private inner class Fields(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, Deserializer.PrimitiveDeserializer by this@JsonDeserializer {

        override fun findNextFieldIndex(): Int? {
            expect("a key or the end of an object", JsonToken.FIELD_NAME, JsonToken.END_OBJECT)
            if (parser.currentToken() == JsonToken.END_OBJECT) return null
            val key = parser.currentName()
            // One past the last index matches no field, registered or not.
            return descriptor.fields.firstOrNull { field -> field.traits.any { it is JsonSerialName && it.name == key } }?.index
                ?: descriptor.fields.size
        }

        override fun skipValue() {
            next()
            parser.skipChildren()
        }
    }
}
