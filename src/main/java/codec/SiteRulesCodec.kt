package codec

/** The stored JSON codec under the name the route-site rules client uses (parseSiteRules, encodeRoutingRules). */
typealias SiteRulesCodec = app.remote.ConfigCodec
