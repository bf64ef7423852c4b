/*
 * Static date helpers over java.util.Date, java.sql.Date and Calendar that hold no state. Most
 * arithmetic runs through getDate(date, format), which reads yyyy-mm-dd text or
 * java.util.Date.toString text and returns one formatted field as an int. DateAdd and DateAddMonth
 * rebuild a date from those fields and let the deprecated java.util.Date constructor roll
 * overflowing days and months. The month, quarter and half-year tests and boundaries are built on
 * them. The week helpers tie each week to the month in which its Sunday falls, and GetLastNumWeek
 * and GetLastWeekNum encode a week as year, two-digit month and week number.
 */
package com.dorridex.existabc.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期管理操作类
 *
 */
public class DateMgr
{
  //得到指定日期是星期几(0-6)
  public static int getDateInWeek(String strDate)
  {
  	// getDateInstance uses the default locale's medium style, so which strings parse here depends
  	// on the JVM's locale.
  	DateFormat df=DateFormat.getDateInstance();

  	try
  	{
  		// The returned Date is discarded; the weekday is read from the formatter's own calendar,
  		// which parse leaves holding the parsed fields.
  		df.parse(strDate);		
			  Calendar c=df.getCalendar();
			  // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 for
			  // Sunday through 6 for Saturday.
			  int day=c.get(Calendar.DAY_OF_WEEK)-1;
			  return day;
  	}
		catch (ParseException e)
		{
				// Any text that does not parse gives -1, outside the 0-6 range, so callers can
				// test for it.
				return -1;
		}			
  }
  /** 获得当前日期和时间 yyyy-MM-dd HH:mm:ss*/
  public static String getDateTime() {

     //Get Current Date
     long nCurrentTime = System.currentTimeMillis();
     //Make Date Time from milliseconds
     java.util.Date utilDate = new java.util.Date(nCurrentTime);
     //Declare the format of Date Time
     java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
     // Formatted in the default time zone on a 24-hour clock, so 2:05 pm reads 14:05:00.
     String str_Datetime1 = df.format(utilDate);
     return str_Datetime1;
  }
  /** 获得当前日期按格式format显示 */
  public static String getDate(String format) {
     java.text.SimpleDateFormat d = new java.text.SimpleDateFormat();
     // format is any SimpleDateFormat pattern; applyPattern throws IllegalArgumentException for an
     // invalid one.
     d.applyPattern(format);
     java.util.Date nowdate=new java.util.Date();
     String str_date=d.format(nowdate);
     return str_date;
  }
  /** 获得指定日期并按格式format读出*/
  public static int getDate(String date,String format) {
     java.text.SimpleDateFormat d = new java.text.SimpleDateFormat();
     d.applyPattern(format);
     java.util.Date src;
     // date是java.sql.Date.toString()的"yyyy-mm-dd"或java.util.Date.toString()的文本
     try
     {
       // valueOf accepts only the yyyy-[m]m-[d]d form and throws IllegalArgumentException for
       // anything else, which passes the text to the second parser.
       src=java.sql.Date.valueOf(date);
     }
     catch(IllegalArgumentException e)
     {
       // The US locale matches java.util.Date.toString, which always writes English day and month
       // abbreviations.
       src=new java.text.SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy",java.util.Locale.US).parse(date,new java.text.ParsePosition(0));
     }
     String str_date=d.format(src);
     // The pattern must yield digits only: for 2024-03-05, "yyyy" gives 2024, "MM" gives "03" and
     // so 3, and "dd" gives 5. A pattern that yields letters makes parseInt throw
     // NumberFormatException.
     return Integer.parseInt(str_date);
  }
   /** 获得当前日期 yyyy-MM-dd*/
  public static String getDate() {
     java.text.SimpleDateFormat d = new java.text.SimpleDateFormat();
     // The zero-padded fields give fixed-width text, which getYear, getMonth and getDay cut by
     // position.
     d.applyPattern("yyyy-MM-dd");
     java.util.Date nowdate=new java.util.Date();
     String str_date=d.format(nowdate);
     return str_date;
  }
  /** 将java.sql.Date转成String*/
  public static String DatetoString(java.sql.Date dd) {
     java.text.SimpleDateFormat d = new java.text.SimpleDateFormat();
     d.applyPattern("yyyy-MM-dd");
     // Prints only the year, month and day of dd, read in the default time zone.
     return d.format(dd);
  }
  /** 将java.sql.Date转成指定格式String*/
  public static String getRandFormatDateStr(java.sql.Date dd,String format) {
     java.text.SimpleDateFormat d = new java.text.SimpleDateFormat();
     d.applyPattern(format);
     // Works like DatetoString, but with a SimpleDateFormat pattern supplied by the caller.
     return d.format(dd);
  }

   /** 获得当前系统时间*/
  public static java.util.Date getUtilDate() {
     java.util.Date nowdate=new java.util.Date();
     return nowdate;
  }


  /** 获得当前日期的年份*/
  public static String getYear() {
     // Characters 0-3 of the yyyy-MM-dd text are the year, e.g. 2024 from 2024-03-05.
     return getDate().substring(0,4);
  }
  /** 获得当前日期的月份 */
  public static String getMonth() {
     // Characters 5-6 are the month, kept as text with its leading zero, e.g. 03.
     return getDate().substring(5,7);
  }
   /** 获得当前日期的日 */
  public static String getDay() {
     // Characters 8-9 are the day, e.g. 05.
     return getDate().substring(8,10);
  }

   /** 获得当前时间*/
  public static String getTime() {
     java.util.Date date=new java.util.Date();
     // java.sql.Time.toString gives HH:mm:ss of the current moment, with the milliseconds dropped.
     java.sql.Time time=new java.sql.Time(date.getTime());
     String strTime=time.toString();
     return strTime;
  }
  /**
   * 返回一个新的sql.date
   * @param date-输入日期 addday-所加天数
   *
   */
  public static java.sql.Date DateAdd(java.sql.Date date,int addday) {
     java.sql.Date datenew=null;
     int year=0;
     int month=0;
     int day=0;
     // java.sql.Date.toString yields yyyy-mm-dd, so getDate reads each part through its first
     // parser.
     year=getDate(date.toString(),"yyyy");
     month=getDate(date.toString(),"MM");
     day=getDate(date.toString(),"dd");
     // For 2024-01-30 with addday 5 the day becomes 35, which builds February 4; for 2024-03-01
     // with -1 it becomes 0, which builds 2024-02-29.
     day=day+addday;
     // 超出范围的日和月顺延到下一月或下一年
     datenew=new java.sql.Date(year-1900,month-1,day);
     return datenew;
  }
  /**
   * 返回一个新的sql.date
   * @param date-输入日期 monthi-所加月数
   *
   */
  public static java.sql.Date DateAddMonth(java.sql.Date date,int monthi) {
     java.sql.Date datenew=null;
     int year=0;
     int month=0;
     int day=0;
     year=getDate(date.toString(),"yyyy");
     month=getDate(date.toString(),"MM");
     day=getDate(date.toString(),"dd");
     month=month+monthi;
     // Months past 12 or below 1 roll into the next or previous year, so month 14 of 2024 becomes
     // 2025-02. A day the target month lacks spills over, so 2024-01-31 plus one month first
     // builds 2024-03-02.
     datenew=new java.sql.Date(year-1900,month-1,day);
     // 目标月没有这一天时取该月最后一天
     if(getDate(datenew.toString(),"dd")!=day) datenew=DateAdd(datenew,-getDate(datenew.toString(),"dd"));
     return datenew;
  }
   /**
   * 返回一个新的sql.date
   * @param date-输入日期 monthi-所加月数
   *
   */
  public static java.sql.Date DateAddMonth(java.util.Date date,int monthi) {
     java.sql.Date datenew=null;
     int year=0;
     int month=0;
     int day=0;
     // java.util.Date.toString gives the "EEE MMM dd HH:mm:ss zzz yyyy" text, so getDate parses it
     // through its second parser; the time of day is dropped and the result is local midnight.
     year=getDate(date.toString(),"yyyy");
     month=getDate(date.toString(),"MM");
     day=getDate(date.toString(),"dd");
     // From here the month roll and the last-day step match the java.sql.Date overload.
     month=month+monthi;
     datenew=new java.sql.Date(year-1900,month-1,day);
     // 目标月没有这一天时取该月最后一天
     if(getDate(datenew.toString(),"dd")!=day) datenew=DateAdd(datenew,-getDate(datenew.toString(),"dd"));
     return datenew;
  }
  /**
   *  今天以后的某月时间
   * @param monthi-所加月数
   *
   */
  public static java.sql.Date DateAddMonth(int monthi) {
     // Starts from the current moment and reads its parts through the toString text, as the
     // java.util.Date overload does; a negative monthi goes back in time.
     java.util.Date date=new java.util.Date();
     java.sql.Date datenew=null;
     int year=0;
     int month=0;
     int day=0;
     year=getDate(date.toString(),"yyyy");
     month=getDate(date.toString(),"MM");
     day=getDate(date.toString(),"dd");
     month=month+monthi;
     datenew=new java.sql.Date(year-1900,month-1,day);
     // 目标月没有这一天时取该月最后一天
     if(getDate(datenew.toString(),"dd")!=day) datenew=DateAdd(datenew,-getDate(datenew.toString(),"dd"));
     return datenew;
  }
  /**
   * 日期差(天数)
   * @param date1-日期1 date2-日期2
   *
   */
  public static int DateDiff(java.sql.Date date1,java.sql.Date date2) {
     int i=0;
     // The millisecond difference, with each date's zone offset added so that a daylight-saving
     // change does not shorten a day, becomes whole days; integer division truncates toward zero,
     // and the result is positive when date1 is later.
     java.util.TimeZone tz=java.util.TimeZone.getDefault();
     // For date1 2024-03-10 and date2 2024-03-01, both at local midnight, the difference is 9 ×
     // 86,400,000 ms, which gives 9; swapping them gives -9.
     i=(int)(((date1.getTime()+tz.getOffset(date1.getTime())-date2.getTime()-tz.getOffset(date2.getTime()))/3600/24/1000));
     return i;
  }
  /**
   * 字符型日期差(天数)
   * @param enddate-结束日期 startdate-开始日期
   *
   */
  public static int DateDiff(String enddate,String startdate) {
     // Both strings must be yyyy-[m]m-[d]d, or valueOf throws IllegalArgumentException; the result
     // is enddate minus startdate in days.
     java.sql.Date date1=java.sql.Date.valueOf(enddate);
     java.sql.Date date2=java.sql.Date.valueOf(startdate);
     int i=0;
     i=DateDiff(date1,date2);
     return i;
  }
  /**
   * 是否是年初
   * @param date-需要判断的日期
   *
   */
  public static boolean isYearFirstDay(java.sql.Date date) {
     boolean i=false;
     // Month and day are each read through getDate, so this is true only for January 1.
     if (getDate(date.toString(),"MM")==1 &&
         getDate(date.toString(),"dd")==1)
     {
       i=true;
     }
     return i;
  }
  /**
   * 是否是半年初
   * @param date-需要判断的日期
   *
   */
  public static boolean isHalfYearFirstDay(java.sql.Date date) {
     boolean i=false;
     // Only July 1 passes this test; January 1 returns false.
     if (getDate(date.toString(),"MM")==7 &&
         getDate(date.toString(),"dd")==1)
     {
       i=true;
     }
     return i;
  }
  /**
    * 得到date所在半年第一天
    */
  public static String getHalfYearFirstDay(java.sql.Date date)
  {
      String day="";
      String month="01";
      // Months 7-12 map to July 1 and months 1-6 to January 1 of the same year, e.g. 2024-09-15
      // gives "2024-07-01".
      if(getDate(date.toString(),"MM")>=7)
      {
          month="07";
      }
      day=Integer.toString(getDate(date.toString(),"yyyy"))
          +"-"+month+"-01";
      return day;
  }
  /**
   * 是否是半年末
   * @param date-需要判断的日期
   *
   */
  public static boolean isHalfYearLastDay(java.sql.Date date) {
     boolean i=false;
     // True only on June 30 or December 31.
     if ((getDate(date.toString(),"MM")==12 &&
         getDate(date.toString(),"dd")==31)||
         (getDate(date.toString(),"MM")==6 &&
         getDate(date.toString(),"dd")==30))
     {
       i=true;
     }
     return i;
  }
    /**
    * 得到date所在半年最后一天
    */
  public static String getHalfYearLastDay(java.sql.Date date)
  {
      String day="";
      String month="-06-30";
      // For example, 2024-03-10 gives "2024-06-30" and 2024-11-02 gives "2024-12-31".
      if(getDate(date.toString(),"MM")>=7)
      {
          month="-12-31";
      }

      day=Integer.toString(getDate(date.toString(),"yyyy"))
          +month;
      return day;
  }
  /**
   * 是否是年末
   * @param date-需要判断的日期
   *
   */
  public static boolean isYearLastDay(java.sql.Date date) {
     boolean i=false;
     if (getDate(date.toString(),"MM")==12 &&
         getDate(date.toString(),"dd")==31)
     {
       i=true;
     }
     return i;
  }
  /**
   * 是否是季初
   * @param date-需要判断的日期
   *
   */
  public static boolean isQuarterFirstDay(java.sql.Date date) {
     boolean i=false;
     // True only when the day is the first of January, April, July or October.
     if ((getDate(date.toString(),"MM")==1||
         getDate(date.toString(),"MM")==4 ||
         getDate(date.toString(),"MM")==7 ||
         getDate(date.toString(),"MM")==10) &&
         getDate(date.toString(),"dd")==1)
     {
       i=true;
     }
     return i;
  }
    /**
    * 得到date所在季度第一天
    */
  public static String getQuarterFirstDay(java.sql.Date date)
  {
      String day="";
      String month="01";
      // The thresholds are tested from highest to lowest, so each month falls into its own
      // quarter: 8 fails ">=10" but passes ">=7", giving 07, and 2024-08-20 gives "2024-07-01".
      if(getDate(date.toString(),"MM")>=10)
      {
          month="10";
      }
      else if(getDate(date.toString(),"MM")>=7)
      {
          month="07";
      }
      else if(getDate(date.toString(),"MM")>=4)
      {
          month="04";
      }
      else if(getDate(date.toString(),"MM")>=1)
      {
          month="01";
      }

      day=Integer.toString(getDate(date.toString(),"yyyy"))
          +"-"+month+"-01";
      return day;
  }
  /**
   * 是否是季末
   * @param date-需要判断的日期
   *
   */
  public static boolean isQuarterLastDay(java.sql.Date date) {
     boolean i=false;
     // Each of the four checks can only set the flag and never clears it, so the result is true
     // exactly on March 31, June 30, September 30 and December 31.
     if (getDate(date.toString(),"MM")==3 &&
         getDate(date.toString(),"dd")==31)
     {
       i=true;
     }
     if (getDate(date.toString(),"MM")==6 &&
         getDate(date.toString(),"dd")==30)
     {
       i=true;
     }
     if (getDate(date.toString(),"MM")==9 &&
         getDate(date.toString(),"dd")==30)
     {
       i=true;
     }
     if (getDate(date.toString(),"MM")==12 &&
         getDate(date.toString(),"dd")==31)
     {
       i=true;
     }
     return i;
  }
     /**
    * 得到date所在季度最后一天
    */
  public static String getQuarterLastDay(java.sql.Date date)
  {
      String day="";
      String month="-03-31";
      // Months 1-3 keep the preset "-03-31"; for example, 2024-05-09 gives "2024-06-30".
      if(getDate(date.toString(),"MM")>=10)
      {
          month="-12-31";
      }
      else if (getDate(date.toString(),"MM")>=7)
      {
          month="-09-30";
      }
      else if(getDate(date.toString(),"MM")>=4)
      {
          month="-06-30";
      }

      day=Integer.toString(getDate(date.toString(),"yyyy"))
          +month;
      return day;
  }
  /**
   * 返回当月最后一天
   * @param year year-分别输入年和月
   *        month month-分别输入年和月
   *
   */
  public static java.sql.Date getMonthLastDay(int year,int month) {
     // month is 1-based; the code builds the first day of month, moves it one month on with
     // DateAddMonth and asks DateAdd for the day before it.
     String date=new Integer(year).toString();
     java.sql.Date mid_date = null;
     // Months 1-9 get a leading zero, so the text reads like 2024-02-01.
     if(month<10){
       date=date+"-0"+new Integer(month).toString();
     }
     else{
       date=date+"-"+new Integer(month).toString();
     }
     date=date+"-01";
     // Any exception raised while building or shifting the date makes the method return null.
     try{
       mid_date=java.sql.Date.valueOf(date);
       // For 2024 and month 2, 2024-02-01 plus one month is 2024-03-01, and one day back is
       // 2024-02-29.
       return DateAdd(DateAddMonth(mid_date,1),-1);
     }
     catch(Exception e){return null;}
  }
  /**
   * 返回当月最后一天
   * @param date date-输入时间格式YYYY-MM-DD
   *
   */
  public static String getMonthLastDay(java.sql.Date date) {
     // The year comes back as an int and is written out again; substring(0,4) keeps four
     // characters, so a four-digit year is expected.
     String day=new Integer(getDate(date.toString(),"yyyy")).toString();
     java.sql.Date mid_date = null;
     int month=getDate(date.toString(),"MM");
     if(month<10){
        day=day.substring(0,4)+"-0"+new Integer(month).toString();
     }
     else{
        day=day.substring(0,4)+"-"+new Integer(month).toString();
     }
     day=day+"-01";
     mid_date=java.sql.Date.valueOf(day);
     // For example, 2023-02-14 builds 2023-02-01 and then 2023-03-01, and the day before gives
     // "2023-02-28".
     return DateAdd(DateAddMonth(mid_date,1),-1).toString();
  }

  /**
   * 是否是月末
   * 判断输入date是不是月末最后一天
   *
   */
  public static boolean isMonthLastDay(java.sql.Date date) {
     boolean i=false;

     java.sql.Date mid_date = null;
     java.sql.Date des_date = null;

     String str_date = date.toString();

     // Year and month are cut from the "yyyy-mm-dd" text at the first and last dash; m is the
     // month, 1-based.
     String year = str_date.substring(0,str_date.indexOf("-"));
     int m = new Integer(str_date.substring(str_date.indexOf("-")+1,str_date.lastIndexOf("-"))).intValue();
     String month = new Integer(m).toString();

     if(m<10)
        month = "0"+month;

     // The first of the date's own month, e.g. 2024-04-01 for 2024-04-30.
     mid_date = java.sql.Date.valueOf(year+"-"+month+"-"+"01");

     // The day before the first of the next month is this month's last day, 2024-04-30 in that
     // example.
     des_date = DateAdd(DateAddMonth(mid_date,1),-1);

     // A zero-day difference from DateDiff means date is that last day.
     if(DateDiff(des_date,date)==0)
        i = true;
     return i;
  }

  /**
   * 是否是月头
   * 判断输入date是不是当月第一天
   *
   */
  public static boolean isMonthFisrtDay(java.sql.Date date) {
     boolean i=false;
     // True whenever the day of the month is 1, in any month.
     if(getDate(date.toString(),"dd")==1)
        i = true;
     return i;
  }
    /**
    * 得到date所在月第一天
    */
  public static String getMonthFisrtDay(java.sql.Date date)
  {
      String day="";
      String month="";
      // Months above 9 are written as they are and the rest get a leading zero, e.g. 2024-03-17
      // gives "2024-03-01".
      if(getDate(date.toString(),"MM")>9)
      {
          month=Integer.toString(getDate(date.toString(),"MM"));
      }
      else
      {
          month= "0"+Integer.toString(getDate(date.toString(),"MM"));
      }

      day=Integer.toString(getDate(date.toString(),"yyyy"))
          +"-"+month+"-01";
      return day;
  }
     //取某月的某一周的起始及结束日期。
    public static Date[] GetStartEndDate(int year,int month,int weeknum)
    {
        Date[] rs = new Date[2];
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month-1, 1, 0, 0, 0);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is 1 for Sunday, so adding 8 - week days moves any other first day to the
        // month's first Sunday. October 2005 starts on a Saturday (7), so one day is added,
        // reaching Sunday the 2nd.
        if(week!=1)
            calendar.add(Calendar.DAY_OF_WEEK, 7-week+1);
        int Num=1;
        // weeknum is 1-based, and each week after the first adds seven days to that first Sunday.
        for(;Num!=weeknum;Num++)
        {
            calendar.add(Calendar.DAY_OF_WEEK, 7);
        }
        // rs[0] holds the Sunday that ends week weeknum and rs[1] the Monday six days before it,
        // so for 2005, 10, 3 they are October 16 and October 10.
        rs[0]=calendar.getTime();
        calendar.add(Calendar.DAY_OF_WEEK, -6);
        rs[1]=calendar.getTime();
        return rs;
    }

    //某年某月某周 生成 年月周的字符串。如2005年10月3周为2005103
    public static String CastWeeknumStr(int year,int month,int weeknum)
    {
        String weeknumstr="";
        // The month is padded to two digits and the week is appended as it is, so 2005, 3, 2 gives
        // 2005032.
        if(month>9)
            weeknumstr=year+""+month+weeknum;
        else
            weeknumstr=year+""+"0"+month+weeknum;
        return weeknumstr;
    }
    //取某月的某周的最后几周。
    public static String GetLastNumWeek(int year,
                               int month,
                               int weeknum, int num)
    {
        String lastnumweek = "";

        // When weeknum is at least num, the weeks run newest first from weeknum downward, e.g.
        // 2005, 10, 3, 2 gives 20051032005102.
        if (weeknum >= num)
        {
            for (int i = weeknum; i > weeknum - num; i--)
            {
                lastnumweek = lastnumweek + CastWeeknumStr(year, month, i);
            }
            return lastnumweek;
        }
        // Otherwise every week of this month down to 1 comes first, and the rest come from the end
        // of the previous month.
        for (int i = weeknum; i > 0; i--)
        {
            lastnumweek = lastnumweek + CastWeeknumStr(year, month, i);
        }
        Calendar calendar = Calendar.getInstance();

        calendar.set(year, month-1, 1, 0, 0, 0);
        // Going back one month through Calendar turns January into December of the year before;
        // year and month then describe that earlier month.
        calendar.add(Calendar.MONTH,-1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH)+1;
        // The previous month's week count from GetWeekNum is its highest week number, where the
        // backward walk starts.
        int totalweeknum = GetWeekNum(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1);

        // For 2005, 10, 2, 4 the weeks 2 and 1 of October are followed by September's weeks 4 and
        // 3, giving 2005102200510120050942005093.
        for (int i = num - weeknum; i > 0; i--)
        {
            lastnumweek = lastnumweek + CastWeeknumStr(year, month, totalweeknum);
            totalweeknum--;
        }
        return lastnumweek;
    }
    //某年某月含有多少周
    public static int GetWeekNum(int year,int month)
    {
        Calendar calendar = Calendar.getInstance();
        // As in GetStartEndDate, the date moves from the first of the month to its first Sunday,
        // so the result is the number of Sundays in the month.
        calendar.set(year, month-1, 1, 0, 0, 0);
        int month1=calendar.get(Calendar.MONTH);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if(week!=1)
            calendar.add(Calendar.DAY_OF_WEEK, 7-week+1);
        int month2=calendar.get(Calendar.MONTH);
        int WeekNum=0;
        // Each pass counts the current Sunday and steps seven days on, and the loop ends once a
        // step leaves the month; October 2005 counts the Sundays 2, 9, 16, 23 and 30, giving 5.
        for(;month1==month2;)
        {
            WeekNum++;
            month1=calendar.get(Calendar.MONTH);
            calendar.add(Calendar.DAY_OF_WEEK, 7);
            month2=calendar.get(Calendar.MONTH);
        }
        return WeekNum;
    }
    /**取某天所在周的年月周字符串
     * */
    public static String GetLastWeekNum(int year,int month,int day)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month-1, day,10,0);
        // year is read back after set, so a day outside the month rolls the date, and the year if
        // needed, before anything else is read.
        year=calendar.get(Calendar.YEAR);
        int month1=calendar.get(Calendar.MONTH);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // Moving back week - 1 days lands on the Sunday on or before the date; Wednesday
        // 2005-10-12 (week 4) moves back 3 days to Sunday 2005-10-09.
        calendar.add(Calendar.DAY_OF_WEEK, -week+1);
        int month2=calendar.get(Calendar.MONTH);
        int WeekNum=0;
        if(month2==month1)
        {
            // The loop counts Sundays while stepping back seven days until the month changes: for
            // 2005-10-12, October 9 and October 2 give 2, so the result is 2005102.
            for(;month1==month2;)
            {
                WeekNum++;
                month1=calendar.get(Calendar.MONTH);
                calendar.add(Calendar.DAY_OF_WEEK, -7);
                month2=calendar.get(Calendar.MONTH);
            }
            // month1 is Calendar's 0-based month of the input date, so adding 1 gives the month
            // written in the string.
            month2=month1+1;
            if(month2>9)
                return year+""+month2+WeekNum;
            else
                return year+"0"+month2+""+WeekNum;
        }
        // Here the Sunday falls in the previous month, so the week is that month's last one:
        // 2005-10-01 moves back to Sunday, September 25, September 2005 has 4 Sundays, and the
        // result is 2005094. The year comes from the calendar, so a January input can give
        // December of the year before.
        month2=month2+1;
        WeekNum=GetWeekNum(calendar.get(Calendar.YEAR),month2);
        if(month2>9)
            return calendar.get(Calendar.YEAR)+""+month2+WeekNum;
        else
            return calendar.get(Calendar.YEAR)+"0"+month2+""+WeekNum;
    }
}
