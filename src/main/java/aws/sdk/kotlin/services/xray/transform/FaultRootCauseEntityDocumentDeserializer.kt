/*
 * Reads a FaultRootCauseEntity object holding an Exceptions list, a Name string and a Remote
 * Boolean. Each field found in the input is matched by descriptor index and written to the
 * builder. Exceptions are read one element at a time through deserializeRootCauseExceptionDocument
 * on the shared deserializer. Anything unrecognized is skipped, and the builder is built after the
 * last field.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.FaultRootCauseEntity
import aws.sdk.kotlin.services.xray.model.RootCauseException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFaultRootCauseEntityDocument(deserializer: Deserializer): FaultRootCauseEntity {
    val builder = FaultRootCauseEntity.Builder()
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
                // The exceptions list replaces any earlier value wholesale, so a repeated
                // Exceptions field keeps only the last list instead of merging them.
                EXCEPTIONS_DESCRIPTOR.index -> builder.exceptions = deserializer.deserializeList(EXCEPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RootCauseException>()
                    while (hasNextElement()) {
                        // An explicit null element is still consumed so reading can move past it,
                        // but it is not added; two exceptions and one null give a list of two.
                        if (nextHasValue()) {
                            col0.add(deserializeRootCauseExceptionDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REMOTE_DESCRIPTOR.index -> builder.remote = deserializeBoolean()
                // The label names the while loop as the one that the end-of-object case exits.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is built only after the struct loop ends, so every field seen in the input has
    // already been applied.
    return builder.build()
}
