/*
 * Common type of every item kind; UnknownItem stands for unrecognised ones.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.AtomObject

interface Item : AtomObject
