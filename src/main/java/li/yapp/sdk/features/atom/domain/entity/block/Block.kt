/*
 * Marker for block nodes; it adds nothing to AtomObject.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.AtomObject

interface Block : AtomObject
