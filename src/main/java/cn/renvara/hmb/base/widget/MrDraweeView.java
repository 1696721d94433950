/*
 * Extends Fresco's SimpleDraweeView with shortcuts that load a resource, a remote URL or a local
 * file through FrescoUtils, plus two sizing options. setUrl with a fit mode waits for the final
 * image and then rewrites this view's layout params from the image's pixel size. setUrl with a
 * width and height instead asks Fresco to decode the image resized to that size.
 */
package cn.renvara.hmb.base.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.renvara.hmb.base.utils.FrescoUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 自定义Fresco图片加载
 */
public class MrDraweeView extends SimpleDraweeView {

  /**
   * 不处理
   */
  public static final int MODE_FIT_NONE = 0;

  /**
   * 自动
   */
  public static final int MODE_FIT_AUTO = 1;

  /**
   * 固定宽，按比例设置高
   */
  public static final int MODE_FIT_HEIGHT = 2;

  /**
   * 固定高，按比例设置宽
   */
  public static final int MODE_FIT_WIDTH = 3;

  public MrDraweeView(Context context) {
    super(context);
  }

  public MrDraweeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MrDraweeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public MrDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public MrDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
    super(context, hierarchy);
  }

  /**
   * 设置资源id
   *
   * @param resId - 资源id
   */
  public void setResource(int resId) {
    FrescoUtils.displayResImage(this, resId);
  }

  /**
   * 设置图片地址
   *
   * @param url - 图片地址
   */
  public void setUrl(String url) {
    FrescoUtils.displayImage(this, url);
  }

  /**
   * 设置本地图片路径
   *
   * @param localPath - 图片路径
   */
  public void setLocalUrl(String localPath) {
    FrescoUtils.displayImageFromSDCard(this, localPath);
  }

  /**
   * 设置图片地址，自适应
   *
   * @param url     - 图片路径
   * @param fitMode - 适配类型
   */
  @SuppressWarnings("WeakerAccess")
  public void setUrl(String url, int fitMode) {
    // MODE_FIT_NONE skips the size listener; any other value goes through fitImage, and a value
    // that matches no mode leaves the layout params unchanged.
    if (fitMode == MODE_FIT_NONE) {
      setUrl(url);
    } else {
      fitImage(url, fitMode);
    }
  }

  /**
   * 设置图片地址，指定展示大小
   *
   * @param url    - 图片路径
   * @param width  - 要显示的宽度
   * @param height - 要显示的高度
   */
  public void setUrl(String url, float width, float height) {
    // The float sizes are truncated to whole pixels, so 120.9 becomes 120.
    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
      .setResizeOptions(new ResizeOptions((int) width, (int) height))
      .build();

    // Passing the current controller as the old one lets Fresco reuse it rather than build a new
    // one from scratch.
    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
      .setOldController(this.getController())
      .setImageRequest(imageRequest)
      .build();

    setController(controller);
  }

  private void fitImage(String imgPath, final int fitMode) {
    FrescoUtils.displayImage(this, imgPath, new BaseControllerListener<ImageInfo>() {
      @Override
      public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
        super.onFinalImageSet(id, imageInfo, anim);
        // Resizing happens only once the final image arrives with its info; a null info leaves the
        // view as it is.
        if (imageInfo != null) {
          setLayoutParams(getLayoutParamsByMode(fitMode, imageInfo));
        }
      }
    });
  }

  private ViewGroup.LayoutParams getLayoutParamsByMode(int fitMode, ImageInfo imageInfo) {
    // The view's current params are edited in place and returned, so the view must already have
    // layout params.
    ViewGroup.LayoutParams layoutParams = getLayoutParams();
    switch (fitMode) {
      case MrDraweeView.MODE_FIT_AUTO:
        // Auto mode uses the image's own pixel size as the view size.
        layoutParams.width = imageInfo.getWidth();
        layoutParams.height = imageInfo.getHeight();
        break;
      case MrDraweeView.MODE_FIT_HEIGHT:
        // Keeps the laid-out width and scales the height by the image's aspect ratio: an 800x400
        // image in a view 600 px wide gives 400/800*600 = 300 px high. The width must be a real
        // pixel size, because MATCH_PARENT and WRAP_CONTENT are negative constants.
        float height = (float) imageInfo.getHeight() / imageInfo.getWidth() * layoutParams.width;
        layoutParams.height = (int) height;
        break;
      case MrDraweeView.MODE_FIT_WIDTH:
        // Mirror of the case above: an 800x400 image in a view 200 px high gets 800/400*200 = 400
        // px wide.
        float width = (float) imageInfo.getWidth() / imageInfo.getHeight() * layoutParams.height;
        layoutParams.width = (int) width;
        break;
    }
    return layoutParams;
  }

}
