/*
 * Reads one JSON object into an Edge, keeping only the integer under ReferenceId and skipping
 * every other key with skipValue. The loop ends when findNextFieldIndex returns null at the end of
 * the object; if ReferenceId appears twice, the later value overwrites the earlier one.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.Edge
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEdgeDocument(deserializer: Deserializer): Edge {
    val builder = Edge.Builder()
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReferenceId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REFERENCEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
