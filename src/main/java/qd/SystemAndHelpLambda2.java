/*
 * Composable body that passes a value from i0.a_2.a and the label "Back" to IconKt.e; one shared
 * singleton, registered by SystemAndHelpScreenComposables as lambda2, whose Object invoke unboxes
 * arguments and returns Unit.
 */
package qd;

import h0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.IconKt;

import s0.Composer;
import s0.ComposerKt;

/* compiled from: SystemAndHelpScreen.kt */
public final class SystemAndHelpLambda2 implements Function2 {
    public static final SystemAndHelpLambda2 INSTANCE = new SystemAndHelpLambda2();

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Trace start and end are emitted only while a composition trace is active, using the
            // same key the registration uses.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(302449280, $changed, -1, "com.valsania.englishradio.views.tabviews.settings.system.ComposableSingletons$SystemAndHelpScreenKt.lambda-2.<anonymous> (SystemAndHelpScreen.kt:52)");
            }
            IconKt.e(i0.a_2.a(a_2.a), "Back", null, 0L, $composer, 48, 12);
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
