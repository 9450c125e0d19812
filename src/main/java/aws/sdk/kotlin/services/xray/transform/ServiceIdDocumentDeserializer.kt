/*
 * Reads a JSON object into a ServiceId by matching its four keys against field descriptors and
 * filling a ServiceId.Builder. It follows the same descriptor-and-loop pattern as the Service
 * reader, without any nested structs.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.ServiceId
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeServiceIdDocument(deserializer: Deserializer): ServiceId {
    val builder = ServiceId.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))

    // Registering the descriptors here gives them the indexes that the when branches compare
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Null entries in Names are consumed and dropped, so the list keeps only the
                // non-null strings.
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
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // A null index means the object has no more fields. Any key that matches no
                // descriptor is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
