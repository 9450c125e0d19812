/*
 * Exercises the model classes' builder blocks, copy, equals, hashCode and toString on request and
 * response types. It checks that copy changes only the fields set in its block and that list
 * fields compare by order.
 */
package aws.sdk.kotlin.services.xray.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ModelValuesTest {
    @Test
    fun buildsCopiesAndComparesRequests() {
        val request = CreateGroupRequest {
            groupName = "checkout"
            filterExpression = "service(\"api\")"
            insightsConfiguration { insightsEnabled = true; notificationsEnabled = false }
            tags = listOf(Tag { key = "team"; value = "a" }, Tag { key = "env"; value = "prod" })
        }
        // Only groupName changes; filterExpression, insightsConfiguration and tags carry over from
        // request.
        val renamed = request.copy { groupName = "payments" }
        assertEquals("payments", renamed.groupName)
        assertEquals(request.copy { groupName = "payments" }, renamed)
        assertEquals(request.copy { groupName = "payments" }.hashCode(), renamed.hashCode())
        assertEquals(InsightsConfiguration { insightsEnabled = true; notificationsEnabled = false }, renamed.insightsConfiguration)
        assertEquals(request.tags, renamed.tags)
        // The differing groupName alone is enough to make request and renamed unequal.
        assertNotEquals(request, renamed)

        val untag = UntagResourceRequest { resourceArn = "arn"; tagKeys = listOf("team", "env") }
        // List equality is order-sensitive, so the same two keys reversed make the requests
        // unequal.
        assertNotEquals(untag, untag.copy { tagKeys = listOf("env", "team") })
    }

    @Test
    fun buildsCopiesAndPrintsResults() {
        val response = BatchGetTracesResponse {
            traces = listOf(Trace { id = "1-a" }, Trace { id = "1-b" })
            unprocessedTraceIds = listOf("1-c")
        }
        assertEquals(BatchGetTracesRequest { traceIds = listOf("1-a", "1-b") }.traceIds, response.traces?.map { it.id })
        // Pins the exact string, so reordering or renaming a field in toString breaks this test;
        // the unset nextToken prints as null.
        assertEquals(
            "BatchGetTracesResponse(nextToken=null,traces=[Trace(id=1-a), Trace(id=1-b)],unprocessedTraceIds=[1-c])",
            response.toString(),
        )

        val user = TraceUser { userName = "ana"; serviceIds = listOf(ServiceId { name = "api" }, ServiceId { name = "db" }) }
        val copy = user.copy { userName = "bo" }
        // serviceIds is untouched by the copy block, so it compares equal in both users.
        assertEquals(user.serviceIds, copy.serviceIds)
        assertEquals(
            "TraceUser(serviceIds=[ServiceId(accountId=null,name=api,names=null,type=null), " +
                "ServiceId(accountId=null,name=db,names=null,type=null)],userName=bo)",
            copy.toString(),
        )
    }
}
