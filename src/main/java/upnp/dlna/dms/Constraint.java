/*
 * Holds mutable static strings naming this media server device and its maker, plus a URL flag
 * string.
 */
package upnp.dlna.dms;

public class Constraint {
	
	public static String  DEVID = "MUSIC_DEVID" ;
	public static String DEVNAME = "MuscUPNP-MediaServer";
	public static String MANUFACTURER = "MusicUPNP";
	public static String MANUFACTURER_URL = "www.vendor.example";
	public static String YZ_URL_FLAG = "flag=YZ";
}
