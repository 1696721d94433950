/*
 * Binds application-level objects. The Application doubles as the Context, MrConfig is made by a
 * no-argument constructor, and the executor interfaces are met by the JobExecutor and UIThread
 * passed in by the component. @Singleton keeps one instance of each per component.
 */
package cn.renvara.hmb.base.di.modules;

import android.app.Application;
import android.content.Context;

import cn.renvara.hmb.base.MrConfig;
import cn.renvara.hmb.base.UIThread;

import com.bralano.data.executor.JobExecutor;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide bindings. The application is handed in by BaseApplication when it builds the
 * ApplicationComponent.
 */
@Module
public class ApplicationModule {

    /**
     * Handed in once through the constructor and returned as the Context. A null here only
     * surfaces later, when the Context is requested.
     */
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    MrConfig provideConfig() {
        return new MrConfig();
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        // Returns the argument unchanged, so code that depends on ThreadExecutor gets the
        // component's JobExecutor.
        return jobExecutor;
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }
}
