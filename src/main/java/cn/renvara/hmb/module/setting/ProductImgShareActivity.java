/*
 * Shows the posters for one product and lets the user share or save the one on screen. A deep-link
 * launch carries the product id, which is posted to the poster endpoint. The returned poster list
 * fills images, one fragment per poster and a dot title each, and these drive a view pager with a
 * tab strip. position follows the selected page, and both share and save read images at that
 * index. Until the response arrives, images is empty, so both actions do nothing. Saving fetches
 * the decoded bitmap through Fresco and writes it as a PNG to a timestamped file on external
 * storage.
 */
package cn.renvara.hmb.module.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.module.setting.databinding.ActivityProductImgShareBinding;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.zalmefen.ext.utils.JsonUtils;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.data.net.HeadInterceptor;
import com.bralano.data.net.MrService;
import com.bralano.domain.model.thirdparty.ProductPosterEntity;
import com.bralano.domain.model.thirdparty.ProductShareImageApiResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The id query parameter of a matching link reaches onCreate as the "id" extra.
 */
@DeepLink("hmbb://productImgShare?id=")
public class ProductImgShareActivity extends MrActivity {
    private ActivityProductImgShareBinding mBinding;

    /**
     * Filled once, on the UI thread, from a successful response. Its size gates both share and
     * save.
     */
    private List<ProductPosterEntity> images=new ArrayList<>();
    private String[] titles;
    private ArrayList<Fragment> fragments=new ArrayList<>();
    private OkHttpClient mOkHttpClient;
    /**
     * Index of the selected pager page. It starts at 0, so the first poster is used until the user
     * swipes.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_img_share);
        mBinding.setPresentor(new Presentor());
        provideToolbar();
        mToolbarHelper.enableBack(this);
        Intent intent = getIntent();
        // Only a deep-link launch starts the request. Any other launch leaves the pager empty.
        if (intent.getBooleanExtra(DeepLink.IS_DEEP_LINK, false)) {
            Bundle parameters = intent.getExtras();
            String idString = parameters.getString("id");
            postAsynHttp(idString);
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The page height is the screen height minus four times the ic_img_wx minimum height, and
        // the width is that height * 1 / 88 * 62 in integer order. For example, a screen height of
        // 1920 and an icon height of 100 give a height of 1520 and a width of 1520 / 88 = 17, then
        // 17 * 62 = 1054.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (dm.heightPixels -(getResources().getDrawable(R.drawable.ic_img_wx).getMinimumHeight()*4))*1/88*62,
                dm.heightPixels -(getResources().getDrawable(R.drawable.ic_img_wx).getMinimumHeight()*4));
        params.gravity= Gravity.CENTER;
        mBinding.viewPager.setLayoutParams(params);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This updates the outer field, because the parameter shadows it.
                ProductImgShareActivity.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected String pageName() {
        return "";
    }

    /**
     * Set as the binding's presentor. Its actions read the shared images and position fields.
     */
    public class Presentor{
        public void clickShare(){
            if(images.size()>0){
                initShare();
            }

        }
        public void clickDown(){
            if(images.size()>0){
                saveImageFromDataSource(images.get(position).url,getLocalPath());
            }
        }
        private void initShare() {
            // Both webpage_url and logo carry the poster's image url, and desc is sent empty, with
            // the type marked img.
            Map<String, String> map = new HashMap<>();
            map.put("desc", "");
            map.put("title", images.get(position).title);
            map.put("webpage_url", images.get(position).url);
            map.put("logo", images.get(position).url);
            map.put("type", "img");
            UiFactory.showShareDialog(getApplicationComponent(), ProductImgShareActivity.this, map);
        }

    }

    private void postAsynHttp(String productId) {
        // A new client with HeadInterceptor is built on each call. The form carries the id as
        // product_id.
        mOkHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(new HeadInterceptor())
                .build();
        RequestBody formBody = new FormBody.Builder()
                .add("product_id", productId)
                .build();
        Request request = new Request.Builder()
                .url(MrService.getBaseUrl() + "/product/poster")
                .post(formBody)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, hence the hops to the UI thread
        // before touching views or finishing.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e){
                // A failure closes the screen, as no posters do.
                e.printStackTrace();
                ProductImgShareActivity.this.runOnUiThread(ProductImgShareActivity.this::finish);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read here, off the UI thread, and only the resulting string is
                // handed to the UI thread.
                final String body = response.body().string();
                ProductImgShareActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // An error status is not parsed: its body need not be JSON.
                        ProductShareImageApiResult posterImageApiResult = response.isSuccessful()
                                ? JsonUtils.fromJson(body, ProductShareImageApiResult.class) : null;
                        // No posters closes the screen, and so does an error status or an answer
                        // without data (an error) or without a body.
                        if(posterImageApiResult==null||posterImageApiResult.data==null
                                ||posterImageApiResult.data.posterList==null||posterImageApiResult.data.posterList.isEmpty()){
                            finish();
                            return;
                        }
                        // addAll appends, and one fragment plus one "•" title is made per poster,
                        // so titles and fragments line up index for index with images.
                        images.addAll(posterImageApiResult.data.posterList);
                        titles=new String[images.size()];
                        for (int i = 0; i <images.size(); i++) {
                            fragments.add(SmallImageFragment.newInstance(images.get(i).url,images.get(i).title));
                            titles[i]="•";
                        }

                        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles,ProductImgShareActivity.this, fragments);
                        mBinding.tabLayout.setTextsize(16);
                        mBinding.tabLayout.setTextSelectColor(ContextCompat.getColor(ProductImgShareActivity.this,R.color.textInBg));
                        mBinding.tabLayout.setTextUnselectColor(ContextCompat.getColor(ProductImgShareActivity.this,R.color.pointer_unselect));
                        // With a zero-size indicator, the selected page shows only through the
                        // dot's colour change.
                        mBinding.tabLayout.setIndicatorHeight(0);
                        mBinding.tabLayout.setIndicatorWidth(0);

                    }
                });

            }
        });
    }
    private void saveImageFromDataSource(String imgurl,String localSavePath){
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imgurl))
                .setProgressiveRenderingEnabled(true)
                .build();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
        // CallerThreadExecutor runs these callbacks on whichever thread delivers the result, with
        // no switch to the UI thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                Boolean saveSuccess;
                // The three toasts tell the cases apart: a failed write, a null bitmap, and a
                // failed fetch.
                if (bitmap != null) {
                    // The path is computed when the save is clicked, so each save gets a new
                    // timestamped file.
                    saveSuccess = saveBitmap(bitmap, localSavePath);
                    if (saveSuccess) {
                        ToastUtils.show(ProductImgShareActivity.this, "图片保存成功");
                    } else {
                        ToastUtils.show(ProductImgShareActivity.this, "图片保存失败1");
                    }
                } else {
                    ToastUtils.show(ProductImgShareActivity.this, "图片保存失败2");
                }
            }
            @Override
            public void onFailureImpl(DataSource dataSource){

                ToastUtils.show(ProductImgShareActivity.this, "图片保存失败3");
            }

        }, CallerThreadExecutor.getInstance());
    }


    /**
     * An empty path (no external storage) returns false. Any existing file at the path is replaced.
     * A failure in createNewFile is only logged and writing is still tried. Returns false also when
     * opening or writing the stream throws.
     */
    public Boolean saveBitmap(Bitmap bm, String picName) {
        if (TextUtils.isEmpty(picName)) {
            return false;
        }
        File f = new File(picName);
        if (f.exists()) {
            f.delete();
        }

        try {
            f.createNewFile();

        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            // Quality 100 has no effect for PNG, which is lossless.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // This branch covers a directory that could not be created, since opening the stream
            // then fails.
            return false;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public String getLocalPath() {
        String savePath;

        String sdcardState = Environment.getExternalStorageState();
        // This relative value is used only as a suffix when storage is mounted. Otherwise it is
        // discarded.
        String sdcardPathDir = "/fyd";
        if (sdcardState.equals(Environment.MEDIA_MOUNTED)) {
            sdcardPathDir = Environment.getExternalStorageDirectory().getAbsolutePath() + sdcardPathDir;

            File destDir = new File(sdcardPathDir);
            if (!destDir.exists()) {
                // The result of mkdirs is not checked. If the directory is missing, the write in
                // saveBitmap fails and returns false.
                destDir.mkdirs();
            }
            // Names the file by the current time in milliseconds under /fyd on external storage,
            // with the extension of the PNG that saveBitmap writes. When storage is not mounted the
            // path is empty, which saveBitmap rejects with false.
            savePath = sdcardPathDir + "/" + System.currentTimeMillis() + ".png";
        } else {
            savePath = "";
        }

        return savePath;
    }


}
