/*
 * Holds one public mutable static string shared by every user of the class.
 */
package com.cyratra.remote.music.device;

/**
 * 缓存传过来的json里面的data数据
 */
public class CacheData {

	public static String cacheData ="";
}
