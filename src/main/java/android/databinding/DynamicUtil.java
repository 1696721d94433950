/*
 * Reads a color resource through the Context on API 23 (M) and up, and through Resources on older
 * releases.
 */
package android.databinding;

public class DynamicUtil {
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(final android.view.View root, final int resourceId) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return root.getContext().getColor(resourceId);
        }
        else {
            return root.getResources().getColor(resourceId);
        }
    }
}
