/*
 * Fetches an address suggestion for a form address component from the item's view model and passes
 * it to onResult. If the suggestion agrees with what is already entered, it is applied at once.
 * Otherwise a yes/no dialog asks before overwriting, and only the positive button passes the
 * suggestion on. Nothing happens if the item has no bound view, the view model returns null, or
 * the suggestion has no prefecture selection.
 */
package form2.input

import androidx.appcompat.app.AlertDialog
import li.yapp.sdk.R
import li.yapp.sdk.features.catalog.presentation.view.DialogClickListener
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem

class AutoFillAddress(
  private val item: InputAddressComponentItem,
  private val info: InputAddressComponentInfo,
  private val onResult: (InputAddressComponentInfo) -> Unit
) {
  suspend operator fun invoke() {
    val context = item.binding?.root?.context ?: return
    val autoFillSuggestInfo = item.viewModel.autoFillAddress(info) ?: return

    if (autoFillSuggestInfo.prefectureFieldInfo.selectionIds.isEmpty()) return

    if (isSameAddress(autoFillSuggestInfo)) {
      onResult(autoFillSuggestInfo)
    } else {
      AlertDialog.Builder(context)
        .setMessage(context.getText(R.string.form2_text_input_number_confirm_override))
        .setPositiveButton(
          android.R.string.yes,
          DialogClickListener(1, onResult, autoFillSuggestInfo),
        )
        .setNegativeButton(android.R.string.no, null)
        .create()
        .show()
    }
  }

  /**
   * 自動入力候補の住所が入力済みの住所と食い違わない場合はtrueを返す
   */
  private fun isSameAddress(autoFillSuggestInfo: InputAddressComponentInfo): Boolean {
    // Empty fields count as agreeing. A prefecture matches only if the entered selection is empty
    // or equal to the suggested one. Entered city "" with suggested "X" matches, as does the
    // reverse.
    return (info.prefectureFieldInfo.selectionIds.isEmpty() ||
        info.prefectureFieldInfo.selectionIds == autoFillSuggestInfo.prefectureFieldInfo.selectionIds) &&
        (info.cityFieldInfo.value.isEmpty() ||
            autoFillSuggestInfo.cityFieldInfo.value.isEmpty() ||
            info.cityFieldInfo.value == autoFillSuggestInfo.cityFieldInfo.value) &&
        !differs(info.address1FieldInfo, autoFillSuggestInfo.address1FieldInfo) &&
        !differs(info.address2FieldInfo, autoFillSuggestInfo.address2FieldInfo) &&
        !differs(info.address3FieldInfo, autoFillSuggestInfo.address3FieldInfo)
  }

  /**
   * 入力済みの住所と入力したい住所の両方に文字でかつ、値が違うかチェック
   */
  private fun differs(
    own: InputTextComponentInfo?,
    other: InputTextComponentInfo?
  ) = own.hasText() && other.hasText() && own?.value != other?.value

  private fun InputTextComponentInfo?.hasText() = this?.value.isNullOrEmpty().not()
}
