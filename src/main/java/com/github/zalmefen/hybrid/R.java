package com.github.zalmefen.hybrid;

public final class R {
	public static final class string {
        /**  application name  */
        public static final int app_name = 2131165268;
	}

}
