/*
 * Reads one JSON object from the given deserializer and turns it into an Insight, with each
 * recognised key written into an Insight.Builder that is built once the object ends. The field
 * descriptors and the object descriptor are created fresh on every call and tie each JSON key to
 * the index that findNextFieldIndex reports. Nested objects and list elements are handed to the
 * sibling deserializeRequestImpactStatisticsDocument, deserializeServiceIdDocument and
 * deserializeAnomalousServiceDocument functions, which read from the same deserializer at its
 * current position.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.Insight
import aws.sdk.kotlin.services.xray.model.InsightCategory
import aws.sdk.kotlin.services.xray.model.InsightState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeInsightDocument(deserializer: Deserializer): Insight {
    // Keys missing from the input leave the builder property untouched, so build() sees whatever
    // default the builder has for it.
    val builder = Insight.Builder()
    
    // SerialKind tells the deserializer what shape to expect, and JsonSerialName is the exact,
    // case-sensitive JSON key matched for the field.
    val CATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Categories"))
    val CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClientRequestImpactStatistics"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val GROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupARN"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupName"))
    val INSIGHTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InsightId"))
    val ROOTCAUSESERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RootCauseServiceId"))
    val ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RootCauseServiceRequestImpactStatistics"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Summary"))
    val TOPANOMALOUSSERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopAnomalousServices"))

    // Only descriptors registered here can be reported by findNextFieldIndex, so a new field needs
    // both a descriptor and a field() entry.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATEGORIES_DESCRIPTOR)
        field(CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(GROUPARN_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
        field(INSIGHTID_DESCRIPTOR)
        field(ROOTCAUSESERVICEID_DESCRIPTOR)
        field(ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
        field(TOPANOMALOUSSERVICES_DESCRIPTOR)
    }

    // Each pass of the loop handles one key. If a key appears twice, the later assignment
    // overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CATEGORIES_DESCRIPTOR.index -> {
                    // A null element is consumed with deserializeNull and dropped rather than
                    // added, so an input list of [a, null, b] yields a list of two categories.
                    builder.categories = buildList {
                        deserializer.deserializeList(CATEGORIES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el = if (nextHasValue()) {
                                    // The raw string is mapped to an InsightCategory; the element
                                    // order of the JSON array is kept.
                                    InsightCategory.fromValue(deserializeString())
                                } else {
                                    deserializeNull()
                                    continue
                                }
                                add(el)
                            }
                        }
                    }
                }
                // The nested object is read by passing the same deserializer on, so it must be
                // fully consumed before the loop asks for the next key.
                CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR.index -> builder.clientRequestImpactStatistics = deserializeRequestImpactStatisticsDocument(deserializer)
                // The timestamp arrives as a string and is read as seconds since the epoch, so a
                // value of "90" gives an Instant 90 seconds after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromEpochSeconds(deserializeString())
                GROUPARN_DESCRIPTOR.index -> builder.groupArn = deserializeString()
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                INSIGHTID_DESCRIPTOR.index -> builder.insightId = deserializeString()
                ROOTCAUSESERVICEID_DESCRIPTOR.index -> builder.rootCauseServiceId = deserializeServiceIdDocument(deserializer)
                ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR.index -> builder.rootCauseServiceRequestImpactStatistics = deserializeRequestImpactStatisticsDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                // The string is converted through InsightState.fromValue rather than stored raw.
                STATE_DESCRIPTOR.index -> builder.state = InsightState.fromValue(deserializeString())
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                TOPANOMALOUSSERVICES_DESCRIPTOR.index -> {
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
                // A null index means the object has no more keys, which ends the loop. Keys not
                // listed above fall to skipValue, which discards them together with any nested
                // content.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Building happens only after the whole object has been consumed.
    return builder.build()
}
