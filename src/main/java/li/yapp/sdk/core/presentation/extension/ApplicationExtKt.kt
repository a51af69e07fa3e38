package li.yapp.sdk.core.presentation.extension

import android.app.Application
import android.content.pm.ApplicationInfo

/**
 * デバッグフラグの取得
 */
val Application.isDebuggable : Boolean get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
