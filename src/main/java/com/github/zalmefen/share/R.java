package com.github.zalmefen.share;

public final class R {
    public static final class anim {
        public static final int appcenter_decelerate_interpolator = 2130968588;
        public static final int dialog_bottom_enter = 2130968589;
        public static final int dialog_bottom_exit = 2130968590;
    }

    public static final class color {
        public static final int D_black_transparent = 2131427332;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837653;
        public static final int menu_state = 2130837719;
        public static final int share_icon_copy = 2130837764;
        public static final int share_icon_qq = 2130837765;
        public static final int share_icon_qzone = 2130837766;
        public static final int share_icon_sms = 2130837767;
        public static final int share_icon_tencent_weibo = 2130837768;
        public static final int share_icon_wechat = 2130837769;
        public static final int share_icon_wechat_timeline = 2130837770;
        public static final int share_icon_weibo = 2130837771;
    }

    public static final class id {
        public static final int linked_in_web_view = 2131558581;
        public static final int plugin_image = 2131558722;
        public static final int plugin_name = 2131558723;
        public static final int share_btn = 2131558573;
        public static final int share_menu_grid = 2131558771;
        public static final int share_text = 2131558572;
    }

    public static final class layout {
        public static final int activity_demo = 2130903076;
        public static final int activity_linked_in_auth = 2130903081;
        public static final int item_layout = 2130903134;
        public static final int share_menu_layout = 2130903167;
    }

    public static final class string {
        public static final int app_name = 2131165268;
        public static final int auth_waiting_dialog_message = 2131165269;
        public static final int auth_waiting_dialog_title = 2131165270;
    }

    public static final class style {
        public static final int AppTheme = 2131296425;
        public static final int bottomDialogAnimationStyle = 2131296654;
    }
}
