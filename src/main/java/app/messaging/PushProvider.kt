package app.messaging

/** The push service a token belongs to; the API names them "fcm" and "unknown". */
enum class PushProvider { FCM, UNKNOWN }
