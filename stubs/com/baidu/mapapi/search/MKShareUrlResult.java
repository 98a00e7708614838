// Stand-in for the Baidu search SDK's MKShareUrlResult: the app names the type only; nothing makes one.
package com.baidu.mapapi.search;

public class MKShareUrlResult {
}
