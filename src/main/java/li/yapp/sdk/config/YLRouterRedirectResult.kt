package li.yapp.sdk.config

import li.yapp.sdk.core.domain.entity.MessageString

/** リダイレクト結果のステータス種別をラップしたクラス */
sealed class YLRouterRedirectResult {

    /** リダイレクトに成功した場合 */
    object Success: YLRouterRedirectResult()

    /** リダイレクトに失敗した場合
     * @param errorMessage 失敗した場合のメッセージ
     * */
    data class Error(val errorMessage: MessageString): YLRouterRedirectResult()
}
