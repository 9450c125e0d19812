package aws.sdk.kotlin.services.xray.model

public sealed class InsightCategory {
    /** The wire text. */
    public abstract val value: kotlin.String

    public data object Fault : InsightCategory() {
        override val value: kotlin.String = "FAULT"
    }

    // A value this client does not know yet keeps its wire text rather than failing the read.
    public data class Unknown(override val value: kotlin.String) : InsightCategory()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "fault" gives Unknown("fault"), which never equals
         * Fault.
         */
        public fun fromValue(value: kotlin.String): InsightCategory = when (value) {
            "FAULT" -> Fault
            else -> Unknown(value)
        }
    }
}
