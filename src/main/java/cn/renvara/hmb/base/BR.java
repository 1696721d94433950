/*
 * Maps each binding name to a fixed int id, counting up from 0 for _all to 25 for version in
 * alphabetical order of the names. The values are compile-time constants, so code that compares
 * against them holds the numbers directly.
 */
package cn.renvara.hmb.base;

public class BR {
  public static final int _all = 0;

  public static final int account = 1;

  public static final int bind = 2;

  public static final int checkedButton = 3;

  public static final int deeplink = 4;

  public static final int email = 5;

  public static final int headimgurl = 6;

  public static final int imgUrl = 7;

  public static final int info = 8;

  public static final int isSend = 9;

  public static final int item = 10;

  public static final int marginTop = 11;

  public static final int mobile = 12;

  public static final int model = 13;

  public static final int nickname = 14;

  public static final int password = 15;

  public static final int phone = 16;

  public static final int photo = 17;

  public static final int position = 18;

  /**
   * presenter and presentor are separate names with separate ids, 19 and 20, so a reference to one
   * never matches the other.
   */
  public static final int presenter = 19;

  public static final int presentor = 20;

  public static final int second = 21;

  public static final int tip = 22;

  public static final int user = 23;

  public static final int verifyCode = 24;

  public static final int version = 25;
}
