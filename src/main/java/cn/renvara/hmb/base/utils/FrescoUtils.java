package cn.renvara.hmb.base.utils;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Loads images into a SimpleDraweeView. Fresco must be initialised first (BaseApplication does it).
 */
public class FrescoUtils {

    public static void displayResImage(SimpleDraweeView view, int resId) {
        view.setImageURI(Uri.parse("res://" + view.getContext().getPackageName() + "/" + resId));
    }

    /**
     * A null url clears the image.
     */
    public static void displayImage(SimpleDraweeView view, String url) {
        view.setImageURI(url == null ? null : Uri.parse(url));
    }

    public static void displayImageFromSDCard(SimpleDraweeView view, String localPath) {
        view.setImageURI(Uri.parse("file://" + localPath));
    }

    /**
     * The listener hears when the final image is set, e.g. to resize the view to the image.
     */
    public static void displayImage(SimpleDraweeView view, String url,
                                    ControllerListener<ImageInfo> listener) {
        // Passing the old controller lets Fresco reuse it for the new request.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setUri(url == null ? null : Uri.parse(url))
                .setControllerListener(listener)
                .build();
        view.setController(controller);
    }
}
