// Stand-in for the Baidu search SDK's POI search result: the app reads its lists in a search
// listener that nothing registers, so nothing makes one.
package com.baidu.mapapi.search;

import java.util.ArrayList;
import java.util.List;

public class MKPoiResult {
    private final List<MKPoiResult> multiPoiResult = new ArrayList<MKPoiResult>();
    private final List<Object> allPoi = new ArrayList<Object>();

    public List<MKPoiResult> getMultiPoiResult() {
        return multiPoiResult;
    }

    public List<Object> getAllPoi() {
        return allPoi;
    }
}
