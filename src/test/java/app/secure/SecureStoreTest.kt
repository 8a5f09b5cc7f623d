/*
 * Checks SecureStore's stored envelope and its failure handling. It does this both directly
 * against SharedPreferences and through SessionStore and the SecureStore(context, 5) and
 * SecureStore(context, 6) copies. The keystore provider is installed before each test. raw reads a
 * preference string as stored, so the tests can inspect the ciphertext, damage it or swap it for
 * another store's value.
 */
package app.secure

import android.content.Context
import app.maintenance.MaintenanceDiagnosticsState
import app.maintenance.MaintenanceRunStatus
import app.maintenance.MaintenanceTask
import app.maintenance.MaintenanceTaskSnapshot
import app.session.SessionStore
import app.bootstrap.DeviceSession
import app.bootstrap.Secret
import javax.crypto.AEADBadTagException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.StandInKeyStoreProvider

/** SecureStore keeps its values AES-GCM encrypted as v1:iv:ciphertext; a wrong or damaged value reads as absent. */
@RunWith(RobolectricTestRunner::class)
class SecureStoreTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun keyStore() = StandInKeyStoreProvider.install()

    /**
     * Bypasses decryption entirely; mode 0 opens the preferences privately to the app.
     */
    private fun raw(prefs: String, key: String) = context.getSharedPreferences(prefs, 0).getString(key, null)

    @Test
    fun valuesAreStoredEncryptedAndReadBack() {
        val store = SecureStore(context, "test_secure", "value", "test_alias")
        assertNull(store.readDecrypted())
        store.writeEncrypted("session-token-123")
        // The stored value has three colon-separated parts with v1 first, and the plain text does
        // not appear in it.
        val parts = raw("test_secure", "value")!!.split(":")
        assertEquals(3, parts.size)
        assertEquals("v1", parts[0])
        assertFalse(raw("test_secure", "value")!!.contains("session-token-123"))
        assertEquals("session-token-123", store.readDecrypted())
        // A fresh IV each time: the same text never gives the same envelope twice.
        val first = raw("test_secure", "value")
        store.writeEncrypted("session-token-123")
        assertTrue(first != raw("test_secure", "value"))
        store.clearValue()
        assertNull(store.readDecrypted())
    }

    @Test
    fun damagedOrForeignValuesReadAsAbsent() {
        val sessions = SessionStore(context)
        sessions.saveSession(DeviceSession("app", "device-1", Secret("token")))
        assertEquals("device-1", sessions.loadSession()!!.deviceId)
        val prefs = context.getSharedPreferences("kontakt_secure_device_session", 0)
        val envelope = prefs.getString("device_session", null)!!
        // Replaces the second-to-last character with A, or with B if it was already A, so the
        // envelope always changes. The last character is kept.
        val flipped = envelope.dropLast(2) + (if (envelope[envelope.length - 2] == 'A') "B" else "A") + envelope.last()
        prefs.edit().putString("device_session", flipped).commit()
        // The damaged envelope makes loadSession return null rather than throw.
        assertNull(sessions.loadSession())

        // Encrypted under another store's key: decryption fails, the loader reads nothing.
        val other = SecureStore(context, "test_other", "value", "other_alias")
        other.writeEncrypted("{}")
        prefs.edit().putString("device_session", raw("test_other", "value")).commit()
        // Read directly, the other store's envelope fails the GCM tag check with
        // AEADBadTagException, yet loadSession still returns null.
        assertThrows(AEADBadTagException::class.java) { SecureStore(context, "kontakt_secure_device_session", "device_session", "kontakt_device_session_v1").readDecrypted() }
        assertNull(sessions.loadSession())

        // Not an envelope at all.
        prefs.edit().putString("device_session", "plain text").commit()
        // A value with no envelope shape throws IllegalArgumentException when read directly. The
        // cached-bundle loader returns null for the same kind of damage.
        assertThrows(IllegalArgumentException::class.java) { SecureStore(context, "kontakt_secure_device_session", "device_session", "kontakt_device_session_v1").readDecrypted() }
        context.getSharedPreferences("acme_secure_lkg_bootstrap", 0).edit().putString("last_known_good_bootstrap", "plain text").commit()
        assertNull(SecureStore(context, 5).loadCachedBundle())
    }

    @Test
    fun maintenanceDiagnosticsAreSavedValidatedAndReadBack() {
        val snapshot = MaintenanceTaskSnapshot(MaintenanceTask.LOG_UPLOAD, "kontakt-maintenance-log-upload", 1L, 2L, 3L, MaintenanceRunStatus.SUCCEEDED, "ok")
        val state = MaintenanceDiagnosticsState(mapOf(MaintenanceTask.LOG_UPLOAD to snapshot))
        SecureStore(context, 6).saveDiagnostics(state)
        // The saved state reloads as an equal value, and the stored text does not contain the task
        // name.
        assertEquals(state, SecureStore(context, 6).loadDiagnostics())
        assertFalse(raw("acme_secure_maintenance_diagnostics", "maintenance_diagnostics")!!.contains("log_upload"))
        val misfiled = MaintenanceDiagnosticsState(mapOf(MaintenanceTask.GEO_ASSET_REFRESH to snapshot))
        // A snapshot filed under a task other than its own is refused with
        // IllegalArgumentException, and the state stored before still loads unchanged.
        assertThrows(IllegalArgumentException::class.java) { SecureStore(context, 6).saveDiagnostics(misfiled) }
        assertEquals(state, SecureStore(context, 6).loadDiagnostics())
    }
}
