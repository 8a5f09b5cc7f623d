package app.vpn.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The root's launched effect that loads the installed apps (loadAppList) while the Routes screen
 * or the routing sheet is open; the apps' default direct packages go to onLoaded.
 */
internal fun appListEffect(
    enabled: Boolean,
    sheetOpen: MutableState,
    scope: MutableState,
    loading: MutableState,
    error: MutableState,
    apps: MutableState,
    context: Context,
    onLoaded: (List<String>) -> Unit,
): suspend CoroutineScope.() -> Unit = { loadAppList(enabled, sheetOpen, scope, loading, error, apps, context, onLoaded) }
