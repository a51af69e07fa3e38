package li.yapp.sdk.core.presentation.extension

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * True for a debuggable build.
 */
fun Context.isDebuggable(): Boolean = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
