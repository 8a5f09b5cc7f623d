/*
 * Draws the connection settings block as four SettingsRow calls in a fixed order: auto-connect,
 * routes, servers and a geo-assets status row. The constructor only stores the callbacks and state
 * these rows need. f receives a scope, a composer and change bits, and reads
 * geoState.geoRoutingAssets on every pass to pick the geo row's subtitle. It returns j9.y_2.a
 * whether or not the rows were drawn.
 */
package app.vpn.ui;

import templates.StringTemplates;

public final class ConnectionSettingsSection implements y9.q_2 {
    public final y9.a_2 routesContent;
    public final y9.a_2 autoConnectInfo;
    public final y9.a_2 autoConnectToggle;
    public final y9.a_2 geoInfo;
    public final KontaktUiState geoState;
    public final String serverCountry;
    public final y9.a_2 serverCountryAction;

    public ConnectionSettingsSection(y9.a_2 routesContent, String serverCountry, y9.a_2 serverCountryAction, KontaktUiState geoState, y9.a_2 autoConnectToggle, y9.a_2 autoConnectInfo, y9.a_2 geoInfo) {
        this.routesContent = routesContent;
        this.serverCountry = serverCountry;
        this.serverCountryAction = serverCountryAction;
        this.geoState = geoState;
        this.autoConnectToggle = autoConnectToggle;
        this.autoConnectInfo = autoConnectInfo;
        this.geoInfo = geoInfo;
    }

    @Override
    public final Object f(Object scopeObj, Object composerObj, Object changedObj) {
        s.t_2 scope = (s.t_2) scopeObj;
        o0.g0_2 composer = (o0.g0_2) composerObj;
        int changed = (Integer) changedObj;
        scope.getClass();
        int i = changed & 17;
        // The second argument is false only when bits 0 and 4 of changed are exactly 16: changed
        // 16 gives false, while 0 or 17 gives true.
        if (composer.O(changed & 1, i != 16)) {
            // The auto-connect row puts its toggle into the value slot through y0.i_2.d and has no
            // action, whereas the routes and servers rows pass their callbacks as the action and
            // the servers row shows serverCountry as trailing text.
            SettingsComponents.SettingsRow("Автоподключение", "Запускать VPN при открытии приложения", null, null, y0.i_2.d(-69029755, new ActionsContent(this.geoState, (functions.Function0) this.autoConnectToggle, (functions.Function0) this.autoConnectInfo, 1), composer), null, false, false, composer, 24630, 236);
            SettingsComponents.SettingsRow("Маршруты", "Сайты и приложения, которые идут напрямую", null, null, null, this.routesContent, false, false, composer, 54, 220);
            SettingsComponents.SettingsRow("Серверы", "Авто-режим или ручной выбор страны", null, this.serverCountry, null, this.serverCountryAction, false, false, composer, 54, 212);
            GeoRoutingAssetsUiState geoRoutingAssetsUiState = this.geoState.geoRoutingAssets;
            String error = geoRoutingAssetsUiState.error;
            String lastUpdated = geoRoutingAssetsUiState.lastUpdatedLabel;
            // Subtitle order: a non-null error shows message rather than the error itself, then an
            // update shows the percent or a plain loading label, then lastUpdated unless ha.m_2.s0
            // rejects it, then loaded or absent; with progressPercent 42, withAffixes gets 42, a
            // prefix and "%".
            SettingsComponents.SettingsRow("GEO-\u0444\u0430\u0439\u043b\u044b", error != null ? geoRoutingAssetsUiState.message : geoRoutingAssetsUiState.updating ? geoRoutingAssetsUiState.progressPercent != null ? StringTemplates.withAffixes(geoRoutingAssetsUiState.progressPercent.intValue(), "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 ", "%") : "Загрузка" : !ha.m_2.s0(lastUpdated) ? "Обновлено ".concat(lastUpdated) : geoRoutingAssetsUiState.loaded ? "Обновлено" : "Отсутствуют", null, null, y0.i_2.d(-517661314, new tasks.ComposeLambda(18, this.geoState, this.geoInfo), composer), null, false, true, composer, 12607494, 108);
            return j9.y_2.a;
        }
        composer.R();
        return j9.y_2.a;
    }
}
