/*
 * Composable body that passes a value from j0.k_2.a, fed b_2.a.a(), with the label "Remove" to
 * IconKt.e; one shared singleton, registered by SuggestionsScreenComposables as lambda4, whose
 * Object invoke unboxes arguments and returns Unit.
 */
package qd;

import h0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.IconKt;

import s0.Composer;
import s0.ComposerKt;

/* compiled from: SuggestionsScreen.kt */
public final class SuggestionsLambda4 implements Function2 {
    public static final SuggestionsLambda4 INSTANCE = new SuggestionsLambda4();

    public final void invoke(Composer $composer, int $changed) {
        // Skips via skipToGroupEnd only when the low two bits of $changed equal 2 and the composer
        // allows it; otherwise the body and optional trace events run.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-481968661, $changed, -1, "com.valsania.englishradio.views.tabviews.settings.system.ComposableSingletons$SuggestionsScreenKt.lambda-4.<anonymous> (SuggestionsScreen.kt:234)");
            }
            IconKt.e(j0.k_2.a(b_2.a.a()), "Remove", null, 0L, $composer, 48, 12);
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
