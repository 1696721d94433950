/*
 * Empty object whose class alone identifies it to whoever receives it.
 */
package cn.renvara.hmb.base.event;

public class LoginEvent {

    public LoginEvent() {
    }
}
