/*
 * Declares the activity-scoped component that adds ActivityModule on top of the application graph
 * and passes the Activity on to components built on it.
 */
package cn.renvara.hmb.base.di.components;

import android.app.Activity;

import cn.renvara.hmb.base.di.PerActivity;
import cn.renvara.hmb.base.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ActivityModule.class
)
public interface ActivityComponent {
  //Exposed to sub-graphs
  Activity activity();
}
