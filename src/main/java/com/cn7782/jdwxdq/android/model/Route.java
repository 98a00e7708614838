/*
 * Holds only a distance and has no setter, so nothing shown here sets it past 0.0.
 */
package com.cn7782.jdwxdq.android.model;

/**
 * 一条路线，按距离排序。
 */
public class Route {

    private double distance;

    public double getDistance() {
        return distance;
    }
}
