package cn.renvara.hmb.base.view;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.renvara.hmb.base.BaseApplication;
import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.usersystem.UserSystem;

/**
 * Base fragment. Subclasses build mFragmentView once in onCreateView and reuse it; this class
 * never assigns it.
 */
public class MrFragment extends Fragment {

    protected View mFragmentView;

    /**
     * Exists from the start, so sticky events delivered before provideToolbar() do not fail.
     */
    protected ToolbarHelper mToolbarHelper = new ToolbarHelper();

    protected ApplicationComponent getApplicationComponent() {
        return ((BaseApplication) getActivity().getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(getActivity());
    }

    protected UserSystem getUserSystem() {
        return getApplicationComponent().userSystem();
    }

    /**
     * Binds mToolbarHelper to the toolbar inside this fragment's view; call from onActivityCreated.
     */
    protected void provideToolbar() {
        mToolbarHelper.setToolbar(ToolbarHelper.findToolbar(mFragmentView != null ? mFragmentView : getView()));
    }
}
