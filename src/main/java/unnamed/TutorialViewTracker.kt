/*
 * Keeps per-tutorial view counts and last-shown dates in preferences as two maps keyed by tutorial
 * name. Every public call loads a whole map, changes one entry and writes the whole map back, so
 * the preferences hold all the state.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class TutorialViewTracker(private val prefsManager: AppPreferences) {

    private fun loadViewCounts(): HashMap<String, Int> {
        return prefsManager.getObjectByType(
            PreferenceKeys.viewCounts,
            object : TypeToken<HashMap<String, Int>>() {}.type
        ) as HashMap<String, Int>
    }

    private fun loadLastShownDates(): HashMap<String, String> {
        return prefsManager.getObjectByType(
            PreferenceKeys.lastShownDates,
            object : TypeToken<HashMap<String, String>>() {}.type
        ) as HashMap<String, String>
    }

    private fun saveViewCounts(value: HashMap<String, Int>) {
        val listNew = value
        prefsManager.putObject(PreferenceKeys.viewCounts, listNew)
    }

    private fun saveLastShownDates(value: HashMap<String, String>) {
        val listNew = value
        prefsManager.putObject(PreferenceKeys.lastShownDates, listNew)
    }

    fun hasBeenViewedAtLeast(tutorialName: String, views: Int): Boolean {
        val viewCounts = loadViewCounts()
        return viewCounts[tutorialName].toIntOrZero() >= views
    }

    fun incrementViewCount(tutorialName: String) {
        val viewCounts = loadViewCounts()
        // Example: a stored count of 2 becomes 3 and is saved back under the same tutorial name.
        val count = viewCounts[tutorialName].toIntOrZero() + 1
        viewCounts[tutorialName] = count
        saveViewCounts(viewCounts)
    }

    fun recordLastShownDate(tutorialName: String) {
        val lastShownDates = loadLastShownDates()
        // Each call overwrites that tutorial's previous date with today's, stored as a yyyy-MM-dd
        // string.
        val currentDate: String = DateUtils.getCurrentDate("yyyy-MM-dd")
        lastShownDates[tutorialName] = currentDate
        saveLastShownDates(lastShownDates)
    }
}
