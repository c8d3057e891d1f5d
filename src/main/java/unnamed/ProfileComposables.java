package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import io.ralravio.feature.profile.ProfileMenuItem;
import io.ralravio.feature.profile.ProfileSingletons;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Compose UI for the profile screen. Each changed mask gives every parameter a 3-bit slot starting
 * at bit 1, and bit 0 sits below them.
 */
public final class ProfileComposables {
    /**
     * Draws a 60dp circle in the divider colour that shimmers while isLoading is true.
     */
    public static final void LoadingSpinner(boolean isLoading, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1420557356);
        int dirty;
        // When the caller leaves isLoading's slot at zero, its value is compared with the
        // remembered one: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(isLoading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the low bits equal 2, meaning isLoading is unchanged and
        // bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier sized = Sizes.size(Modifier.Companion.INSTANCE, 60.0F);
            long color = AppTheme.colors(composerImpl).divider;
            RoundedShape shape = Shapes.CIRCLE;
            Boxes.box(Shimmer.shimmer(Drawing.background(sized, color, shape), isLoading, shape, composerImpl, 2),
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart receives the caller's original changed mask, not dirty.
            scope.block = new BooleanRestartLambda(isLoading, changed, 1);
        }
    }

    public static final void ProfileHeader(ProfileMenuItem item, boolean isLoading, Function0 onReportSubmit,
            Modifier modifier, boolean isNewFeatures, Composer composer, int changed) {
        int titleRes = item.titleRes;
        int iconRes = item.iconRes;
        ComposerImpl composerImpl = composer.startRestartGroup(1894130262);
        Applier applier = composerImpl.applier;
        // All parameters except modifier are compared on every call. modifier's slot is fixed to
        // 0xc00, which sets its unchanged bit (1024), so modifier never blocks skipping.
        int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changed(isLoading) ? 32 : 16)
                | (composerImpl.changedInstance(onReportSubmit) ? 256 : 128) | 0xc00
                | (composerImpl.changed(isNewFeatures) ? 16384 : 8192);
        Modifier restartModifier;
        // 0x2493 (9363) covers bit 0 plus the unchanged bit of all five slots (2, 16, 128, 1024,
        // 8192). The group is skipped only when the masked value is 9362, meaning every parameter
        // is unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // A separator draws only an 8dp spacer and reads neither icon nor title.
            boolean isSeparator = item instanceof ProfileMenuItem.Separator;
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            if (isSeparator) {
                composerImpl.startReplaceGroup(754498548);
                Widgets.spacer(Sizes.height(companion, 8.0F), composerImpl);
                composerImpl.end(false);
                restartModifier = companion;
            } else {
                composerImpl.startReplaceGroup(754618146);
                Arrangements.Vertical top = Arrangements.TOP;
                ColumnPolicy columnPolicy = Columns.measurePolicy(top, Alignments.Companion.START, composerImpl, 0);
                int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap columnLocals = composerImpl.currentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(companion, composerImpl);
                NodeFactory factory = UiNode.Companion.CONSTRUCTOR;
                // If invalidApplier ever returned, throw null raises a NullPointerException, so no
                // node is built without an applier.
                if (applier == null) {
                    Layouts.invalidApplier();
                    throw null;
                }
                // The node must be created or reused before the setters below, which write into
                // the current node.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
                Updaters.set(setMeasurePolicy, composerImpl, columnPolicy);
                NodeSetter setLocals = UiNode.Companion.SET_LOCALS;
                Updaters.set(setLocals, composerImpl, columnLocals);
                Integer boxedKeyHash = columnKeyHash;
                NodeSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
                Updaters.set(setKeyHash, composerImpl, boxedKeyHash);
                NodeUpdater applyKeyHash = UiNode.Companion.APPLY_KEY_HASH;
                // The key hash is stored first and then applied. Keep this order.
                Updaters.apply(applyKeyHash, composerImpl);
                NodeSetter setModifier = UiNode.Companion.SET_MODIFIER;
                Updaters.set(setModifier, composerImpl, columnModifier);
                FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
                // The whole row, not just the title, calls onReportSubmit when tapped.
                Modifier clickableRow = Clickables.clickable(fillWidth, false, null, null, onReportSubmit, 15);
                Modifier paddedRow = Layouts.paddingSymmetric(clickableRow, 12.0F, 8.0F);
                Alignment.Vertical centerVertically = Alignments.Companion.CENTER_VERTICALLY;
                RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap rowLocals = composerImpl.currentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(paddedRow, composerImpl);
                if (applier == null) {
                    Layouts.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(setMeasurePolicy, composerImpl, rowPolicy);
                Updaters.set(setLocals, composerImpl, rowLocals);
                NodeHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                Updaters.set(setModifier, composerImpl, rowModifier);
                // An iconRes of 0 means no icon. Each branch opens its own keyed replace group,
                // even an empty one, so the slot table keeps the same shape whichever branch runs.
                if (iconRes != 0) {
                    composerImpl.startReplaceGroup(1035819236);
                    Modifier iconFrame = Borders.border(companion, 1.0F, AppTheme.colors(composerImpl).divider,
                            Shapes.rounded(4.0F));
                    MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.Companion.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap boxLocals = composerImpl.currentCompositionLocalMap();
                    Modifier boxModifier = ModifierMaterializer.materialize(iconFrame, composerImpl);
                    if (applier == null) {
                        Layouts.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composerImpl, boxPolicy);
                    Updaters.set(setLocals, composerImpl, boxLocals);
                    NodeHelpers.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    Updaters.set(setModifier, composerImpl, boxModifier);
                    Painter painter = Painters.painter(iconRes, 0, composerImpl);
                    Modifier iconModifier = Sizes.size(Layouts.paddingAll(companion, 2.0F), 24.0F);
                    long tint = AppTheme.colors(composerImpl).content;
                    restartModifier = companion;
                    IconViews.icon(painter, null, iconModifier, tint, composerImpl, 440, 0);
                    // end(true) closes the icon box node. The following end(false) closes the
                    // replace group.
                    composerImpl.end(true);
                    Widgets.spacer(Sizes.width(restartModifier, 8.0F), composerImpl);
                    composerImpl.end(false);
                } else {
                    restartModifier = companion;
                    composerImpl.startReplaceGroup(1036563050);
                    composerImpl.end(false);
                }
                // A titleRes of 0 leaves out the text, so a title-only or icon-only row is
                // possible.
                if (titleRes != 0) {
                    composerImpl.startReplaceGroup(1036628770);
                    String title = Widgets.string(composerImpl, titleRes);
                    TextStyle bodyStyle = AppTypography.body;
                    Texts.text(title, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, bodyStyle, composerImpl, 0, 0, 131068);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1036838826);
                    composerImpl.end(false);
                }
                if (isNewFeatures) {
                    composerImpl.startReplaceGroup(-1767667998);
                    Indicators.dot(null, composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(1036876522);
                }
                // This one end closes whichever replace group the isNewFeatures branch opened.
                composerImpl.end(false);
                // Closes the row node. Everything after this is a sibling of the row inside the
                // column.
                composerImpl.end(true);
                // The divider, inset 52dp from the start, is drawn only while isLoading is true.
                if (isLoading) {
                    composerImpl.startReplaceGroup(310241131);
                    Dividers.divider(Layouts.paddingWithDefaults(fillWidth, 52.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F,
                            AppTheme.colors(composerImpl).divider, composerImpl, 54, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(310574598);
                    composerImpl.end(false);
                }
                // Closes the column node, then the replace group opened for non-separator items.
                composerImpl.end(true);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is handed to the restart. When the body ran,
            // Modifier.Companion is used.
            restartModifier = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ProfileHeaderRestartLambda(item, isLoading, onReportSubmit, restartModifier,
                    isNewFeatures, changed);
        }
    }

    public static final void ProfileScreen(ProfileState profile, Function0 onLogout, Function1 onReportSubmit,
            Function0 onShareMe, Function0 onShareText, Function0 onShareIm, Modifier modifier, Composer composer,
            int changed) {
        String appVersion = profile.appVersion;
        List<Link> links = profile.links;
        ComposerImpl composerImpl = composer.startRestartGroup(668125122);
        Applier applier = composerImpl.applier;
        // profile is always compared. The other callbacks are compared only when the caller leaves
        // their slot at zero. modifier's slot is fixed to 0x180000 and is never compared.
        int dirty = (composerImpl.changed(profile) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onLogout) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onReportSubmit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onShareMe) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onShareText) ? 16384 : 8192;
        }
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onShareIm) ? 131072 : 65536)
                : dirty) | 0x180000;
        Modifier restartModifier;
        // 0x92493 (599187) is bit 0 plus the unchanged bit of all seven slots. The body is skipped
        // only when the masked value equals 599186.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            Modifier background = Drawing.background(Sizes.FILL_MAX_SIZE, AppTheme.colors(composerImpl).background,
                    RectangleShapes.RECTANGLE);
            Modifier padded = Layouts.paddingSymmetricWithDefaults(background, 0.0F, 8.0F, 1);
            // The click handler is created once and remembered, so clickable receives the same
            // instance on every recomposition.
            Object clickBlocker = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (clickBlocker == empty) {
                clickBlocker = new StaticClickLambda(16);
                composerImpl.updateRememberedValue(clickBlocker);
            }
            Modifier screenModifier = Clickables.clickable(padded, false, null, null, (Function0) clickBlocker, 14);
            Arrangements.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = Alignments.Companion.START;
            ColumnPolicy columnPolicy = Columns.measurePolicy(top, start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(screenModifier, composerImpl);
            NodeFactory factory = UiNode.Companion.CONSTRUCTOR;
            if (applier == null) {
                Layouts.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composerImpl, columnPolicy);
            NodeSetter setLocals = UiNode.Companion.SET_LOCALS;
            Updaters.set(setLocals, composerImpl, columnLocals);
            Integer boxedKeyHash = columnKeyHash;
            NodeSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
            Updaters.set(setKeyHash, composerImpl, boxedKeyHash);
            NodeUpdater applyKeyHash = UiNode.Companion.APPLY_KEY_HASH;
            Updaters.apply(applyKeyHash, composerImpl);
            NodeSetter setModifier = UiNode.Companion.SET_MODIFIER;
            Updaters.set(setModifier, composerImpl, columnModifier);
            Modifier headerPadding = Layouts.paddingWithDefaults(Sizes.FILL_MAX_WIDTH, 12.0F, 20.0F, 12.0F, 0.0F, 8);
            Alignment.Vertical centerVertically = Alignments.Companion.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(headerPadding, composerImpl);
            if (applier == null) {
                Layouts.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(setMeasurePolicy, composerImpl, rowPolicy);
            Updaters.set(setLocals, composerImpl, rowLocals);
            NodeHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updaters.set(setModifier, composerImpl, rowModifier);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.Companion.TOP_START, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap boxLocals = composerImpl.currentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier boxModifier = ModifierMaterializer.materialize(companion, composerImpl);
            if (applier == null) {
                Layouts.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(setMeasurePolicy, composerImpl, boxPolicy);
            Updaters.set(setLocals, composerImpl, boxLocals);
            NodeHelpers.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updaters.set(setModifier, composerImpl, boxModifier);
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                    (Context) composerImpl.consume(AndroidLocals.CONTEXT));
            requestBuilder.data = profile.avatarUrl;
            ImageRequests.crossfade(requestBuilder, true);
            ImageRequest request = requestBuilder.build();
            Modifier avatarModifier = Drawing.clip(Sizes.size(companion, 60.0F), Shapes.CIRCLE);
            ContentScale crop = ContentScale.Companion.CROP;
            AsyncImages.subcomposeImage(request, "Avatar", avatarModifier, ProfileSingletons.avatarLoading,
                    ComposableLambdas.remember(334261343, new AvatarContentLambda(profile, 4), composerImpl), crop,
                    null, composerImpl, 1597488, 63400);
            // A non-null status adds a 16dp box at the bottom-end of the avatar. The status value
            // itself is not read here.
            if (profile.status == null) {
                composerImpl.startReplaceGroup(1177172907);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1177172908);
                Modifier indicator = Sizes.size(companion, 16.0F);
                Alignment bottomEnd = Alignments.Companion.BOTTOM_END;
                Boxes.box(BoxScopeImpl.INSTANCE.align(indicator, bottomEnd), composerImpl, 0);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            Widgets.spacer(Sizes.width(companion, 16.0F), composerImpl);
            WeightModifier nameWeight = new WeightModifier(1.0F, true);
            ColumnPolicy namePolicy = Columns.measurePolicy(top, start, composerImpl, 0);
            int nameKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap nameLocals = composerImpl.currentCompositionLocalMap();
            Modifier nameModifier = ModifierMaterializer.materialize(nameWeight, composerImpl);
            if (applier == null) {
                Layouts.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(setMeasurePolicy, composerImpl, namePolicy);
            Updaters.set(setLocals, composerImpl, nameLocals);
            NodeHelpers.setKeyHash(nameKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updaters.set(setModifier, composerImpl, nameModifier);
            // Name and nickname shimmer until the profile is loaded.
            boolean showPlaceholder = !profile.isLoaded;
            String formattedName = TextFormat.format(profile.name);
            // A null formatted name is shown as empty text, not "null".
            String displayName = formattedName == null ? "" : formattedName;
            TextStyle titleStyle = AppTypography.title;
            long nameColor = AppTheme.colors(composerImpl).content;
            int ellipsis = TextOverflow.ELLIPSIS;
            Texts.text(displayName, Shimmer.shimmer(companion, showPlaceholder, null, composerImpl, 6), nameColor, 0L,
                    null, null, 0L, null, 0L, ellipsis, false, 2, 0, null, titleStyle, composerImpl, 0, 24960, 110584);
            String nickname = Strings.concat("@", profile.nickname);
            TextStyle captionStyle = AppTypography.caption;
            long nicknameColor = AppTheme.colors(composerImpl).secondaryText;
            Texts.text(nickname, Shimmer.shimmer(companion, showPlaceholder, null, composerImpl, 4), nicknameColor, 0L,
                    null, null, 0L, null, 0L, ellipsis, false, 1, 0, null, captionStyle, composerImpl, 0, 24960,
                    110584);
            composerImpl.end(true);
            Widgets.spacer(Sizes.width(companion, 12.0F), composerImpl);
            // Shifting by 6 moves onShareMe's slot (bits 10–12) into bits 4–6 (0x70), which is the
            // slot of iconButton's second argument.
            IconButtons.iconButton(DrawableIds._ic_camera_24, onShareMe, null, composerImpl, dirtyAll >> 6 & 0x70);
            Widgets.spacer(Sizes.width(companion, 8.0F), composerImpl);
            // Shifting by 9 moves onShareText's slot (bits 13–15) into the same 0x70 slot.
            IconButtons.iconButton(DrawableIds._ic_qrcode_24, onShareText, null, composerImpl, dirtyAll >> 9 & 0x70);
            composerImpl.end(true);
            // links are shown only when at least one of them has a non-blank value
            linksShown: {
                noVisibleLinks: {
                    if (!((Collection) links).isEmpty()) {
                        Iterable<Link> iterable = (Iterable) links;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator<Link> iterator = iterable.iterator();
                            String value;
                            do {
                                if (!iterator.hasNext()) {
                                    break noVisibleLinks;
                                }
                                // Null or blank values are skipped. The first non-blank value ends
                                // the search and shows the links block.
                                value = iterator.next().getValue();
                            } while (value == null || StringChecks.isBlank(value));
                            composerImpl.startReplaceGroup(710564591);
                            Widgets.spacer(Sizes.height(companion, 8.0F), composerImpl);
                            Modifier linksFrame = Borders.border(Drawing.background(
                                    Layouts.paddingSymmetricWithDefaults(companion, 12.0F, 0.0F, 2)
                                            .then(Sizes.FILL_MAX_WIDTH),
                                    AppTheme.colors(composerImpl).surface, Shapes.rounded(4.0F)), 1.0F,
                                    AppTheme.colors(composerImpl).divider, Shapes.rounded(4.0F));
                            // A value of 32 in onLogout's slot means it changed. The remembered
                            // wrapper is then rebuilt, otherwise it would keep calling the old
                            // onLogout.
                            int onLogoutChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
                            Object linksClick = composerImpl.rememberedValue();
                            if (onLogoutChanged != 0 || linksClick == empty) {
                                linksClick = new ForwardingClickLambda(6, onLogout);
                                composerImpl.updateRememberedValue(linksClick);
                            }
                            Modifier linksModifier = Layouts.paddingSymmetric(
                                    Clickables.clickable(linksFrame, false, null, null, (Function0) linksClick, 15),
                                    8.0F, 12.0F);
                            Object linkLabel = composerImpl.rememberedValue();
                            if (linkLabel == empty) {
                                linkLabel = new LinkLabelLambda(6);
                                composerImpl.updateRememberedValue(linkLabel);
                            }
                            // Every link, including blank ones, is passed to the label lambda and
                            // joined with no separator. The text is capped at 5 lines with an
                            // ellipsis.
                            String linksText = Iterables.joinToString(iterable, "", null, null, (Function1) linkLabel,
                                    30);
                            TextStyle linksStyle = AppTypography.body;
                            long linkColor = AppTheme.colors(composerImpl).link;
                            Texts.text(linksText, linksModifier, linkColor, 0L, null, null, 0L, null, 0L,
                                    TextOverflow.ELLIPSIS, false, 5, 0, null, linksStyle, composerImpl, 0, 24960,
                                    110584);
                            composerImpl.end(false);
                            break linksShown;
                        }
                    }
                }
                composerImpl.startReplaceGroup(711636106);
                composerImpl.end(false);
            }
            Widgets.spacer(Sizes.height(companion, 8.0F), composerImpl);
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            Dividers.divider(fillWidth, 0.5F, AppTheme.colors(composerImpl).divider, composerImpl, 54, 0);
            WeightModifier listWeight = new WeightModifier(1.0F, true);
            // The list content is rebuilt when onReportSubmit's slot reads 256 or profile's slot
            // reads 4, each meaning that parameter changed. Otherwise the remembered content keeps
            // the old profile.
            int listChanged = ((dirtyAll & 0x380) == 256 ? 1 : 0) | ((dirtyAll & 0xe) != 4 ? 0 : 1);
            Object listContent = composerImpl.rememberedValue();
            if (listChanged != 0 || listContent == empty) {
                listContent = new ProfileListContentLambda(29, profile, onReportSubmit);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyLists.column(listWeight, null, null, false, null, null, null, false, null, (Function1) listContent,
                    composerImpl, 0, 510);
            // The version row appears only for a non-blank appVersion. Tapping it calls onShareIm.
            if (!StringChecks.isBlank(appVersion)) {
                composerImpl.startReplaceGroup(712539012);
                Widgets.spacer(Sizes.height(companion, 8.0F), composerImpl);
                Modifier versionModifier = Layouts.padding(
                        Clickables.clickable(fillWidth, false, null, null, onShareIm, 15), 12.0F, 8.0F, 8.0F, 8.0F);
                String versionText = Widgets.formatString(StringIds.profile_app_version, new Object[]{appVersion},
                        composerImpl);
                TextStyle versionStyle = AppTypography.body;
                Texts.text(versionText, versionModifier, AppTheme.colors(composerImpl).accent, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, versionStyle, composerImpl, 0, 0, 131064);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(713129066);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            // The body always lays out with Modifier.Companion, so the modifier argument only
            // passes through on the skip path.
            restartModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(profile, onLogout, onReportSubmit, onShareMe, onShareText,
                    onShareIm, restartModifier, changed, 5);
        }
    }
}
