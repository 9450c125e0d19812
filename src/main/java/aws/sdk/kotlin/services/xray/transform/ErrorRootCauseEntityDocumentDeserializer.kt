/*
 * Reads one ErrorRootCauseEntity JSON object, setting Name and Remote directly and building
 * Exceptions from elements parsed by deserializeRootCauseExceptionDocument. The service
 * deserializer calls it once per EntityPath element, on the same stream. It must therefore consume
 * its whole object, and nothing past it, before returning.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.ErrorRootCauseEntity
import aws.sdk.kotlin.services.xray.model.RootCauseException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeErrorRootCauseEntityDocument(deserializer: Deserializer): ErrorRootCauseEntity {
    val builder = ErrorRootCauseEntity.Builder()

    val EXCEPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Exceptions"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REMOTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Remote"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCEPTIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REMOTE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each non-null element goes to the exception deserializer, while nulls are read
                // with deserializeNull so the stream still advances past them. An empty array
                // yields an empty list assigned to the builder, not an unset field.
                EXCEPTIONS_DESCRIPTOR.index -> builder.exceptions = deserializer.deserializeList(EXCEPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RootCauseException>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) {
                            deserializeRootCauseExceptionDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REMOTE_DESCRIPTOR.index -> builder.remote = deserializeBoolean()
                // Only the end of the object stops the loop; any index matching none of the
                // descriptors goes to skipValue, which consumes that value and its nested content
                // so the next key lines up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
