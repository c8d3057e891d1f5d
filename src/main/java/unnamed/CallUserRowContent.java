/*
 * Composable content for one call participant row. It draws the avatar, then a Row layout node
 * (start arrangement, top alignment) holding the participant's unescaped name and a coloured
 * subtitle. After the row come a sized title label, a hand icon shown only while the hand is
 * raised, and network-quality and microphone indicators. The scope passed in shapes the row's
 * modifier, and the composer's change flags decide whether the body runs or the group is skipped.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CallUserRowContent implements Function3 {
  public final CallUserViewModel user;
  public final String title;
  public final String subtitle;
  public final long subtitleColor;

  public CallUserRowContent(CallUserViewModel callUserViewModel, String str, String str2, long j) {
    this.user = callUserViewModel;
    this.title = str;
    this.subtitle = str2;
    this.subtitleColor = j;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ModifierTransformer InsideBox = (ModifierTransformer) obj;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
    int intValue = (Integer) obj3;
    InsideBox.getClass();
    // When bit 6 holds no stated value, the composer is asked whether the scope changed, and bit 4
    // (changed) or bit 2 (unchanged) is recorded.
    if ((intValue & 6) == 0) {
      intValue |= composer.changed((Object) InsideBox) ? 4 : 2;
    }
    // When the flags say to skip, control jumps to skipToGroupEnd at the bottom.
    if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
      CompositionMarker marker = androidx.compose.runtime.b.a_4;
      CallUserViewModel callUserViewModel = this.user;
      UserAvatar.Content(callUserViewModel.getAvatar(), null, 0.0f, composer, 0, 6);
      Modifier.Companion companion = Modifier.Companion.INSTANCE;
      Modifier transform = InsideBox.transform(companion, true);
      Arrangement.Horizontal start = Arrangement.Start;
      Alignment.Companion.getClass();
      Layout2 Row = LayoutFactory.rememberStyle(start, Alignment.AlignmentConstants.Top, composer, 0);
      // The composite key hash is stored on the node below as SetCompositeKeyHash.
      int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
      Modifier composed = ModifierMaterializer.materialize(transform, composer);
      ComposeUiNode.Companion.getClass();
      NodeFactory factory = ComposeUiNode.Companion.Constructor;
      if (composer.getApplier() != null) {
        // Emit the layout node and apply its policy, locals, key hash and modifier.
        composer.startReusableNode();
        // On first composition a new node is created from the factory; on recomposition the
        // existing node is reused.
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        ComposerSetter.set(ComposeUiNode.Companion.SetMeasurePolicy, composer, Row);
        ComposerSetter.set(ComposeUiNode.Companion.SetResolvedCompositionLocals, composer, m);
        Integer integer = hashCode;
        ComposerSetter.set(ComposeUiNode.Companion.SetCompositeKeyHash, composer, integer);
        ComposerSetter.init(ComposeUiNode.Companion.InitBlock, composer);
        ComposerSetter.set(ComposeUiNode.Companion.SetModifier, composer, composed);
        List<Character> list = TextUtils2.EMPTY_CHARS;
        String displayName = TextUtils2.unescapeHtml(callUserViewModel.getName());
        // A null unescaped name is shown as an empty string.
        String o = displayName == null ? "" : displayName;
        AppTheme.INSTANCE.getClass();
        TextStyle nameStyle = AppTypography.title;
        long g = AppTheme.getColors(composer).content;
        TextOverflow.Companion.getClass();
        int i = TextOverflow.Ellipsis;
        // The name uses the theme content colour and the title typography with ellipsis overflow.
        TextComposables.Text(o, null, g, 0L, null, null, 0L, null, 0L, i, false, 1, 0, null, nameStyle, composer, 0, 24960, 110586);
        TextStyle subtitleStyle = AppTypography.subtitle;
        TextComposables.Text(this.subtitle, null, this.subtitleColor, 0L, null, null, 0L, null, 0L, i, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
        // Closes the row, so the label, hand icon and indicators are emitted after it rather than
        // inside it.
        composer.endNode();
        ColorDefaults2.Companion defaultsCompanion = ColorDefaults2.Companion;
        LabelComposables.SizedLabel(this.title, 24.0f, null, composer, 48);
        if (callUserViewModel.isHandUp()) {
          // Each branch uses its own group key, so toggling the raised hand replaces the group
          // instead of reusing its slots.
          composer.startReplaceGroup(1218820989);
          Painter painterResource = PainterResources.painterResource(DrawableResourceIds.ic_call_hand_24, 0, composer);
          long primaryTextColor = AppTheme.getColors(composer).primaryText;
          Modifier iconModifier = SizeModifiers.size(companion, 24.0f);
          IconComposables.Icon(painterResource, null, iconModifier, primaryTextColor, composer, 440, 0);
        } else {
          composer.startReplaceGroup(1219050978);
        }
        composer.endReplaceGroup();
        NetworkQualityIndicator.Content(callUserViewModel.getNetworkQuality(), callUserViewModel.isMobileClient(), callUserViewModel.getHasErrors(), SizeModifiers.size(companion, 24.0f), composer, 3072);
        MicIndicator.Content(callUserViewModel.isMicEnabled(), AppTheme.getColors(composer).content, SizeModifiers.size(companion, 24.0f), composer, 384);
        return Unit.INSTANCE;
      }
      ModifierExt.throwIfApplierMissing();
      throw null;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
}
