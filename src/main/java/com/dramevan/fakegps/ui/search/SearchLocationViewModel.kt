package com.dramevan.fakegps.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevan.fakegps.data.local.entity.LocationDetail
import com.dramevan.fakegps.data.repo.LocationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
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


    fun searchLocation(key: String) {
        // The lookup runs on the IO dispatcher, off the main thread. update is atomic, so the
        // state flow can be written from this background coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            val listLocation = locationRepository.getLocation(key)
            _uiState.update {
                it.copy(
                    listLocation = listLocation,
                    isLoading = true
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
