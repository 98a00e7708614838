package com.cn7782.jdwxdq.android.util;

import com.cn7782.jdwxdq.android.model.Outlet;

import java.util.Comparator;

/**
 * Orders Outlet objects by distance, nearest first; equal distances compare as 0, so a stable sort
 * keeps their incoming order.
 */
public class RankComparator implements Comparator{

	public int compareByOrder(Outlet obj1, Outlet obj2) {  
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
		// Raw Comparator: any element that is not an Outlet throws ClassCastException here.
		return compareByOrder((Outlet)arg0, (Outlet)arg1);
	}
}
