/*
 * Shows the video list for the feed at the "url" argument as a RecyclerView built in code, each
 * row a thumbnail and a title. The view model is built by provideFactory with that URL and emits
 * load results on videoFlow. The fragment collects those results while its view lives, replacing
 * the adapter's whole list on success and toasting on failure. Tapping a row asks the view model
 * to play that video, and reload() starts another load through the same view model.
 */
package li.yapp.sdk.features.video.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ContentClickListener
import coil.load
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel

/**
 * 動画 (video list) tab.
 */
class YLVideoFragment : Hilt_YLVideoFragment() {

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var viewModelFactory: YLVideoViewModel.Factory

    /**
     * Set in onViewCreated and null before that, so reload() called ahead of the first view does
     * nothing.
     */
    private var viewModel: YLVideoViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val url = requireArguments().getString("url").orEmpty()
        // The view model is scoped to the fragment, not to the view, so a recreated view gets the
        // same view model and the factory runs only the first time.
        val viewModel: YLVideoViewModel by viewModels { YLVideoViewModel.provideFactory(viewModelFactory, url) }
        this.viewModel = viewModel
        // A null result from playMovie means there is nothing to report; otherwise its message is
        // resolved with the context and shown.
        val adapter = MyAdapter { content ->
            viewModel.playMovie(requireActivity(), Uri.parse(content.videoUrl))?.let {
                Toast.makeText(requireContext(), it.errorMessage.get(requireContext()), Toast.LENGTH_SHORT).show()
            }
        }
        (view as RecyclerView).adapter = adapter
        // Collection stops with the view's lifecycle, and a null result is skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.videoFlow.collect { result ->
                result?.onSuccess { adapter.contents = it.contents; adapter.notifyDataSetChanged() }
                    ?.onFailure { Toast.makeText(view.context, R.string.no_data_found, Toast.LENGTH_SHORT).show() }
            }
        }
        // Every new view starts a load, including when the fragment comes back from the back
        // stack.
        viewModel.reloadData()
    }

    /**
     * Loads the list again.
     */
    fun reload(unused: Any?) {
        // The argument is ignored.
        viewModel?.reloadData()
    }

    /**
     * The list's adapter; a tap on a row hands its video to [onItemClick].
     */
    class MyAdapter(@JvmField val onItemClick: (YLVideoContent) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The collector replaces this list as a whole and then redraws every row.
         */
        var contents: List<YLVideoContent> = emptyList()

        override fun getItemCount() = contents.size

        /**
         * Child order matters: onBindViewHolder takes child 0 as the 160 by 90 pixel thumbnail and
         * child 1 as the title.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context).apply {
                setPadding(16, 16, 16, 16)
                addView(ImageView(context), LinearLayout.LayoutParams(160, 90))
                addView(TextView(context).apply { setPadding(16, 0, 0, 0) })
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val content = contents[position]
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as ImageView).load(content.thumbnailUrl)
            (row.getChildAt(1) as TextView).text = content.title
            // The listener is set on each bind, so a recycled row reports its current content.
            row.setOnClickListener(ContentClickListener(4, this, content))
        }
    }

    companion object
}
