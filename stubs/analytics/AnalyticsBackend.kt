// Stand-in for the analytics service the app's events go to: it records each event here (no network).
package analytics

import android.os.Bundle

object AnalyticsBackend {
    /** Every event logged so far, oldest first: its name and params. */
    val events = mutableListOf<Pair<String, Bundle>>()

    fun logEvent(name: String, params: Bundle) {
        events += name to params
    }
}
