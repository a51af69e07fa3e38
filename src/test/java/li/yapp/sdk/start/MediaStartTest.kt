/*
 * Exercises the media screens from a full start against a MockWebServer. Its bodies are plain
 * strings with a {{base_url}} placeholder that the dispatcher fills in, so feeds hold absolute
 * links to this server. openSecondTab serves a two-tab bar, taps the right half of the Compose tab
 * bar and waits until the root holds a child whose url argument ends in the path. serveHomeButton
 * and tapHomeButton instead put a single button block on an atom-layout Home page and tap it.
 * Tests then walk lists with runUntil and tapText, read started intents from the activity's
 * shadow, and build the video and photo frame activities themselves.
 */
package li.yapp.sdk.start

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.features.music.presentation.view.YLMusicChildFragment
import li.yapp.sdk.features.photo.presentation.view.ShowItemDataListener
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Photo album, photo share, video, music and photo frame, each from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaStartTest {
    /**
     * One server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /** The server's address, read once: url() waits on the lock that shutdown() holds while it waits for a request still being answered. */
    private var base = ""
    /**
     * Bodies are stored as text, and a fresh MockResponse is built on each request, so no stored
     * response is ever shared.
     */
    private val served = HashMap<String, String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                return served[path]?.let { MockResponse().setBody(it.replace("{{base_url}}", base)) }
                    ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Read right after start, so the dispatcher only ever reads this string.
        base = server.url("/").toString()
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        // The bootstrap call gets an empty object, enough for the start to go on to the tab bar.
        served["api/bootstrap"] = "{}"
    }

    @After
    fun tearDown() {
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    /**
     * path has no leading slash, because base already ends in one.
     */
    private fun entry(title: String, path: String) =
        """{"title":"$title","link":[{"href":"{{base_url}}$path","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}"""

    /** Starts the program with the tabs Home and [title] and taps the second tab; its root fragment. */
    private fun openSecondTab(title: String, path: String): Pair<YLMainActivity, YLRootFragment> {
        // Home points at an atom page; the second entry is the tab under test.
        served["api/tabbar"] = """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[${entry("Home", "api/atom/page/1")},${entry(title, path)}],"setting":{"deep_link_allow_list":[]}}}"""
        val activity = startToMain()
        // The tab bar is drawn by Compose, so the tap goes to its first Compose root.
        val bar = StartSupport.composeRoots(activity.findViewById(R.id.tabbar)).first()
        // 0.75 of the width is the centre of the right half, the second of the two tabs.
        StartSupport.tap(bar, bar.width * 0.75f, bar.height / 2f)
        // The tab is open once the root holds a child whose url argument ends with the tab's path.
        StartSupport.runUntil { root(activity)?.childFragmentManager?.fragments?.any { it.arguments?.getString("url")?.endsWith(path) == true } == true }
        return activity to root(activity)!!
    }

    private fun startToMain(): YLMainActivity {
        // The launcher starts the splash, which hands over to the main activity.
        val main = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        StartSupport.runUntil { main.supportFragmentManager.findFragmentById(R.id.content) != null }
        return main
    }

    /**
     * Null while the content slot holds no fragment or a fragment of another type.
     */
    private fun root(activity: YLMainActivity) = activity.supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment

    /**
     * Null until the child fragment's view exists and is a RecyclerView.
     */
    private fun list(root: YLRootFragment): RecyclerView? = root.childFragmentManager.findFragmentById(R.id.content_fragment)?.view as? RecyclerView

    /** Taps the view or Compose node under [view] showing [text]; false when there is none. */
    private fun serveHomeButton(title: String, path: String, type: String) {
        // Serves an atom layout with one page, space, group and button block. Its embedded data
        // gives the label, the target URL and the action type; the tests pass audio/mpeg for the
        // music feed and application/json for the photo frame feed.
        served["api/atom/layout/1"] = """{"layout":{"page":{"id":"p","spaces":[{"id":"s","groups":[{"id":"g","blocks":[
            {"id":"b","type":"button","item":{"id":"bi"},"datasource":{"embedded":{"linkButton.text":"$title","action.url":"{{base_url}}$path","action.type":"$type"}}}]}]}]}}}"""
        // Appearance properties for the block id b and its item id bi, both left empty.
        served["api/atom/property/1"] = """{"properties":[{"id":"b","appearance":{}},{"id":"bi","appearance":{}}]}"""
    }

    /** Starts the program and taps the Home page's button; the main activity. */
    private fun tapHomeButton(title: String): YLMainActivity {
        // A one-tab bar, so Home's atom page is what the content slot shows.
        served["api/tabbar"] = """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[${entry("Home", "api/atom/page/1")}],"setting":{"deep_link_allow_list":[]}}}"""
        val activity = startToMain()
        val content = activity.findViewById<View>(R.id.content)
        // runUntil keeps retrying until the button's label is drawn and tapped.
        assertTrue(StartSupport.runUntil { StartSupport.tapText(content, title) })
        return activity
    }

    @Test
    fun photoTabOpensAlbumThenPhotoAndSharesIt() {
        // One album, Summer, whose link leads to the photo list on the next line.
        served["api/photo/1"] = """{"feed":{"id":"1","title":"Albums","entry":[{"id":"a1","title":"Summer","link":[{"href":"{{base_url}}api/photo/1/10"}],"content":{"src":"{{base_url}}img/a.png"}}]}}"""
        // The album holds one photo, Beach, with its image URL.
        served["api/photo/1/10"] = """{"feed":{"id":"10","title":"Summer","entry":[{"id":"p1","title":"Beach","summary":"At noon","content":{"src":"{{base_url}}img/p1.png"}}]}}"""
        val (activity, root) = openSecondTab("Photo", "api/photo/1")

        assertTrue(StartSupport.runUntil { list(root)?.let { StartSupport.tapText(it, "Summer") } == true })
        // Waits until the detail fragment has replaced the album list and drawn its first row.
        StartSupport.runUntil { (root.childFragmentManager.findFragmentById(R.id.content_fragment) as? YLPhotoDetailFragment)?.let { list(root)?.getChildAt(0) } != null }
        list(root)!!.getChildAt(0).performClick()
        // The asset fragment's cell is set once the photo's data has arrived.
        StartSupport.runUntil { (root.childFragmentManager.findFragmentById(R.id.content_fragment) as? YLPhotoAssetFragment)?.cell != null }
        val asset = root.childFragmentManager.findFragmentById(R.id.content_fragment) as YLPhotoAssetFragment
        assertEquals("Beach", asset.titleView.text.toString())

        // The share button's listener (PhotoShareClickListener) opens this menu; "共有" shares the photo.
        val src = server.url("/img/p1.png").toString()
        // The menu gets the photo's title, id and src, the same URL twice, and
        // ShowItemDataListener over the asset fragment as its listener.
        YLShareMenuDialog.newInstance(true, asset.cell!!.title, asset.cell!!.id, src, src, "").apply {
            setListener(ShowItemDataListener(asset))
            show(asset.childFragmentManager, "SHARE_MENU_DIALOG_TAG")
        }
        // show() commits asynchronously, so the test waits until the dialog is really showing.
        StartSupport.runUntil { (asset.childFragmentManager.findFragmentByTag("SHARE_MENU_DIALOG_TAG") as? YLShareMenuDialog)?.dialog?.isShowing == true }
        val menu = (asset.childFragmentManager.findFragmentByTag("SHARE_MENU_DIALOG_TAG") as YLShareMenuDialog).dialog as AlertDialog
        // Clicks position 0 of the menu's list with no row view.
        menu.listView.performItemClick(null, 0, 0)
        // The share goes out as a chooser wrapping the real SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must contain the photo's URL.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(src))

        // The back key pops the tab's own stack (the photo list again) before it leaves the app.
        activity.onBackPressedDispatcher.onBackPressed()
        StartSupport.runUntil { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLPhotoDetailFragment }
        assertTrue(root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLPhotoDetailFragment)
        // The activity still runs, so the back key stayed inside the tab's stack.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun photoAlbumServerErrorShowsNoDataToast() {
        // api/photo/2 has no served body, so the album fetch gets 404.
        openSecondTab("Photo", "api/photo/2")
        StartSupport.runUntil { ShadowToast.getTextOfLatestToast() != null }
        // The latest toast must be the fixed Japanese no-data text.
        assertEquals("データを取得できませんでした", ShadowToast.getTextOfLatestToast())
    }

    /** Taps the video row [title] and sets up the player screen it starts; its player view once it has a player. */
    private fun playRow(activity: YLMainActivity, root: YLRootFragment, title: String): PlayerView {
        assertTrue(StartSupport.runUntil { list(root)?.let { StartSupport.tapText(it, title) } == true })
        // Every started intent is kept, because others may be started before the player.
        val started = ArrayList<Intent>()
        val isPlayer = { i: Intent -> i.component?.className == VideoPlayerActivity::class.java.name }
        // Each poll takes at most one intent from the queue and stops once a player intent has
        // been seen.
        StartSupport.runUntil { shadowOf(activity).nextStartedActivity?.let { started.add(it) }; started.any(isPlayer) }
        // On failure, the message lists every intent that was started.
        assertTrue(started.toString(), started.any(isPlayer))
        // Robolectric does not launch the player, so it is built and set up from the captured
        // intent.
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, started.first(isPlayer)).setup().get()
        var view: PlayerView? = null
        // Waits until the PlayerView exists and has been given a player.
        StartSupport.runUntil { view = StartSupport.findView(player.window.decorView) { it is PlayerView } as PlayerView?; view?.player != null }
        return view!!
    }

    @Test
    fun videoTabPlaysTheVideoOfARowInThePlayer() {
        // Three rows: a file link, an embed link and a short link.
        served["api/video/list/1"] = """{"feed":{"id":"1","title":"Videos","entry":[
            {"id":"v1","title":"Opening","content":{"src":""},"link":[{"href":"{{base_url}}api/video/play/1"}]},
            {"id":"v2","title":"Trailer","content":{"src":""},"link":[{"href":"{{base_url}}api/video/play/2"}]},
            {"id":"v3","title":"Teaser","content":{"src":""},"link":[{"href":"{{base_url}}api/video/play/3"}]}]}}"""
        // An mp4 link, which the player activity plays itself.
        served["api/video/play/1"] = """{"feed":{"entry":[{"id":"v1","title":"Opening","link":[{"href":"{{base_url}}media/opening.mp4","type":"video/mp4"}]}]}}"""
        served["api/video/play/2"] = """{"feed":{"entry":[{"id":"v2","title":"Trailer","link":[{"href":"https://www.youtube.com/embed/abc123","type":"text/html"}]}]}}"""
        served["api/video/play/3"] = """{"feed":{"entry":[{"id":"v3","title":"Teaser","link":[{"href":"https://youtu.be/xyz789","type":"text/html"}]}]}}"""
        val (activity, root) = openSecondTab("Video", "api/video/list/1")

        val view = playRow(activity, root, "Opening")
        // The player's current item must be the mp4 URL from this server.
        assertEquals(server.url("/media/opening.mp4").toString(), view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        // A link that is no video file opens the outside (YouTube) view.
        assertTrue(StartSupport.tapText(list(root)!!, "Trailer"))
        val next = ArrayList<Intent>()
        // The embed link's last path segment, abc123, becomes the id in a vnd.youtube: view
        // intent.
        StartSupport.runUntil { shadowOf(activity).nextStartedActivity?.let { next.add(it) }; next.any { it.data?.toString() == "vnd.youtube:abc123" } }
        assertTrue(next.toString(), next.any { it.data?.toString() == "vnd.youtube:abc123" })
        // A short link's path is the video id alone.
        assertTrue(StartSupport.tapText(list(root)!!, "Teaser"))
        // For the short link the id is the whole path, xyz789.
        StartSupport.runUntil { shadowOf(activity).nextStartedActivity?.let { next.add(it) }; next.any { it.data?.toString() == "vnd.youtube:xyz789" } }
        assertTrue(next.toString(), next.any { it.data?.toString() == "vnd.youtube:xyz789" })
    }

    @Test
    fun hlsRowOpensThePlayerWhichEndsInItsErrorStateForAStreamItCannotPlay() {
        served["api/video/list/1"] = """{"feed":{"id":"1","title":"Videos","entry":[{"id":"v3","title":"Live","content":{"src":""},"link":[{"href":"{{base_url}}api/video/play/3"}]}]}}"""
        served["api/video/play/3"] = """{"feed":{"entry":[{"id":"v3","title":"Live","link":[{"href":"{{base_url}}media/live.m3u8","type":"application/x-mpegURL"}]}]}}"""
        // A one-segment playlist. seg0.ts resolves to media/seg0.ts, which served lacks, so that
        // request gets 404.
        served["media/live.m3u8"] = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nseg0.ts\n#EXT-X-ENDLIST\n"
        val (activity, root) = openSecondTab("Video", "api/video/list/1")

        val player = playRow(activity, root, "Live").player!!
        // The player is handed the playlist URL itself.
        assertEquals(server.url("/media/live.m3u8").toString(), player.currentMediaItem!!.localConfiguration!!.uri.toString())
        StartSupport.runUntil { player.playerError != null }
        // After its error the player sits in STATE_IDLE.
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertNotNull(player.playerError)
    }

    @Test
    fun musicLinkOpensThePlayerWithTracksSpeedAndTint() {
        // The audio/mpeg type makes the button open the music player.
        serveHomeButton("Listen", "api/music/1", "audio/mpeg")
        served["api/music/1"] = """{"feed":{"id":"m","title":"Playlist","entry":[
            {"id":"t1","title":"Track one","link":[{"href":"{{base_url}}media/1.mp3","type":"audio/mpeg"}]},
            {"id":"t2","title":"Track two","link":[{"href":"{{base_url}}media/2.mp3","type":"audio/mpeg"}]}]}}"""
        val activity = tapHomeButton("Listen")

        // Both tracks of the playlist must be loaded into the player.
        StartSupport.runUntil { activity.getMusicFragment()?.player?.mediaItemCount == 2 }
        val music = activity.getMusicFragment()!!
        // The first track is the current item.
        assertEquals(server.url("/media/1.mp3").toString(), music.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        val child = music.childFragmentManager.fragments.single() as YLMusicChildFragment
        // A non-null colour filter on the play button shows the tint was applied.
        assertNotNull(child.binding!!.playerPlayButton.colorFilter)

        // The first tap on the 1.0x label opens the speed choices; the second picks 1.5x.
        assertTrue(StartSupport.runUntil { StartSupport.tapText(child.binding!!.musicChangeSpeed, "1.0x") })
        assertTrue(StartSupport.runUntil { StartSupport.tapText(child.binding!!.musicChangeSpeed, "1.5x") })
        // The speed is applied asynchronously, so the test waits before it asserts.
        StartSupport.runUntil { music.player!!.playbackParameters.speed == 1.5f }
        assertEquals(1.5f, music.player!!.playbackParameters.speed)
    }

    @Test
    fun photoFrameLinkShowsTheFramesOverTheCameraAndFinishCloses() {
        serveHomeButton("Frames", "api/photo_frame/1", "application/json")
        // Two frames, each with an image from this server.
        served["api/photo_frame/1"] = """{"feed":{"entry":[{"id":"f1","title":"","content":{"src":"{{base_url}}img/f1.png"}},{"id":"f2","title":"","content":{"src":"{{base_url}}img/f2.png"}}]}}"""
        val activity = tapHomeButton("Frames")

        // The button starts a separate photo frame activity, which is followed and built here.
        val frameActivity = StartSupport.followNextActivity(activity)!!.get() as YLPhotoFrameActivity
        var fragment: YLPhotoFrameFragment? = null
        // Waits until the fragment exists and its frame list shows both frames.
        StartSupport.runUntil { fragment = frameActivity.supportFragmentManager.findFragmentById(R.id.content) as? YLPhotoFrameFragment; fragment?.frameList?.childCount == 2 }
        assertEquals(2, fragment!!.frameList.childCount)
        fragment!!.finishButton.performClick()
        // The finish button closes the photo frame activity itself.
        assertTrue(frameActivity.isFinishing)
    }
}
