package unnamed;

public final class TypeMatchPredicate extends ArityLambda implements TernaryFunction {
   public TypeMatchPredicate() {
      // Arity 3 matches the three invoke parameters.
      super(3);
   }

   @Override
   public final Object invoke(Object item, Object items, Object position) {
      // Only the item's type matters. items and position are ignored.
      return item instanceof CallUserViewModel;
   }
}
