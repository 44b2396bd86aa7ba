package com.pelnebex.casetracker

import analytics.AnalyticsBackend
import android.os.Bundle

/** The params of one analytics event, collected value first, key second. */
class AnalyticsEventBuilder {
    val params = Bundle()

    fun param(value: String, key: String) = params.putString(key, value)
}

/** Logs the event name with the params that build adds. */
fun logEvent(name: String, build: (AnalyticsEventBuilder) -> Unit) =
    AnalyticsBackend.logEvent(name, AnalyticsEventBuilder().also(build).params)
