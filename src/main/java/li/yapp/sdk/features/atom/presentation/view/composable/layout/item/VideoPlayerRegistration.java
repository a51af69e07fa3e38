package li.yapp.sdk.features.atom.presentation.view.composable.layout.item;

import li.p_2;
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

import yi.l_2;

import zi.m_2;

/**
 * Adds this item's player to the mediator when the item is selected and removes it when the item
 * is deselected.
 */
public final class VideoPlayerRegistration extends m_2 implements l_2 {
    public final VideoItemAViewBlueprint $blueprint;
    public final l4.l_2 $playerListener;
    public final VideoPlayerMediator $this_with;

    public VideoPlayerRegistration(VideoPlayerMediator $this_with, VideoItemAViewBlueprint $blueprint, l4.l_2 $playerListener) {
        super(1);
        this.$this_with = $this_with;
        this.$blueprint = $blueprint;
        this.$playerListener = $playerListener;
    }

    @Override
    public final Object invoke(Object selectedArg) {
        boolean isSelected = (Boolean) selectedArg;
        if (isSelected) {
            // Registered under the blueprint index; removal goes by listener only, so the same
            // listener must be passed on both paths.
            this.$this_with.addPlayer(this.$blueprint.getIndex(), this.$playerListener);
        } else {
            this.$this_with.removePlayer(this.$playerListener);
        }
        return p_2.a;
    }
}
