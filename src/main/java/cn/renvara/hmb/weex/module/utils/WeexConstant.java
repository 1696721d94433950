/*
 * Public static but non-final keys and status values for Weex module results (0 right, -1 error),
 * so any code can reassign them.
 */
package cn.renvara.hmb.weex.module.utils;

public class WeexConstant {

    public static String STATUS_NO="status_no";

    public static String STATUS_MSG="status_msg";

    public static String DATA="data";

    public static int STATUS_RIGHT=0;

    public static int STATUS_ERROR=-1;

    public static String STATUS_RIGHT_MSG="";

    public static String STATUS_ERROE_LOGIN_MSG="";
}
