package com.dramevan.fakegps.ui.search

import com.dramevan.fakegps.data.local.entity.LocationDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that forwards the list of locations of each UI state to the wrapped collector
 */
class LocationListFlowCollector(
    private val collector: FlowCollector<List<LocationDetail>>
) : FlowCollector<SearchLocationViewModel.LocationUIState> {

    /**
     * Suspends until the wrapped collector has handled the list, so a slow collector also slows
     * the source.
     */
    override suspend fun emit(value: SearchLocationViewModel.LocationUIState) {
        collector.emit(value.listLocation)
    }
}
