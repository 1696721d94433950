/*
 * Shows one banner image. newInstance stores the image URL and deeplink in the fragment's
 * arguments, onCreateView binds them to the layout together with a Presenter, and a tap navigates
 * to the deeplink. The inflated view is cached in mFragmentView and reused on later onCreateView
 * calls.
 */
package cn.renvara.hmb.module.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.MrFragment;
import cn.renvara.hmb.module.product.databinding.FragmentBannerImageBinding;

import com.bralano.domain.model.product.ProductBannerBean;

public class BannerImageFragment extends MrFragment {


    /**
     * Creates a fragment showing the given banner.
     */
    public static BannerImageFragment newInstance(ProductBannerBean banner) {
        BannerImageFragment fragment = new BannerImageFragment();
        Bundle bundle = new Bundle();
        // These keys must match the getString calls in onCreateView.
        bundle.putString("imgUrl", banner.imgUrl);
        bundle.putString("deeplink", banner.deeplink);
        fragment.setArguments(bundle);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates and binds only the first time; later calls reuse the cached view without
        // rebinding.
        if (mFragmentView == null) {
            FragmentBannerImageBinding binding = DataBindingUtil
                    .inflate(inflater, R.layout.fragment_banner_image, container,
                            false);
            binding.setImgUrl(getArguments().getString("imgUrl"));
            binding.setDeeplink(getArguments().getString("deeplink"));
            binding.setPresenter(new Presenter());
            mFragmentView = binding.getRoot();
        } else {
            // A view can have only one parent. The reused view is detached from its old container
            // so that the framework can attach it again without an IllegalStateException.
            ViewGroup parent = (ViewGroup) mFragmentView.getParent();
            if (parent != null) {
                parent.removeView(mFragmentView);
            }
        }
        return mFragmentView;
    }

    public class Presenter {
        public void onClickBannerImg(String deeplink) {
            // The layout passes in the bound deeplink.
            StayNavigator.navigateToUrl(getContext(), deeplink);
        }
    }
}
