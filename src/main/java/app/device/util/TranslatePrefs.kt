/*
 * A thin typed wrapper over the private SharedPreferences file named by PREF_FILENAME. Reads
 * return the given default when a key is absent, and writes use apply, which saves to disk
 * asynchronously.
 */
package app.device.util

import android.content.Context
import android.content.SharedPreferences

class TranslatePrefs(context: Context) {
    val prefs: SharedPreferences
    /**
     * Must stay declared above the init block: initializers run in order, so init would otherwise
     * read it before it is set.
     */
    val PREF_FILENAME = "translate"

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return prefs.getLong(key, defaultValue)
    }

    /**
     * A missing key yields the non-null default, and putString stores only non-null values, so the
     * assertion holds for entries written here.
     */
    fun getString(key: String, defaultValue: String): String {
        return prefs.getString(key, defaultValue)!!
    }


    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    init {
        prefs = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE)
    }
}
