/*
 * Reads one JSON object from the given Deserializer and turns it into a Service model. Each JSON
 * key gets a field descriptor, and the descriptors are registered in one object descriptor. The
 * struct is then read field by field, and each value goes into a Service.Builder. Nested lists and
 * structs are handed to the matching element deserializers, which read from the same Deserializer.
 * The builder's result is returned once the struct's fields run out.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.Edge
import aws.sdk.kotlin.services.xray.model.HistogramEntry
import aws.sdk.kotlin.services.xray.model.Service
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeServiceDocument(deserializer: Deserializer): Service {
    // Holds values as they are decoded; a key that never appears leaves its builder property
    // untouched, and a key that repeats overwrites the earlier value.
    val builder = Service.Builder()
    // Each descriptor pairs a JSON key name with the SerialKind the reader expects for it. These
    // are rebuilt on every call and live only for this call.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val DURATIONHISTOGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DurationHistogram"))
    val EDGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Edges"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReferenceId"))
    val RESPONSETIMEHISTOGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResponseTimeHistogram"))
    val ROOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Root"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val SUMMARYSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SummaryStatistics"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))

    // The when branches below match on each descriptor's index, so every descriptor must be
    // registered here before deserializeStruct runs.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(DURATIONHISTOGRAM_DESCRIPTOR)
        field(EDGES_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
        field(RESPONSETIMEHISTOGRAM_DESCRIPTOR)
        field(ROOT_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUMMARYSTATISTICS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null, which ends the struct. Keys that match no
        // descriptor fall into the else branch, and skipValue discards their values so reading can
        // go on.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // A JSON null element is consumed by deserializeNull but not added, so a list such
                // as [e1, null, e2] becomes two entries. The same pattern repeats for Edges, Names
                // and ResponseTimeHistogram.
                DURATIONHISTOGRAM_DESCRIPTOR.index -> builder.durationHistogram = deserializer.deserializeList(DURATIONHISTOGRAM_DESCRIPTOR) {
                    val col0 = mutableListOf<HistogramEntry>()
                    while(hasNextElement()) {
                        if(nextHasValue()) {
                            col0.add(deserializeHistogramEntryDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                EDGES_DESCRIPTOR.index -> builder.edges = deserializer.deserializeList(EDGES_DESCRIPTOR) {
                    val col0 = mutableListOf<Edge>()
                    while(hasNextElement()) {
                        if(nextHasValue()) {
                            col0.add(deserializeEdgeDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // The timestamp is read as a string token and passed to Instant.fromEpochSeconds,
                // which reads it as seconds since the epoch; StartTime below is read the same way.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromEpochSeconds(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMES_DESCRIPTOR.index -> builder.names = deserializer.deserializeList(NAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        if(nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeInt()
                RESPONSETIMEHISTOGRAM_DESCRIPTOR.index -> builder.responseTimeHistogram = deserializer.deserializeList(RESPONSETIMEHISTOGRAM_DESCRIPTOR) {
                    val col0 = mutableListOf<HistogramEntry>()
                    while(hasNextElement()) {
                        if(nextHasValue()) {
                            col0.add(deserializeHistogramEntryDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                ROOT_DESCRIPTOR.index -> builder.root = deserializeBoolean()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                // SummaryStatistics is a nested object, so its whole value is read by the nested
                // struct deserializer rather than by a scalar read.
                SUMMARYSTATISTICS_DESCRIPTOR.index -> builder.summaryStatistics = deserializeServiceStatisticsDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // Leaves the labelled outer loop, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input stay at the builder's defaults in the built Service.
    return builder.build()
}
