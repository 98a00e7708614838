// Stand-in for the Baidu search SDK's MKTransitRouteResult: the app names the type only; nothing makes one.
package com.baidu.mapapi.search;

public class MKTransitRouteResult {
}
