// Stands in for the umeng socialize SDK's checked controller as the clear-named tasks see it
// (controller.a.e under its clear name). Nothing in the app makes those tasks, so nothing
// implements it.
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.FriendInfo;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.bean.UserInfo;
import com.umeng.socialize.exception.SocializeException;

import java.util.List;
import java.util.Map;

interface InitCheckedController {
    int checkState(Context context);

    int deleteOauth(Context context, SharePlatform platform);

    int fetchCount(Context context);

    int resetData(Context context);

    List<FriendInfo> fetchFriends(Context context, SharePlatform platform, String cursor) throws SocializeException;

    UserInfo fetchUserInfo(Context context) throws SocializeException;

    ActionResult postByIds(Context context, ShareInfo target, String[] ids);

    ActionResult postMulti(Context context, ShareInfo[] targets, UMShareMsg msg);

    Map<String, Object> getPlatformInfo(Context context, ShareInfo target);
}
