/*
 * Builds five shared vj2 values once at class load. Each gets the same first argument 12 and its
 * own new input and output lambda, whose numbers move in step: 22 with 2, 23 with 3, and so on up
 * to 26 with 6.
 */
package unnamed;

public final class AnimationSpecs {

    public static final vj2 firstSpec;
    public static final vj2 secondSpec;
    public static final vj2 thirdSpec;
    public static final vj2 fourthSpec;
    public static final vj2 fifthSpec;

    static {
        // Every spec gets freshly built lambdas, so no lambda object is shared between two specs.
        SpecInputLambda input1 = new SpecInputLambda(22);
        SpecOutputLambda output1 = new SpecOutputLambda(2);
        firstSpec = new vj2(12, input1, output1);
        SpecInputLambda input2 = new SpecInputLambda(23);
        SpecOutputLambda output2 = new SpecOutputLambda(3);
        secondSpec = new vj2(12, input2, output2);
        SpecInputLambda input3 = new SpecInputLambda(24);
        SpecOutputLambda output3 = new SpecOutputLambda(4);
        thirdSpec = new vj2(12, input3, output3);
        SpecInputLambda input4 = new SpecInputLambda(25);
        SpecOutputLambda output4 = new SpecOutputLambda(5);
        fourthSpec = new vj2(12, input4, output4);
        SpecInputLambda input5 = new SpecInputLambda(26);
        SpecOutputLambda output5 = new SpecOutputLambda(6);
        fifthSpec = new vj2(12, input5, output5);
    }
}
