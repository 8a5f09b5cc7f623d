package app.session

import app.bootstrap.DeviceSession

/** Hands the API clients the device session, or null while the device is not registered. */
interface DeviceSessionProvider {
    fun sessionOrNull(): DeviceSession?
}
