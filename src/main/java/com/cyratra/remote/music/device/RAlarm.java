/*
 * A mutable holder for one alarm's settings, with defaults of enabled and shown, 9:00, volume 15,
 * power-off set and type "modify". CopyFrom overwrites every field from another instance.
 */
package com.cyratra.remote.music.device;

/**
 * 闹钟数据
 */
public class RAlarm {
    public String type = "modify" ;
    public int id ;
    public boolean isShow = true ;
    public boolean enabled = true;
    public int hour = 9 ;
    public int minutes = 0 ;
    public int daysOfWeek = 0 ;
    public boolean vibrate ;
    public String label = "" ;
    public String alert = "";
    public boolean isPowerOff = true ;
	public int audiosrc;
	public int volume = 15 ;
	public boolean silent;	

	public RAlarm(){
		
	}
	
	/**
	 * Each of the fourteen fields is copied, and strings share references, which is harmless since
	 * strings are immutable. src must not be null.
	 */
	public void CopyFrom(RAlarm src){
		this.type 		= src.type ;
		this.id 		= src.id ;
		this.isShow 	= src.isShow ;
		this.enabled 	= src.enabled ;
		this.hour 		= src.hour ;
		this.minutes 	= src.minutes ;
		this.daysOfWeek = src.daysOfWeek ;
		this.vibrate 	= src.vibrate ;
		this.label 		= src.label ;
		this.alert 		= src.alert ;
		this.isPowerOff = src.isPowerOff ;
		this.audiosrc 	= src.audiosrc ;
		this.volume 	= src.volume ;
		this.silent 	= src.silent ;
	}
}
