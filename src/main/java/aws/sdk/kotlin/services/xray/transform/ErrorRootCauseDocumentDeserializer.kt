/*
 * Reads one ErrorRootCause JSON object from the shared deserializer into a builder, mapping
 * ClientImpacting to a boolean and Services to a list of services parsed by
 * deserializeErrorRootCauseServiceDocument. The loop keeps asking the deserializer for the next
 * known field until it reports none. Fields may therefore arrive in any order, and absent ones
 * stay as the builder holds them.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.ErrorRootCause
import aws.sdk.kotlin.services.xray.model.ErrorRootCauseService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeErrorRootCauseDocument(deserializer: Deserializer): ErrorRootCause {
    val builder = ErrorRootCause.Builder()

    val CLIENTIMPACTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ClientImpacting"))
    val SERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Services"))

    // Each field descriptor must be registered here for findNextFieldIndex to report its index; a
    // descriptor left out would never match a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTIMPACTING_DESCRIPTOR)
        field(SERVICES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLIENTIMPACTING_DESCRIPTOR.index -> builder.clientImpacting = deserializeBoolean()
                // Elements are parsed with the same deserializer, so the nested call must consume
                // exactly one service object before the loop checks for the next element; for
                // Services [a, null, b] the list holds two entries.
                SERVICES_DESCRIPTOR.index -> builder.services = deserializer.deserializeList(SERVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<ErrorRootCauseService>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) {
                            deserializeErrorRootCauseServiceDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
