/*
 * Value of TabBar.animationType; the default settings use NONE.
 */
package li.yapp.sdk.core.domain.entity

/**
 * How a tab icon reacts when selected.
 */
enum class TabBarAnimationType {
    NONE,
    SCALE,
}
