/*
 * Converts an AppearanceResponse into a SearchViewAppearance entity for the search screen. The
 * response's layout is a tree of nodes that are resolved against a resource map. mapToEntity walks
 * the top level of the search view layout and picks out the root, header and footer by
 * componentName. It then turns each recognised parameter child (category, brand, color, size,
 * price, sort, flag button) into a SearchParameterComponent, keeping the children's order. The
 * drill-down parameters hand off to createDrillDown or createDrillDownWithFooter, which read a
 * second layout from the matching child-view appearance in the response. Every resource that is
 * found passes through one of the injected sub-mappers, and any missing part falls back to a
 * default-constructed appearance.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.PriceTextBoxAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.RadioButtonAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextButtonAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * Keeps no fields beyond the five injected mappers. Each of them turns a resource's property list
 * into one small appearance value: text, icon, container, price box or radio button.
 */
class SearchViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper
) {
    /**
     * Builds the whole search view appearance in a single pass and caches nothing between calls.
     * The header and footer are looked up only among the root node's direct children, and their
     * parts only among their own direct children, so a part nested one level deeper is not found
     * and gets the default appearance.
     */
    fun mapToEntity(response: AppearanceResponse): SearchViewAppearance {
        val resourceMap = response.searchViewAppearance.resourceMap
        val node = response.searchViewAppearance.layout.node

        // root stays null when the layout's top node resolves to no resource or to a component
        // other than SearchViewRoot. It is read only at the end, for the background and border
        // colors.
        val root = (node.findResource(resourceMap) as AppearanceInfo.Resource?)
            ?.takeIf { it.componentName == "SearchViewRoot" }

        // If two children share a component name, the later one wins because each match overwrites
        // the variable. The header and footer child loops below behave the same way.
        var headerNode: AppearanceInfo.Node? = null
        var footerNode: AppearanceInfo.Node? = null
        node.children.forEach { c ->
            when ((c.findResource(resourceMap) as AppearanceInfo.Resource?)?.componentName) {
                "SearchViewHeader" -> headerNode = c
                "SearchViewFooter" -> footerNode = c
            }
        }

        // Header
        var titleResource: AppearanceInfo.Resource? = null
        var closeButtonResource: AppearanceInfo.Resource? = null
        // The title and close button are kept as resources only, because nothing beneath them is
        // read.
        headerNode?.children?.forEach { c ->
            val r = c.findResource(resourceMap) as AppearanceInfo.Resource?
            when (r?.componentName) {
                "SearchViewHeaderTitle" -> titleResource = r
                "SearchViewHeaderCloseButton" -> closeButtonResource = r
            }
        }
        // Footer
        var footerClearNode: AppearanceInfo.Node? = null
        var footerClearResource: AppearanceInfo.Resource? = null
        var footerSearchNode: AppearanceInfo.Node? = null
        var footerSearchResource: AppearanceInfo.Resource? = null
        // The clear and search buttons keep both node and resource. The resource styles the button
        // box, and the node is needed to reach the button's text child.
        footerNode?.children?.forEach { c ->
            val r = c.findResource(resourceMap) as AppearanceInfo.Resource?
            when (r?.componentName) {
                "SearchViewFooterClear" -> {
                    footerClearNode = c
                    footerClearResource = r
                }
                "SearchViewFooterSearch" -> {
                    footerSearchNode = c
                    footerSearchResource = r
                }
            }
        }
        // Unlike the loops above, firstOrNull keeps the first matching child, so with duplicates
        // the earliest text child is used. The found node is then resolved a second time to get
        // its resource.
        val footerClearTextNode = footerClearNode
            ?.children
            ?.firstOrNull { c ->
                (c.findResource(resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewFooterClearText"
            }
        val footerClearTextResource = footerClearTextNode?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }
        val footerSearchTextNode = footerSearchNode
            ?.children
            ?.firstOrNull { c ->
                (c.findResource(resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewFooterSearchText"
            }
        val footerSearchTextResource = footerSearchTextNode?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }

        // Parameters are appended in the order their nodes appear under the root, and the entity
        // receives them in that order.
        val listResult = mutableListOf<SearchViewAppearance.SearchParameterComponent>()

        // Every root child is checked, and header, footer and unknown components reach the else
        // branch and add nothing. Example: children [Header, Category, Price, Footer] give
        // parameters [DrillDown(CATEGORY), Price]. The lambda parameter node shadows the outer
        // root node.
        response.searchViewAppearance.layout.node.children.forEach { node ->
            val resource = node.findResource(resourceMap) as AppearanceInfo.Resource?
            val component = when(resource?.componentName) {
                "SearchViewCategory" -> {
                    // Category and brand get a selection page without footer buttons. Each reads
                    // its own child-view appearance from the response.
                    createDrillDown(
                        type = SearchDrillDownParameterType.CATEGORY,
                        node = node,
                        resource = resource,
                        resourceMap = resourceMap,
                        info = response.searchCategoryViewAppearance
                    )
                }
                "SearchViewBrand" -> {
                    createDrillDown(
                        type = SearchDrillDownParameterType.BRAND,
                        node = node,
                        resource = resource,
                        resourceMap = resourceMap,
                        info = response.searchBrandViewAppearance
                    )
                }
                "SearchViewColor" -> {
                    // Color and size use the variant that also styles the selection page's clear
                    // and enter footer buttons and checks the name of that page's root.
                    createDrillDownWithFooter(
                        type = SearchDrillDownParameterType.COLOR,
                        node = node,
                        resource = resource,
                        resourceMap = resourceMap,
                        info = response.searchColorViewAppearance
                    )
                }
                "SearchViewSize" -> {
                    createDrillDownWithFooter(
                        type = SearchDrillDownParameterType.SIZE,
                        node = node,
                        resource = resource,
                        resourceMap = resourceMap,
                        info = response.searchSizeViewAppearance
                    )
                }
                "SearchViewPrice" -> {
                    // This does not use the current node. It searches the root's children again
                    // for the first one named SearchViewPrice, so if the layout holds several
                    // price nodes, each one yields a Price built from the first. The Pair(null,
                    // null) fallback keeps both values nullable for isHidden.
                    val (priceNode, priceResource) = response.searchViewAppearance.layout.node
                        .children.firstOrNull {
                            (it.findResource(resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewPrice"
                        }
                        ?.let { Pair(it, it.findResource(resourceMap) as AppearanceInfo.Resource?) } ?: Pair(null, null)
                    var priceTitleResource: AppearanceInfo.Resource? = null
                    var priceTextBoxesResource: AppearanceInfo.Resource? = null
                    // The title and the price text boxes are direct children of the price node,
                    // and the last match of each name wins.
                    priceNode?.children?.forEach { n ->
                        val r = n.findResource(resourceMap) as AppearanceInfo.Resource?
                        when (r?.componentName) {
                            "SearchViewParamTitle" -> priceTitleResource = r
                            "SearchViewParamItemPriceTextBoxes" -> priceTextBoxesResource = r
                        }
                    }

                    // A missing part maps to a default-constructed appearance, so the Price fields
                    // below always receive values.
                    val priceTitle = priceTitleResource?.let {
                        textAppearanceMapper.mapToEntity(it.properties)
                    } ?: TextAppearance()
                    val priceTextBoxes = priceTextBoxesResource?.let {
                        priceTextBoxAppearanceMapper.mapToEntity(it.properties)
                    } ?: PriceTextBoxAppearance()

                    // Only the active title style is carried over for price. The inactive title
                    // font fields of TextAppearance are not used here.
                    SearchViewAppearance.SearchParameterComponent.Price(
                        hidden = priceNode.isHidden(priceResource),
                        titleActiveFontColor = priceTitle.activeFontColor,
                        titleActiveFontStyle = priceTitle.activeFontStyle,
                        titleActiveFontSize = priceTitle.activeFontSize,
                        textBoxBackgroundColor = priceTextBoxes.backgroundColor,
                        fontColor = priceTextBoxes.fontColor,
                        fontStyle = priceTextBoxes.fontStyle,
                        fontSize = priceTextBoxes.fontSize,
                        borderColor = priceTextBoxes.borderColor,
                        borderWidth = priceTextBoxes.borderWidth,
                        cornerRadius = priceTextBoxes.cornerRadius,
                        textBoxTildeColor = priceTextBoxes.tildeColor,
                    )
                }
                "SearchViewSort" -> {
                    // The same re-lookup as for price: the first SearchViewSort child supplies the
                    // style for every sort entry.
                    val (sortNode, sortResource) = response.searchViewAppearance.layout.node
                        .children.firstOrNull {
                            (it.findResource(resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewSort"
                        }
                        ?.let { Pair(it, it.findResource(resourceMap) as AppearanceInfo.Resource?) } ?: Pair(null, null)
                    var sortTitleResource: AppearanceInfo.Resource? = null
                    var radioButtonResource: AppearanceInfo.Resource? = null
                    var radioButtonNode: AppearanceInfo.Node? = null
                    // The radio button node is kept as well, because its text style lives in a
                    // child named SearchViewParamItemRadioButtonText.
                    sortNode?.children?.forEach { n ->
                        val r = n.findResource(resourceMap) as AppearanceInfo.Resource?
                        when (r?.componentName) {
                            "SearchViewParamTitle" -> sortTitleResource = r
                            "SearchViewParamItemRadioButton" -> {
                                radioButtonResource = r
                                radioButtonNode = n
                            }
                        }
                    }
                    // Takes the first matching text child of the radio button, and resolves it
                    // again to get its resource. If the radio button itself was not found, this
                    // stays null.
                    val radioButtonTextResource = radioButtonNode?.children?.firstOrNull { n ->
                        (n.findResource(resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewParamItemRadioButtonText"
                    }?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }
                    val sortTitle = sortTitleResource?.let {
                        textAppearanceMapper.mapToEntity(it.properties)
                    } ?: TextAppearance()
                    val radioButton = radioButtonResource?.let {
                        radioButtonAppearanceMapper.mapToEntity(it.properties)
                    } ?: RadioButtonAppearance()
                    val radioButtonText = radioButtonTextResource?.let {
                        textAppearanceMapper.mapToEntity(it.properties)
                    } ?: TextAppearance()
                    // The radio button's own colors supply the background and active color, while
                    // every font field comes from its text child. The title again uses only its
                    // active style.
                    SearchViewAppearance.SearchParameterComponent.Sort(
                        hidden = sortNode.isHidden(sortResource),
                        titleActiveFontColor = sortTitle.activeFontColor,
                        titleActiveFontStyle = sortTitle.activeFontStyle,
                        titleActiveFontSize = sortTitle.activeFontSize,
                        radioBackgroundColor = radioButton.buttonColor,
                        radioFontColor = radioButtonText.fontColor,
                        radioFontStyle = radioButtonText.fontStyle,
                        radioFontSize = radioButtonText.fontSize,
                        radioActiveColor = radioButton.activeButtonColor,
                        radioActiveFontColor = radioButtonText.activeFontColor,
                        radioActiveFontStyle = radioButtonText.activeFontStyle,
                        radioActiveFontSize = radioButtonText.activeFontSize
                    )
                }
                "SearchViewFlagButton" -> {
                    // The same first-match re-lookup as for price and sort, keyed on
                    // SearchViewFlagButton.
                    val (flagNode, flagResource) = response.searchViewAppearance.layout.node
                        .children.firstOrNull {
                            (it.findResource(resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewFlagButton"
                        }
                        ?.let { Pair(it, it.findResource(resourceMap) as AppearanceInfo.Resource?) } ?: Pair(null, null)
                    // The button is the first SearchViewParamItemButton child, and its text is the
                    // first matching child of that button. A missing button leaves both resources
                    // null and both appearances at their defaults.
                    val buttonNode = flagNode?.children?.firstOrNull { n ->
                        (n.findResource(resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewParamItemButton"
                    }
                    val buttonResource = buttonNode?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }
                    val buttonTextResource = buttonNode?.children?.firstOrNull { n: AppearanceInfo.Node ->
                        (n.findResource(resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewParamItemButtonText"
                    }?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }

                    // The flag button box is styled by the container mapper, the same one used for
                    // the footer buttons.
                    val toggle = buttonResource?.let { containerAppearanceMapper.mapToEntity(it.properties) }
                        ?: ContainerAppearance()
                    val toggleText = buttonTextResource?.let { textAppearanceMapper.mapToEntity(it.properties) }
                        ?: TextAppearance()
                    // Box colors, border width and corner radius come from the container
                    // appearance, and the font fields come from the text appearance.
                    SearchViewAppearance.SearchParameterComponent.Toggle(
                        hidden = flagNode.isHidden(flagResource),
                        backgroundColor = toggle.backgroundColor,
                        borderColor = toggle.borderColor,
                        fontSize = toggleText.fontSize,
                        fontColor = toggleText.fontColor,
                        fontStyle = toggleText.fontStyle,
                        activeBackgroundColor = toggle.activeBackgroundColor,
                        activeBorderColor = toggle.activeBorderColor,
                        activeFontSize = toggleText.fontSize,
                        activeFontColor = toggleText.activeFontColor,
                        activeFontStyle = toggleText.activeFontStyle,
                        borderWidth = toggle.borderWidth,
                        cornerRadius = toggle.cornerRadius
                    )
                }
                else -> null
            }
            // Null results from the else branch are dropped, so the list holds only recognised
            // parameters.
            component?.let { listResult.add(it) }
        }


        // The header and footer resources found earlier are mapped only now, after the parameter
        // loop. Each falls back to a default when the layout lacked that part.
        val titleAppearance = titleResource?.let {
            textAppearanceMapper.mapToEntity(it.properties)
        } ?: TextAppearance()

        val closeButtonAppearance = closeButtonResource?.let {
            iconImageAppearanceMapper.mapToEntity(it.properties)
        } ?: IconImageAppearance()

        val footerClearAppearance = footerClearResource?.let {
            containerAppearanceMapper.mapToEntity(it.properties)
        } ?: ContainerAppearance()
        val footerClearTextAppearance = footerClearTextResource?.let {
            textAppearanceMapper.mapToEntity(it.properties)
        } ?: TextAppearance()

        val footerSearchAppearance = footerSearchResource?.let {
            containerAppearanceMapper.mapToEntity(it.properties)
        } ?: ContainerAppearance()
        val footerSearchTextAppearance = footerSearchTextResource?.let {
            textAppearanceMapper.mapToEntity(it.properties)
        } ?: TextAppearance()


        // White and black are passed to findColorProperty as the fallbacks for the root background
        // and border. The close button keeps only the icon color. The clear and search buttons
        // pair their box style with the font of their text child.
        return SearchViewAppearance(
            backgroundColor = root.findColorProperty("BackgroundColor", Color.WHITE),
            borderColor = root.findColorProperty("BorderColor", Color.BLACK),
            titleAppearance = titleAppearance,
            closeButton = SearchViewAppearance.Close(closeButtonAppearance.color),
            footerClearButton = SearchTextButtonAppearance(
                backgroundColor = footerClearAppearance.backgroundColor,
                fontColor = footerClearTextAppearance.fontColor,
                fontSize = footerClearTextAppearance.fontSize,
                fontStyle = footerClearTextAppearance.fontStyle,
                borderColor = footerClearAppearance.borderColor,
                borderWidth = footerClearAppearance.borderWidth,
                cornerRadius = footerClearAppearance.cornerRadius
            ),
            footerSearchButton = SearchTextButtonAppearance(
                backgroundColor = footerSearchAppearance.backgroundColor,
                fontColor = footerSearchTextAppearance.fontColor,
                fontSize = footerSearchTextAppearance.fontSize,
                fontStyle = footerSearchTextAppearance.fontStyle,
                borderColor = footerSearchAppearance.borderColor,
                borderWidth = footerSearchAppearance.borderWidth,
                cornerRadius = footerSearchAppearance.cornerRadius
            ),
            parameters = listResult
        )
    }

    /**
     * Builds a drill-down parameter whose selection page also has a footer with clear and enter
     * buttons. The first half styles the parameter row on the search view from node's direct
     * children. The second half walks info, a separate layout with its own resource map, to style
     * the selection page. resource is the parameter node's own resource and only feeds the hidden
     * flag.
     */
    private fun createDrillDownWithFooter(
        type: SearchDrillDownParameterType,
        node: AppearanceInfo.Node,
        resource: AppearanceInfo.Resource?,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
        info: AppearanceInfo
    ): SearchViewAppearance.SearchParameterComponent.DrillDown {
        var titleResource: AppearanceInfo.Resource? = null
        var itemTextResource: AppearanceInfo.Resource? = null
        var drillDownIconResource: AppearanceInfo.Resource? = null
        // The last child of each name wins. A parameter without a title, item text or drill-down
        // icon gets defaults for that part.
        node.children.forEach { n ->
            val r = n.findResource(resourceMap) as AppearanceInfo.Resource?
            when (r?.componentName) {
                "SearchViewParamTitle" -> titleResource = r
                "SearchViewParamItemText" -> itemTextResource = r
                "SearchViewParamItemDrillDown" -> drillDownIconResource = r
            }
        }
        val title = titleResource?.let {
            textAppearanceMapper.mapToEntity(it.properties)
        } ?: TextAppearance()
        val itemText = itemTextResource?.let {
            textAppearanceMapper.mapToEntity(it.properties)
        } ?: TextAppearance()
        val drillDownIcon = drillDownIconResource?.let {
            iconImageAppearanceMapper.mapToEntity(it.properties)
        } ?: IconImageAppearance()

        // Selection-page nodes are resolved against info's own resource map, never against the
        // search view's resourceMap.
        val selectionResourceMap = info.resourceMap

        // The page root is used only when it is named SearchChildViewRoot. Any other name leaves
        // it null, so the background comes from a default ContainerAppearance. The same node is
        // resolved twice here.
        val selectionRoot = if ((info.layout.node.findResource(selectionResourceMap) as AppearanceInfo.Resource?)
                ?.componentName == "SearchChildViewRoot"
        ) {
            info.layout.node.findResource(selectionResourceMap) as AppearanceInfo.Resource?
        } else {
            null
        }
        var headerNode: AppearanceInfo.Node? = null
        var footerNode: AppearanceInfo.Node? = null
        var rowNode: AppearanceInfo.Node? = null
        var rowResource: AppearanceInfo.Resource? = null
        // The header, footer and item row are direct children of the page root. The row keeps its
        // resource too, because its container style supplies the list background and borders.
        info.layout.node.children.forEach { n ->
            val r = n.findResource(selectionResourceMap) as AppearanceInfo.Resource?
            when (r?.componentName) {
                "SearchChildViewHeader" -> headerNode = n
                "SearchChildViewFooter" -> footerNode = n
                "SearchChildViewItemRow" -> {
                    rowNode = n
                    rowResource = r
                }
            }
        }
        var headerBackResource: AppearanceInfo.Resource? = null
        var headerTitleResource: AppearanceInfo.Resource? = null
        // The back icon and the title sit directly under the header node.
        headerNode?.children?.forEach { n ->
            val r = n.findResource(selectionResourceMap) as AppearanceInfo.Resource?
            when (r?.componentName) {
                "SearchChildViewHeaderBackIcon" -> headerBackResource = r
                "SearchChildViewHeaderTitle" -> headerTitleResource = r
            }
        }
        var rowNameResource: AppearanceInfo.Resource? = null
        var rowDrillDownResource: AppearanceInfo.Resource? = null
        var rowCheckResource: AppearanceInfo.Resource? = null
        // The name text, drill-down icon and check icon are direct children of the item row.
        rowNode?.children?.forEach { n ->
            val r = n.findResource(selectionResourceMap) as AppearanceInfo.Resource?
            when (r?.componentName) {
                "SearchChildViewItemName" -> rowNameResource = r
                "SearchChildViewItemDrillDownIcon" -> rowDrillDownResource = r
                "SearchChildViewItemCheckIcon" -> rowCheckResource = r
            }
        }
        var footerClearNode: AppearanceInfo.Node? = null
        var footerClearResource: AppearanceInfo.Resource? = null
        var footerEnterNode: AppearanceInfo.Node? = null
        var footerEnterResource: AppearanceInfo.Resource? = null
        // The footer buttons keep their nodes so that their text children can be reached below.
        footerNode?.children?.forEach { n ->
            val r = n.findResource(selectionResourceMap) as AppearanceInfo.Resource?
            when (r?.componentName) {
                "SearchChildViewFooterClear" -> {
                    footerClearNode = n
                    footerClearResource = r
                }
                "SearchChildViewFooterEnter" -> {
                    footerEnterNode = n
                    footerEnterResource = r
                }
            }
        }
        // Each button's text is its first child with the matching name, resolved a second time to
        // get the resource.
        val footerClearTextResource = footerClearNode?.children?.firstOrNull { n ->
            (n.findResource(selectionResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewFooterClearText"
        }?.let { it.findResource(selectionResourceMap) as AppearanceInfo.Resource? }
        val footerEnterTextResource = footerEnterNode?.children?.firstOrNull { n ->
            (n.findResource(selectionResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewFooterEnterText"
        }?.let { it.findResource(selectionResourceMap) as AppearanceInfo.Resource? }

        // Each part maps through its own sub-mapper or falls back to a default-constructed
        // appearance. A page layout with none of these parts therefore still yields a complete
        // SearchSelectionAppearance.
        val root = selectionRoot?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val headerBack = headerBackResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val headerTitle = headerTitleResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val row = rowResource?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val name = rowNameResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val drillDownIconSelected = rowDrillDownResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val checkIconSelected = rowCheckResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val footerClear = footerClearResource?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val footerClearText = footerClearTextResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val footerEnter = footerEnterResource?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val footerEnterText = footerEnterTextResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()

        // The selection title takes its border color and width from the item row, not from the
        // header. The list's item background is the row's active background color. The loading
        // indicator color is a fixed parsed value and does not come from the layout.
        return SearchViewAppearance.SearchParameterComponent.DrillDown(
            type = type,
            hidden = node.isHidden(resource),
            titleActiveFontColor = title.activeFontColor,
            titleFontColor = title.fontColor,
            titleActiveFontSize = title.activeFontSize,
            titleFontSize = title.fontSize,
            titleActiveFontStyle = title.activeFontStyle,
            titleFontStyle = title.fontStyle,
            itemTextActiveFontColor = itemText.activeFontColor,
            itemTextFontColor = itemText.fontColor,
            itemTextActiveFontSize = itemText.activeFontSize,
            itemTextFontSize = itemText.fontSize,
            itemTextActiveFontStyle = itemText.activeFontStyle,
            itemTextFontStyle = itemText.fontStyle,
            iconActiveColor = drillDownIcon.activeColor,
            iconColor = drillDownIcon.color,
            selectionAppearance = SearchSelectionAppearance(
                background = SearchSelectionAppearance.Background(backgroundColor = root.backgroundColor),
                title = SearchSelectionAppearance.Title(
                    fontColor = headerTitle.fontColor,
                    fontStyle = headerTitle.fontStyle,
                    fontSize = headerTitle.fontSize,
                    borderColor = row.borderColor,
                    borderWidth = row.borderWidth
                ),
                back = SearchSelectionAppearance.Back(iconColor = headerBack.color),
                list = SearchSelectionAppearance.List(
                    itemBackgroundColor = row.activeBackgroundColor,
                    fontColor = name.fontColor,
                    activeFontColor = name.activeFontColor,
                    fontStyle = name.fontStyle,
                    activeFontStyle = name.activeFontStyle,
                    fontSize = name.fontSize,
                    activeFontSize = name.activeFontSize,
                    iconColor = drillDownIconSelected.color,
                    checkIconColor = checkIconSelected.color,
                    borderWidth = row.borderWidth,
                    borderColor = row.borderColor
                ),
                footerClearButton = SearchTextButtonAppearance(
                    backgroundColor = footerClear.backgroundColor,
                    fontColor = footerClearText.fontColor,
                    fontSize = footerClearText.fontSize,
                    fontStyle = footerClearText.fontStyle,
                    borderColor = footerClear.borderColor,
                    borderWidth = footerClear.borderWidth,
                    cornerRadius = footerClear.cornerRadius
                ),
                footerEnterButton = SearchTextButtonAppearance(
                    backgroundColor = footerEnter.backgroundColor,
                    fontColor = footerEnterText.fontColor,
                    fontSize = footerEnterText.fontSize,
                    fontStyle = footerEnterText.fontStyle,
                    borderColor = footerEnter.borderColor,
                    borderWidth = footerEnter.borderWidth,
                    cornerRadius = footerEnter.cornerRadius
                ),
                loading = SearchSelectionAppearance.Loading(Color.parseColor("#4f5158"))
            )
        )
    }
    /**
     * Builds a drill-down parameter whose selection page has no footer buttons and no loading
     * color. Apart from that it mirrors createDrillDownWithFooter, except that the page root is
     * used whatever its component name.
     */
    private fun createDrillDown(
        type: SearchDrillDownParameterType,
        node: AppearanceInfo.Node,
        resource: AppearanceInfo.Resource?,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
        info: AppearanceInfo
    ): SearchViewAppearance.SearchParameterComponent.DrillDown {
        var titleResource: AppearanceInfo.Resource? = null
        var itemTextResource: AppearanceInfo.Resource? = null
        var drillDownIconResource: AppearanceInfo.Resource? = null
        // The same scan of the parameter node's direct children as in the footer variant.
        node.children.forEach { n ->
            val r = n.findResource(resourceMap) as AppearanceInfo.Resource?
            when (r?.componentName) {
                "SearchViewParamTitle" -> titleResource = r
                "SearchViewParamItemText" -> itemTextResource = r
                "SearchViewParamItemDrillDown" -> drillDownIconResource = r
            }
        }
        val title = titleResource?.let {
            textAppearanceMapper.mapToEntity(it.properties)
        } ?: TextAppearance()
        val itemText = itemTextResource?.let {
            textAppearanceMapper.mapToEntity(it.properties)
        } ?: TextAppearance()
        val drillDownIcon = drillDownIconResource?.let {
            iconImageAppearanceMapper.mapToEntity(it.properties)
        } ?: IconImageAppearance()

        /*
         * Selection page
         */
        val selectionResourceMap = info.resourceMap

        // Taken without a component-name check, so any resource on the page's top node styles the
        // background.
        val selectionRoot = info.layout.node.findResource(selectionResourceMap) as AppearanceInfo.Resource?
        var headerNode: AppearanceInfo.Node? = null
        var rowNode: AppearanceInfo.Node? = null
        // Footer children are ignored here, because the resulting selection appearance has no
        // footer buttons.
        info.layout.node.children.forEach { n ->
            when ((n.findResource(selectionResourceMap) as AppearanceInfo.Resource?)?.componentName) {
                "SearchChildViewHeader" -> headerNode = n
                "SearchChildViewItemRow" -> rowNode = n
            }
        }
        var headerBackResource: AppearanceInfo.Resource? = null
        var headerTitleResource: AppearanceInfo.Resource? = null
        headerNode?.children?.forEach { n ->
            val r = n.findResource(selectionResourceMap) as AppearanceInfo.Resource?
            when (r?.componentName) {
                "SearchChildViewHeaderBackIcon" -> headerBackResource = r
                "SearchChildViewHeaderTitle" -> headerTitleResource = r
            }
        }
        var rowNameResource: AppearanceInfo.Resource? = null
        var rowDrillDownIconResource: AppearanceInfo.Resource? = null
        var rowCheckIconResource: AppearanceInfo.Resource? = null
        rowNode?.children?.forEach { n ->
            val r = n.findResource(selectionResourceMap) as AppearanceInfo.Resource?
            when (r?.componentName) {
                "SearchChildViewItemName" -> rowNameResource = r
                "SearchChildViewItemDrillDownIcon" -> rowDrillDownIconResource = r
                "SearchChildViewItemCheckIcon" -> rowCheckIconResource = r
            }
        }
        // The row resource is resolved from the found node after the loop. The footer variant gets
        // the same result by storing it during its loop.
        val rowResource = rowNode?.let { it.findResource(selectionResourceMap) as AppearanceInfo.Resource? }

        val root = selectionRoot?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val headerBack = headerBackResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val headerTitle = headerTitleResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val row = rowResource?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val name = rowNameResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val drillDownIconSelected = rowDrillDownIconResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val checkIconSelected = rowCheckIconResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()

        // The field mapping matches the footer variant: the title borders come from the row, and
        // the list background is the row's active background.
        return SearchViewAppearance.SearchParameterComponent.DrillDown(
            type = type,
            hidden = node.isHidden(resource),
            titleActiveFontColor = title.activeFontColor,
            titleFontColor = title.fontColor,
            titleActiveFontSize = title.activeFontSize,
            titleFontSize = title.fontSize,
            titleActiveFontStyle = title.activeFontStyle,
            titleFontStyle = title.fontStyle,
            itemTextActiveFontColor = itemText.activeFontColor,
            itemTextFontColor = itemText.fontColor,
            itemTextActiveFontSize = itemText.activeFontSize,
            itemTextFontSize = itemText.fontSize,
            itemTextActiveFontStyle = itemText.activeFontStyle,
            itemTextFontStyle = itemText.fontStyle,
            iconActiveColor = drillDownIcon.activeColor,
            iconColor = drillDownIcon.color,
            selectionAppearance = SearchSelectionAppearance(
                background = SearchSelectionAppearance.Background(backgroundColor = root.backgroundColor),
                title = SearchSelectionAppearance.Title(
                    fontColor = headerTitle.fontColor,
                    fontStyle = headerTitle.fontStyle,
                    fontSize = headerTitle.fontSize,
                    borderColor = row.borderColor,
                    borderWidth = row.borderWidth
                ),
                back = SearchSelectionAppearance.Back(iconColor = headerBack.color),
                list = SearchSelectionAppearance.List(
                    itemBackgroundColor = row.activeBackgroundColor,
                    fontColor = name.fontColor,
                    activeFontColor = name.activeFontColor,
                    fontStyle = name.fontStyle,
                    activeFontStyle = name.activeFontStyle,
                    fontSize = name.fontSize,
                    activeFontSize = name.activeFontSize,
                    iconColor = drillDownIconSelected.color,
                    checkIconColor = checkIconSelected.color,
                    borderWidth = row.borderWidth,
                    borderColor = row.borderColor
                )
            )
        )
    }

    /**
     * Holds the one helper shared by the price, sort, toggle and drill-down branches.
     */
    companion object {
        // A missing node counts as hidden; otherwise the "Hidden" property decides.
        private fun AppearanceInfo.Node?.isHidden(resource: AppearanceInfo.Resource?): Boolean {
            // True when any property named Hidden has a value that toBoolean reads as true. A null
            // resource gives false.
            val hidden = resource?.properties
                ?.any { p: AppearanceInfo.Property -> p.name == "Hidden" && p.value.toBoolean() }
                ?: false
            // Examples: a present node whose resource has Hidden set to true gives true, a present
            // node without Hidden gives false, and a null node gives true whatever the resource.
            return this == null || hidden
        }
    }
}
