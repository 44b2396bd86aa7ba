package com.pelnebex.casetracker.presentation.news

import com.pelnebex.casetracker.AnalyticsEvent

class LinkTappedLogger(
    private val link: String,
) : Function1<AnalyticsEvent, Unit> {
    override operator fun invoke(event: AnalyticsEvent) {
        // Arguments are value then key: the tapped link is stored under linkTapped.
        event.setParam(link, "linkTapped")
    }
}
