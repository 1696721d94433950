/*
 * Home screen that lists products page by page under a banner row, with a toolbar that shows a
 * message badge and links to the message center and to industry choice. A load runs as a chain:
 * fetchData runs the product use case, and ProductSubcriber stores the result in mProductEntity
 * and starts the banner use case. BannerSubcriber then clears the list on page 1, adds the banner
 * row and calls setData, which adds product rows and sets the footer. The fragment registers with
 * EventBus in onCreateView and unregisters in onDestroy. Sticky events update the badge or reload
 * page 1.
 */
package cn.renvara.hmb.module.product;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.PagerFooterFactory;
import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.event.ChoosenEvent;
import cn.renvara.hmb.base.event.MessageEvent;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.MrPageLazyFragment;
import cn.renvara.hmb.module.product.databinding.FragmentHomeBinding;

import com.github.zalmefen.uikit.ProgressLayout;
import com.github.zalmefen.uikit.loadmore.RecyclerViewWithFooter;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.interactor.product.BannerListUseCase;
import com.bralano.domain.interactor.product.ProductListUseCase;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;
import com.bralano.domain.model.product.ProductBannerApiResult;
import com.bralano.domain.model.product.ProductListApiResult;
import com.bralano.domain.model.product.ProductListEntity;
import com.bralano.domain.model.user.UserInfoEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends MrPageLazyFragment {

    FragmentHomeBinding mBinding;

    @Inject
    ShowNewCount mNewCount;

    @Inject
    BannerListUseCase mBanner;

    @Inject
    ProductListUseCase mProduct;

    ProductAdapter mAdapter;

    /**
     * Carries the latest product response from ProductSubcriber to setData, which runs after the
     * banner request. It is null when the response has no data.
     */
    ProductListEntity mProductEntity;

    @Override
    protected PtrFrameLayout getPtrFrameLayout() {
        return mBinding.ptrFrameLayout;
    }

    @Override
    protected RecyclerViewWithFooter getLoadMoreRecycler() {
        return mBinding.recyclerView;
    }

    @Override
    protected void fetchData() {
        mProduct.setParam(mCurrentPage);
        mProduct.execute(new ProductSubcriber(getActivity()));
    }

    @Override
    protected ProgressLayout getProgressLayout() {
        return mBinding.progressLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        provideToolbar();
        mToolbarHelper.setTitle(getResources().getString(R.string.app_name));
        mToolbarHelper.hideDividerLine();
        mToolbarHelper.initToolbarMessage((view) -> StayNavigator.navigateToMessageCenter(getContext()));
        mToolbarHelper.initChoosen((view) -> StayNavigator.navigateToChoosenIndustry(getContext()));

        // The unread count is fetched here and again on every onResume.
        mNewCount.execute(new MessageNewCountSubcriber(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection happens before EventBus registration because sticky events are delivered
        // during register, and onReceiveChoosenEvent calls fetchData, which needs mProduct.
        DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        if (mFragmentView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
            mFragmentView = mBinding.getRoot();

            initView();
        } else {
            ViewGroup parent = (ViewGroup) mFragmentView.getParent();
            if (parent != null) {
                parent.removeView(mFragmentView);
            }
        }
        // onCreateView can run again for the same fragment, and EventBus throws if an object
        // registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mFragmentView;
    }

    protected void initView() {
        // 下拉刷新
        View header = UiFactory.getPtrHeader(getContext());
        getPtrFrameLayout().setHeaderView(header);
        getPtrFrameLayout().addPtrUIHandler((PtrUIHandler) header);
        getPtrFrameLayout().setPtrHandler(mPtrHandler);

        getLoadMoreRecycler().setOnLoadMoreListener(mLoadMoreListener);
        getLoadMoreRecycler().setVerticalLinearLayout();
        mAdapter = new ProductAdapter(getContext());
        getLoadMoreRecycler().setAdapter(mAdapter);
        getLoadMoreRecycler().setFootItem(PagerFooterFactory.getHomeFooter());
    }

    @Subscribe(sticky = true)
    public void onReceiveMessageEvent(MessageEvent messageEvent) {
        // The badge shows the sum of the two counts. For example, 3 unread and 2 system messages
        // show 5.
        mToolbarHelper.setToolbarMessageCount(messageEvent.unreadMessageCount + messageEvent.systemMessageCount);
    }

    /**
     * Because the event is sticky, a choice posted before this fragment registered is still
     * delivered at registration, which triggers a reload.
     */
    @Subscribe(sticky = true)
    public void onReceiveChoosenEvent(ChoosenEvent choosenEvent) {
        // Resetting to page 1 makes BannerSubcriber clear the old rows before the new list is
        // added.
        mCurrentPage = 1;
        fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mNewCount.execute(new MessageNewCountSubcriber(getActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Appends rows and never clears them, since clearing is done in BannerSubcriber for page 1.
     * The QR code row is added only when the list holds exactly one product. Its text names that
     * product's abbr and it uses that product's qrcodeUrl and sloganQrcode. The footer ends when
     * mCurrentPage reaches getAllPage(). For example, with 2 pages in all, page 2 ends the list
     * and page 1 keeps loading.
     */
    private void setData() {
        if (mProductEntity != null && mProductEntity.productList != null
                && mProductEntity.productList.size() == 1) {
            UserInfoEntity.UserInfoBean.InvitationQrcode code = new UserInfoEntity.UserInfoBean.InvitationQrcode();
            code.title = "";
            code.url = mProductEntity.productList.get(0).qrcodeUrl;
            code.desc = mProductEntity.productList.get(0).sloganQrcode;
            ProductViewModule codeModule = new ProductViewModule(code,
                    "点击生成您的专属二维码\n扫此二维码成交的" + mProductEntity.productList.get(0).abbr
                            + "，将计入您的佣金");
            mAdapter.addProduct(codeModule);
        }
        if (mProductEntity != null) {
            if (mCurrentPage >= mProductEntity.getAllPage()) {
                getLoadMoreRecycler().setEnd("");
            } else {
                getLoadMoreRecycler().setPullToLoad();
            }
            List<ProductViewModule> productViewModels
                    = ProductViewModule.parseFromData(mProductEntity);
            mAdapter.addProducts(productViewModels);
        } else {
            // With no entity, no product rows are added and the footer shows the empty state,
            // though on page 1 the banner row may already be present.
            getLoadMoreRecycler().setEmpty();
        }
        // Runs on both branches, so the load always finishes here and not in ProductSubcriber.
        loadFinish();
    }

    private final class ProductSubcriber extends MrSubscriber<ProductListApiResult> {

        ProductSubcriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(ProductListApiResult mrResponse) {
            super.onNext(mrResponse);
            // Products are not shown yet. They wait in mProductEntity until the banner request
            // returns.
            mProductEntity = mrResponse.data;
            // A banner request is chained after every page load, including page 2 and later, but
            // its result is used only on page 1.
            mBanner.execute(new BannerSubcriber(getActivity()));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            showError();
        }
    }

    private final class BannerSubcriber extends MrSubscriber<ProductBannerApiResult> {

        BannerSubcriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(ProductBannerApiResult mrResponse) {
            super.onNext(mrResponse);
            // An answer without banners still shows the products, with no banner row.
            if (mCurrentPage == 1) {
                mAdapter.clear();
                if (mrResponse.data != null) {
                    ProductViewModule bannerModule = new ProductViewModule(mrResponse.data.banners);
                    mAdapter.addProduct(bannerModule);
                }
            }

            // The products are shown only after the banner request succeeds. If it fails, onError
            // shows the error view instead.
            setData();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            showError();
        }
    }

    private final class MessageNewCountSubcriber extends MrSubscriber<NewMessageCountEntity> {

        MessageNewCountSubcriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(NewMessageCountEntity mrResponse) {
            super.onNext(mrResponse);
            // Adds new comments to new system notices for the badge. No onError override exists,
            // so failures are handled only by MrSubscriber.
            mToolbarHelper.setToolbarMessageCount(mrResponse.data.newComment + mrResponse.data.newSystemNoticeCount);
        }
    }
}
