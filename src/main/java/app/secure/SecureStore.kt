/*
 * Keeps three untyped slots, first, second and third, which the chosen constructor fills; each
 * method casts them to the types it needs, so calling a method on an instance built for another
 * use fails at a cast. The four-argument constructor makes one encrypted preferences entry,
 * written as "v1:iv:ciphertext" with an AES-GCM key kept in the Android Keystore. The
 * context-and-variant constructor pairs such an entry with a ConfigCodec to load and save
 * diagnostics, allocation health, route policy or the last known good bootstrap. Bootstrap calls
 * go through fetchAndApply or refreshBootstrap into applyBootstrap or handleFailure, which persist
 * the bundle or fall back to the cached one. The remaining constructors serve locale caching,
 * per-thread values, change tracking and directly filled slots for emoji scanning and IME actions.
 */
package app.secure

import android.content.Context
import android.content.SharedPreferences
import android.os.LocaleList
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import java.nio.ByteBuffer
import java.security.KeyStore
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import app.api.BootstrapApi
import app.bootstrap.AccessDenied
import app.bootstrap.AccessDenied as AccessError
import app.bootstrap.RejectReason as AccessState
import app.bootstrap.ActivateSubscriptionRequest as ActivationRequest
import app.bootstrap.AccessOutcome as ApiError
import app.bootstrap.Failure as ApiFailure
import app.bootstrap.FetchSuccess as ApiSuccess
import app.bootstrap.BootstrapPayload
import app.bootstrap.DeviceActivation as BootstrapRequest
import app.bootstrap.Failed
import app.bootstrap.OfflineError
import app.bootstrap.OfflineLastKnownGood
import app.bootstrap.Online
import app.bootstrap.ProtocolError
import app.bootstrap.ServerError
import app.bootstrap.Secret as SubscriptionToken
import app.collection.MutableIndexSet
import app.diagnostics.DiagnosticsValidator
import app.diagnostics.InvalidResult
import app.maintenance.MaintenanceDiagnosticsState
import app.diagnostics.ValidResult
import app.emoji.EmojiCallback
import app.emoji.EmojiEntry
import app.emoji.EmojiMatcher
import app.emoji.EmojiNode
import app.emoji.GlyphChecker
import app.focus.FocusNavigator
import app.focus.FocusNavigatorImpl
import app.fonts.EmojiRepository
import app.input.KeyboardActionHandlers
import app.keyboard.SoftKeyboard
import app.keyboard.SoftKeyboardImpl
import app.locale.AppLocale
import app.locale.AppLocaleList
import app.locale.LocaleProvider
import app.maintenance.DiagnosticsDefaults
import app.policy.AllocationHealthState
import app.remote.AllocationHealthEnvelope
import app.remote.ConfigCodec
import app.routing.UserRouteSiteRules
import app.saveable.ObservedState
import app.snapshot.MainThread
import app.snapshot.ThreadMaps
import app.snapshot.ThreadValueMap
import app.state.ValueState
import app.sync.LockObject
import app.token.TokenStore

/**
 * Three general-purpose slots whose meaning depends on the constructor used.
 */
class SecureStore : LocaleProvider {
    /**
     * Every read of these slots is an unchecked cast, so storing a value of the wrong type fails
     * later, in the method that reads it, not here.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * Variant 6 builds a diagnostics store, 7 an allocation-health store, and any other value the
     * last-known-good bootstrap store.
     */
    constructor(context: Context, variant: Int) {
        when (variant) {
            6 -> {
                // The diagnostics methods read this entry as first and the codec as second.
                first = SecureStore(
                    context,
                    "acme_secure_maintenance_diagnostics",
                    "maintenance_diagnostics",
                    "acme_maintenance_diagnostics_v1",
                )
                second = ConfigCodec(2)
                third = DiagnosticsDefaults(2)
            }
            7 -> {
                // Only first and second are set; loadAllocationHealth and saveAllocationHealth use
                // no third slot.
                first = SecureStore(context, "acme_secure_allocation_health", "allocation_health", "acme_allocation_health_v1")
                second = ConfigCodec(2)
            }
            else -> {
                // first and second must be set before loadCachedBundle runs below, because it
                // reads the codec from first and the encrypted entry from second.
                val codec = ConfigCodec(6)
                first = codec
                second = SecureStore(
                    context,
                    "acme_secure_lkg_bootstrap",
                    "last_known_good_bootstrap",
                    "acme_lkg_bootstrap_v1",
                )
                // The flow starts with the decrypted cached bundle, or null when none is stored or
                // it cannot be read; persistBundle and handleFailure later replace its value.
                val state = MutableStateFlow(loadCachedBundle())
                third = state
                state.asStateFlow()
            }
        }
    }

    /**
     * Fills the slots as given, with no checks; the caller must put in the types that the methods
     * it will call cast them to.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Lays out one encrypted entry: the preference key, the Keystore alias and the private
     * preferences file, in the order that readDecrypted, writeEncrypted, clearValue and
     * getOrCreateKey read them.
     */
    constructor(context: Context, prefsName: String, key: String, alias: String) {
        first = key
        second = alias
        third = context.applicationContext.getSharedPreferences(prefsName, 0)
    }

    /**
     * Snapshots the state's current value so hasChanged can compare it by identity later; parent
     * may be null.
     */
    constructor(state: ObservedState, parent: SecureStore?) {
        first = state
        third = parent
        second = state.value
    }

    /**
     * Variant 1 gives a lock for currentLocales, 10 a thread map and lock for the context-value
     * methods, 3 three weak maps, and anything else an index set.
     */
    constructor(variant: Int) {
        when (variant) {
            1 -> third = LockObject()
            3 -> {
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }
            10 -> {
                // first holds an immutable map snapshot swapped as a whole; second is only the
                // monitor that setContextValue locks on.
                first = AtomicReference(ThreadMaps.empty)
                second = Any()
            }
            else -> first = MutableIndexSet()
        }
    }

    constructor()

    /**
     * Converts the platform locale list once per distinct instance, so repeated calls return the
     * same AppLocaleList.
     */
    override fun currentLocales(): AppLocaleList {
        val platformList = LocaleList.getDefault()
        synchronized(third as LockObject) {
            val cached = second as AppLocaleList?
            if (cached == null || platformList !== first as LocaleList?) {
                val size = platformList.size()
                val locales = ArrayList<AppLocale>(size)
                for (index in 0 until size) {
                    locales.add(AppLocale(platformList.get(index)))
                }
                val result = AppLocaleList(locales)
                first = platformList
                second = result
                return result
            }
            return cached
        }
    }

    suspend fun applyBootstrap(token: SubscriptionToken?, bootstrap: BootstrapPayload): Any {
        // The subscription is checked first and the device only when the subscription gives no
        // restriction. For example, subscription ordinal 4 with device ordinal 1 yields
        // RESTRICTED, not REVOKED.
        val subscriptionRestriction = when (bootstrap.subscription.state.ordinal) {
            0, 1, 2 -> null
            3 -> AccessState.REVOKED
            4, 5 -> AccessState.RESTRICTED
            else -> throw NoWhenBranchMatchedException()
        }
        val restriction = subscriptionRestriction ?: when (bootstrap.device.state.ordinal) {
            0 -> null
            1 -> AccessState.REVOKED
            2, 3 -> AccessState.RESTRICTED
            else -> throw NoWhenBranchMatchedException()
        }
        // A denied bootstrap returns before anything is written, so neither the token nor the
        // bundle is persisted.
        if (restriction != null) {
            return AccessDenied(restriction)
        }
        if (token != null) {
            val tokenStore = second as TokenStore
            // Initialising for encryption without parameters lets the provider choose a fresh IV,
            // which is read back through cipher.iv for the envelope.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, tokenStore.getOrCreateKey())
            val encrypted = cipher.doFinal(token.value.toByteArray(Charsets.UTF_8))
            // Envelope format: "v1:<iv>:<ciphertext>"
            val envelope = listOf(
                "v1",
                Base64.encodeToString(cipher.iv, Base64.NO_WRAP),
                Base64.encodeToString(encrypted, Base64.NO_WRAP),
            ).joinToString(":")
            // commit() writes synchronously and returns false on failure, which check turns into
            // an IllegalStateException before the bundle is persisted.
            check((tokenStore.prefs as SharedPreferences).edit().putString("subscription_token", envelope).commit()) {
                "Failed to persist encrypted subscription token"
            }
        }
        (third as SecureStore).persistBundle(bootstrap)
        // This is reached only after the token and the bundle have both been stored.
        return Online(bootstrap)
    }

    suspend fun fetchAndApply(token: SubscriptionToken, request: BootstrapRequest): Any {
        val api = first as BootstrapApi
        // A successful activation goes through the same restriction checks and persistence as a
        // refresh, using the token it was activated with.
        return when (val result = api.activate(ActivationRequest(token, request))) {
            is ApiSuccess<*> -> applyBootstrap(token, result.value as BootstrapPayload)
            is ApiFailure -> handleFailure(result.failure)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun clearValue() {
        // Removes only the stored envelope; the Keystore key stays, so a later writeEncrypted
        // reuses it.
        check((third as SharedPreferences).edit().remove(first as String).commit()) {
            "Failed to clear encrypted value"
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getContextValue(): Any? {
        // Main-thread reads use the third slot directly, with no lock or map lookup.
        val threadId = ThreadMaps.currentThreadId()
        if (threadId == MainThread.id) {
            return third
        }
        // Reads the current snapshot without locking; setContextValue either changes a value
        // inside it or swaps in a new map.
        val map = (first as AtomicReference<ThreadValueMap>).get()
        val index = map.find(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        // A thread with no entry and a thread that stored null both get null.
        return null
    }

    val keyboardActions: KeyboardActionHandlers
        get() = second as KeyboardActionHandlers?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")

    /**
     * The first call for an alias creates and stores the key, and later calls find it under the
     * same alias. If the key is lost, existing envelopes can no longer be decrypted.
     */
    fun getOrCreateKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val alias = second as String
        val entry = keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry
        if (entry != null) {
            return entry.secretKey
        }
        val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        // The purposes 3 combine the encrypt and decrypt flags, and the key is limited to GCM with
        // no padding, matching the cipher strings used elsewhere.
        val spec = KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding").setKeySize(256).build()
        generator.init(spec)
        return generator.generateKey()
    }

    fun hasGlyphFor(sequence: CharSequence, start: Int, end: Int, entry: EmojiEntry): Boolean {
        // The low two bits cache the result: 0 means unchecked, 1 no glyph, 2 glyph present, and
        // bit 4 is kept as it is. For example, state 4 with a glyph becomes 4 or 2 = 6, and 6 and
        // 3 = 2 returns true.
        if ((entry.glyphState and 3) == 0) {
            val checker = third as GlyphChecker
            val table = entry.metadataItem()
            val offset = table.offset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            val cache = GlyphChecker.builderCache
            if (cache.get() == null) {
                cache.set(StringBuilder())
            }
            // The shared builder is cleared and refilled, so no new builder is allocated for each
            // check.
            val builder = cache.get() as StringBuilder
            builder.setLength(0)
            for (index in start until end) {
                builder.append(sequence[index])
            }
            val hasGlyph = checker.paint.hasGlyph(builder.toString())
            val keptBits = entry.glyphState and 4
            entry.glyphState = if (hasGlyph) keptBits or 2 else keptBits or 1
        }
        return (entry.glyphState and 3) == 2
    }

    fun hasChanged(): Boolean {
        if ((first as ValueState).value === second) {
            val parent = third as SecureStore?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Walks the text one code point at a time through the emoji trie, reporting matches to the
     * callback until it reaches end, hits maxEmojiCount or the callback returns false. start must
     * be a valid index, since the first code point is read unconditionally.
     */
    fun processEmoji(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        replaceAll: Boolean,
        callback: EmojiCallback,
    ): Any? {
        var index = start
        val matcher = EmojiMatcher((second as EmojiRepository).rootNode as EmojiNode)
        var codePoint = Character.codePointAt(sequence, index)
        var emojiCount = 0
        var keepGoing = true
        outer@ while (true) {
            val segmentStart = index
            // Each pass of the outer loop begins a new segment at index; the inner loop extends
            // the current match.
            inner@ while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val child = matcher.currentNode.children?.get(codePoint) as EmojiNode?
                // 1 = no match, 2 = keep matching, 3 = emit matched emoji
                val action: Int
                if (matcher.state != 2) {
                    if (child == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.currentNode = child
                        matcher.matchedCount = 1
                        action = 2
                    }
                } else if (child != null) {
                    matcher.currentNode = child
                    matcher.matchedCount++
                    action = 2
                } else if (codePoint == 65038) {
                    matcher.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val node = matcher.currentNode
                    if (node.entry != null) {
                        if (matcher.matchedCount == 1) {
                            if (!matcher.isEmojiPresentation()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.flushNode = matcher.currentNode
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.flushNode = node
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    // The other special code point is absorbed into the current match without
                    // changing the node or matchedCount.
                    action = 2
                }
                matcher.lastCodepoint = codePoint
                when (action) {
                    1 -> {
                        // Action 1 rewinds to just past the first code point of the failed
                        // segment. For example, if a match from index 4 fails at index 9, scanning
                        // restarts at 5, or at 6 for a surrogate pair.
                        index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                        continue@outer
                    }
                    2 -> {
                        index = Character.charCount(codePoint) + index
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                        continue@inner
                    }
                    // On action 3, index is still at the code point that ended the match, so the
                    // next segment starts there and that code point is scanned again.
                    3 -> {
                        // Without replaceAll, an emoji the font can draw is skipped: the callback
                        // is not called and the count does not grow.
                        if (!replaceAll && hasGlyphFor(sequence, segmentStart, index, matcher.flushNode.entry!!)) {
                            continue@outer
                        }
                        keepGoing = callback.handleEmoji(sequence, segmentStart, index, matcher.flushNode.entry!!)
                        emojiCount++
                        continue@outer
                    }
                    else -> continue@inner
                }
            }
            // When the text ends during a match, the pending node is flushed under the same entry,
            // count, presentation and glyph rules. The callback's return value is not used here.
            if (matcher.state == 2 && matcher.currentNode.entry != null &&
                (matcher.matchedCount > 1 || matcher.isEmojiPresentation()) && emojiCount < maxEmojiCount && keepGoing &&
                (replaceAll || !hasGlyphFor(sequence, segmentStart, index, matcher.currentNode.entry!!))
            ) {
                callback.handleEmoji(sequence, segmentStart, index, matcher.currentNode.entry!!)
            }
            // The outer loop returns after at most one pass beyond the inner loop, so the
            // callback's result is always the return value.
            return callback.result()
        }
    }

    fun readDecrypted(): String? {
        // A missing key gives null. Base64 never produces ':', so a well-formed envelope splits
        // into exactly three parts.
        val stored = (third as SharedPreferences).getString(first as String, null) ?: return null
        val parts = stored.split(":")
        if (parts.size == 3 && parts[0] == "v1") {
            val iv = Base64.decode(parts[1], Base64.NO_WRAP)
            val encrypted = Base64.decode(parts[2], Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // A 128-bit tag is assumed. doFinal throws if the ciphertext, IV or key does not
            // match, for example after the key is recreated.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(128, iv))
            val decrypted = cipher.doFinal(encrypted)
            return String(decrypted, Charsets.UTF_8)
        }
        throw IllegalArgumentException("Unsupported encrypted value envelope")
    }

    fun loadPolicy(): UserRouteSiteRules {
        // Any failure while reading, decrypting or parsing falls back to rule set version 1 with
        // no entries.
        val decrypted = runCatching { (first as SecureStore).readDecrypted() }.getOrNull()
        if (decrypted != null) {
            val rules = runCatching { (second as ConfigCodec).parseSiteRules(decrypted) }.getOrNull()
            if (rules != null) {
                return rules
            }
        }
        return UserRouteSiteRules(1, emptyList<Any>())
    }

    fun loadDiagnostics(): MaintenanceDiagnosticsState {
        val decrypted = runCatching { (first as SecureStore).readDecrypted() }.getOrNull()
            ?: return MaintenanceDiagnosticsState(emptyMap<Any, Any>())
        val state = runCatching { (second as ConfigCodec).parseDiagnostics(decrypted) }.getOrNull()
            ?: return MaintenanceDiagnosticsState(emptyMap<Any, Any>())
        // Stored diagnostics are returned only when validation gives ValidResult; every other
        // failure path also returns an empty state.
        return if (DiagnosticsValidator.validate(state) !is ValidResult) MaintenanceDiagnosticsState(emptyMap<Any, Any>()) else state
    }

    fun loadCachedBundle(): BootstrapPayload? {
        // A missing, undecryptable or unparsable bundle all give null. The constructor relies on
        // this when it seeds the state flow.
        val decrypted = runCatching { (second as SecureStore).readDecrypted() }.getOrNull() ?: return null
        return runCatching { (first as ConfigCodec).parseBootstrap(decrypted) }.getOrNull()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun handleFailure(error: ApiError): Any {
        // Access errors carry their reason into AccessDenied, server and protocol errors become
        // Failed, and any other non-offline error throws.
        if (error != OfflineError) {
            if (error is AccessError) {
                return AccessDenied(error.reason)
            }
            if (error != ServerError && error != ProtocolError) {
                throw NoWhenBranchMatchedException()
            }
            return Failed(error)
        }
        // Offline: fall back to the last known good bootstrap
        val lastKnownGood = third as SecureStore
        // The flow gets the cached value even when it is null, so observers see that no bundle is
        // available.
        val cached = lastKnownGood.loadCachedBundle()
        (lastKnownGood.third as MutableStateFlow<BootstrapPayload?>).value = cached
        if (cached != null) {
            return OfflineLastKnownGood(cached)
        }
        return Failed(error)
    }

    suspend fun refreshBootstrap(request: BootstrapRequest): Any {
        val api = first as BootstrapApi
        // On success, the stored token is decrypted and passed on, so applyBootstrap writes it
        // again under a fresh IV.
        val result = api.fetchBootstrap()
        if (result !is ApiSuccess<*>) {
            if (result is ApiFailure) {
                return handleFailure(result.failure)
            }
            throw NoWhenBranchMatchedException()
        }
        // A token that cannot be read fails here, before the payload is applied.
        val token = (second as TokenStore).loadToken()
        return applyBootstrap(token, result.value as BootstrapPayload)
    }

    fun handleImeAction(imeAction: Int): Boolean {
        when (imeAction) {
            // These actions only touch keyboardActions, which throws if it is unset; 0 and 1 are
            // accepted and do nothing; any other value throws.
            7, 2, 6, 5, 3, 4 -> keyboardActions
            1, 0 -> Unit
            else -> throw IllegalStateException("invalid ImeAction")
        }
        // Only 5, 6 and 7 can return true. For example, action 2 passes the check above and
        // returns false.
        if (imeAction == 6) {
            val focusNavigator = third as FocusNavigator?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusNavigator as FocusNavigatorImpl).moveFocus(1, true)
            return true
        }
        if (imeAction == 5) {
            val focusNavigator = third as FocusNavigator?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusNavigator as FocusNavigatorImpl).moveFocus(2, true)
            return true
        }
        // With no keyboard in the first slot, action 7 falls through to false.
        if (imeAction == 7) {
            val keyboard = first as SoftKeyboard?
            if (keyboard != null) {
                (keyboard as SoftKeyboardImpl).hide()
                return true
            }
        }
        return false
    }

    /**
     * Each call encrypts under a new IV and replaces the whole envelope under the same key.
     */
    fun writeEncrypted(value: String) {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        // Envelope format: "v1:<iv>:<ciphertext>"
        val envelope = listOf(
            "v1",
            Base64.encodeToString(cipher.iv, Base64.NO_WRAP),
            Base64.encodeToString(encrypted, Base64.NO_WRAP),
        ).joinToString(":")
        // A failed commit throws, so callers never continue after an unsaved write.
        check((third as SharedPreferences).edit().putString(first as String, envelope).commit()) {
            "Failed to persist encrypted value"
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun persistBundle(bootstrap: BootstrapPayload) {
        val store = second as SecureStore
        val codec = first as ConfigCodec
        // The same codec is passed to every writer; the JSON built here is what loadCachedBundle
        // later parses with parseBootstrap.
        val encoded = buildJsonObject {
            put("schemaVersion", bootstrap.schemaVersionName)
            put("issuedAt", bootstrap.issuedAtIso)
            put("ttlSeconds", bootstrap.ttlSeconds)
            put("refreshAfterSeconds", bootstrap.refreshAfterSeconds)
            putJsonObject("user") { codec.writeUser(this, bootstrap) }
            putJsonObject("subscription") { codec.writeSubscription(this, bootstrap) }
            putJsonObject("device") { codec.writeDevice(this, bootstrap) }
            val pricing = bootstrap.pricing
            putJsonObject("pricing") {
                put("schemaVersion", pricing.schemaVersion)
                put("projectId", pricing.projectId)
                put("projectSlug", pricing.projectSlug)
                put("projectName", pricing.projectName)
                put("version", pricing.version)
                put("currency", pricing.currency)
                put("trialDays", pricing.trialDays)
                put("priceMonthlyRub", pricing.priceMonthlyRub)
                put("paymentMode", pricing.paymentMode)
                put("defaultPlanId", pricing.defaultPlanId)
                val trial = pricing.trial
                putJsonObject("trial") {
                    put("available", trial.available)
                    put("durationDays", trial.durationDays)
                    put("serverManaged", trial.serverManaged)
                }
                putJsonArray("plans") { codec.writePlans(this, pricing) }
                val legalLinks = pricing.legalLinks
                putJsonObject("legalLinks") {
                    put("privacyPolicyUrl", legalLinks.privacyPolicyUrl)
                    put("personalDataPolicyUrl", legalLinks.personalDataPolicyUrl)
                    put("offerUrl", legalLinks.offerUrl)
                }
            }
            putJsonObject("allocation") { codec.writeAllocation(this, bootstrap) }
            putJsonArray("locations") { codec.writeLocations(this, bootstrap) }
            putJsonArray("nodes") { codec.writeNodes(this, bootstrap) }
            val policy = bootstrap.routingPolicy
            putJsonObject("routingPolicy") {
                // The routing policy's schemaVersion is written as this fixed string, not taken
                // from the payload.
                put("schemaVersion", "mobile-routing-policy.v1")
                put("version", policy.version)
                put("checksum", policy.checksum)
                put("signature", policy.signature)
                put("defaultAction", ConfigCodec.routeActionName(policy.defaultAction))
                putJsonArray("rules") { codec.writeRules(this, policy) }
                putJsonObject("perApp") { codec.writePerApp(this, policy) }
            }
            putJsonObject("probes") { codec.writeProbes(this, bootstrap) }
            val autoSwitch = bootstrap.autoSwitchPolicy
            putJsonObject("autoSwitchPolicy") {
                put("minIntervalMillis", autoSwitch.minIntervalMillis)
                put("maxSwitchesPerWindow", autoSwitch.maxSwitchesPerWindow)
                put("switchWindowMillis", autoSwitch.switchWindowMillis)
                put("normalCandidateRatio", autoSwitch.normalCandidateRatio)
                put("whitelistCandidateRatio", autoSwitch.whitelistCandidateRatio)
            }
            putJsonObject("capabilities") { codec.writeCapabilities(this, bootstrap) }
        }
        // The encrypted write comes before the flow update, so if it throws, observers never see a
        // bundle that was not stored.
        store.writeEncrypted(encoded.toString())
        val state = third as MutableStateFlow<BootstrapPayload?>
        state.value = bootstrap
    }

    /** The stored health of the allocation scopeKey names (variant 7); another allocation's, or none, reads as empty. */
    fun loadAllocationHealth(scopeKey: String): AllocationHealthState {
        // An unreadable entry and an unparsable envelope also give the empty state.
        val decrypted = runCatching { (first as SecureStore).readDecrypted() }.getOrNull()
        val envelope = decrypted?.let { runCatching { (second as ConfigCodec).parseAllocationHealth(it) }.getOrNull() }
        return envelope?.state?.takeIf { envelope.scopeKey == scopeKey } ?: AllocationHealthState(emptyMap<Any, Any>(), null)
    }

    /**
     * The store holds one envelope, so saving for one scopeKey replaces whatever scope was stored
     * before.
     */
    fun saveAllocationHealth(envelope: AllocationHealthEnvelope) {
        (first as SecureStore).writeEncrypted((second as ConfigCodec).encodeAllocationHealth(envelope))
    }

    @Suppress("UNCHECKED_CAST")
    fun saveDiagnostics(state: MaintenanceDiagnosticsState) {
        // The normalized state, not the argument, is what gets validated, written and published.
        val normalized = DiagnosticsValidator.normalize(state)
        val validation = DiagnosticsValidator.validate(normalized)
        // Every result other than InvalidResult is accepted here, while loadDiagnostics keeps only
        // a ValidResult.
        if (validation !is InvalidResult) {
            (first as SecureStore).writeEncrypted((second as ConfigCodec).encodeDiagnostics(normalized))
            val flow = third as MutableStateFlow<MaintenanceDiagnosticsState?>
            flow.value = normalized
            return
        }
        throw IllegalArgumentException(validation.errors.joinToString("; ") { it.toString() })
    }

    /** Stores the maintenance diagnostics that transform makes of the stored ones (variant 6). */
    fun updateDiagnostics(transform: (MaintenanceDiagnosticsState) -> MaintenanceDiagnosticsState) {
        // An unreadable store gives the transform an empty state, whose result then overwrites the
        // stored one.
        saveDiagnostics(transform(loadDiagnostics()))
    }

    @Suppress("UNCHECKED_CAST")
    fun setContextValue(value: Any?) {
        val threadId = ThreadMaps.currentThreadId()
        if (threadId == MainThread.id) {
            third = value
            return
        }
        // Adding an entry reads the snapshot, copies it and writes it back; the lock keeps two
        // threads from losing each other's additions.
        synchronized(second!!) {
            val map = (first as AtomicReference<ThreadValueMap>).get()
            val index = map.find(threadId)
            if (index >= 0) {
                // An existing entry is changed in place inside the current snapshot, without
                // swapping the reference.
                map.values[index] = value
                return
            }
            (first as AtomicReference<ThreadValueMap>).set(map.withValue(threadId, value))
        }
    }

    fun updatePolicy(transform: (UserRouteSiteRules) -> UserRouteSiteRules) {
        val rules = transform(loadPolicy())
        val store = first as SecureStore
        val codec = second as ConfigCodec
        // This shape, schemaVersion 1 with "groups", is what loadPolicy hands to parseSiteRules.
        // The transform runs on the empty rule set when the stored policy is unreadable.
        val encoded = buildJsonObject {
            put("schemaVersion", 1)
            putJsonArray("groups") { codec.writeTasks(this, rules) }
        }
        // Unlike persistBundle, no flow is updated, so readers see the new rules only on the next
        // loadPolicy.
        store.writeEncrypted(encoded.toString())
    }
}
