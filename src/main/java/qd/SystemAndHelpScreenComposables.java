/*
 * Wraps the three SystemAndHelp lambda singletons once as static composable-lambda instances, each
 * keyed by the number its trace events use, and hands them out through getters.
 */
package qd;

import A0.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: SystemAndHelpScreen.kt */
public final class SystemAndHelpScreenComposables {
    public static final SystemAndHelpScreenComposables INSTANCE = new SystemAndHelpScreenComposables();

    /* renamed from: lambda-1 */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-190793248, false, SystemAndHelpLambda1.INSTANCE);

    /* renamed from: lambda-2 */
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(302449280, false, SystemAndHelpLambda2.INSTANCE);

    /* renamed from: lambda-3 */
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(1591490532, false, SystemAndHelpLambda3.INSTANCE);

    /**
     * The fields are non-final, so a getter returns whatever value is current.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }
}
