package state

import app.bootstrap.DeviceSession

/** Where the registered device's session is kept; null until the device has one. */
interface StateStore {
    fun currentSession(): DeviceSession?
}
