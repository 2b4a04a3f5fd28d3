/*
 * Static helpers for the current date and time and for calendar arithmetic. Each getter formats a
 * new Date with its own SimpleDateFormat in the default locale. Reading fields through separate
 * calls can therefore straddle a boundary, e.g. getHour then getMin across a change of hour.
 * isLeap feeds getDays, which bounds the day loop in getSundays, and millisToString turns a
 * duration into an h:mm:ss or m:ss string.
 */
package et.song.tool;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ETDateTool
{
	public static String getNowDate()
	{
		SimpleDateFormat dateFormat = null;

		Date myDate = new Date();
		
		dateFormat = new SimpleDateFormat("yyy-MM-dd",Locale.getDefault());

		return dateFormat.format(myDate);
	}
	
	public static String getTime()
	{
		SimpleDateFormat simpleDateFormat = null;
		
		Date date = new Date();
		
		simpleDateFormat = new SimpleDateFormat("HH:mm:ss",Locale.getDefault());
		
		return simpleDateFormat.format(date);
	}
	
	public static int getYear()
	{
		SimpleDateFormat dateFormat = null;

		Date myDate = new Date();
		
		dateFormat = new SimpleDateFormat("yyyy",Locale.getDefault());

		// Parses the formatted digits back to an int; the numeric getters below do the same, e.g.
		// "07" gives 7.
		return Integer.parseInt(dateFormat.format(myDate));
	}
	
	public static int getMonth()
	{
		SimpleDateFormat dateFormat = null;

		Date myDate = new Date();
		
		dateFormat = new SimpleDateFormat("MM",Locale.getDefault());

		return Integer.parseInt(dateFormat.format(myDate));
	}
	
	public static int getDay()
	{
		SimpleDateFormat dateFormat = null;

		Date myDate = new Date();
		
		dateFormat = new SimpleDateFormat("dd",Locale.getDefault());

		return Integer.parseInt(dateFormat.format(myDate));
	}
	
	public static int getHour()
	{
		SimpleDateFormat dateFormat = null;

		Date myDate = new Date();
		
		dateFormat = new SimpleDateFormat("HH",Locale.getDefault());

		return Integer.parseInt(dateFormat.format(myDate));
	}
	
	public static int getMin()
	{
		SimpleDateFormat dateFormat = null;

		Date myDate = new Date();
		
		dateFormat = new SimpleDateFormat("mm",Locale.getDefault());

		return Integer.parseInt(dateFormat.format(myDate));
	}
	
	public static int getSecond()
	{
		SimpleDateFormat dateFormat = null;

		Date myDate = new Date();
		
		dateFormat = new SimpleDateFormat("ss",Locale.getDefault());

		return Integer.parseInt(dateFormat.format(myDate));
	}
	
	/**
	 * Whether the given year is a leap year.
	 *
	 * @param year the year
	 * @return true for a leap year
	 */
	public static boolean isLeap(int year)
	{
		// Century years must divide by 400 and other years by 4; e.g. 1900 gives false, 2000 true
		// and 2024 true.
		return ((year%100 ==0 &&year%400 ==0) || (year%100!=0 && year%4==0));
	}
	
	/**
	 * Number of days in the given month.
	 *
	 * @param year  the year
	 * @param month 1-12
	 * @return days in the month, 0 for an invalid month
	 */
	public static int getDays(int year,int month)
	{
		int  days = 0;

		// A month outside 1 to 12 matches no case and leaves days at 0.
		switch(month)
		{
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				days = 31;
				break;

			case 2:
				days = isLeap(year) ? 29 : 28;
				break;

			case 4:
			case 6:
			case 9:
			case 11:
				days = 30;
				break;
		}

		return days;
	}
	
	public static int getSundays(int year,int month)
	{
		int count = 0;
		SimpleDateFormat sf = new SimpleDateFormat("EEEE",Locale.getDefault());
		
		Calendar cal = Calendar.getInstance();
		// Calendar months are zero-based, hence month - 1.
		cal.set(year, month - 1, 1);
		for(int i=1;i<=getDays(year,month);i++)
		{
			cal.set(Calendar.DAY_OF_MONTH,i);
			// Compares the full weekday name, formatted in the default locale, against a fixed
			// string, so the count depends on the device locale.
			if(sf.format(cal.getTime()).equals("\u93c4\u71b8\u6e61\u93c3\ufffd"))
			{
				count++;
			}
		}
		
		return count;
	}
	
	/**
	 * Transform from long type to string type.
	 * 
	 * @param millis
	 * @return String type.
	 */
	public static String millisToString(long millis) {
		boolean negative = millis < 0;
		millis = Math.abs(millis);

		// Integer division drops the sub-second remainder; e.g. 3,725,999 ms becomes 3725 s,
		// giving sec 5, min 2 and 1 hour left in millis.
		millis /= 1000;
		int sec = (int)(millis % 60); // seconds
		millis /= 60;
		int min = (int)(millis % 60); // minutes
		millis /= 60;

		// The US locale keeps the digits ASCII, and the pattern 00 pads to two digits.
		DecimalFormat format = (DecimalFormat)NumberFormat.getInstance(Locale.US);
		format.applyPattern("00");
		
		String time;
		
		// e.g. 3,725,000 ms gives "1:02:05"; 65,000 ms has no hours and gives "1:05" with unpadded
		// minutes; -65,000 ms gives "-1:05".
		if (millis > 0) { // with hours
			time = (negative ? "-" : "") + (int)millis + ":" + format.format(min) + ":"
					+ format.format(sec);
		} else { // minutes and seconds only
			time = (negative ? "-" : "") + min + ":" + format.format(sec);
		}
		
		return time;
	}
}
