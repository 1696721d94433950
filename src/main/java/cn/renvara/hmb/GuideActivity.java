/*
 * Shows a first-run guide of three swipeable image pages with a dot strip for a tab bar, then
 * opens the login screen. onCreate builds one image fragment per drawable and links the strip to
 * the pager. A page listener pushes the selected index into the binding's position variable so the
 * layout can react to it. The Presenter's click handler records the current version name, starts
 * login and closes the guide.
 */
package cn.renvara.hmb;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.base.view.login.LoginActivity;
import cn.renvara.hmb.databinding.ActivityGuideBinding;

import com.github.zalmefen.ext.Ext;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideActivity extends MrActivity {

    /**
     * Each page gets one bullet as its tab label, so this array must be as long as images.
     */
    private String[] titles = {
            "\u2022", "\u2022", "\u2022"
    };
    private int[] images = new int[]{
            R.drawable.ic_guide_1,
            R.drawable.ic_guide_2,
            R.drawable.ic_guide_3
    };
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ActivityGuideBinding mbinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        mbinding.setPresenter(new Presenter());
        // Starting at 0 matches the pager's first page before any selection event fires.
        mbinding.setPosition(0);

        for (int i = 0; i < images.length; i++) {
            fragments.add(OneImageFragment.newInstance(images[i]));
        }
        // The strip builds its own adapter from these fragments and titles, so the fragments list
        // must be filled before this call.
        mbinding.tabLayout.setViewPager(mbinding.viewPager, titles, this, fragments);
        mbinding.tabLayout.setTextsize(16);
        mbinding.tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.textInBg));
        mbinding.tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.pointer_unselect));

        // A zero-size indicator hides the underline, so only the bullet colour shows the current
        // page.
        mbinding.tabLayout.setIndicatorHeight(0);
        mbinding.tabLayout.setIndicatorWidth(0);

        mbinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Index 2 is the last of the three pages. For example, swiping to page 2 starts a 1000
            // ms timer; if the user swipes back to page 1 within that second, page 1's 0 ms timer
            // sets position 1 and the late page-2 callback is then skipped by the check below.
            @Override
            public void onPageSelected(final int position) {
                // the last page is shown with a delay
                Observable.timer(position == 2 ? 1000 : 0, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                // Runs on the main thread because the binding update touches
                                // views. A page left before the delay ends is not shown.
                                if (mbinding.viewPager.getCurrentItem() == position) {
                                    mbinding.setPosition(position);
                                }
                            }
                        });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected String pageName() {
        return "引导页";
    }

    /**
     * Bound to the layout as its presenter, so its method is invoked from a click in the layout.
     */
    public class Presenter {
        public void onClickJumpOrIn() {
            // Stores the running version name under "versionName" in the config store before
            // leaving. finish() then takes the guide off the back stack, so Back from login does
            // not return to it.
            ConfigManager.putString("versionName", Ext.g().getVersionName());
            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
            finish();
        }
    }

}
