package li.yapp.sdk.model.gson.fragmented

import androidx.annotation.Keep

/**
 * The advertising id the bootstrap request is sent with (header X-ADID).
 */
@Keep
data class YLBigBangJSON(val adid: String)
