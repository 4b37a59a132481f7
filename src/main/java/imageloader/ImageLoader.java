package imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

/**
 * Loads images into image views.
 */
public class ImageLoader {
    public interface Listener {
        void onImageLoaded(ImageView imageView);
    }

    private static ImageLoader instance;

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void loadImage(Activity activity, ImageView imageView, int drawableId, Listener listener) {
        imageView.setImageResource(drawableId);
        if (listener != null) {
            listener.onImageLoaded(imageView);
        }
    }
}
