package com.dramevan.fakegps.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevan.fakegps.data.local.entity.LocationDetail
import com.dramevan.fakegps.data.repo.LocationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchLocationViewModel @Inject constructor(
    private val locationRepository: LocationRepository
) : ViewModel() {
    private val _uiState: MutableStateFlow<LocationUIState> =
        MutableStateFlow(LocationUIState())
    val uiState = _uiState.asStateFlow()
    private var searchJob: Job? = null

    fun searchLocation(key: String) {
        _uiState.update { it.copy(isLoading = true) }
        // A newer search cancels the one still running, so an older list never replaces its
        // result. The lookup runs on the IO dispatcher, off the main thread. update is atomic, so
        // the state flow can be written from this background coroutine.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val listLocation = locationRepository.getLocation(key)
            ensureActive()
            _uiState.update {
                it.copy(
                    listLocation = listLocation,
                    isLoading = false
                )
            }
        }
    }

    /**
     * The defaults give an empty list before any search has run.
     */
    data class LocationUIState(
        val listLocation: List<LocationDetail> = emptyList(),
        val isLoading: Boolean = false
    )
}
