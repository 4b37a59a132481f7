/*
 * Composable body that emits no content: it checks for skipping and otherwise only records trace
 * start and end while tracing is active. Held as one shared singleton, registered by
 * SystemAndHelpScreenComposables as lambda3.
 */
package qd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

/* compiled from: SystemAndHelpScreen.kt */
public final class SystemAndHelpLambda3 implements Function2 {
    public static final SystemAndHelpLambda3 INSTANCE = new SystemAndHelpLambda3();

    public final void invoke(Composer $composer, int $changed) {
        // The test is written inverted relative to the sibling lambdas but is equivalent: skip
        // only when the low two bits of $changed equal 2 and the composer allows it.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1591490532, $changed, -1, "com.valsania.englishradio.views.tabviews.settings.system.ComposableSingletons$SystemAndHelpScreenKt.lambda-3.<anonymous> (SystemAndHelpScreen.kt:182)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
