package com.cn7782.jdwxdq.android.util;

import com.cn7782.jdwxdq.android.model.Route;

import java.util.Comparator;

/**
 * Orders Route objects by distance, shortest first.
 */
public class RouteDistanceComparator implements Comparator {
	
	/**
	 * Uses > and <, so a NaN distance compares equal (0) to anything.
	 */
	public int compareByDistance(Route obj1, Route obj2) {  
	    //实现升序   
	    if (obj1.getDistance() > obj2.getDistance()){  
	        return 1;  
	    }  
	    else if (obj1.getDistance() < obj2.getDistance()){  
	        return -1;  
	    }  
	    else{  
	        return 0;  
	    }  
	}
	

	@Override
	public int compare(Object arg0, Object arg1) {
		// Raw Comparator: any element that is not a Route throws ClassCastException here.
		return compareByDistance((Route)arg0, (Route)arg1);
	}
	
}
