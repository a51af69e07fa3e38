/*
 * Maps a Font's numeric typeface code to a Compose weight and an integer style flag, so one code
 * is split into its weight and style parts.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

/**
 * Only code 1 yields Bold; any code outside 0 to 3 falls back to Normal.
 */
internal val Font.fontWeight: FontWeight
    get() = when(typeface) {
        0 -> FontWeight.Normal  // Normal
        1 -> FontWeight.Bold  // Bold
        2 -> FontWeight.Normal  // Italic
        3 -> FontWeight.Normal  // BoldItalic
        else -> FontWeight.Normal
    }

/**
 * Yields 1 for codes 2 and 3 and 0 for the rest, including unknown codes.
 */
internal val Font.fontStyle: Int
    get() = when(typeface) {
        0 -> 0  // Normal
        1 -> 0  // Bold
        2 -> 1  // Italic
        3 -> 1  // BoldItalic
        else -> 0
    }
