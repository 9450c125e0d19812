package aws.sdk.kotlin.services.xray.model

public sealed class InsightState {
    /** The wire text. */
    public abstract val value: kotlin.String

    public data object Active : InsightState() {
        override val value: kotlin.String = "ACTIVE"
    }

    public data object Closed : InsightState() {
        override val value: kotlin.String = "CLOSED"
    }

    // A value this client does not know yet keeps its wire text rather than failing the read.
    public data class Unknown(override val value: kotlin.String) : InsightState()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "active" becomes Unknown("active"), and two
         * Unknown values with the same text compare equal.
         */
        public fun fromValue(value: kotlin.String): InsightState = when (value) {
            "ACTIVE" -> Active
            "CLOSED" -> Closed
            else -> Unknown(value)
        }
    }
}
