/*
 * Four drill-down parameters, each carrying the lowercase query key it is sent under.
 */
package li.yapp.sdk.features.valvilia.domain.entity.constants

/** The search parameters chosen on a drill-down selection page, with their query key. */
enum class SearchDrillDownParameterType(val key: String) {
    CATEGORY("category"),
    BRAND("brand"),
    COLOR("color"),
    SIZE("size"),
}
