package app.bootstrap

/** The session a registered device sends with each call (X-Application-Id, X-Device-Id, Bearer). */
data class DeviceSession(
    @JvmField val applicationId: String,
    @JvmField val deviceId: String,
    @JvmField val sessionToken: Secret,
)

/** What the client tells the backend about this device when it registers, activates or links. */
data class DeviceActivation(
    @JvmField val applicationId: String,
    @JvmField val deviceUid: String,
    @JvmField val platform: String,
    @JvmField val deviceLabel: String,
    @JvmField val appVersion: String,
    @JvmField val osVersion: String,
)

/** Links this device to the account that an access key belongs to. */
data class DeviceLinkTokenClaimRequest(
    @JvmField val token: Secret,
    @JvmField val device: DeviceActivation,
)
