/*
 * Keeps a process-wide counter that only recordShown can raise, one step per call, with no reset.
 */
package ads

/**
 * Ad features: counts the rewarded videos shown since the app started.
 */
object FeatureFlags {
    var shownCount = 0
        private set

    fun recordShown() {
        shownCount++
    }
}
