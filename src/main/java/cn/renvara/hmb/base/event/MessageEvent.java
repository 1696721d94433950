/*
 * Carries two public int counts that the constructor sets together and any holder can overwrite
 * later.
 */
package cn.renvara.hmb.base.event;

public class MessageEvent {
    public int unreadMessageCount;
    public int systemMessageCount;
    public MessageEvent(int unreadMessageCount, int systemMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
        this.systemMessageCount = systemMessageCount;
    }
}
