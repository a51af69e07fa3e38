package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.view.builder.AtomItemContent

/** Preview of the item as its builder draws it; restarted through app.atom.preview.VerticalItemBPreview. */
@Preview
@Composable
@JvmName("Preview")
internal fun VerticalItemBPreviewContent() = AtomItemContent("Title", "Description", Uri.EMPTY, previewItemAppearance, Modifier) {}
