/*
 * Builds the domain tree of one page from parsed layout JSON. The page, its main space and each
 * group take their appearance from the property entry keyed by their own id. Blocks go to
 * BlockMapper together with the whole property map. No state is kept between calls. The same
 * LayoutAppearanceMapper serves every level and is told which appearance class to produce.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.GroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space

/**
 * Maps a page layout and its properties to a BasicPage: its first space becomes the main space,
 * and each group a WrapGroup of its blocks. A node without properties gets default appearance.
 */
class LayoutMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val blockMapper: BlockMapper,
) {

    /**
     * pageId is the caller's id and is passed only to block mapping; the page entity's own id
     * comes from the layout, so the two may differ.
     */
    fun mapToPage(
        pageId: String,
        layout: AtomLayoutJSON,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): BasicPage {
        val page = layout.layout.page
        // Spaces after the first are ignored; with no spaces at all, a Space made from its default
        // arguments is used instead, so a page is still returned.
        val space = page.spaces.firstOrNull() ?: AtomLayoutJSON.Layout.Page.Space()
        // Missing property entries never throw at these three levels, because orEmpty turns them
        // into an empty appearance entry; blocks here always ask for skeleton items.
        return BasicPage(
            id = page.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(propertyMap[page.id]?.appearance.orEmpty()),
                appearanceType = BasicPageAppearance::class,
            ),
            mainSpace = MainSpace(
                id = space.id,
                appearance = appearanceMapper.mapToAppearance(
                    appearanceMaps = arrayOf(propertyMap[space.id]?.appearance.orEmpty()),
                    appearanceType = MainSpaceAppearance::class,
                ),
                screenAnalytics = Space.ScreenAnalytics(
                    screenName = space.screenName,
                    screenNameId = space.screenNameId,
                ),
                groups = space.groups.map { group ->
                    WrapGroup(
                        id = group.id,
                        appearance = appearanceMapper.mapToAppearance(
                            appearanceMaps = arrayOf(propertyMap[group.id]?.appearance.orEmpty()),
                            appearanceType = GroupAppearance::class,
                        ),
                        blocks = blockMapper.mapToBlocks(
                            pageId = pageId,
                            blocks = group.blocks,
                            propertyMap = propertyMap,
                            needSkeletonItems = true,
                        ),
                    )
                },
            ),
        )
    }
}
