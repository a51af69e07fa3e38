/*
 * Shows a title and body text in a scrolling view, and closes when the close button is tapped or
 * when the view is pulled past a pixel threshold. The title and text are stored in the arguments
 * bundle and the callback is stored as the target fragment, so a recreated fragment gets them
 * back. Closing sets a flag, notifies the callback, and then pops the back stack.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import app.valvilia.handlers.DescriptionKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentValviLiaDescriptionBinding

class YLValviLiaDescriptionFragment : YLBaseFragment() {

    interface Callback {
        /**
         * DetailViewが閉じられた
         */
        fun closeDescription()
    }

    companion object {
        /**
         * 説明画面フラグメントを生成する
         *
         * @param title 表示タイトル
         * @param description 表示本文
         * @param callback 閉じられたときの通知先
         */
        fun newInstance(
            title: String,
            description: String,
            callback: Callback
        ): YLValviLiaDescriptionFragment {
            // Kept in the arguments, the callback as the target fragment, so that a fragment the
            // system recreates has them again.
            return YLValviLiaDescriptionFragment().also {
                it.arguments = bundleOf(ARGUMENT_TITLE to title, ARGUMENT_DESCRIPTION to description)
                // The callback must also be a Fragment, or this cast throws ClassCastException.
                @Suppress("DEPRECATION") it.setTargetFragment(callback as Fragment, 0)
            }
        }

        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_DESCRIPTION = "ARGUMENT_DESCRIPTION"
    }

    // region field
    val title: String get() = requireArguments().getString(ARGUMENT_TITLE).orEmpty()
    val description: String get() = requireArguments().getString(ARGUMENT_DESCRIPTION).orEmpty()
    /**
     * The cast runs on each access, so it throws if no target fragment is set or if the target
     * does not implement Callback.
     */
    @Suppress("DEPRECATION") val callback: Callback get() = targetFragment as Callback

    /**
     * Only set between onCreateView and onDestroyView, so code that uses it must handle null
     * outside that window.
     */
    private var binding: FragmentValviLiaDescriptionBinding? = null
    /**
     * Stops the overscroll listener from closing again while offset updates keep coming after the
     * first close.
     */
    private var isClosed = false

    /**
     * Lazy, so the resources are read on first use, when the fragment is attached, not when it is
     * constructed.
     */
    private val popBackThreshold by lazy {
        resources.getDimensionPixelSize(
            R.dimen.ec_connect_detail_pop_back_threshold
        )
    }

    // オーバースクロール量がしきい値を超えたら画面を閉じる
    private val overScrollUpdateListener = IOverScrollUpdateListener { _, _, offset ->
        if (!isClosed && offset > popBackThreshold) {
            // Only a positive offset above the threshold closes the screen; with a 100 px
            // threshold, 101 closes and 100 does not.
            closeDescription()
        }
    }
    // endregion

    // region Fragment
    fun closeDescription() {
        isClosed = true
        callback.closeDescription()
        fragmentManager?.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentValviLiaDescriptionBinding.inflate(inflater, container, false).also {
        // Kept so onViewCreated and the close handlers can reach the views.
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // ScrollView
            val decorator = ScrollViewOverScrollDecorAdapter(it.scrollView)
            VerticalOverScrollBounceEffectDecorator(decorator, 1F).apply {
                // 縦方向のオーバースクロールで画面を閉じる
                setOverScrollUpdateListener(overScrollUpdateListener)
            }

            // キーイベントリスナー
            it.root.isFocusableInTouchMode = true
            // The root must be focusable and focused, or it receives no key events for the
            // listener below.
            it.root.requestFocus()
            it.root.setOnKeyListener(DescriptionKeyListener(this))

            // Texts
            it.descriptionTitle.text = title
            it.descriptionBody.text = description

            // ボタン
            it.closeButton.setOnClickListener { closeDescription() }
        }
    }
    // endregion
}
