package http

/** The app's API client as the route-site rules client names it (see app.mobile.HttpClient). */
typealias HttpClient = app.mobile.HttpClient
