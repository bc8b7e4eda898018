package com.MireVan.BestUAVsFree;

/**
 *  Syntax:
 *  	if (BuildConfig.DEBUG)  		
 *    		Log.d("","");  
 */
public final class BuildConfig {
	public static final boolean DEBUG = true;
}
