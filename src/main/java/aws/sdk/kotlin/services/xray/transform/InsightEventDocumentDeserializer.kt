/*
 * Reads one JSON object into an InsightEvent in the same way as the Insight reader, with five
 * known keys mapped onto an InsightEvent.Builder and any other key skipped. Nested statistics and
 * anomalous-service entries are delegated to sibling deserializers that read from the same
 * deserializer.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.InsightEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeInsightEventDocument(deserializer: Deserializer): InsightEvent {
    val builder = InsightEvent.Builder()
    
    // Each descriptor pairs an expected value shape with the exact JSON key, and is registered in
    // OBJ_DESCRIPTOR so its index can be matched.
    val CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClientRequestImpactStatistics"))
    val EVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EventTime"))
    val ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RootCauseServiceRequestImpactStatistics"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Summary"))
    val TOPANOMALOUSSERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopAnomalousServices"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR)
        field(EVENTTIME_DESCRIPTOR)
        field(ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
        field(TOPANOMALOUSSERVICES_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null. A repeated key overwrites the value set
    // earlier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR.index -> builder.clientRequestImpactStatistics = deserializeRequestImpactStatisticsDocument(deserializer)
                // The epoch-seconds string is parsed into an Instant, so "90" becomes 90 seconds
                // after the epoch.
                EVENTTIME_DESCRIPTOR.index -> builder.eventTime = Instant.fromEpochSeconds(deserializeString())
                ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR.index -> builder.rootCauseServiceRequestImpactStatistics = deserializeRequestImpactStatisticsDocument(deserializer)
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                TOPANOMALOUSSERVICES_DESCRIPTOR.index -> {
                    // Null entries are consumed and skipped, so [x, null] yields a single-element
                    // list.
                    builder.topAnomalousServices = buildList {
                        deserializer.deserializeList(TOPANOMALOUSSERVICES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el = if (nextHasValue()) {
                                    deserializeAnomalousServiceDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    continue
                                }
                                add(el)
                            }
                        }
                    }
                }
                // Reaching the end of the object exits the loop; unknown keys are skipped so that
                // extra fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Properties whose keys never appeared keep the builder's defaults.
    return builder.build()
}
