package li.yapp.sdk.features.atom.presentation.view.builder

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * An item as image, title and description, one below the other; a tap calls onClick.
 */
@Composable
internal fun AtomItemContent(
    title: String,
    description: String,
    image: Uri,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Column(modifier = modifier.clickable(onClick = onClick)) {
        if (image != Uri.EMPTY) {
            AsyncImage(
                model = image.toString(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        if (title.isNotEmpty()) {
            Text(text = title)
        }
        if (description.isNotEmpty()) {
            Text(text = description)
        }
    }
}
