/*
 * Five shared xna constants, each built once from its own label when the class loads.
 */
package unnamed;

public final class StateKeys {
    public static final xna regState = new xna("STATE_REG");
    public static final xna completedState = new xna("STATE_COMPLETED");
    public static final xna cancelledState = new xna("STATE_CANCELLED");
    public static final xna noResult = new xna("NO_RESULT");
    public static final xna paramClauseState = new xna("PARAM_CLAUSE_0");
}
