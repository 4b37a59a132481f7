/*
 * Composable body that passes a value from e_2.a, fed h0.a_2.a, with the label "Send" to IconKt.e;
 * one shared singleton, registered by SuggestionsScreenComposables as lambda3, whose Object invoke
 * unboxes arguments and returns Unit.
 */
package qd;

import h0.a_2;

import i0.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.IconKt;

import s0.Composer;
import s0.ComposerKt;

/* compiled from: SuggestionsScreen.kt */
public final class SuggestionsLambda3 implements Function2 {
    public static final SuggestionsLambda3 INSTANCE = new SuggestionsLambda3();

    public final void invoke(Composer $composer, int $changed) {
        // Skips via skipToGroupEnd only when the low two bits of $changed equal 2 and the composer
        // allows it; otherwise the body and optional trace events run.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1788637038, $changed, -1, "com.valsania.englishradio.views.tabviews.settings.system.ComposableSingletons$SuggestionsScreenKt.lambda-3.<anonymous> (SuggestionsScreen.kt:214)");
            }
            IconKt.e(e_2.a(a_2.a), "Send", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
