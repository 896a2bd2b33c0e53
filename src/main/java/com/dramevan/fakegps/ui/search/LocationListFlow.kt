package com.dramevan.fakegps.ui.search

import com.dramevan.fakegps.data.local.entity.LocationDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps each UI state of the source flow to its list of locations
 */
class LocationListFlow(
    private val source: Flow<SearchLocationViewModel.LocationUIState>
) : Flow<List<LocationDetail>> {

    /**
     * Each collect call collects the source again and emits one list per UI state, in order.
     */
    override suspend fun collect(collector: FlowCollector<List<LocationDetail>>) {
        source.collect(LocationListFlowCollector(collector))
    }
}
