/*
 * Shows a stamp card screen: it loads the card JSON through apiService, fills the header, footer
 * and stamp grid from it, and handles scanning a stamp code. A footer tap opens the code reader
 * (request code 2), onActivityResult checks the scanned URL and asks for confirmation, openUrl
 * sends it, and on success the card is reloaded with isAdded true. That reload compares the feed's
 * updated value, queues newly stamped entries that have links, and redirects to them one at a
 * time. The queue advances in handlePendingEvents, which runs on resume or when a
 * closedFreeLayoutDialog event arrives. The handler created in onCreateView carries UI work from
 * OkHttp threads and delays, and onDestroyView clears its pending posts.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import form2.input.ClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.rx.Gsonizer
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLReloadFragmentEvent
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardResultJSON
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport
import org.joda.time.DateTime
import li.yapp.sdk.R
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

@Instrumented
@AndroidEntryPoint
class YLStampcardFragment : Hilt_YLStampcardFragment() {
    companion object {
        const val TAG = "YLStampcardFragment"
        private val gson: Gson = YLGsonUtil.gson()

        /**
         * The link is stored as JSON under "link". The query key is only written when the query is
         * non-null, so onCreateView reads null otherwise.
         */
        fun newInstance(link: YLLink, stampEventQuery: String?): YLStampcardFragment {
            val args = Bundle().apply {
                putString("link", gson.toJson(link))
                if (stampEventQuery != null) {
                    putString("BUNDLE_KEY_STAMP_EVENT_QUERY", stampEventQuery)
                }
            }
            return YLStampcardFragment().apply { arguments = args }
        }
    }

    @Inject
    lateinit var apiService: YLService

    /**
     * Read from arguments in onCreateView and used once in updateAdapter. After that it is cleared
     * from both the field and the arguments, so a recreated view does not send it again.
     */
    private var stampEventQuery: String? = null
	private var headerContainer: RelativeLayout? = null
	private var footerContainer: LinearLayout? = null
    private var gridView: GridView? = null
	private var adapter: MyAdapter? = null
	private var handler: Handler? = null
	/**
	 * Set when a scan result arrives, so the onResume that follows the return from the reader does
	 * not reload.
	 */
	private var skipNextResume = false
	private var feedTitle: String? = null
	private var feedId: String? = null
	/**
	 * The feed's updated value, as a string, from the last response that was applied to the grid.
	 * It is nulled in onDestroyView, so the first fetch for a new view always rebuilds the grid.
	 */
	private var lastUpdated: String? = null
    /**
     * The entries from the last applied response. setWaitDialogEntry compares them with new
     * entries index by index.
     */
    private var previousEntries: List<YLStampcardJSON.Entry> = listOf()
    /**
     * Queue of newly stamped entries with links. Its head is the entry currently being shown
     * through a redirect.
     */
    private var waitDialogEntries = arrayListOf<YLStampcardJSON.Entry>()
	/**
	 * True when the last entry was newly stamped and has a link. Once the queue is drained, one
	 * reload event is produced and this is cleared.
	 */
	private var bonusPending = false
	/**
	 * While true, onResume does nothing. It is cleared when a closedFreeLayoutDialog event
	 * arrives.
	 */
	private var redirected = false

	/**
	 * Sends tracking only when the arguments carry BUNDLE_IS_IN_SCROLL_MENU as true. It reads
	 * feedTitle and feedId, so it must run after those are set from the response.
	 */
	private fun sendScreenTracking() {
		val bundle = arguments
		if (bundle != null && bundle.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
            activity?.let {
				AnalyticsManager.sendScreenTrackingForStampCard(it, feedTitle, feedId)
            }
        }
    }

	/**
	 * An entry counts as newly stamped in two cases. The first is when it has no previous entry at
	 * that index, its stamp type starts with "image/" and its src is non-empty. The second is when
	 * a previous entry exists and both the stamp type and the src differ from it. Example:
	 * previous type "" and src "", new type "image/png" and src "a.png", so it counts; if only src
	 * changed, it does not.
	 */
	private fun setWaitDialogEntry(entries: List<YLStampcardJSON.Entry>, previousEntries: List<YLStampcardJSON.Entry>) {
		// Reset on each call, so entries from an earlier scan are not redirected to again.
		waitDialogEntries = arrayListOf()

		val entriesSize = entries.size
		val previousEntriesSize = previousEntries.size
		for (i in 0 until entriesSize) {
			val entry = entries[i]
            // When the new list is longer, the extra indexes have no previous entry and use the
            // first rule.
            val previousEntry = if (i < previousEntriesSize) previousEntries[i] else null
            val type = entry.image.stamp.type
            val src = entry.image.stamp.src

            if ((previousEntry == null && type.startsWith("image/") && src.isNotEmpty())
				|| (previousEntry != null && type != previousEntry.image.stamp.type && src != previousEntry.image.stamp.src)) {

				if (!entry.urlLink.isNullOrEmpty()) {
                    waitDialogEntries.add(entry)
					// With 10 entries this is index 9. The flag is only set when that last entry
					// also has a link.
					if (i == entriesSize - 1) {
						bonusPending = true
					}
                }
                // The completion analytics is sent whenever the last entry is newly stamped,
                // whether or not it has a link.
                if (i == entriesSize - 1) {
                    val analytics = entry.analytics ?: run {
						// StampCard画面
                        val analytics200827 = YLAnalyticsEvent()
                        analytics200827.screenName = feedTitle
                        analytics200827
                    }
                    activity?.let {
                        AnalyticsManager.sendEventStampCardComplete(it, analytics)
                    }
                }
            }
        }
    }

    /**
     * If handler is still null (before onCreateView) nothing is shown. A pending toast is dropped
     * by onDestroyView.
     */
    private fun showDelayShortToast(message: Int, delayMillis: Long) {
        handler?.postDelayed({ Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }, delayMillis)
    }

	/**
	 * Parses the error response as YLStampcardResultJSON and shows one dialog per notice for which
	 * YLMessageDialog.newInstance returns non-null, tagged with notice.toString(). If parsing
	 * throws, there are no notices, or no dialog could be built, the finally block falls back to
	 * the generic stamped-error dialog.
	 */
	private fun showStampErrorDialog(response: Response) {
        var showDialog = false
        try {
            val result = Gsonizer(YLStampcardResultJSON::class.java).apply(response)
			val noticeList = result.feed?.notice
			if (noticeList != null) {
				for (notice in noticeList) {
					val okText = getString(android.R.string.ok)
					val dialog = YLMessageDialog.newInstance(notice, okText)
					if (dialog != null) {
						dialog.show(childFragmentManager, notice.toString())
                        showDialog = true
                    }
                }
            }
        } catch (ignore: Exception) {
			ignore.message
		} finally {
            if (!showDialog) {
                showStampedErrorDialog()
            }
        }
    }

	/**
	 * stampedCount marks which grid positions getView draws opaque at once. With isAdded it counts
	 * stamps in the adapter's current, older list, so new stamps animate; otherwise it counts the
	 * new list, so nothing animates. Example: 3 stamps before a scan and 4 after give stampedCount
	 * 3, and only position 3 animates.
	 */
	private fun updateAdapter(json: YLStampcardJSON, isAdded: Boolean) {
        // Overwrite `lastUpdated` to prevent refresh of the stamp card.
		lastUpdated = json.feed.updated.toString()

		adapter?.let { adapter ->
			val newEntries = json.feed.entry
            val willBeSubmitted = if (isAdded) {
				adapter.listItems.count { it.image.stamp.type.startsWith("image/") }
            } else {
				newEntries.count { it.image.stamp.type.startsWith("image/") }
            }
            adapter.stampedCount = willBeSubmitted
            adapter.animationFinished = false
			// getView treats every stamp as opaque once 2000 ms have passed since this time.
			adapter.startTime = DateTime()
			adapter.listItems = newEntries
        }
        adapter?.notifyDataSetChanged()
        // The deep-link query is appended to tabbarLink.href with "&" and sent like a scanned
        // code. Its success path reloads with isAdded true.
        if (stampEventQuery != null) {
			val urlLink = "${tabbarLink.href}&$stampEventQuery"
			openUrl(activity, urlLink)
            stampEventQuery = null
            arguments?.remove("BUNDLE_KEY_STAMP_EVENT_QUERY")
        }
    }

	/**
	 * The header is hidden when it has no summary and no link with a non-empty href. With a link,
	 * the title row is shown, a tap opens the links through ClickHandler, and the summary loses
	 * horizontal centering. Without one, the title row is hidden and the summary is centered. The
	 * footer is shown only when the feed has one.
	 */
	private fun updateViews(context: Context, json: YLStampcardJSON) {
		// Header
		val header = json.feed.header
		if (header != null) {
			val summary = header.summary
			// Links with a null or empty href are dropped before hasLink is decided and before the
			// list is passed to ClickHandler.
			val link = header.link.filter { !it.href.isNullOrEmpty() }
			val hasLink = link.isNotEmpty()
			if (summary.isEmpty() && !hasLink) {
				headerContainer?.visibility = View.GONE
			} else {
				val appearance = header.appearance
				headerContainer?.setBackgroundColor(appearance.backgroundColorAsAndroidColor)
				val summaryTextView = headerContainer?.findViewById<TextView>(R.id.summaryText)
				// If the params are not RelativeLayout params, this is null and the centering rule
				// changes below are skipped.
				var summaryLayout = summaryTextView?.layoutParams as? RelativeLayout.LayoutParams
				val titleContainer = headerContainer?.findViewById<LinearLayout>(R.id.titleContainer)
				if (hasLink) {
					val titleTextView = titleContainer?.findViewById<TextView>(R.id.titleText)
					titleTextView?.setTextColor(appearance.textColorAsAndroidColor)
					titleTextView?.textSize = appearance.textFontSize
					titleTextView?.text = header.title

					val titleImageView = titleContainer?.findViewById<ImageView>(R.id.titleImage)
					val content = header.content
					if (content.isImage && titleImageView != null) {
						// Tints the title image with the header text color.
						titleImageView.setColorFilter(appearance.textColorAsAndroidColor, PorterDuff.Mode.SRC_ATOP)
						val glide = YLGlideSupport.with(context)
						glide.fitCenter(content.src, titleImageView, null, true)
					}
					headerContainer?.setOnClickListener(ClickHandler(1, link, this))
					titleContainer?.visibility = View.VISIBLE
					summaryLayout?.removeRule(RelativeLayout.CENTER_HORIZONTAL)
					summaryTextView?.layoutParams = summaryLayout
				} else {
					titleContainer?.visibility = View.GONE
					summaryLayout?.addRule(RelativeLayout.CENTER_HORIZONTAL)
					summaryTextView?.layoutParams = summaryLayout
				}
				if (summary.isNotEmpty()) {
					summaryTextView?.text = summary
					summaryTextView?.setTextColor(appearance.textColorAsAndroidColor)
					summaryTextView?.textSize = appearance.textFontSize
					summaryTextView?.visibility = View.VISIBLE
				} else {
					summaryTextView?.visibility = View.GONE
				}
				headerContainer?.visibility = View.VISIBLE
			}
		} else {
			headerContainer?.visibility = View.GONE
		}

		// Footer
		val footer = json.feed.footer
		footerContainer?.let { footerMenu ->
			if (footer != null) {
				val appearance = footer.appearance
				footerMenu.setBackgroundColor(appearance.backgroundColorAsAndroidColor)
				val padding = appearance.padding.withDensity(context)
				footerMenu.setPadding(padding.left, padding.top, padding.right, padding.bottom)

				val footerText = footerMenu.findViewById<TextView>(R.id.footerText)
				footerText?.setTextColor(appearance.textColorAsAndroidColor)
				footerText?.text = footer.title

				val footerImage = footerMenu.findViewById<ImageView>(R.id.footerImage)
				footerImage?.setImageResource(R.drawable.ic_camera_outline)
				footerImage?.imageTintList = ColorStateList.valueOf(appearance.textColorAsAndroidColor)
				footerMenu.setOnClickListener {
					// Opens the code reader; the result comes back in onActivityResult
					startActivityForResult(IntentBuilder.QRCodeReaderActivityBuilder(context).build(), 2)
				}
				footerMenu.visibility = View.VISIBLE
			} else {
				footerMenu.visibility = View.GONE
			}
		}

		// GridView
		val appearance = json.feed.appearance
		// The margin becomes grid padding. With clipToPadding off, items scroll through the padded
		// area.
		val margin = appearance.margin.withDensity(context)
		gridView?.let {
            it.setPadding(margin.left, margin.top, margin.right, margin.bottom)
            it.clipToPadding = false
            it.numColumns = appearance.columnNumber
            it.setBackgroundColor(appearance.backgroundColorAsAndroidColor)
        }
    }

    /**
     * Returns true when it started something, either the next redirect or a reload event.
     * Otherwise it returns false, and the callers then fetch. The head is removed first because it
     * is the entry that was just shown. Example: with queue [A, B], the first call drops A and
     * redirects to B. The second call drops B and then checks bonusPending.
     */
    internal fun handlePendingEvents(): Boolean {
		if (existsWaitDialog()) {
			waitDialogEntries.removeAt(0)
			if (existsWaitDialog()) {
				redirectToWaitEntry()
				return true
			}
		}
		if (bonusPending) {
			bonusPending = false
			// Blocks the calling thread until the event has been produced.
			runBlocking {
				EventSingleton.reloadFragment.produceEvent(YLReloadFragmentEvent(false))
			}
			return true
		}
		return false
	}


	override fun reloadData() {
		fetchStampcard(false)
	}

	/**
	 * The online state is read before launching. The coroutine runs in the view's lifecycle scope,
	 * so the fragment must have a view when this is called.
	 */
	private fun fetchStampcard(isAdded: Boolean) {
		val isOnline = context?.let { YLNetworkUtil.isOnline(it) } ?: false
		viewLifecycleOwner.lifecycleScope.launch {
			ReloadDataCoroutine(this@YLStampcardFragment, isOnline, isAdded).run()
		}
	}

	internal class ReloadDataCoroutine(private val fragment: YLStampcardFragment,
									   private val isOnline: Boolean,
									   private val isAdded: Boolean) {
		suspend fun run() {
			try {
                // The request is made even when offline. isOnline only decides whether the warning
                // snackbar is shown after a response. Any exception, including one from the view
                // updates, shows the reload error snackbar instead.
                val json = fragment.apiService.getStampCard(fragment.tabbarLink.href)
				if (!isOnline) {
					fragment.showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
				}
				fragment.feedTitle = json.feed.title
				fragment.feedId = json.feed.id
				fragment.sendScreenTracking()
                fragment.updateViews(fragment.requireContext(), json)

				val lastUpdated = fragment.lastUpdated
				// When the updated value is unchanged, the grid and previousEntries stay as they
				// are, although the header and footer above were already refreshed.
				if (lastUpdated != json.feed.updated.toString()) {
					// isAdded is true only for the reload after a successful openUrl. The toast
					// appears after 1 s and the first redirect after 1.5 s.
					if (isAdded) {
                        fragment.showDelayShortToast(R.string.message_stampcard_added_stamp, 1000)
                        fragment.setWaitDialogEntry(json.feed.entry, fragment.previousEntries)
                        if (fragment.existsWaitDialog()) {
                            fragment.handler?.postDelayed({
                                fragment.redirectToWaitEntry()
                            }, 1500)
                        }
                    }
                    fragment.updateAdapter(json, isAdded)
					// Stored after setWaitDialogEntry, so each comparison is against the response
					// before this one.
					fragment.previousEntries = json.feed.entry
                }
            } catch (e: Exception) {
                e.message
                fragment.showReloadDataErrorSnackbar()
            }
        }
	}

    /**
     * Redirects to the head without removing it; handlePendingEvents removes it later.
     */
    private fun redirectToWaitEntry() {
        if (existsWaitDialog()) {
            val entry = waitDialogEntries[0]
			YLRedirectConfig.from(this).entry(entry).redirect()
			redirected = true
        }
    }

    private fun showStampedErrorDialog() {
        val message = getString(R.string.error_stamped)
        val okText = getString(android.R.string.ok)
        val dialog = YLMessageDialog.newInstance(message, okText, "")
        dialog.show(childFragmentManager, "")
    }

    fun existsWaitDialog(): Boolean {
        return waitDialogEntries.size > 0
    }

	/**
	 * Does nothing without an activity. The request uses a no-cache client, and a null URL becomes
	 * an empty string. The callbacks run off the main thread, so all UI work is posted through
	 * handler.
	 */
	private fun openUrl(activity: Activity?, urlLink: String?) {
		activity ?: return

        val okHttp = YLNetworkUtil.noCacheClient(activity)
        val builder = YLNetworkUtil.requestOnlyBuilder(urlLink ?: "")
        val request = builder.build()
        okHttp.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                call.toString()
                e.message
                handler?.post {
                    showStampedErrorDialog()
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                call.toString()
                response.toString()
                // On success it reloads with isAdded true after 1 s; otherwise the error body is
                // parsed for notices.
                if (response.isSuccessful) {
                    // slight delay
                    handler?.postDelayed({
                        fetchStampcard(true)
                    }, 1000)
                } else {
                    handler?.post {
                        showStampErrorDialog(response)
                    }
                }
            }
        })
    }

	/**
	 * Handles request code 2 from the footer. A code is used only with RESULT_OK, the extra
	 * EX_IS_VALID_BARCODE true, and INTENT_RESULT_BARCODE present. The URL is accepted when it is
	 * a valid URL and either is on the API host and contains "/qr/", or is on an exception host.
	 * OK sends it through openUrl; the try-again button only dismisses.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			2 -> {
				if (resultCode == Activity.RESULT_OK) {
					val isVerifiedBarcode = data?.getBooleanExtra("EX_IS_VALID_BARCODE", false)
							?: false
					if (isVerifiedBarcode) {
						val bundle = data?.extras
						if (bundle != null && bundle.containsKey("INTENT_RESULT_BARCODE")) {
							val qrcodeUrl = bundle.getString("INTENT_RESULT_BARCODE")
							var isValidStampUrl = false
							// Set whenever a barcode string came back, whether or not it proves
							// valid.
							skipNextResume = true
							if (qrcodeUrl != null && URLUtil.isValidUrl(qrcodeUrl)) {
								val context = requireContext()
								val ylUri = YLUri.from(context, qrcodeUrl)
								isValidStampUrl = (ylUri.isApiHost && ylUri.toString().indexOf("/qr/") > -1)
										|| ylUri.isExceptionHost
							}
							if (isValidStampUrl) {
								// Captured now, so the OK listener sends with this activity.
								val currentActivity = activity
								val qrcodeUrlDialogMessageListener = DialogInterface.OnClickListener { _, _ -> openUrl(currentActivity, qrcodeUrl) }
								val builder = AlertDialog.Builder(requireActivity())
								builder.setTitle(R.string.dialog_stampcard_stamped_title)
								builder.setPositiveButton(android.R.string.ok, qrcodeUrlDialogMessageListener)
								builder.setNegativeButton(R.string.dialog_stampcard_stamped_try_again) { _, _ -> }
								builder.setCancelable(true)
								val qrcodeUrlDialog = builder.create()
								qrcodeUrlDialog.show()
							} else {
								Toast.makeText(activity, R.string.invalid_code, Toast.LENGTH_LONG).show()
							}
						}
					} else {
						Toast.makeText(activity, R.string.invalid_code, Toast.LENGTH_LONG).show()
					}
				}
			}
		}
	}

	/**
	 * Collects in the fragment's lifecycle scope, which outlives each view. Events are ignored
	 * unless the fragment is resumed; otherwise redirected is cleared and the queue advances, or
	 * the card is fetched.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycleScope.launch {
			EventSingleton.closedFreeLayoutDialog
					.events
					.collect {
						if (lifecycle.currentState == Lifecycle.State.RESUMED) {
							withContext(Dispatchers.Main) {
								redirected = false
								if (!handlePendingEvents()) {
									fetchStampcard(false)
								}
							}
						}
					}
		}
	}


    /**
     * A new adapter is built for each view, because onDestroyView nulls it. Handler() binds to the
     * looper of the thread that calls this method.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_stampcard, container, false)

		headerContainer = view.findViewById<View>(R.id.headerContainer) as RelativeLayout
		footerContainer = view.findViewById<View>(R.id.footerContainer) as LinearLayout
		val gridContainer = view.findViewById<View>(R.id.gridContainer) as LinearLayout

		gridView = view.findViewById<View>(R.id.gridView) as GridView
		if (adapter == null) {
            adapter = MyAdapter(this)
        }
        gridView?.adapter = adapter
		handler = Handler()

        val bundle = arguments
        stampEventQuery = bundle?.getString("BUNDLE_KEY_STAMP_EVENT_QUERY")

        return view
    }

	/**
	 * Drops pending toasts, redirects and reloads. Nulling lastUpdated makes the next view's first
	 * fetch rebuild the grid.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		handler?.removeCallbacksAndMessages(null)

		adapter = null
		lastUpdated = null
	}

	/**
	 * The first resume after a scan is skipped once. Nothing happens while a redirect is open;
	 * otherwise the queue advances or the card is fetched.
	 */
	override fun onResume() {
		super.onResume()

		when {
			skipNextResume -> {
				skipNextResume = false
			}
			redirected -> {

			}
			!handlePendingEvents() -> fetchStampcard(false)
		}
	}

	/**
	 * Draws each stamp cell from its background, stamp and badge images. The stamp's look depends
	 * on stampedCount, animationFinished and startTime, which updateAdapter resets.
	 */
	class MyAdapter(fragment: YLBaseFragment) : YLGsonFeedAdapter<YLStampcardJSON.Entry>(fragment.requireActivity()) {
		companion object {
			private const val baseCount = 0
		}

		var stampedCount = baseCount
		var animationFinished = false
		var startTime: DateTime? = null
		val fragment = fragment

		/**
		 * Recycled cells keep their ViewHolder in the tag. Any image whose type does not start
		 * with "image/" is hidden and cleared, so a reused cell does not keep a stale image.
		 */
		override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
			val convertView: View
			val holder: ViewHolder
			if (view == null) {
				convertView = inflater.inflate(R.layout.grid_stampcard, parent, false)
				holder = ViewHolder().apply {
					backgroundImage = convertView.findViewById(R.id.backgroundImage)
					stampImage = convertView.findViewById(R.id.stampImage)
					badgeImage = convertView.findViewById(R.id.badgeImage)
				}
				convertView.tag = holder
			} else {
				convertView = view
				holder = convertView.tag as ViewHolder
			}

			val item = getItem(position)

			val backgroundImage = holder.backgroundImage
			if (backgroundImage != null) {
				if (item != null && item.image.background.type.startsWith("image/")) {
					backgroundImage.visibility = View.VISIBLE

					val size = YLImageUtil.Size(item.image.background.size.width, item.image.background.size.height)
                    val glide = YLGlideSupport.with(activity)
                    glide.fitCenter(item.image.background.src, backgroundImage, size, true)
                } else {
                    backgroundImage.visibility = View.GONE
                    backgroundImage.setImageDrawable(null)
                }
            }

			val stampImage = holder.stampImage
			if (stampImage != null) {
				if (item != null && item.image.stamp.type.startsWith("image/")) {
					stampImage.visibility = View.VISIBLE

					val size = YLImageUtil.Size(item.image.stamp.size.width, item.image.stamp.size.height)
                    val glide = YLGlideSupport.with(activity)
                    glide.fitCenter(item.image.stamp.src, stampImage, size, true)

					// A stamp is opaque when its position is below stampedCount, when any waiting
					// animation has ended, or when more than 2 s have passed since startTime.
					// Otherwise it is drawn at alpha 128 with the waiting animation. Example:
					// stampedCount 3, position 3, startTime 500 ms ago and no animation ended, so
					// it animates.
					if (position < stampedCount || animationFinished || startTime?.plusMillis(2000)?.isBeforeNow == true) {
						YLImageUtil.setImageAlpha(stampImage, 255)
						stampImage.clearAnimation()
					} else {
						YLImageUtil.setImageAlpha(stampImage, 128)

						val animation = AnimationUtils.loadAnimation(activity, R.anim.stamp_stamped_waiting)
						animation.setAnimationListener(object : Animation.AnimationListener {
							override fun onAnimationStart(animation: Animation) {}
							override fun onAnimationRepeat(animation: Animation) {}
							override fun onAnimationEnd(animation: Animation) {
								YLImageUtil.setImageAlpha(stampImage, 255)
								stampImage.clearAnimation()
								// This flag is adapter-wide, so after the first animation ends,
								// later binds draw every stamp opaque until updateAdapter resets
								// it.
								this@MyAdapter.animationFinished = true
							}
						})
						stampImage.animation = animation
					}
				} else {
					stampImage.visibility = View.GONE
					stampImage.setImageDrawable(null)
				}
			}

			// The listener is set or cleared on every bind because cells are recycled.
			val urlLink = item?.urlLink
			if (!urlLink.isNullOrEmpty()) {
                convertView.setOnClickListener {
					item?.let { YLRedirectConfig.from(fragment).entry(it).redirect() }
                }
            } else {
                convertView.setOnClickListener(null)
            }

			val badgeImage = holder.badgeImage
			if (badgeImage != null) {
				if (item != null && item.image.badge.type.startsWith("image/")) {
					badgeImage.visibility = View.VISIBLE

					val size = YLImageUtil.Size(item.image.badge.size.width, item.image.badge.size.height)
                    val glide = YLGlideSupport.with(activity)
                    glide.fitCenter(item.image.badge.src, badgeImage, size, true)
                } else {
                    badgeImage.setImageDrawable(null)
                    badgeImage.visibility = View.GONE
                }
            }
            return convertView
        }

		/**
		 * Holds the three image views found once per inflated cell.
		 */
		inner class ViewHolder {
			var backgroundImage: ImageView? = null
			var stampImage: ImageView? = null
			var badgeImage: ImageView? = null
		}
	}
}
