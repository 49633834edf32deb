/*
 * isEnabled always answers true, so every check of it passes.
 */
package config

/**
 * App features that can be switched off: the video callbacks of native ads are on.
 */
object FeatureFlags {
    fun isEnabled(): Boolean = true
}
