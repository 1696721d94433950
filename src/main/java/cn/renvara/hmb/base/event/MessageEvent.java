package cn.renvara.hmb.base.event;

/**
 * Carries two integers, set in the constructor; both fields stay public and mutable.
 */
public class MessageEvent {
    public int m1;
    public int m2;
    public MessageEvent(int m1, int m2) {
        this.m1 = m1;
        this.m2 = m2;
    }
}
