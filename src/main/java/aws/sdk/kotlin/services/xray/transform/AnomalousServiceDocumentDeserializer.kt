/*
 * Reads one JSON object into an AnomalousService. A field descriptor maps the key ServiceId to a
 * nested struct, and the loop asks the deserializer for each next known field. That nested object
 * is handed to deserializeServiceIdDocument on the same deserializer. Keys not described are
 * skipped, and a missing ServiceId leaves serviceId unassigned on the builder.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.AnomalousService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAnomalousServiceDocument(deserializer: Deserializer): AnomalousService {
    val builder = AnomalousService.Builder()
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                SERVICEID_DESCRIPTOR.index -> builder.serviceId = deserializeServiceIdDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
