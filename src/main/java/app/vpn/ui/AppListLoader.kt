package app.vpn.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAppList(
    enabled: Boolean,
    checkingFlow: MutableState<Boolean>,
    sectionFlow: MutableState<RoutingScope>,
    loadingFlow: MutableState<Boolean>,
    errorFlow: MutableState<String?>,
    appsFlow: MutableState<List<InstalledRoutingApp>>,
    context: Context,
    onLoaded: (List<String>) -> Unit,
) {
    if (!enabled) return
    if (checkingFlow.value) sectionFlow.value = RoutingScope.Applications
    loadingFlow.value = true
    errorFlow.value = null
    // The old list is cleared first, so a failed load leaves no stale apps on screen.
    appsFlow.value = emptyList()
    val result = runCatching {
        withContext(Dispatchers.IO) {
            InstalledAppsProvider(context).load()
        }
    }
    result.onSuccess { apps ->
        appsFlow.value = apps
        // An app is routed directly when any category matches its package name, package prefix or label.
        val directApps = apps.filter { app: InstalledRoutingApp ->
            val packageName = app.packageName.normalize()
            val label = app.label.normalize()
            AppCategories.categories.any { group: DefaultDirectAppGroup ->
                packageName in group.packageNames ||
                    group.packagePrefixes.any(packageName::startsWith) ||
                    group.labelAliases.any { alias ->
                        if (alias.length <= 2) label == alias else label.contains(alias)
                    }
            }
        }.map { it.packageName }
        onLoaded(directApps)
    }
    // The fallback text is used only when the exception has no message.
    result.onFailure { error ->
        errorFlow.value = error.message ?: "Не удалось получить приложения"
    }
    // Reached on both success and failure, so the loading flag never stays set.
    loadingFlow.value = false
}
