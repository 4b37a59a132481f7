/*
 * Composable body that passes the other_apps_title string resource to TextKt.j, kept as one shared
 * singleton and registered by OtherAppsScreenComposables as lambda1. The Object overload of invoke
 * unboxes its arguments, calls the typed one and returns Unit to satisfy Function2.
 */
package qd;

import com.valsania.englishradio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.TextKt;

import o1.StringResources_androidKt;

import s0.Composer;
import s0.ComposerKt;

/* compiled from: OtherAppsScreen.kt */
public final class OtherAppsLambda1 implements Function2 {
    public static final OtherAppsLambda1 INSTANCE = new OtherAppsLambda1();

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped via skipToGroupEnd only when the low two bits of $changed equal 2
        // and the composer allows skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1705837813, $changed, -1, "com.valsania.englishradio.views.tabviews.settings.system.ComposableSingletons$OtherAppsScreenKt.lambda-1.<anonymous> (OtherAppsScreen.kt:63)");
            }
            TextKt.j(StringResources_androidKt.stringResource(R.string.other_apps_title, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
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
