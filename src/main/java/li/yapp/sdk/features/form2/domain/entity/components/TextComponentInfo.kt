package li.yapp.sdk.features.form2.domain.entity.components

/** Static text on a form page. */
data class TextComponentInfo(
    val text: String,
    val fontColor: Int,
    val fontSize: Float,
) : ComponentInfo
