// Stand-in for GalleryFinal (cn.finalteam.galleryfinal), which is not served: the set-up the application passes to
// GalleryFinal.init. The stand-in has no image loader or theme to set up, so it carries nothing.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {

    public static class Builder {

        public Builder(Context context) {
        }

        public CoreConfig build() {
            return new CoreConfig();
        }
    }
}
