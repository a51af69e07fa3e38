/*
 * Gson-mapped model of a custom entry's JSON: a feed of entries with content, plus an icon,
 * exception links, optional Android credential keys and overridable HTTP header fields. The feed
 * also derives a ParsedCategory from its category values on the first getParsedCategory call. It
 * caches the result in a transient field that Gson neither reads nor writes. ParsedCategory holds
 * two flags, and each one is true only for the category value "1".
 */
package li.yapp.sdk.features.webview.data.api

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLLink

/**
 * カスタムエントリーのJsonに当てはめるデータクラス
 */
@Keep
class YLCustomDetailJSON {
    /**
     * フィード
     */
    var feed = Feed()

    /**
     * Android用の認証情報
     */
    @Keep
    class AndroidCredential {
        /**
         * Credential json key
         */
        @SerializedName("credential-json-key")
        var credentialJsonKey: String? = null

        /**
         * Override url key
         */
        @SerializedName("override-url-key")
        var overrideUrlKey: String? = null
    }

    /**
     * エントリー
     */
    @Keep
    class Entry : YLCommonEntry() {
        /**
         * コンテンツ
         */
        var content = ""
    }

    /**
     * フィード
     *
     * まとまったデータ
     */
    @Keep
    class Feed : YLCommonFeed<Entry>() {
        /**
         * アイコン
         */
        var icon = ""

        /**
         * 例外リンク
         */
        @SerializedName("exception-link")
        var exceptionLink: List<YLLink> = ArrayList()

        /**
         * Android用の認証情報
         */
        @SerializedName("android-credential")
        var androidCredential: AndroidCredential? = null

        /**
         * Overridable http header field
         */
        @SerializedName("overridable-http-header-field")
        var overridableHttpHeaderField: Map<String, List<String>> = HashMap()

        // カテゴリに保存しているデータをパースした際の保存先を設定して パース済みか否かの判定に使用、あとは保持用、Gson変換にかけたくないのでtransientをつける
        @Transient
        private var parsedCategory: Feed.ParsedCategory? = null

        /**
         * Get parsed category
         *
         * カテゴリのデータから、パースした結果を取り出す
         *
         * @param context コンテキスト
         * @return パース済みデータ
         */
        fun getParsedCategory(context: Context): Feed.ParsedCategory? {
            // Parsing happens once. Later calls return the cached object even if another context
            // is passed or the category has changed since. parse never returns null, so the cache
            // is set after the first call.
            if (parsedCategory == null)
                parsedCategory = Feed.ParsedCategory.parse(context, this)

            return parsedCategory
        }



        /**
         * カテゴリのパースデータ
         */
        class ParsedCategory {
            //ページの自動更新フラグ
            var isAutoReloading = false
            /**
             * Stays true when the category has no can-go-back key.
             */
            var canGoBack = true

            // 自動更新フラグと前のページに戻れるかどうかをカテゴリから取得する
            companion object {
                /**
                 * For example, auto-reloading "1" gives true, while "0" or "true" gives false.
                 * With no key, the flag keeps its default of false.
                 */
                fun parse(context: Context, feed: Feed): ParsedCategory {
                    val ret = ParsedCategory()

                    // 自動更新フラグ
                    if (feed.category.hasCategoryValue(context, "custom?auto-reloading")) {
                        // Only the exact string "1" counts as true.
                        ret.isAutoReloading = (feed.category.getCategoryValue(context, "custom?auto-reloading") == "1")
                    }
                    if (feed.category.hasCategoryValue(context, "custom?can-go-back")) {
                        // When the key is present, any value other than "1" turns going back off.
                        ret.canGoBack = feed.category.getCategoryValue(context, "custom?can-go-back") == "1"
                    }
                    return ret
                }
            }
        }

        
    }
}
