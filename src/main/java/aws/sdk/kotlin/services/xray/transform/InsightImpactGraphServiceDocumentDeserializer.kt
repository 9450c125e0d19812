/*
 * Maps one JSON object onto an InsightImpactGraphService builder, covering three string fields, an
 * integer reference id and two lists. One list holds edge objects, which are handed to the edge
 * deserializer, and the other holds strings. Keys it does not know are skipped, and the loop runs
 * until the deserializer reports no further field.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.InsightImpactGraphEdge
import aws.sdk.kotlin.services.xray.model.InsightImpactGraphService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInsightImpactGraphServiceDocument(deserializer: Deserializer): InsightImpactGraphService {
    val builder = InsightImpactGraphService.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val EDGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Edges"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReferenceId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    // The order here only registers the descriptors, and the loop below matches each key by index
    // in whatever order the input gives them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(EDGES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // Each element is decoded by the edge deserializer on this same deserializer, so
                // it reads from the current input position.
                EDGES_DESCRIPTOR.index -> builder.edges = deserializer.deserializeList(EDGES_DESCRIPTOR) {
                    val col0 = mutableListOf<InsightImpactGraphEdge>()
                    // A JSON null element is consumed so the input advances, but it is never
                    // added; for example, [{...}, null, {...}] yields a list of two edges.
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) { deserializeInsightImpactGraphEdgeDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMES_DESCRIPTOR.index -> builder.names = deserializer.deserializeList(NAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Names follow the same rule, so ["a", null, "b"] becomes ["a", "b"].
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields never seen in the input keep the builder's defaults when build runs.
    return builder.build()
}
