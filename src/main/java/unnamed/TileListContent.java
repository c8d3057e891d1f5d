package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

/**
 * Compose content for a call screen column. It draws a main tile with animated height, then an
 * animated-visibility section, then a tile list whose alpha animates. It is invoked with a scope
 * giving the available size, a composer and change flags, and skips through composer.B() when
 * composer.p returns false. The callbacks are passed on to mainTile and tileList without change.
 * state decides whether there is a main tile, whether it is expanded, and which items and reaction
 * badges appear.
 */
public final class TileListContent implements Function3 {

  /**
   * Picks the bottom inset of the tile height and sets the visibility of the zk.b section.
   */
  public final boolean animated;
  public final CallViewState state;
  public final Function0 onTileClick;
  public final Function0 onLongClick;
  public final Function1 onSelect;
  public final TileCallbacks callbacks;
  public final Function0 onMuteClick;
  public final Function0 onCameraClick;
  public final Function0 onHangUpClick;

  public TileListContent(
      boolean animated,
      CallViewState state,
      Function0 onTileClick,
      Function0 onLongClick,
      Function1 onSelect,
      TileCallbacks callbacks,
      Function0 onMuteClick,
      Function0 onCameraClick,
      Function0 onHangUpClick) {
    this.animated = animated;
    this.state = state;
    this.onTileClick = onTileClick;
    this.onLongClick = onLongClick;
    this.onSelect = onSelect;
    this.callbacks = callbacks;
    this.onMuteClick = onMuteClick;
    this.onCameraClick = onCameraClick;
    this.onHangUpClick = onHangUpClick;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    ji0 scope = (ji0) scopeArg;
    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
    int changed = (Integer) changedArg;
    scope.getClass();
    // When the caller's flags under mask 6 carry no state for scope, they are set to 4 if
    // composer.I(scope) is true and to 2 otherwise.
    if ((changed & 6) == 0) {
      changed |= composer.I(scope) ? 4 : 2;
    }
    if (composer.p(changed & 1, (changed & 0x13) != 18)) {
      mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
      float maxHeight = scope.h();
      float padding = CallTileLayout.tilePadding;
      d73.a dpCompanion = d73.b;
      boolean animated = this.animated;
      // Height left for the main tile after the top padding and the bottom space.
      float tileHeight = maxHeight - padding - (animated ? CallTileLayout.animatedBottomInset : padding);
      CallViewState state = this.state;
      CallTile mainTile = state.mainTile;
      boolean expanded = state.expanded;
      // With no main tile the height is 0. When the tile is not expanded the height is the smaller
      // of the space left and maxTileHeight: for example, maxHeight 600 with padding 8 and not
      // animated gives 584, and a cap of 300 then gives 300. An expanded tile keeps the full
      // space.
      if (mainTile == null) {
        tileHeight = 0.0F;
      } else if (!expanded) {
        float maxTileHeight = CallTileLayout.maxTileHeight;
        if (!(maxTileHeight > tileHeight)) {
          tileHeight = maxTileHeight;
        }
      }
      ym2 sharedDefault = hp0.a;
      // heightState animates toward tileHeight, and alphaState animates toward 0 when expanded and
      // 1 otherwise, which hides the list when the tile is expanded.
      cda heightState = ek.a(tileHeight, ol.d(1.0F, 400.0F, null, 4), "tileHeight", composer, 384, 8);
      cda alphaState = ek.b(expanded ? 0.0F : 1.0F, ol.e(180, 6, null), "listAlpha", composer, 3120, 20);
      sx3 fillModifier = v3a.c;
      ar.k arrangement = ar.c;
      ea.a_4.getClass();
      x12 measurePolicy = v12.a(arrangement, ea.a.n, composer, 0);
      int hashCode = Long.hashCode(composer.k());
      dq7 localMap = composer.m();
      ln6 materialized = n92.c(fillModifier, composer);
      i92.G.getClass();
      Function0 nodeFactory = i92.a.b;
      // A null composer.i() ends in cd.F() and then throw null, so emitting a node continues only
      // when composer.i() is not null.
      if (composer.i() == null) {
        cd.F();
        throw null;
      }
      composer.z();
      // When composer.f() is true, a new node is created from nodeFactory; otherwise composer.o()
      // is called.
      if (composer.f()) {
        composer.w(nodeFactory);
      } else {
        composer.o();
      }
      // These set the node's measure policy, the composition locals, the key hash and the
      // materialized modifier; composer.r() closes the node at the end.
      khb.b(i92.a.f, composer, measurePolicy);
      khb.b(i92.a.e, composer, localMap);
      Integer hash = hashCode;
      khb.b(i92.a.g, composer, hash);
      khb.a(i92.a.h, composer);
      khb.b(i92.a.d, composer, materialized);
      CallTile tile = state.mainTile;
      ln6.a modifierCompanion = ln6.a.b;
      // The two branches use different group keys, so having a tile and having none each get their
      // own group.
      if (tile == null) {
        composer.J(1283509957);
        composer.D();
      } else {
        composer.J(1283509958);
        Number tileId = tile.tileId;
        // badge is null when the tile has no id or reactionBadges has no entry for it.
        String badge = tileId != null ? state.reactionBadges.get(Integer.valueOf(tileId.intValue())) : null;
        CallTile localTile = state.localTile;
        float animatedHeight = ((d73) heightState.getValue()).a;
        boolean tileExpanded = state.expanded;
        boolean notPm = !state.isPm;
        // Padding goes on the start, top and end with 0 at the bottom, and the height comes from
        // the current animated value, which mainTile also receives as animatedHeight.
        ln6 tileModifier = v3a.d(cd.O(modifierCompanion, padding, padding, padding, 0.0F, 8).g(v3a.a_4), ((d73) heightState.getValue()).a);
        CallTileLayout.mainTile(tile, badge, localTile, animatedHeight, tileExpanded, notPm, this.callbacks, this.onMuteClick, this.onCameraClick, this.onHangUpClick, tileModifier, composer, 0);
        composer.D();
      }
      wl3 enterTransition = wk3.d(ol.e(180, 6, null), 2).b(wk3.c(ol.d(1.0F, 400.0F, null, 4), 14));
      pp3 exitTransition = wk3.e(ol.e(180, 6, null), 2).b(wk3.i(ol.d(1.0F, 400.0F, null, 4), 14));
      Function3 visibleContent = b52.b(-1274918931, new CallViewStateLambda(state, 3), composer);
      // The section is shown while animated is true, and enters and exits with transitions built
      // from the same animation specs as the height and alpha.
      zk.b(z12.a, animated, null, enterTransition, exitTransition, null, visibleContent, composer, 1572870, 18);
      ImmutableList<CallTileItem> items = state.items;
      ImmutableMap<Integer, String> badges = state.reactionBadges;
      // The list modifier applies the current alphaState value through ju6.f.
      ln6 listModifier = ju6.f(y12.a(modifierCompanion, 1.0F), ((Number) alphaState.getValue()).floatValue());
      CallTileLayout.tileList(items, badges, this.onTileClick, this.onLongClick, this.onSelect, listModifier, composer, 0);
      composer.r();
    } else {
      composer.B();
    }
    return Unit.INSTANCE;
  }
}
