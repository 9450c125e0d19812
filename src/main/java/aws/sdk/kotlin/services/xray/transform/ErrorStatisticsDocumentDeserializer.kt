/*
 * Reads one ErrorStatistics object from a serde Deserializer. It first declares field descriptors
 * for the OtherCount, ThrottleCount and TotalCount Long fields. It then loops over the fields the
 * input presents, in any order, copying each matched value into a builder. Fields it does not
 * recognize are skipped, and the builder is built once the struct has no fields left.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.ErrorStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeErrorStatisticsDocument(deserializer: Deserializer): ErrorStatistics {
    val builder = ErrorStatistics.Builder()
    val OTHERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OtherCount"))
    val THROTTLECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ThrottleCount"))
    val TOTALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TotalCount"))
    // The object descriptor registers the three fields, and findNextFieldIndex reports matches in
    // terms of those fields' indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OTHERCOUNT_DESCRIPTOR)
        field(THROTTLECOUNT_DESCRIPTOR)
        field(TOTALCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each match is a plain assignment, so a repeated field keeps its last value, and
                // a field absent from the input is never assigned on the builder.
                OTHERCOUNT_DESCRIPTOR.index -> builder.otherCount = deserializeLong()
                THROTTLECOUNT_DESCRIPTOR.index -> builder.throttleCount = deserializeLong()
                TOTALCOUNT_DESCRIPTOR.index -> builder.totalCount = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
