/*
 * Exposes 47 long timing constants. Most copy a same-numbered TimingTokens field; the rest reuse a
 * constant declared earlier in this class, so several names share one value. Editing one of the
 * reused constants also changes every alias that copies it.
 */
package unnamed;

public final class TimingConstants {
    
    public static final long TIMING_1 = TimingTokens.BASE_1;
    public static final long TIMING_2 = TimingTokens.BASE_2;
    public static final long TIMING_3 = TimingTokens.BASE_3;
    public static final long TIMING_4 = TimingTokens.BASE_4;
    public static final long TIMING_5 = TimingTokens.BASE_5;
    public static final long TIMING_6 = TimingTokens.BASE_6;
    public static final long TIMING_7 = TimingTokens.BASE_7;
    public static final long TIMING_8 = TimingTokens.BASE_8;
    public static final long TIMING_9 = TimingTokens.BASE_9;
    public static final long TIMING_10 = TimingTokens.BASE_10;
    public static final long TIMING_11 = TimingTokens.BASE_11;
    /**
     * Copies TIMING_11 rather than a TimingTokens field; TIMING_11 is declared above, so its value
     * is already assigned when this line runs.
     */
    public static final long TIMING_12 = TIMING_11;
    public static final long TIMING_13 = TimingTokens.BASE_13;
    public static final long TIMING_14 = TimingTokens.BASE_14;
    public static final long TIMING_15 = TimingTokens.BASE_15;
    /**
     * Aliases TIMING_15, so the two names always hold the same value.
     */
    public static final long TIMING_16 = TIMING_15;
    public static final long TIMING_17 = TimingTokens.BASE_17;
    /**
     * Reuses TIMING_7 rather than a token of its own, so changing TIMING_7 changes this too.
     */
    public static final long TIMING_18 = TIMING_7;
    public static final long TIMING_19 = TimingTokens.BASE_19;
    public static final long TIMING_20 = TimingTokens.BASE_20;
    public static final long TIMING_21 = TimingTokens.BASE_21;
    public static final long TIMING_22 = TIMING_21;
    public static final long TIMING_23 = TimingTokens.BASE_23;
    public static final long TIMING_24 = TimingTokens.BASE_24;
    public static final long TIMING_25 = TimingTokens.BASE_25;
    public static final long TIMING_26 = TimingTokens.BASE_26;
    public static final long TIMING_27 = TimingTokens.BASE_27;
    public static final long TIMING_28 = TIMING_27;
    /**
     * Equal to TIMING_5, not to a TimingTokens field.
     */
    public static final long TIMING_29 = TIMING_5;
    public static final long TIMING_30 = TimingTokens.BASE_30;
    public static final long TIMING_31 = TimingTokens.BASE_31;
    public static final long TIMING_32 = TimingTokens.BASE_32;
    public static final long TIMING_33 = TIMING_32;
    public static final long TIMING_34 = TimingTokens.BASE_34;
    public static final long TIMING_35 = TIMING_1;
    /**
     * Chains through TIMING_35 back to TIMING_1, so all three hold one value.
     */
    public static final long TIMING_36 = TIMING_35;
    public static final long TIMING_37 = TimingTokens.BASE_37;
    public static final long TIMING_38 = TimingTokens.BASE_38;
    public static final long TIMING_39 = TimingTokens.BASE_39;
    public static final long TIMING_40 = TimingTokens.BASE_40;
    public static final long TIMING_41 = TimingTokens.BASE_41;
    public static final long TIMING_42 = TimingTokens.BASE_42;
    public static final long TIMING_43 = TimingTokens.BASE_43;
    public static final long TIMING_44 = TimingTokens.BASE_44;
    public static final long TIMING_45 = TimingTokens.BASE_45;
    /**
     * Aliases TIMING_45; only TIMING_47 after it reads a TimingTokens field again.
     */
    public static final long TIMING_46 = TIMING_45;
    public static final long TIMING_47 = TimingTokens.BASE_47;

}
