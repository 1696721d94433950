/*
 * Holds the app-specific permission string that JPush message delivery uses.
 */
package cn.renvara.hmb;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "cn.renvara.hmb.permission.JPUSH_MESSAGE";
  }
}
