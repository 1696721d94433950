/*
 * Holds no data; its type is the only information it carries.
 */
package cn.renvara.hmb.base.event;

public class LogoutEvent {
    public LogoutEvent() {
    }
}
