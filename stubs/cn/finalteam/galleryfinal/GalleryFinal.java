// Stand-in for GalleryFinal (cn.finalteam.galleryfinal), which is not served: the device's gallery, camera and crop
// screens. Gallery and camera answer with the newest image file in the device's pictures folder (a test puts one
// there), or onHandlerFailure when there is none; crop answers with the given file. Answers come on the main looper
// under the caller's request code, as when the picker screen returns.
package cn.finalteam.galleryfinal;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryFinal {

    public interface OnHandlerResultCallback {
        void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHandlerFailure(int requestCode, String errorMsg);
    }

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void init(CoreConfig config) {
    }

    public static void openGallerySingle(int requestCode, OnHandlerResultCallback callback) {
        answer(requestCode, newestPicture(), callback);
    }

    public static void openCamera(int requestCode, OnHandlerResultCallback callback) {
        answer(requestCode, newestPicture(), callback);
    }

    public static void openCrop(int requestCode, String photoPath, OnHandlerResultCallback callback) {
        answer(requestCode, photoPath != null && new File(photoPath).isFile() ? photoPath : null, callback);
    }

    private static String newestPicture() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles(
                f -> f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)"));
        File newest = null;
        if (files != null) {
            for (File file : files) {
                if (newest == null || file.lastModified() > newest.lastModified()) {
                    newest = file;
                }
            }
        }
        return newest == null ? null : newest.getPath();
    }

    private static void answer(int requestCode, String path, OnHandlerResultCallback callback) {
        sHandler.post(() -> {
            if (path == null) {
                callback.onHandlerFailure(requestCode, "No image found");
                return;
            }
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setPhotoPath(path);
            List<PhotoInfo> resultList = new ArrayList<>();
            resultList.add(photoInfo);
            callback.onHandlerSuccess(requestCode, resultList);
        });
    }
}
