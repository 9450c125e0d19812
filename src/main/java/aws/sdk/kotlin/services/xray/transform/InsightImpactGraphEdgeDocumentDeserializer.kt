/*
 * Maps one JSON object onto an InsightImpactGraphEdge builder, reading only "ReferenceId" as an
 * integer and skipping the value of every other key.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.InsightImpactGraphEdge
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInsightImpactGraphEdgeDocument(deserializer: Deserializer): InsightImpactGraphEdge {
    val builder = InsightImpactGraphEdge.Builder()
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReferenceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REFERENCEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // If "ReferenceId" appears more than once, the last value read wins.
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeInt()
                // A null index means no fields remain, and an absent key leaves referenceId as the
                // builder set it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
