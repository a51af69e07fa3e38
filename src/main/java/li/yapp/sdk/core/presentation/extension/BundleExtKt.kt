package li.yapp.sdk.core.presentation.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * APIレベル33のコードのため必須呼び出しこの部分だけsuppressed
 */
@Suppress("DEPRECATION")
inline fun <reified T: Parcelable?> Bundle.getParcelableApi33(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)
    else getParcelable(key)

/**
 * APIレベル33のコードのため必須呼び出しこの部分だけsuppressed
 */
@Suppress("DEPRECATION")
inline fun <reified T: Parcelable?> Bundle.getParcelableArrayListApi33(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableArrayList(key, T::class.java)
    else getParcelableArrayList(key)

/**
 * APIレベル33のコードのため必須呼び出しこの部分だけsuppressed
 */
@Suppress("DEPRECATION")
inline fun <reified T: Serializable?> Bundle.getSerializableApi33(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, T::class.java)
    else get(key) as T?
