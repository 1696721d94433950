/*
 * A fragment that shows one drawable as the background of its bound image view. newInstance stores
 * the drawable's resource id in the arguments, and onCreateView reads it back to set the
 * background.
 */
package cn.renvara.hmb;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.view.MrFragment;
import cn.renvara.hmb.databinding.FragmentOneImageBinding;

public class OneImageFragment extends MrFragment {


    public static OneImageFragment newInstance(int drawableId) {
        OneImageFragment oneImageFragment = new OneImageFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments Bundle so the id survives when the system re-creates the fragment;
        // onCreateView relies on this key being present.
        bundle.putInt("drawableId", drawableId);
        oneImageFragment.setArguments(bundle);
        return oneImageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOneImageBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_one_image, container, false);
        binding.img.setBackground(getContext().getResources()
                .getDrawable(getArguments().getInt("drawableId")));
        return binding.getRoot();
    }
}
