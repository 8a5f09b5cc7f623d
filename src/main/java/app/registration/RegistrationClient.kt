package app.registration

import app.bootstrap.DeviceSession

/** Where the API clients find this device's session; null before the device is registered. */
interface RegistrationClient {
    fun loadSession(): DeviceSession?
}
