/*
 * Main screen with three fragment tabs: home, discovery and the user page. onCreate injects the
 * use cases and builds the tabs. It then schedules a boot-config load one second later, makes sure
 * push is running and sends the push registration ID to the server, subscribes to EventBus, and
 * selects a tab from a deep link. onResume sends the user to login when nobody is logged in, and
 * applies a tab index that arrived by event. finish() is overridden to background the task, so
 * only super.finish() really closes the activity.
 */
package cn.renvara.hmb;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TabHost;
import android.widget.Toast;

import cn.renvara.hmb.base.BaseApplication;
import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.event.LogoutEvent;
import cn.renvara.hmb.base.event.UpdatePushEvent;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.databinding.ActivityHomeBinding;
import cn.renvara.hmb.databinding.ItemHomeTabBinding;
import cn.renvara.hmb.module.product.DiscoveryFragment;
import cn.renvara.hmb.module.product.HomeFragment;
import cn.renvara.hmb.module.user.UserFragment;
import cn.jpush.android.api.JPushInterface;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.domain.interactor.system.Boot;
import com.bralano.domain.interactor.user.UpdatePushChannel;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.system.BootEntity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Same pattern as the loader's registry; the tab query value is read back in onCreate.
 */
@DeepLink("hmbb://index?tab=")
public class HomeActivity extends MrActivity {

    private static final String TAG = "HomeActivity";
    @Inject Boot mBoot;
    @Inject UpdatePushChannel mUpdatePushChannel;
    private Handler mTimerHandler = new Handler();
    /**
     * A tab index received by event and held until the next onResume applies it; null means there
     * is nothing to apply.
     */
    private Integer mSelectedPage = null;
    //记录用户首次点击返回键的时间
    private long mLastBackPressTime = 0;
    /**
     * This array and the two below are parallel and indexed by tab position, so they must keep the
     * same length and order; initView loops over mTabText.length.
     */
    private final Class<?>[] fragmentArray = new Class<?>[]{
            HomeFragment.class,
            DiscoveryFragment.class,
            UserFragment.class};

    private final int[] mTabText = {
            R.string.tab_home,
            R.string.tab_discovery,
            R.string.tab_my};

    private final int[] tabIconRes = {
            R.drawable.selector_tab_home,
            R.drawable.selector_tab_discover,
            R.drawable.selector_tab_mine};

    /**
     * Re-sends the push channel with whatever parameters were last set. It is posted only by
     * UpdatePushChannelSubscriber.onError and removed in onDestroy.
     */
    private Runnable mUpdatePushChannelRunnable = new Runnable() {
        @Override
        public void run() {
            mUpdatePushChannel.execute(new UpdatePushChannelSubscriber(HomeActivity.this));
        }
    };

    private ActivityHomeBinding mBinding;


    @Override
    protected String pageName() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the steps below use mBoot and mUpdatePushChannel.
        initializeInjector();

        mTimerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBoot();
            }
        }, 1000L);

        // The binding is created here, so this must run before the deep-link block touches
        // mBinding.
        initView();

        if (JPushInterface.isPushStopped(this)) {
            JPushInterface.resumePush(this);
        }

        // Reports the channel only when a registration ID already exists; otherwise
        // onReceiveUpdatePushEvent sends it later.
        if (StringUtils.isNotEmpty(JPushInterface.getRegistrationID(this))) {
            mUpdatePushChannel.setParam(JPushInterface.getRegistrationID(this), "JPush");
            mUpdatePushChannel.execute(new UpdatePushChannelSubscriber(this));
        }

        // EventBus throws when an already-registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent deepIntent = getIntent();
        boolean isDeepLink = deepIntent.getBooleanExtra("is_deep_link_flag", false);
        if (isDeepLink) {
            Bundle bundle = deepIntent.getExtras();
            String indexTab = bundle.getString("tab");
            try {
                // A missing tab value also lands in the catch, because Integer.valueOf(null)
                // throws NumberFormatException. An out-of-range number such as 5 is ignored by
                // TabHost.setCurrentTab.
                mBinding.tabhost.setCurrentTab(Integer.valueOf(indexTab));
            } catch (NumberFormatException e) {
                // A link without a number keeps the first tab.
            }
        }
    }

    /**
     * 加载云控
     */
    void loadBoot() {
        mBoot.execute(new BootSubscriber(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending push-channel retry so it cannot run against a destroyed activity.
        mTimerHandler.removeCallbacks(mUpdatePushChannelRunnable);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The activity is never finished here; the task only moves to the background. onResume closes it
     * with super.finish() when no user is logged in.
     */
    @Override
    public void finish() {
        moveTaskToBack(true);
    }

    @Override
    public void onBackPressed() {
        long nowTime = System.currentTimeMillis();
        // Two presses less than 1000 ms apart leave the screen; otherwise the press time is reset
        // and a hint is shown. Example: a press at t shows the hint, and a press at t+600 exits.
        // Exiting goes through the overridden finish(), so the task only moves to the background.
        if ((nowTime - mLastBackPressTime) < 1000) {
            super.onBackPressed();
        } else {
            mLastBackPressTime = nowTime;
            ToastUtils.show(this, R.string.prompt_exit, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Inflated with no parent because TabHost attaches the view itself as the tab indicator.
     */
    private View getTabItemView(int index) {
        ItemHomeTabBinding tabLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.item_home_tab, null, false);
        tabLayoutBinding.tabIcon.setImageResource(tabIconRes[index]);
        tabLayoutBinding.tabText.setText(mTabText[index]);
        return tabLayoutBinding.getRoot();
    }

    private void initializeInjector() {
        DaggerHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    private void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        // setup must precede addTab, since it gives the tab host the fragment manager and the
        // container that tab fragments are placed in.
        mBinding.tabhost.setup(this, getSupportFragmentManager(), R.id.tab_host_fragment_content);
        mBinding.tabhost.getTabWidget().setDividerDrawable(null);
        mBinding.tabhost.getTabWidget().setStripEnabled(false);

        for (int i = 0; i < mTabText.length; i++) {    // 生成Tab按钮并设置文字
            // The tab's tag is its display string; onResume passes the same string to
            // onTabChanged, so tags and labels must stay identical.
            TabHost.TabSpec tabSpec = mBinding.tabhost.newTabSpec(getResources().getString(mTabText[i]))
                    .setIndicator(getTabItemView(i));
            mBinding.tabhost.addTab(tabSpec, fragmentArray[i], null);
        }
    }

    /**
     * 停止极光推送
     */
    public synchronized void unregister() {
        // Uses the application context, so push is stopped for the whole app, not just this
        // screen.
        JPushInterface.stopPush(BaseApplication.getInstance());
    }

    /**
     * 接收到 jpush 消息后的通知
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onReceiveUpdatePushEvent(UpdatePushEvent pushEvent) {
        if (StringUtils.isNotEmpty(JPushInterface.getRegistrationID(this))) {
            mUpdatePushChannel.setParam(JPushInterface.getRegistrationID(this), "JPush");
            mUpdatePushChannel.execute(new UpdatePushChannelSubscriber(this));
        }
    }

    /**
     * Sticky, so a logout posted before this activity registered still stops push once it does.
     */
    @Subscribe(sticky = true)
    public void onReceiveLogoutEvent(LogoutEvent logoutEvent) {
        unregister();
    }

    @Subscribe(sticky = true)
    public void onReceiveIndexEvent(Integer selectedPage) {
        // A pay result code is posted as an Integer too; only a tab index is kept.
        if (selectedPage >= 0 && selectedPage < mTabText.length) {
            mSelectedPage = selectedPage;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty user means nobody is logged in. super.finish() bypasses the overridden finish,
        // so the activity really closes, and the tab step below still runs in this call.
        if (StringUtils.isEmpty(getUserSystem().getVuser())) {
            getNavigator().navigateToLoginPage(this);
            super.finish();
        }
        if (null != mSelectedPage) {
            // The tag lookup uses the same string resource the tab was created with. Resetting to
            // null makes the selection apply only once.
            mBinding.tabhost.onTabChanged(getResources().getString(mTabText[mSelectedPage]));
            mBinding.tabhost.setCurrentTab(mSelectedPage);
            mSelectedPage = null;
        }
    }

    //注册极光推送时使用，定时再次发起更新
    private final class UpdatePushChannelSubscriber extends MrSubscriber<MrResponse> {
        public UpdatePushChannelSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onError(Throwable e) {
            mTimerHandler.postDelayed(mUpdatePushChannelRunnable, 300000L);
        }
    }

    /**
     * 云控处理
     */
    private final class BootSubscriber extends MrSubscriber<BootEntity> {
        public BootSubscriber(Activity activity) {
            super(activity);
        }

        /**
         * An upgrade section in the boot data shows the upgrade dialog; a config section is saved
         * in the user system.
         */
        @Override
        public void onNext(BootEntity entity) {
            super.onNext(entity);
            if (entity.data.upgrade != null) {
                UiFactory.showUpgradeDialog(HomeActivity.this, entity);
            }
            if (entity.data.config != null) {
                getUserSystem().setConfig(entity.data.config);
            }
        }

    }

}
