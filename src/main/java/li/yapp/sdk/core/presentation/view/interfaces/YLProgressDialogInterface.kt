package li.yapp.sdk.core.presentation.view.interfaces

import ep.a0_2
import ep.e0_2
import hh.l_2

/**
 * ProgressDialogの表示・非表示制御機能を提供します。
 */
interface YLProgressDialogInterface {

    fun showProgressDialog()

    /**
     * Returns the l_2 built from requestBuilder. Implementations decide how it is produced.
     */
    fun callRequestCache(requestBuilder: a0_2.a_2): l_2<e0_2>

    fun hideProgressDialog()

}
