/*
 * Shows one image with a title, both taken from the fragment's arguments. newInstance stores the
 * URL and title in a Bundle under fixed keys, and onCreateView reads them back by the same keys,
 * so the fragment must be created through newInstance or given those arguments.
 */
package cn.renvara.hmb.module.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.view.MrFragment;
import cn.renvara.hmb.module.setting.databinding.FragmentSmallImageBinding;

public class SmallImageFragment extends MrFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        FragmentSmallImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_small_image, container, false);
        binding.img.setUrl(getArguments().getString("imageUrl"));
        binding.text.setText(getArguments().getString("title"));
        return binding.getRoot();
    }

    public static SmallImageFragment newInstance(String imageUrl, String title) {
        SmallImageFragment fragment = new SmallImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }
}
