/*
 * Shows a feed's cells as a full-screen dialog. newInstance stores the feed as JSON in the
 * arguments, and every read of the feed property parses it again. The view model is built by hand
 * from the injected search history repository, with this dialog as its callback, so it must not be
 * touched before onAttach has injected. Through the callbacks, a chosen link closes the dialog and
 * then redirects, and picking a history item hides the keyboard.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import app.analytics.ecommerce.PopupBioAction
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import javax.inject.Inject
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.domain.usecase.YLFreeLayoutUseCase
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * A free-layout page shown as a dialog over the current screen: the feed's cells (as on the bio
 * screen), recorded as the POPUP_BIO screen. A cell's link closes the dialog and redirects.
 */
@AndroidEntryPoint
class YLFreeLayoutDialog : Hilt_YLFreeLayoutDialog(), YLFreeLayoutViewModel.Callback {
    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    /**
     * lazy delays construction until first use, which comes after injection has set
     * searchBarHistoryRepository. Touching it earlier would throw
     * UninitializedPropertyAccessException for the lateinit field.
     */
    private val viewModel by lazy { YLFreeLayoutViewModel(YLFreeLayoutUseCase(searchBarHistoryRepository), this) }

    /**
     * requireArguments throws if the dialog has no arguments. A missing feed string makes Gson
     * return null, which then fails against the non-null Feed type.
     */
    private val feed: YLBioJSON.Feed
        get() = Gson().fromJson(requireArguments().getString(ARGUMENT_FEED), YLBioJSON.Feed::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBioBinding.inflate(inflater, container, false)
        val adapter = YLBioAdapter(requireContext(), exoPlayerInstancePool)
        // ROW with WRAP lays cells left to right and starts a new line when the width is used up,
        // so narrow cells share a row.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.recyclerView.adapter = adapter
        // The first list passed is empty. All cells come from the view model, built from the
        // entries of a freshly parsed feed.
        adapter.setData(emptyList(), viewModel.makeCells(requireContext(), feed.entry))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once into a local, because each access to the feed property parses the JSON again.
        val feed = feed
        // Records the popup screen with the feed's title and id. The Completable is subscribed
        // with no handlers, so its outcome is not observed.
        Completable.create(PopupBioAction(requireActivity(), feed.title, feed.id)).subscribe()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then. Without it the dialog keeps
        // the window's default size rather than filling the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun redirect(link: YLLink) {
        // Once detached there is no activity, and the link is dropped.
        val activity = activity ?: return
        // Dismissed before redirecting, so the screen the redirect opens is not left under this
        // dialog.
        dismiss()
        YLRedirectConfig.from(activity).fakeEntry(link).redirect()
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        (searchView.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    override fun historyItemClick() {
        // Uses the view focused in the dialog's window. With nothing focused, the keyboard is left
        // as it is.
        dialog?.currentFocus?.let { hideSoftwareKeyboard(it) }
    }

    companion object {
        private const val ARGUMENT_FEED = "feed"

        /** A dialog for [feed], which travels in the arguments as JSON. */
        fun newInstance(feed: YLBioJSON.Feed): YLFreeLayoutDialog = YLFreeLayoutDialog().apply {
            // The feed property reads this string back with the same class, so both sides must use
            // YLBioJSON.Feed.
            arguments = bundleOf(ARGUMENT_FEED to Gson().toJson(feed))
        }
    }
}
