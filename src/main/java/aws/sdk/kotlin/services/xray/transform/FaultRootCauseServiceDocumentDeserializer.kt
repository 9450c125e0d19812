/*
 * Reads one JSON object into a FaultRootCauseService by matching each key against six field
 * descriptors registered on the object descriptor, then storing the decoded value on the builder.
 * Scalars are read directly. EntityPath is read as a list whose elements are nested objects
 * decoded by deserializeFaultRootCauseEntityDocument, and Names as a list of strings. Keys outside
 * the six are skipped, absent keys leave their builder field unassigned, and a repeated key keeps
 * its last value.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.FaultRootCauseEntity
import aws.sdk.kotlin.services.xray.model.FaultRootCauseService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFaultRootCauseServiceDocument(deserializer: Deserializer): FaultRootCauseService {
    val builder = FaultRootCauseService.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ENTITYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntityPath"))
    val INFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Inferred"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ENTITYPATH_DESCRIPTOR)
        field(INFERRED_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // EntityPath keeps element order. A JSON null element is consumed with
                // deserializeNull and dropped, so [e1, null, e2] becomes a two-entry list.
                ENTITYPATH_DESCRIPTOR.index -> builder.entityPath = deserializer.deserializeList(ENTITYPATH_DESCRIPTOR) {
                    val col0 = mutableListOf<FaultRootCauseEntity>()
                    while(hasNextElement()) {
                        if(nextHasValue()) {
                            col0.add(deserializeFaultRootCauseEntityDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                INFERRED_DESCRIPTOR.index -> builder.inferred = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Same null handling as EntityPath: ["a", null, "b"] yields ["a", "b"], and an
                // empty JSON array yields an empty list, not null.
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
                // findNextFieldIndex returns null once the object ends; any other unmatched result
                // is skipped, so keys the descriptors don't name don't break the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
