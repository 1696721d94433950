/*
 * Has no fields or behaviour; receivers can tell it apart only by type.
 */
package cn.renvara.hmb.base.event;

public class ChoosenEvent {

    public ChoosenEvent() {
    }
}
