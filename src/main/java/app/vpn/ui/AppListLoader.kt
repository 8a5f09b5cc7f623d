/*
 * Loads the installed apps on the IO dispatcher and reports progress through the passed
 * MutableState holders, then hands onLoaded the package names that match a direct-routing
 * category. Loading is switched on, the error is cleared and the list is emptied before the load
 * starts, so observers never see an old list during a reload.
 */
package app.vpn.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.kontakt.support2.AppTaskLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAppList(
    enabled: Boolean,
    checkingFlow: MutableState,
    sectionFlow: MutableState,
    loadingFlow: MutableState,
    errorFlow: MutableState,
    appsFlow: MutableState,
    context: Context,
    onLoaded: (List<String>) -> Unit,
) {
    // When disabled nothing is touched, so every holder keeps its previous value.
    if (!enabled) return
    // The section switches only when the checking holder holds true; null or false leaves it
    // unchanged.
    if (checkingFlow.value == true) sectionFlow.value = RoutingScope.Applications
    loadingFlow.value = true
    errorFlow.value = null
    appsFlow.value = emptyList<InstalledRoutingApp>()
    // runCatching also catches CancellationException, which the failure branch rethrows.
    val result = runCatching {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, AppTaskLambda(context, null, 3) as suspend CoroutineScope.() -> List<InstalledRoutingApp>)
    }
    result.onSuccess { apps ->
        appsFlow.value = apps
        // An app is routed directly when any category matches its package name, package prefix or label.
        val directApps = apps.filter { app: InstalledRoutingApp ->
            val packageName = app.packageName.normalize()
            val label = app.label.normalize()
            // Aliases of up to two characters must equal the whole label, and longer ones may
            // appear anywhere in it: "ok" matches only the label "ok", while "bank" matches "my
            // bank app".
            AppCategories.categories.any { group: DefaultDirectAppGroup ->
                packageName in group.packageNames ||
                    group.packagePrefixes.any { packageName.startsWith(it as String) } ||
                    group.labelAliases.any { alias ->
                        if ((alias as String).length <= 2) label == alias else label.contains(alias)
                    }
            }
        }.map { it.packageName }
        onLoaded(directApps)
    }
    result.onFailure { error ->
        if (error is CancellationException) {
            loadingFlow.value = false
            throw error
        }
        // If the error has no message, a fixed fallback text is shown.
        errorFlow.value = error.message ?: "Не удалось получить приложения"
    }
    // Runs after success and after non-cancellation failures; cancellation clears loading itself
    // before rethrowing.
    loadingFlow.value = false
}

/** A package name or label as the categories match it: trimmed and lower-cased. */
private fun String.normalize(): String = trim().lowercase()
