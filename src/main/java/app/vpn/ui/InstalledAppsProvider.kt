package app.vpn.ui

import android.content.Context
import app.kontakt.support2.AppTaskLambda

/**
 * The Routes screen's installed apps: the launcher's apps, filtered, deduplicated and sorted by
 * label, as AppTaskLambda's context variant lists them.
 */
internal class InstalledAppsProvider(private val context: Context) {
    @Suppress("UNCHECKED_CAST")
    fun load(): List<InstalledRoutingApp> =
        AppTaskLambda(context, null, 3).invokeSuspend(Unit) as List<InstalledRoutingApp>
}
