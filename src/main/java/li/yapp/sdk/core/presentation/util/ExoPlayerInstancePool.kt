package li.yapp.sdk.core.presentation.util

import android.content.Context

/**
 * Shared by the screens that play videos (one per application). Minimal so far: only the
 * application context it is made from.
 */
class ExoPlayerInstancePool(private val context: Context)
