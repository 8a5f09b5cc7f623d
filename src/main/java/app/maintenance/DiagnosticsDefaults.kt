package app.maintenance

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The observed maintenance diagnostics of SecureStore's diagnostics store (its third slot): starts
 * from the default, empty state, and takes each state the store saves.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class DiagnosticsDefaults(variant: Int) :
    MutableStateFlow<MaintenanceDiagnosticsState?> by MutableStateFlow(MaintenanceDiagnosticsState(emptyMap<Any, Any>()))
