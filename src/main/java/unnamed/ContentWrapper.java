package unnamed;

/**
 * Re-invokes AuthScreen with the captured arguments when the composer restarts this group.
 */
public final class ContentWrapper implements Lambda2 {
    public final AuthScreenState state;
    public final Lambda0 action1;
    public final Lambda0 action2;
    public final Lambda0 action3;
    public final Lambda0 action4;
    public final Lambda0 action5;
    public final Lambda0 action6;
    public final Lambda0 action7;
    public final Lambda0 action8;
    public final Lambda0 action9;
    public final UiModifier modifier;
    public final int changed;

    public ContentWrapper(AuthScreenState state, Lambda0 action1, Lambda0 action2, Lambda0 action3, Lambda0 action4, Lambda0 action5, Lambda0 action6, Lambda0 action7, Lambda0 action8, Lambda0 action9, UiModifier modifier, int changed) {
        this.state = state;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        int changed = this.changed;
        // Bit 1 is forced on before updating, so a captured value of 6 becomes 7 before
        // updateChangedFlags.
        int flags = ComposeFlags.updateChangedFlags(changed | 1);
        AuthScreenKt.AuthScreen(this.state, this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.modifier, composer, flags);
        return UnitValue.INSTANCE;
    }
}
