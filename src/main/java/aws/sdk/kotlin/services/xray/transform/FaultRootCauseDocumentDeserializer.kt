/*
 * Reads a FaultRootCause object made of a ClientImpacting Boolean and a Services list. Each list
 * element is read by deserializeFaultRootCauseServiceDocument on the same deserializer, so nested
 * reads consume the shared input in order. The struct loop dispatches on the index of the next
 * field found and skips unrecognized fields. It stops when no fields remain and then builds the
 * result.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.FaultRootCause
import aws.sdk.kotlin.services.xray.model.FaultRootCauseService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFaultRootCauseDocument(deserializer: Deserializer): FaultRootCause {
    val builder = FaultRootCause.Builder()
    val CLIENTIMPACTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ClientImpacting"))
    val SERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Services"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTIMPACTING_DESCRIPTOR)
        field(SERVICES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLIENTIMPACTING_DESCRIPTOR.index -> builder.clientImpacting = deserializeBoolean()
                // The list body gathers services into a fresh mutable list, which becomes the
                // builder's value once hasNextElement reports no more elements.
                SERVICES_DESCRIPTOR.index -> builder.services = deserializer.deserializeList(SERVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<FaultRootCauseService>()
                    while (hasNextElement()) {
                        // Null entries are consumed with deserializeNull and dropped, so an input
                        // list of service, null, service yields a two-element list.
                        if (nextHasValue()) {
                            col0.add(deserializeFaultRootCauseServiceDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index marks the end of the object's fields and exits the labeled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
