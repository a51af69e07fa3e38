/*
 * Robolectric tests of the application class named in the manifest. It must be the registered
 * singleton with its dependencies already built. setTabbarJson must rebuild the config map and the
 * design settings from the tab bar's appearance categories, replacing any earlier map.
 */
package li.yapp

import android.graphics.Color
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YappliApplicationTest {

    @Test
    fun applicationFromManifestStartsWithItsGraph() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is YappliApplication)
        // The static accessor must return the very instance Robolectric created.
        assertSame(application, BaseApplication.getApplication())

        val app = application as YappliApplication
        assertNotNull(app.requestCacheObservable)
        assertNotNull(app.applicationDesignSettingsRepository)
        assertNotNull(app.reviewDialogManager)
    }

    @Test
    fun setTabbarJsonRebuildsConfigFromAppearanceCategoriesLaterWinning() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val json = YLTabbarJSON().apply {
            // Only appearance categories count, and the repeated key shows that a later value
            // replaces an earlier one.
            feed.category = li.yapp.sdk.model.gson.YLCategoryList().apply {
                add(category("https://example.invalid/#!/appearance?navigationbar-background-color", "#112233"))
                // Same key under setting rather than appearance, so its #000000 must not reach the
                // config.
                add(category("https://example.invalid/#!/setting?navigationbar-background-color", "#000000"))
                add(category("https://example.invalid/#!/appearance?tabbar-tint-color", "#445566"))
                add(category("https://example.invalid/#!/appearance?navigationbar-background-color", "#778899"))
            }
        }

        app.setTabbarJson(json)

        // navigationbar-background-color is read as #112233 and then #778899, and the last wins;
        // tabbar-tint-color appears once and keeps #445566.
        assertEquals(mapOf("navigationbar-background-color" to "#778899", "tabbar-tint-color" to "#445566"), app.config)
        // The document is kept as the same object, not copied.
        assertSame(json, app.getTabbarJson())
        val settings = app.applicationDesignSettingsRepository.getOrNull()
        assertNotNull(settings)
        // The navigation bar background colour is also what the design settings give the status
        // bar.
        assertEquals(Color.parseColor("#778899"), settings!!.statusBar.backgroundColor)
        assertEquals(Color.parseColor("#445566"), settings.tabBar.tintColor)

        // A second document replaces the map instead of adding to it.
        app.setTabbarJson(YLTabbarJSON())
        assertTrue(app.config.isEmpty())
        // getConfig agrees with the map: the key that was dropped now reads as null.
        assertFalse(app.getConfig("tabbar-tint-color") != null)
    }

    /**
     * Builds a category from a scheme and a term, the only two fields the config reads here.
     */
    private fun category(scheme: String, term: String) = YLCategory().apply {
        this.scheme = scheme
        this.term = term
    }
}
