package com.pelnebex.casetracker.di.core

import java.util.concurrent.ConcurrentHashMap

/** The app's registry of feature APIs, filled at start ([com.pelnebex.casetracker.CaseTrackerApp]). */
object ApiHelpers {
    private val apis = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> register(type: Class<T>, api: T) {
        apis[type] = api
    }

    fun getApi(type: Class<*>): Any = apis[type] ?: error("No API registered for ${type.name}")
}
