/*
 * Wraps the four Suggestions lambda singletons once as static composable-lambda instances and
 * hands them out through getters, so every caller shares the same four instances while the fields
 * stay unchanged.
 */
package qd;

import A0.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: SuggestionsScreen.kt */
public final class SuggestionsScreenComposables {
    public static final SuggestionsScreenComposables INSTANCE = new SuggestionsScreenComposables();

    /* renamed from: lambda-1 */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(994681838, false, SuggestionsLambda1.INSTANCE);

    /* renamed from: lambda-2 */
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-759503730, false, SuggestionsLambda2.INSTANCE);

    /* renamed from: lambda-3 */
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(1788637038, false, SuggestionsLambda3.INSTANCE);

    /* renamed from: lambda-4 */
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-481968661, false, SuggestionsLambda4.INSTANCE);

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

    public final Function2 getLambda4() {
        return lambda4;
    }
}
