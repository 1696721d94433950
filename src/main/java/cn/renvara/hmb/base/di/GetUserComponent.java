/*
 * Declares one accessor through which an implementer hands out its LoginComponent.
 */
package cn.renvara.hmb.base.di;

import cn.renvara.hmb.base.di.components.LoginComponent;

public interface GetUserComponent {
  LoginComponent getUserComponent();
}
