/*
 * Reads one JSON text as both an error root cause and a fault root cause, and expects the same
 * services and entity exceptions from each. Nulls sit in the service, name, entity-path and
 * exception lists, and every one is expected to be dropped.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.RootCauseException
import kotlin.test.Test
import kotlin.test.assertEquals

class RootCauseDocumentTest {
    private val rootCause = """{"ClientImpacting": true, "Services": [
        {"Name": "api", "Names": ["api", null], "Inferred": false, "EntityPath": [null, {"Name": "handler", "Remote": true,
            "Exceptions": [{"Name": "Timeout", "Message": "slow"}, null, {"Name": "Reset"}]}]},
        null,
        {"Name": "db", "AccountId": "1", "Type": "remote"}]}"""

    private val exceptions = listOf(RootCauseException { name = "Timeout"; message = "slow" }, RootCauseException { name = "Reset" })

    @Test
    fun readsAnErrorRootCause() {
        val cause = deserializeErrorRootCauseDocument(json(rootCause))
        assertEquals(true, cause.clientImpacting)
        assertEquals(listOf("api", "db"), cause.services?.map { it.name })
        // single() fails unless the leading null in EntityPath was dropped, which leaves just the
        // handler entity.
        val entity = cause.services!![0].entityPath!!.single()
        assertEquals(exceptions, entity.exceptions)
        // The Names array ["api", null] is expected back as just ["api"].
        assertEquals(listOf("api"), cause.services!![0].names)
    }

    @Test
    fun readsAFaultRootCause() {
        val cause = deserializeFaultRootCauseDocument(json(rootCause))
        assertEquals(listOf("api", "db"), cause.services?.map { it.name })
        val entity = cause.services!![0].entityPath!!.single()
        assertEquals(exceptions, entity.exceptions)
        assertEquals(true, entity.remote)
        assertEquals("remote", cause.services!![1].type)
    }
}
