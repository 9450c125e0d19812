/*
 * Checks the readers for insights, insight events, impact-graph services and service ids by
 * passing each a JSON text through json and comparing the model objects they build. One shared
 * array with a null in the middle feeds two tests, and each test expects the null dropped and the
 * order kept. Times given as epoch seconds are compared as ISO-8601 strings. Unknown enum strings
 * are expected to be kept as raw values rather than rejected.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.InsightCategory
import aws.sdk.kotlin.services.xray.model.InsightState
import aws.sdk.kotlin.services.xray.model.RequestImpactStatistics
import aws.sdk.kotlin.services.xray.model.ServiceId
import kotlin.test.Test
import kotlin.test.assertEquals

class InsightDocumentTest {
    /**
     * The null between the two entries is what the readers are expected to drop, leaving the names
     * a and then b.
     */
    private val anomalous = """[{"ServiceId": {"Name": "a"}}, null, {"ServiceId": {"Name": "b"}}]"""

    @Test
    fun readsAnInsight() {
        // Nearly every member is set here, with a null inside Categories, so one read covers
        // nested objects, lists and both times.
        val insight = deserializeInsightDocument(json("""{"InsightId": "i-1", "GroupName": "g", "GroupARN": "arn:g",
            "Categories": ["FAULT", null], "State": "ACTIVE", "Summary": "faults rose",
            "ClientRequestImpactStatistics": {"FaultCount": 3, "OkCount": 7, "TotalCount": 10},
            "RootCauseServiceRequestImpactStatistics": {"FaultCount": 1},
            "RootCauseServiceId": {"Name": "db", "Type": "remote"},
            "TopAnomalousServices": $anomalous, "StartTime": 1600000000, "EndTime": 1600000060}"""))
        assertEquals(listOf<InsightCategory>(InsightCategory.Fault), insight.categories)
        assertEquals(InsightState.Active, insight.state)
        assertEquals(RequestImpactStatistics { faultCount = 3; okCount = 7; totalCount = 10 }, insight.clientRequestImpactStatistics)
        // Only FaultCount is given, so this checks that a partial object still reads; the count is
        // a Long, hence 1L.
        assertEquals(1L, insight.rootCauseServiceRequestImpactStatistics?.faultCount)
        assertEquals(ServiceId { name = "db"; type = "remote" }, insight.rootCauseServiceId)
        assertEquals(listOf("a", "b"), insight.topAnomalousServices?.map { it.serviceId?.name })
        // 1600000060 is 60 seconds past 1600000000, which is 2020-09-13T12:26:40Z, so the result
        // is 12:27:40Z.
        assertEquals("2020-09-13T12:27:40Z", insight.endTime.toString())
        assertEquals("arn:g", insight.groupArn)
    }

    @Test
    fun readsAnInsightEvent() {
        val event = deserializeInsightEventDocument(json("""{"Summary": "s", "EventTime": 1600000000,
            "ClientRequestImpactStatistics": {"OkCount": 2}, "RootCauseServiceRequestImpactStatistics": {"TotalCount": 5},
            "TopAnomalousServices": $anomalous}"""))
        assertEquals("2020-09-13T12:26:40Z", event.eventTime.toString())
        assertEquals(2L, event.clientRequestImpactStatistics?.okCount)
        assertEquals(5L, event.rootCauseServiceRequestImpactStatistics?.totalCount)
        assertEquals(listOf("a", "b"), event.topAnomalousServices?.map { it.serviceId?.name })
    }

    @Test
    fun readsAnImpactGraphService() {
        val node = deserializeInsightImpactGraphServiceDocument(json("""{"ReferenceId": 1, "Name": "api", "Names": ["api"],
            "Type": "t", "AccountId": "1", "Edges": [{"ReferenceId": 2}, null, {"ReferenceId": 3}]}"""))
        // The null between the two edges is dropped, so only reference ids 2 and 3 remain, in that
        // order.
        assertEquals(listOf(2, 3), node.edges?.map { it.referenceId })
        assertEquals(1, node.referenceId)
    }

    @Test
    fun readsAServiceId() {
        val id = deserializeServiceIdDocument(json("""{"Name": "api", "Names": ["api", "api-v2"], "AccountId": "1", "Type": "t"}"""))
        assertEquals(ServiceId { name = "api"; names = listOf("api", "api-v2"); accountId = "1"; type = "t" }, id)
    }

    @Test
    fun keepsAnUnknownWireValue() {
        val insight = deserializeInsightDocument(json("""{"Categories": ["LATENCY"], "State": "SNOOZED"}"""))
        assertEquals(listOf<InsightCategory>(InsightCategory.Unknown("LATENCY")), insight.categories)
        // SNOOZED matches no known state, so the raw text is expected back through value.
        assertEquals("SNOOZED", insight.state?.value)
        // A known wire value, by contrast, maps to its named constant.
        assertEquals(InsightState.Closed, InsightState.fromValue("CLOSED"))
    }
}
