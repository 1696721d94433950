/*
 * Returns the share entries available for a Context as ResolveInfo objects.
 */
package com.github.zalmefen.share;

import android.content.Context;
import android.content.pm.ResolveInfo;

import java.util.List;

public interface IQueryShareEntryService {

	List<ResolveInfo> getShareEntryList(Context context);
}
