/*
 * Reads one ErrorRootCauseService JSON object: scalar fields go straight to the builder,
 * EntityPath becomes a list of entities parsed by deserializeErrorRootCauseEntityDocument, and
 * Names becomes a list of strings. It sits in the middle of a chain. The root cause reader calls
 * it once per Services element, and it calls the entity reader, which in turn reads exceptions.
 * Every step uses one deserializer whose position each call advances. Fields may come in any
 * order; a repeated key overwrites the earlier value and a missing one leaves the builder
 * untouched.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.ErrorRootCauseEntity
import aws.sdk.kotlin.services.xray.model.ErrorRootCauseService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeErrorRootCauseServiceDocument(deserializer: Deserializer): ErrorRootCauseService {
    val builder = ErrorRootCauseService.Builder()

    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ENTITYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntityPath"))
    val INFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Inferred"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))

    // Six fields are registered; Name and Names are distinct keys with their own descriptors, so
    // each fills its own builder property.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ENTITYPATH_DESCRIPTOR)
        field(INFERRED_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ENTITYPATH_DESCRIPTOR.index -> builder.entityPath = deserializer.deserializeList(ENTITYPATH_DESCRIPTOR) {
                    val col0 = mutableListOf<ErrorRootCauseEntity>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) {
                            deserializeErrorRootCauseEntityDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                INFERRED_DESCRIPTOR.index -> builder.inferred = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Strings here are read inline rather than through a nested reader; for Names
                // ["a", null, "b"] the result is ["a", "b"], since the null entry is consumed and
                // skipped.
                NAMES_DESCRIPTOR.index -> builder.names = deserializer.deserializeList(NAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // build() runs only after the end of the object is reached, so both nested lists are complete
    // by then.
    return builder.build()
}
