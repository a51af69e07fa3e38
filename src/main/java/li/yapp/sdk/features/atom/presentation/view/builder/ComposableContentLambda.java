/*
 * Renders a blueprint inside the scroll-state provider set up by ComposableBuildLambda, wrapping
 * the modifier with two callbacks before calling ComposableViewBuilder.Content. On placement,
 * DetachComposeViewAction schedules removal of the ScrollSpacerView held in $holder. On each size
 * change, a remembered CacheViewIdAction stores the new height for the blueprint.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ComposableContentLambda extends Lambda implements Function2 {
    public final ComposableViewBuilder $builder;
    public final ViewBlueprint $blueprint;
    public final Modifier $modifier;
    public final AtomInterface $this_build;
    public final ObjectRef<ComposableViewBuilder.ScrollSpacerView> $holder;
    public final ComposeView $view;

    public ComposableContentLambda(ComposableViewBuilder composableViewBuilder, ViewBlueprint viewBlueprint, Modifier modifier, AtomInterface atomInterface, ObjectRef<ComposableViewBuilder.ScrollSpacerView> objectRef, ComposeView composeView) {
        super(2);
        this.$builder = composableViewBuilder;
        this.$blueprint = viewBlueprint;
        this.$modifier = modifier;
        this.$this_build = atomInterface;
        this.$holder = objectRef;
        this.$view = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip check as the outer body: unchanged flags while the composer is skipping jump
        // straight to the group end.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            boolean runtimeState = ComposerKt.isTraceInProgress();
            // onPlaced fires once layout has positioned the content, so the spacer is only taken
            // out after the real content has a place.
            Modifier positionedModifier = androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced(this.$modifier, new DetachComposeViewAction(this.$holder, this.$view));
            composer.startReplaceableGroup(1157296644);
            ViewBlueprint rememberKey = this.$blueprint;
            // The cache action is rebuilt only on first composition or when the blueprint differs
            // from the remembered key. This keeps heights going to the current blueprint rather
            // than a previous one.
            boolean changed = composer.changed(rememberKey);
            Object cacheAction = composer.rememberedValue();
            if (changed || cacheAction == Composer.Companion.getEmpty()) {
                cacheAction = new CacheViewIdAction(rememberKey);
                composer.updateRememberedValue(cacheAction);
            }
            composer.endReplaceableGroup();
            // onSizeChanged wraps the onPlaced modifier, so both callbacks apply to the same
            // content.
            this.$builder.Content(this.$blueprint, androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(positionedModifier, (Function1) cacheAction), this.$this_build, composer, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
