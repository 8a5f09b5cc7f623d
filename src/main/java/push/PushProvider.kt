package push

/** The push provider as the token worker and the settings coroutine name it; see [app.messaging.PushProvider]. */
typealias PushProvider = app.messaging.PushProvider
