/*
 * Carries one public userId string, which starts null because the constructor never sets it.
 */
package cn.renvara.hmb.base.event;

public class UpdateUserInfoEvent {
    public String userId;

    public UpdateUserInfoEvent() {
    }
}
