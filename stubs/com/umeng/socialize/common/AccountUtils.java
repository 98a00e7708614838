// Stands in for the umeng socialize SDK's account list: one row for each platform.
package com.umeng.socialize.common;

import android.content.Context;

import com.umeng.socialize.bean.PlatformAccount;
import com.umeng.socialize.bean.SharePlatform;

import java.util.ArrayList;
import java.util.List;

public class AccountUtils {
    public static List<PlatformAccount> createAccounts(Context context, SocializeConfig config) {
        List<PlatformAccount> accounts = new ArrayList<PlatformAccount>();
        for (SharePlatform platform : SharePlatform.values()) {
            PlatformAccount account = new PlatformAccount();
            account.platformName = platform.toString();
            accounts.add(account);
        }
        return accounts;
    }
}
