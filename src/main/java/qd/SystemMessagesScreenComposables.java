/*
 * Wraps SystemMessagesLambda1 and SystemMessagesLambda2 once as static composable-lambda
 * instances, each keyed by the number its trace events use, and hands them out through getters.
 */
package qd;

import A0.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: SystemMessagesScreen.kt */
public final class SystemMessagesScreenComposables {
    public static final SystemMessagesScreenComposables INSTANCE = new SystemMessagesScreenComposables();

    /* renamed from: lambda-1 */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(148026290, false, SystemMessagesLambda1.INSTANCE);

    /* renamed from: lambda-2 */
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1253058322, false, SystemMessagesLambda2.INSTANCE);

    /**
     * The fields are non-final, so a getter returns whatever value is current.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
