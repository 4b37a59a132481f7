package base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.valsania.englishradio.R;

/**
 * Shows the splash layout, lets the app load its splash image, and ends the splash after a short
 * wait.
 */
public abstract class BaseSplashActivity extends Activity {
    public static final long SPLASH_DELAY_MS = 2000;

    protected abstract void onSplashFinished();

    protected abstract void loadSplashImage(ImageView imageView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadSplashImage(findViewById(R.id.iv_splash));
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashFinished, SPLASH_DELAY_MS);
    }
}
