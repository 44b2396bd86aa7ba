/*
 * Adds the captured link to an analytics event builder as its single parameter, keyed linkTapped.
 */
package com.pelnebex.casetracker.presentation.news

import com.pelnebex.casetracker.AnalyticsEventBuilder

class LinkTappedLogger(
    private val link: String,
) : Function1<AnalyticsEventBuilder, Unit> {
    override operator fun invoke(event: AnalyticsEventBuilder) {
        event.param(link, "linkTapped")
    }
}
