/*
 * Draws a cart confirmation dialog with a close button above a white card. The card holds a title
 * and two full-width buttons, one leading to the buy page and one continuing shopping. The dialog
 * holds no state: each control only invokes the callback passed for it, so the caller decides what
 * closing or navigating does.
 */
package li.yapp.sdk.features.valvilia.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/**
 * Each callback is bound to exactly one control: the close button, the buy-page button or the
 * continue-shopping button.
 */
@Composable
internal fun CartDialog(
    onClickClose: () -> Unit,
    onClickBuyPage: () -> Unit,
    onClickContinueShopping: () -> Unit,
) {
    // The 12dp top padding comes before the white background, so it leaves a transparent gap under
    // the close button, while the later 24dp padding spaces the content inside the card.
    YappliTheme {
        // ダイアログのベースコンテナ
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // クローズボタン
            PopupCloseButton(
                modifier = Modifier
                    .clickable { onClickClose() }
                    .align(Alignment.End)
            )

            // ダイアログ本体部分
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .background(Color.White)
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // タイトル部分
                Text(
                    text = stringResource(id = R.string.ec_connect_added_cart_title),
                    color = Color(0xFF00174F),
                )

                // 購入ページに移動
                SmallTextButton(
                    text = stringResource(id = R.string.ec_connect_detail_move_buy_page),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    textColor = Color.White,
                    backgroundColor = Color(0xFF00174F),
                    onClick = { onClickBuyPage() },
                )

                // 買い物を続ける
                SmallTextButton(
                    text = stringResource(id = R.string.ec_connect_detail_continue_shopping),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    textColor = Color(0xFF00174F),
                    backgroundColor = Color.Transparent,
                    borderColor = Color(0xFF00174F),
                    borderWidth = 2.dp,
                    onClick = { onClickContinueShopping() },
                )
            }
        }
    }
}
