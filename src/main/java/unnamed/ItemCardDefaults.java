package unnamed;

public final class ItemCardDefaults {
   /**
    * ICON_SIZE and MAX_HEIGHT are also reused below as spacing, not only as sizes; MAX_HEIGHT
    * becomes the action row's bottomPadding.
    */
   public static final float LARGE_PADDING;
   public static final float SMALL_PADDING;
   public static final float ICON_SIZE;
   public static final float MAX_HEIGHT;

   static {
      d73.a dpCompanion = d73.b;
      LARGE_PADDING = 20.0F;
      SMALL_PADDING = 6.0F;
      ICON_SIZE = 24.0F;
      MAX_HEIGHT = 72.0F;
   }

   public static final void ItemCard(IncomingCallState card, ed4 onClick, ed4 onLongClick, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
      String name = card.name;
      androidx.compose.runtime.c restartComposer = composer.h(-711862111);
      mq applier = restartComposer.a_4;
      // Bits per slot: card 4/2, onClick 32/16, onLongClick 256/128. The modifier slot is always
      // forced to 0xc00, so modifier is never compared.
      int dirty = changed | (restartComposer.I(card) ? 4 : 2) | (restartComposer.v(onClick) ? 32 : 16) | (restartComposer.v(onLongClick) ? 256 : 128) | 0xc00;
      ln6 currentModifier;
      // 0x493 is 1171. The body is skipped only at 1170 = 2 + 16 + 128 + 1024, meaning card,
      // onClick and onLongClick all report unchanged and bit 0 is clear. Because 0xc00 is always
      // set, 1024 always matches.
      if(restartComposer.p(dirty & 1, (dirty & 0x493) != 1170)) {
         mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
         sx3 fillModifier = v3a.c;
         lb6 boxPolicy = ai0.d(ea.a.b, false);
         int keyHash = Long.hashCode(restartComposer.T);
         dq7 localMap = restartComposer.S();
         ln6 boxModifier = n92.c(fillModifier, restartComposer);
         rq4 factory = i92.a.b;
         // Throws before anything is emitted when applier is null. The same check repeats before
         // the column.
         if(applier == null) {
            cd.F();
            throw null;
         }

         restartComposer.z();
         if(restartComposer.S) {
            restartComposer.w(factory);
         } else {
            restartComposer.o();
         }

         p82 setMeasurePolicy = i92.a.f;
         khb.b(setMeasurePolicy, restartComposer, boxPolicy);
         p82 setLocalMap = i92.a.e;
         khb.b(setLocalMap, restartComposer, localMap);
         Integer boxedKeyHash = keyHash;
         p82 setKeyHash = i92.a.g;
         khb.b(setKeyHash, restartComposer, boxedKeyHash);
         n82 reuseKeyHash = i92.a.h;
         khb.a(reuseKeyHash, restartComposer);
         p82 setModifier = i92.a.d;
         khb.b(setModifier, restartComposer, boxModifier);
         // The background is emitted before the column, so it comes first among the box's
         // children.
         IncomingCallBackground.Content(fillModifier, restartComposer, 6);
         xb0.a horizontalAlignment = ea.a.o;
         ln6 paddedModifier = im7.G(fillModifier, azb.a.c(restartComposer).g);
         x12 columnPolicy = v12.a(ar.c, horizontalAlignment, restartComposer, 48);
         int columnKeyHash = Long.hashCode(restartComposer.T);
         dq7 columnLocalMap = restartComposer.S();
         ln6 columnModifier = n92.c(paddedModifier, restartComposer);
         if(applier == null) {
            cd.F();
            throw null;
         }

         restartComposer.z();
         if(restartComposer.S) {
            restartComposer.w(factory);
         } else {
            restartComposer.o();
         }

         khb.b(setMeasurePolicy, restartComposer, columnPolicy);
         khb.b(setLocalMap, restartComposer, columnLocalMap);
         ComposeOutlines.applyKeyHash(columnKeyHash, restartComposer, setKeyHash, restartComposer, reuseKeyHash);
         khb.b(setModifier, restartComposer, columnModifier);
         ln6.a base = ln6.a.b;
         // The 0.35 here and the 0.65 below add up to 1.
         ks2.a(y12.a(base, 0.35F), restartComposer);
         CallerAvatar.Content(name, card.avatarUrl, null, restartComposer, 0);
         ks2.a(v3a.d(base, LARGE_PADDING), restartComposer);
         eza baseStyle = bq.d_3;
         // The title overrides baseStyle with 28 and 34; the status below uses 15 and 20. Both
         // styles share the same final argument.
         eza titleStyle = eza.a(baseStyle, 0L, u63.C(28), null, null, 0L, 0, 0, u63.C(34), null, null, 16646141);
         long textColor = r02.d;
         int textAlign = cta.e;
         int overflow = jya.c;
         qxa.b(name, cd.M(base, ICON_SIZE, 0.0F, 2), textColor, 0L, null, null, 0L, new cta(textAlign), 0L, overflow, false, 2, 0, null, titleStyle, restartComposer, 432, 24960, 109560);
         ks2.a(v3a.d(base, SMALL_PADDING), restartComposer);
         String status = card.status;
         eza statusStyle = eza.a(baseStyle, 0L, u63.C(15), null, null, 0L, 0, 0, u63.C(20), null, null, 16646141);
         qxa.b(status, null, textColor, 0L, null, null, 0L, new cta(textAlign), 0L, 0, false, 0, 0, null, statusStyle, restartComposer, 384, 0, 130042);
         ks2.a(y12.a(base, 0.65F), restartComposer);
         float bottomPadding = MAX_HEIGHT;
         // After a full run, the restart receives base, not the caller's modifier.
         currentModifier = base;
         ln6 actionsModifier = cd.O(currentModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
         // Shifting by 3 moves onClick's 32/16 to 4/2 (mask 0xe) and onLongClick's 256/128 to
         // 32/16 (mask 0x70). 0x180 marks actionsModifier's slot.
         int shifted = dirty >> 3;
         CallActionRow.Content(onClick, onLongClick, actionsModifier, restartComposer, shifted & 0x70 | (shifted & 0xe | 0x180));
         // There is one X(true) per z() above: the column's first, then the box's.
         restartComposer.X(true);
         restartComposer.X(true);
      } else {
         restartComposer.B();
         currentModifier = modifier;
      }

      androidx.compose.runtime.f scope = restartComposer.Z();
      if(scope != null) {
         // The restart captures the original changed value, so card and both callbacks are
         // compared again.
         scope.d = new su(card, onClick, onLongClick, currentModifier, changed, 8);
      }

   }
}
