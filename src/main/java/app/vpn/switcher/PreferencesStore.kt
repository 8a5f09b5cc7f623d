package app.vpn.switcher

import android.content.SharedPreferences

/** A preferences file handed to a component that reads and writes its own keys. */
class PreferencesStore(@JvmField val preferences: SharedPreferences)
