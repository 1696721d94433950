/*
 * Carries two public strings, pushChannel and pushChannelId, which the constructor assigns in that
 * order.
 */
package cn.renvara.hmb.base.event;

public class UpdatePushEvent {
    public String pushChannel;
    public String pushChannelId;

    public UpdatePushEvent(String pushChannel, String pushChannelId) {
        this.pushChannel = pushChannel;
        this.pushChannelId = pushChannelId;
    }
}
