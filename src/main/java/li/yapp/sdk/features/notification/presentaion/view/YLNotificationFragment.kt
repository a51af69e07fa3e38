/*
 * Shows the notification list. The view is a bare RecyclerView, and every emission of the view
 * model's entries replaces its adapter. Loading starts once the view exists, using the "url"
 * argument. A tapped row is marked read, and its message is shown in the dialog fragment, which
 * fetches the feed again by id. The injected use cases must be set before the view model is first
 * used, which injection at attach ensures.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel

/**
 * お知らせ一覧のタブ: the notifications of the link ("url" argument); a tap shows one.
 */
class YLNotificationFragment : Hilt_YLNotificationFragment() {

    @Inject
    lateinit var useCase: YLNotificationUseCase

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    /**
     * Built by hand because the constructor needs the injected use cases; the initializer runs on
     * first access, after onAttach has injected them.
     */
    private val viewModel: YLNotificationViewModel by viewModels {
        viewModelFactory {
            initializer {
                YLNotificationViewModel(useCase, applicationDesignSettingsUseCase, requireActivity().application, Dispatchers.Main, Dispatchers.Default)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as RecyclerView
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected under the view's lifecycle so it stops when the view is destroyed; a new
            // adapter for each emission redraws the whole list.
            viewModel.entries.collect { list.adapter = Adapter(it) }
        }
        // A missing argument becomes an empty URL, passed on as it is.
        viewModel.reloadData(arguments?.getString("url").orEmpty())
    }

    private fun open(entry: YLNotificationJSON.Entry) {
        // Marked read before the dialog opens, whether or not the message then loads.
        viewModel.markAsRead(entry.id)
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        YLNotificationDialogFragment.newInstance(entry.id).show(childFragmentManager, YLNotificationDialogFragment.TAG)
    }

    private inner class Adapter(private val entries: List<YLNotificationJSON.Entry>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(CellNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun getItemCount(): Int = entries.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entry = entries[position]
            // The !! holds because every holder here is created by inflating
            // CellNotificationBinding.
            val binding = androidx.databinding.DataBindingUtil.getBinding<CellNotificationBinding>(holder.itemView)!!
            binding.title.text = entry.title
            binding.summary.text = entry.summary
            // Each row captures its own entry, so a tap opens exactly the notification it shows.
            holder.itemView.setOnClickListener { open(entry) }
        }
    }
}
