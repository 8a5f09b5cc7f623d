package extensions

import android.content.Intent
import android.content.SharedPreferences

/** Puts the extra only when the value is present. */
fun Intent.putExtraIfNotNull(name: String, value: String?) {
    if (value != null) putExtra(name, value)
}

/** Puts the string only when the value is present, so an absent field stays absent. */
fun SharedPreferences.Editor.putStringIfNotNull(key: String, value: String?) {
    if (value != null) putString(key, value)
}
