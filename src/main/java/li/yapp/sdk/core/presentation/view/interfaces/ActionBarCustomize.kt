/*
 * Declares an interface a fragment implements to supply two flows: a factory that builds a custom
 * action bar view from a parent ViewGroup and button data, and a flag for whether the web view
 * overlaps the action bar. Both have defaults, a single emission of the companion's null-returning
 * creator and a single false.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.core.presentation.util.YLNavigationBar

/**
 * [Fragment]側でアクションバーのカスタマイズを行う場合に実装するインターフェース
 */
interface ActionBarCustomize {
    /**
     * [Fragment]側でアクションバーのカスタマイズする場合に利用する[View]を生成するラムダをemitします。
     *
     * このラムダは引数として[View]をadd可能な親[ViewGroup]と、アクションバーに指定すべきボタン要素の配列である[YLNavigationBar.NavigationBarButtonData]の2つを引数に取ります。
     *
     * `null`を返すと、現在表示されているアクションバーの表示を削除します。
     *
     * アクションバーをカスタマイズしない場合、`null`を返すラムダがデフォルトとして設定されています。
     */
    val customActionBarCreator: Flow<(parent: ViewGroup, buttons: List<YLNavigationBar.NavigationBarButtonData>)->View?>
        get() = flowOf(defaultActionBarCreator)

    /**
     * カスタムアクションバーを採用している場合に、WebViewとアクションバーのbottom位置が重なっているかこのメソッドがemitします。
     *
     * 基本的にWebViewとアクションバーは適用されたテーマの設定値によって位置関係が決定されますが、
     * ここがオーバーラップする場合、表示されていないアクションバーの高さ分コンテンツ表示領域が削られます。
     *
     * カスタムアクションバーを準備せず、また常にコンテンツ領域との位置関係を無視する場合など、このフラグはデフォルトの`false`にしてください。
     */
    val needsActionBarOverlap: Flow<Boolean>
        get() = flowOf(false)

    /**
     * Holds one shared no-op creator, so the interface default and the observer's fallback in the
     * extension function pass the same lambda instance.
     */
    companion object {
        /**
         * カスタムアクションバーを使用しない場合に利用される[ActionBarCustomize.customActionBarCreator]のデフォルト値。
         *
         * 常に`null`を返します。
         */
        val defaultActionBarCreator: (ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View? = { _, _ -> null }
    }
}
