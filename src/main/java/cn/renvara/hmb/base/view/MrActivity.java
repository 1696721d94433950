package cn.renvara.hmb.base.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.renvara.hmb.base.BaseApplication;
import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.usersystem.UserSystem;

import com.bralano.data.exception.ResponseException;
import com.bralano.domain.exception.ErrorBundle;
import com.github.zalmefen.authorize.AuthCallback;
import com.github.zalmefen.authorize.AuthResponse;
import com.github.zalmefen.ext.utils.ToastUtils;

/**
 * Base of every screen: dependency access, the toolbar helper and the common handling of server
 * errors. The auth callbacks do nothing here; screens that sign in override them (WeChat share
 * results arrive through them too).
 */
public abstract class MrActivity extends AppCompatActivity implements AuthCallback {

    /**
     * Works before provideToolbar() too; calls then reach no view.
     */
    protected ToolbarHelper mToolbarHelper = new ToolbarHelper();

    /**
     * Set once setTitle is called, so the label that onPostCreate reports does not replace a
     * title the screen put on the toolbar itself.
     */
    private boolean mTitleSet;

    protected abstract String pageName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return ((BaseApplication) getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    public UserSystem getUserSystem() {
        return getApplicationComponent().userSystem();
    }

    public StayNavigator getNavigator() {
        return getApplicationComponent().navigator();
    }

    /**
     * Call after setContentView: binds mToolbarHelper to the included toolbar.
     */
    protected void provideToolbar() {
        mToolbarHelper.setToolbar(ToolbarHelper.findToolbar(getWindow().getDecorView()));
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleSet = true;
        super.setTitle(title);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTitleSet) {
            mToolbarHelper.setTitle(title);
        }
    }

    /**
     * Handles the server codes that send the user somewhere else. Returns false for every other
     * error, which the caller then shows.
     */
    public boolean handleCommonResponseError(Exception e) {
        if (!(e instanceof ResponseException)) {
            return false;
        }
        ResponseException exception = (ResponseException) e;
        switch (exception.getStatusCode()) {
            case ResponseException.ERROR_CODE_NEED_LOGIN:
                // The navigator opens login only for a logged-out user, so log out first.
                getUserSystem().logout();
                getNavigator().navigateToLoginPage(this);
                return true;
            case ResponseException.ERROR_CODE_NEED_PERFECT_PROFILE:
                if (exception.getVuser() != null) {
                    getUserSystem().setVuserWrapper(exception.getVuser());
                }
                StayNavigator.navigateToProfile(this);
                return true;
            case ResponseException.ERROR_CODE_NEED_CHOOSEN_INDUSTRY:
                StayNavigator.navigateToChoosenIndustry(this);
                return true;
            case ResponseException.ERROR_CODE_NEED_THIRD_PARTY_BIND:
                StayNavigator.navigateToThirdPartyBind(this, exception.getSessionId());
                return true;
            default:
                return false;
        }
    }

    public void showErrorMessage(ErrorBundle bundle) {
        ToastUtils.show(this, bundle.getErrorMessage());
    }

    /**
     * An intent extra, or for a deep link without that extra the query parameter of the same name.
     */
    protected String getParam(String key) {
        Intent intent = getIntent();
        String value = intent.getStringExtra(key);
        Uri data = intent.getData();
        if (value == null && data != null && data.isHierarchical()) {
            value = data.getQueryParameter(key);
        }
        return value;
    }

    @Override
    public void onAuthSuccess(AuthResponse response) {
    }

    @Override
    public void onAuthFailed(String reason) {
    }

    @Override
    public void onAuthCancel() {
    }
}
