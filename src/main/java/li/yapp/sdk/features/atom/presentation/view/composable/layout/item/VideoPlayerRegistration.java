/*
 * Boolean callback that registers or unregisters a player with the video mediator. True adds the
 * captured player under the blueprint's index, and false removes it by the player alone.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VideoPlayerRegistration extends Lambda implements Function1 {
    public final VideoItemAViewBlueprint $blueprint;
    public final androidx.media3.exoplayer.ExoPlayer $playerListener;
    public final VideoPlayerMediator $this_with;

    public VideoPlayerRegistration(VideoPlayerMediator $this_with, VideoItemAViewBlueprint $blueprint, androidx.media3.exoplayer.ExoPlayer $playerListener) {
        super(1);
        this.$this_with = $this_with;
        this.$blueprint = $blueprint;
        this.$playerListener = $playerListener;
    }

    @Override
    public final Object invoke(Object selectedArg) {
        // Unboxing the argument throws if it is null.
        boolean isSelected = (Boolean) selectedArg;
        if (isSelected) {
            this.$this_with.addPlayer(this.$blueprint.getIndex(), this.$playerListener);
        } else {
            // Removal takes only the player, so the blueprint index plays no part here.
            this.$this_with.removePlayer(this.$playerListener);
        }
        return Unit.INSTANCE;
    }
}
