package cn.renvara.hmb.base.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation for objects that live as long as the activity.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME) public @interface PerActivity {
}
