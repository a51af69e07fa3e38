/*
 * Shows one product's detail over a shop screen: images paged sideways, name, price, colour and
 * size choices, a favourite toggle and a cart button. YLValviLiaDetailViewModel is built from the
 * arguments set in newInstance and loads the product; each product it emits fills the views again
 * and reports a detail screen view. Colour and size taps, image expands, adding to the cart and
 * going to the buy page each report an analytics event by subscribing to a Completable. The cart
 * question is a Compose dialog, and an image tap opens a full-screen pager. The key listener and
 * the description callback use isOpen and isDescriptionShown, and closeDetail pops this screen
 * from the parent's back stack.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Dialog
import androidx.activity.ComponentDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.ecommerce.EcAddCartAction
import app.analytics.ecommerce.EcColorChangeAction
import app.analytics.ecommerce.EcDetailScreenAction
import app.analytics.ecommerce.EcImageExpandAction
import app.analytics.ecommerce.EcSizeChangeAction
import app.splash.rx.ActivationCodeRunnable
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse
import li.yapp.sdk.features.valvilia.presentation.view.composable.CartDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.valvilia.handlers.DetailKeyListener
import app.valvilia.handlers.ImageClickListener
import app.valvilia.handlers.ValviLiaClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBinding
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

/** The product detail screen of a shop tab. */
@AndroidEntryPoint
class YLValviLiaDetailFragment : Hilt_YLValviLiaDetailFragment(), YLValviLiaDescriptionFragment.Callback,
    YLValviLiaDetailViewModel.Callback {
    /** True while the description is shown over the detail, so a second tap adds none. */
    @JvmField
    var isDescriptionShown = false

    /** True from the detail's view being made until it is closed; the back key closes it only then. */
    @JvmField
    var isOpen = false

    @Inject
    lateinit var textAppearanceMapper: TextAppearanceMapper

    @Inject
    lateinit var imageLoader: ValviLiaImageLoader

    @Inject
    lateinit var viewModelFactory: YLValviLiaDetailViewModel.Factory

    /**
     * Set in onCreateView and cleared in onDestroyView; product updates that arrive without a view
     * are ignored.
     */
    private var binding: FragmentValviLiaItemDetailBinding? = null

    private val viewModel: YLValviLiaDetailViewModel by viewModels {
        val arguments = requireArguments()
        // With no appearance argument, default appearance values are used.
        val appearance = BundleCompat.getParcelable(arguments, ARG_APPEARANCE, DetailViewAppearance::class.java)
            ?: DetailViewAppearance()
        // The requested class is not checked; whatever class is asked for gets the detail view
        // model cast to it.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(
                Uri.parse(arguments.getString(ARG_BASE_URI)),
                arguments.getString(ARG_PRODUCT_ID).orEmpty(),
                appearance,
                this@YLValviLiaDetailFragment,
            ) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentValviLiaItemDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        // Set when the view is made and cleared only by closeDetail.
        isOpen = true
        val appearance = viewModel.appearance
        binding.root.setBackgroundColor(appearance.backgroundColor)
        binding.name.setTextColor(appearance.productNameColor)
        binding.price.setTextColor(appearance.priceColor)
        binding.cartButton.setBackgroundColor(appearance.cartButtonColor)
        binding.cartButton.setTextColor(appearance.cartButtonTextColor)
        binding.images.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The snap helper stops each fling on a whole image, so the horizontal list pages one
        // image at a time.
        PagerSnapHelper().attachToRecyclerView(binding.images)
        binding.closeButton.setOnClickListener { closeDetail() }
        binding.favoriteButton.setOnClickListener { viewModel.onClickFavorite() }
        binding.root.setOnKeyListener(DetailKeyListener(this))
        // The root takes focus so key events reach DetailKeyListener.
        binding.root.requestFocus()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.product.observe(viewLifecycleOwner) { product ->
            val binding = binding ?: return@observe
            binding.brandName.text = product.brandName
            binding.name.text = product.name
            binding.price.text = product.priceText
            // The adapter and its listener are replaced for each product, and the image list is
            // copied into an ArrayList for the adapter and the full-screen pager.
            binding.images.adapter = ImageAdapter(ArrayList(product.images), imageClickListener, imageLoader)
            binding.descriptionButton.setOnClickListener(ValviLiaClickListener(this, product.name, product.description, 0))
            binding.cartButton.setOnClickListener { addToCart(product) }
            val color = AnalyticsEventTracking.EC_COLOR_CHANGE
            // Each variation tap reports its own event, built from the name of the cell that was
            // tapped.
            drawVariations(binding.colors, product.colors.orEmpty(), R.layout.cell_ec_connect_color_variation_item) {
                EcColorChangeAction(requireActivity(), color.category, color.action, it)
            }
            val size = AnalyticsEventTracking.EC_SIZE_CHANGE
            drawVariations(binding.sizes, product.sizes.orEmpty(), R.layout.cell_ec_connect_size_variation_item) {
                EcSizeChangeAction(requireActivity(), size.category, size.action, it)
            }
            val activity = requireActivity()
            // The product's id is passed twice, and subscribe is called with no handlers, so a
            // failure of the action has no callback here.
            Completable.create(EcDetailScreenAction(activity, product.name, product.id, product.id)).subscribe()
        }
        viewModel.isFavorite.observe(viewLifecycleOwner) { binding?.favoriteButton?.isSelected = it }
        // Loads only when no product is held yet, so a recreated view reuses the loaded product.
        if (viewModel.product.value == null) {
            viewModel.load()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        // The same load as the first one; the result comes back through the product observer.
        viewModel.load()
    }

    /** Takes the detail off the screen it was put over. */
    fun closeDetail() {
        // Cleared before popping, so the key listener no longer treats the detail as open.
        isOpen = false
        parentFragmentManager.popBackStack()
    }

    /** One cell per colour or size in [row]; a tap picks that one and reports the change. */
    private fun drawVariations(row: LinearLayout, names: List<String>, layout: Int, event: (String) -> CompletableOnSubscribe) {
        row.removeAllViews()
        names.forEach { name ->
            val cell = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, row, false).root as TextView
            cell.text = name
            // Every cell starts half transparent; a picked cell is shown at full opacity.
            cell.alpha = 0.5f
            cell.setOnClickListener {
                // Tapping the cell already picked does nothing and reports nothing.
                if (cell.isSelected) return@setOnClickListener
                // For colours Red and Blue, a tap on Blue selects it at alpha 1 and leaves Red
                // unselected at 0.5.
                row.children.forEach { it.isSelected = it == cell; it.alpha = if (it == cell) 1f else 0.5f }
                Completable.create(event(name)).subscribe()
            }
            row.addView(cell)
        }
    }

    /** Reports the product put in the cart and asks whether to go to the buy page. */
    private fun addToCart(product: ProductDetailResponse) {
        val events = AnalyticsEventTracking.EC_ADD_CART
        // The cart event is reported before the dialog is shown, whatever the user picks in it.
        Completable.create(EcAddCartAction(requireActivity(), events.category, events.action, product.name)).subscribe()
        val dialog = ComponentDialog(requireContext())
        // A transparent window leaves only the composable's own shape visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(ComposeView(requireContext()).apply {
            setContent {
                // Each button dismisses the dialog, and only the buy page button reports an event
                // and opens the product's cart URL.
                CartDialog(
                    onClickClose = { dialog.dismiss() },
                    onClickBuyPage = {
                        dialog.dismiss()
                        val move = AnalyticsEventTracking.EC_MOVE_CART
                        Completable.create(ActivationCodeRunnable(requireActivity(), move.category, move.action, product.name)).subscribe()
                        YLRouter.redirectToUrl(this@YLValviLiaDetailFragment, product.cartUrl)
                    },
                    onClickContinueShopping = { dialog.dismiss() },
                )
            }
        })
        // Kept so other code can reach the dialog while it is showing.
        cartDialog = dialog
        dialog.show()
    }

    /** The cart question while it is shown. */
    var cartDialog: Dialog? = null

    override fun closeDescription() {
        // The flag lets the description be shown again, and the root takes focus back for the key
        // listener.
        isDescriptionShown = false
        binding?.root?.requestFocus()
    }

    /** A tap on an image opens all of them full screen at that image. */
    private val imageClickListener = object : ImageAdapter.Listener {
        override fun onImageClick(view: ImageView, imageUrls: ArrayList<String>, position: Int) {
            val events = AnalyticsEventTracking.EC_IMAGE_EXPAND
            // The expand event names the tapped image's URL, and the pager opens at that same
            // position.
            Completable.create(EcImageExpandAction(requireActivity(), events.category, events.action, imageUrls[position])).subscribe()
            YLValviLiaImagePagerDialog.newInstance(imageUrls, position).show(childFragmentManager, "image_pager")
        }
    }

    /**
     * Shows the base class's reload error snackbar.
     */
    override fun showErrorSnackbar() {
        showReloadDataErrorSnackbar()
    }

    override fun showFavoriteErrorSnackbar() {
        // Without a view no snackbar is shown.
        view?.let { Snackbar.make(it, R.string.valvilia_favorite_error, Snackbar.LENGTH_SHORT).show() }
    }

    /** The product's images, one a page. */
    class ImageAdapter(
        @JvmField val imageUrls: ArrayList<String>,
        @JvmField val listener: Listener,
        private val imageLoader: ValviLiaImageLoader,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        interface Listener {
            fun onImageClick(view: ImageView, imageUrls: ArrayList<String>, position: Int)
        }

        /**
         * One page per URL; an empty list shows nothing.
         */
        override fun getItemCount(): Int = imageUrls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context)
            // Each image fills its page and is cropped to fit.
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // A holder with nothing extra, since binding only needs its itemView.
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            imageLoader.load(imageView, imageUrls[position])
            // A new click listener is set on each bind, carrying the position of that bind.
            imageView.setOnClickListener(ImageClickListener(this, imageView, position))
        }
    }

    companion object {
        private const val ARG_BASE_URI = "base_uri"
        private const val ARG_PRODUCT_ID = "product_id"
        private const val ARG_APPEARANCE = "appearance"

        /**
         * The base URI is stored as a string and parsed back when the view model is made.
         */
        fun newInstance(baseUri: Uri, productId: String, appearance: DetailViewAppearance): YLValviLiaDetailFragment =
            YLValviLiaDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BASE_URI, baseUri.toString())
                    putString(ARG_PRODUCT_ID, productId)
                    putParcelable(ARG_APPEARANCE, appearance)
                }
            }
    }
}
