package app.coreconfig

import app.bootstrap.AppFilterMode
import app.bootstrap.PerAppRoutingPolicy
import app.bootstrap.RouteAction
import app.bootstrap.RoutingPolicy
import app.kontakt.support3.ProfileInfo
import app.routing.ResolvedRoutingAssets
import app.routing.UserAppExceptions

/**
 * What SingBoxConfigBuilder builds a core config from. Only the profile is required. The routing
 * policy defaults to the one ConfigCodec reads when a bootstrap carries none (everything through
 * the proxy), the inbounds to socks on 10808 and http on 10809 without a TUN inbound, and a null
 * configId lets the builder derive a stable id from the profile.
 */
class CoreConfigBuildRequest(
    @JvmField val profile: ProfileInfo,
    @JvmField val routingPolicy: RoutingPolicy = RoutingPolicy(
        1, "unknown", "unknown", null, RouteAction.PROXY, emptyList<Any>(),
        PerAppRoutingPolicy(AppFilterMode.UNKNOWN, emptyList<Any>(), emptyList<Any>(), emptyList<Any>()),
    ),
    @JvmField val userAppExceptions: UserAppExceptions = UserAppExceptions(emptyList<Any>(), emptyList<Any>(), emptyList<Any>()),
    @JvmField val routingAssets: ResolvedRoutingAssets = ResolvedRoutingAssets.EMPTY,
    @JvmField val dns: DnsPolicy = DnsPolicy(listOf(DnsServerSpec())),
    @JvmField val inbounds: InboundPolicy = InboundPolicy(10808, 10809, 4),
    @JvmField val configId: String? = null,
    @JvmField val featureFlags: CoreFeatureFlags = CoreFeatureFlags(),
)
