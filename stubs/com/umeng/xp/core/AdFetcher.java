// Stands in for the umeng ads SDK's ad fetcher; only its listener type is used.
package com.umeng.xp.core;

import com.umeng.xp.Promoter;

import java.util.List;

public class AdFetcher {
    public interface FetchListener {
        void onFetched(int status, List<Promoter> ads);
    }
}
