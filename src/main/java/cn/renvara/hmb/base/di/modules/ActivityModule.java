package cn.renvara.hmb.base.di.modules;

import android.app.Activity;

import cn.renvara.hmb.base.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity that the activity-scoped components are built for.
 */
@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return this.activity;
    }
}
