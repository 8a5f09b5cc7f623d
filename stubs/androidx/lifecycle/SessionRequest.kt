package androidx.lifecycle

/** Stand-in for a text input session's request (the editor settings) under a shortened name. */
class SessionRequest
