/*
 * Tests the service, edge and error-statistics readers against a sample file and inline JSON, and
 * defines json, which the sibling tests also use. One test covers the reading rules: unknown keys
 * with nested values are skipped, null elements are dropped, the last of a repeated key wins, and
 * epoch seconds may be fractional. Another test checks that bad syntax, a value of the wrong type
 * and a top level that is not an object all throw.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.Edge
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/**
 * Each call makes a fresh deserializer, because one instance reads on from where its last read
 * stopped.
 */
internal fun json(text: String) = JsonDeserializer(text.toByteArray())

class ServiceDocumentTest {
    @Test
    fun readsAServiceWithEdgesHistogramsAndStatistics() {
        // The path is relative, so this test depends on the working directory containing
        // example/service.json.
        val service = deserializeServiceDocument(JsonDeserializer(File("example/service.json").readBytes()))
        assertEquals(listOf(2, 3), service.edges?.map { it.referenceId })
        assertEquals(listOf(0.1 to 80, 0.5 to 20), service.durationHistogram?.map { it.value to it.count })
        assertEquals(1, service.responseTimeHistogram?.size)
        assertEquals(12.5, service.summaryStatistics?.totalResponseTime)
        assertEquals(3L, service.summaryStatistics?.errorStatistics?.totalCount)
        assertEquals("2020-09-13T12:26:40Z", service.startTime.toString())
        assertEquals(true, service.root)
    }

    @Test
    fun readsErrorStatistics() {
        val stats = deserializeErrorStatisticsDocument(json("""{"TotalCount": 9, "OtherCount": 4, "ThrottleCount": 5}"""))
        assertEquals(Triple(4L, 5L, 9L), Triple(stats.otherCount, stats.throttleCount, stats.totalCount))
    }

    @Test
    fun followsTheReadingRules() {
        val service = deserializeServiceDocument(json("""{
            "Names": [null, "a", null],
            "Edges": [{"ReferenceId": 4}, null],
            "Extra": {"Name": "inner", "List": [1, {"Deep": [[]]}, null]},
            "More": [{"Name": "x"}, [2]],
            "SummaryStatistics": {"Unknown": {"OkCount": 1}, "OkCount": 7},
            "Name": "first", "Name": "last",
            "EndTime": 1600000000.25
        }"""))
        assertEquals(listOf("a"), service.names)
        assertEquals(listOf(Edge { referenceId = 4 }), service.edges)
        assertEquals(7L, service.summaryStatistics?.okCount)
        assertEquals("last", service.name)
        // Moving 1600000000.25 nine places right and dividing by 10^9 gives 1600000000 seconds and
        // 250000000 nanoseconds.
        assertEquals("2020-09-13T12:26:40.250Z", service.endTime.toString())
    }

    @Test
    fun rejectsMalformedInput() {
        assertFailsWith<Exception> { deserializeServiceDocument(json("""{"Name": }""")) }
        assertFailsWith<Exception> { deserializeServiceDocument(json("""{"Name": "a"""")) }
        // The expect call in deserializeInt finds a string token where an integer should be, and
        // its message names what it expected.
        val wrongType = assertFailsWith<IllegalStateException> { deserializeServiceDocument(json("""{"ReferenceId": "one"}""")) }
        assertTrue("expected an integer" in wrongType.message!!)
        // A top-level array fails in beginStruct, which expects an object.
        assertFailsWith<IllegalStateException> { deserializeServiceDocument(json("""[]""")) }
    }
}
