/*
 * Top-level composable body for a ComposeView built by ComposableViewBuilder. When the parent
 * group is a RecyclerView, it remembers a RecyclerViewScrollState in mutable state and registers
 * one RecyclerViewScrollListener that is given that state. It hands listener teardown to a
 * DisposableEffect, and provides the state as LocalScrollState to a ComposableContentLambda, which
 * renders the blueprint. For any other parent it calls Content directly, with no scroll state,
 * size caching or spacer removal.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollStateKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ComposableBuildLambda extends Lambda implements Function2 {
    public final ComposableViewBuilder $builder;
    public final ViewBlueprint $blueprint;
    public final ViewGroup $group;
    /**
     * Shared, mutable reference to a ScrollSpacerView. It is passed through to
     * ComposableContentLambda and set to null by RemoveComposeViewRunnable once the spacer is
     * removed.
     */
    public final ObjectRef<ComposableViewBuilder.ScrollSpacerView> $holder;
    public final Modifier $modifier;
    /**
     * Index given to both the scroll state and the scroll listener.
     */
    public final int $scrollIndex;
    public final AtomInterface $this_build;
    public final ComposeView $view;

    public ComposableBuildLambda(ViewGroup viewGroup, ComposableViewBuilder composableViewBuilder, ViewBlueprint viewBlueprint, Modifier modifier, AtomInterface atomInterface, int i, ObjectRef<ComposableViewBuilder.ScrollSpacerView> objectRef, ComposeView composeView) {
        super(2);
        this.$group = viewGroup;
        this.$builder = composableViewBuilder;
        this.$blueprint = viewBlueprint;
        this.$modifier = modifier;
        this.$this_build = atomInterface;
        this.$scrollIndex = i;
        this.$holder = objectRef;
        this.$view = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose skip check: when the change flags masked with 11 equal 2 and the composer is
        // skipping, the body is skipped via skipToGroupEnd. For example, flags 2 while skipping
        // skip the body, while flags 3 (3 & 11 = 3) recompose it.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            boolean runtimeState = ComposerKt.isTraceInProgress();
            ViewGroup viewGroup = this.$group;
            if (viewGroup instanceof RecyclerView) {
                composer.startReplaceableGroup(1009143835);
                // Remember pattern: the state is created only when rememberedValue returns the
                // Empty sentinel, that is on first composition. Later recompositions reuse the
                // stored MutableState instead of building a new scroll state.
                composer.startReplaceableGroup(-492369756);
                Object updateRememberedValue = composer.rememberedValue();
                int i = this.$scrollIndex;
                if (updateRememberedValue == Composer.Companion.getEmpty()) {
                    Object recyclerViewScrollState = new RecyclerViewScrollState((RecyclerView) viewGroup, i);
                    // With structuralEqualityPolicy, writing a value equal by equals does not
                    // count as a change, so it triggers no recomposition.
                    updateRememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(recyclerViewScrollState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(updateRememberedValue);
                }
                composer.endReplaceableGroup();
                MutableState mutableState = (MutableState) updateRememberedValue;
                composer.startReplaceableGroup(-492369756);
                Object updateRememberedValue2 = composer.rememberedValue();
                // Same remember pattern, so addOnScrollListener runs once for the life of this
                // composition instead of adding a duplicate listener on each recomposition.
                if (updateRememberedValue2 == Composer.Companion.getEmpty()) {
                    RecyclerViewScrollListener onScrollListener = new RecyclerViewScrollListener(mutableState, i);
                    updateRememberedValue2 = onScrollListener;
                    ((RecyclerView) viewGroup).addOnScrollListener(onScrollListener);
                    composer.updateRememberedValue(updateRememberedValue2);
                }
                composer.endReplaceableGroup();
                RecyclerViewScrollListener scrollListener = (RecyclerViewScrollListener) updateRememberedValue2;
                // Keyed on the remembered listener, so the effect is set up once. The
                // ScrollListenerDisposable returned by ScrollListenerDisposeEffect, built from
                // this group and listener, is what runs when the effect leaves composition.
                EffectsKt.DisposableEffect(scrollListener, new ScrollListenerDisposeEffect(viewGroup, scrollListener), composer, 8);
                // Reads mutableState.getValue() during composition, so the provider recomposes
                // when a new RecyclerViewScrollState is written. The content lambda is wrapped
                // with composableLambda so it can be tracked and skipped on its own.
                CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollStateKt.getLocalScrollState().provides((RecyclerViewScrollState) mutableState.getValue())}, (Function2) ComposableLambdaKt.composableLambda(composer, -378582497, true, new ComposableContentLambda(this.$builder, this.$blueprint, this.$modifier, this.$this_build, this.$holder, this.$view)), composer, 56);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1009147224);
                // For non-RecyclerView parents, Content gets the plain modifier: no
                // LocalScrollState is provided and no placement or size callbacks are attached.
                this.$builder.Content(this.$blueprint, this.$modifier, this.$this_build, composer, 4096);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
