// Reads the Service document in the JSON file named on the command line and prints it.
import aws.sdk.kotlin.services.xray.transform.deserializeServiceDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import java.io.File

fun main(args: Array<String>) {
    // singleOrNull gives null for zero or several arguments, so both cases stop with the usage
    // error.
    val path = args.singleOrNull() ?: error("usage: ServiceExample FILE.json")
    println(deserializeServiceDocument(JsonDeserializer(File(path).readBytes())))
}
