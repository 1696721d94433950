package com.github.zalmefen.ext.utils.permission;

import java.util.Map;

/**
 * Result of a permission check. The map holds every checked permission and whether it is granted.
 */
public interface CheckPermissionCallBack {

    void allowed();

    void disallowed(Map<String, Boolean> permissionToGranted);
}
