/*
 * A feed whose entries are YLEntry or a subclass, so every entry has the optional content.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

@Keep
open class YLFeed<E : YLEntry> : YLCommonFeed<E>()
