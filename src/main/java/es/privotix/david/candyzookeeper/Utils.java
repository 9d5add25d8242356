/*
 * Tracks lives that regenerate over time, stored in the "general" preferences. One life is
 * restored for every 15 minutes since the last time a life was spent, up to 6. getNumberOfLives
 * computes the count, optionally spends one, and records minutesForNextLife. getMinutesForNextLife
 * is therefore only meaningful after getNumberOfLives has run on the same instance.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class Utils {

    public static final int NUMBER_OF_VISIBLE_ROWS = 7;

    private static final int MAX_NUMBER_OF_LIVES = 6;
    private static final int MINUTES_TO_GET_ONE_LIFE = 15;

    Context context;
    int minutesForNextLife;

    public Utils(Context cnt){
        context=cnt;
    }




    public int getNumberOfLives(boolean spendOne){
        // Read SharedPreferences
        SharedPreferences prefs =   context.getSharedPreferences("general", Context.MODE_PRIVATE);
        // With nothing saved, for example after Settings resets scores, the player starts with the
        // maximum.
        int returnValue = prefs.getInt("numLives", MAX_NUMBER_OF_LIVES);
        int lastDay, lastHour, lastMinute, todayDay, todayHour, todayMinute;
        long minutesSinceLast, minutesToday;
        long substraction;

        if(returnValue<0) returnValue = 0;



        minutesForNextLife = 0;
        lastDay = prefs.getInt("lastDay", 0);
        lastHour = prefs.getInt("lastHour", 0);
        lastMinute = prefs.getInt("lastMinute", 0);

        // Converts day of year, hour and minute into one minute count. For example, day 10 at
        // 08:30 gives 10*1440 + 480 + 30 = 14910.
        minutesSinceLast = (lastDay*24*60)+(lastHour*60)+lastMinute;

        Calendar cal = Calendar.getInstance();
        todayDay = cal.get(Calendar.DAY_OF_YEAR);
        todayHour = cal.get(Calendar.HOUR_OF_DAY);
        todayMinute = cal.get(Calendar.MINUTE);

        minutesToday = (todayDay*24*60)+(todayHour*60)+todayMinute;

        // substraction of the minutes that have been sinces
        // the last life
        substraction = minutesToday - minutesSinceLast;


        // DAY_OF_YEAR restarts each January, so a last spend late in the previous year gives a
        // negative difference. That case grants full lives and leaves minutesForNextLife at 0.
        if(substraction<0)  {
            returnValue = MAX_NUMBER_OF_LIVES;
        }  else {
            // Example: 2 stored lives and 40 minutes elapsed gives 40/15 = 2 more, so 4 lives. The
            // wait is then 15 - 40%15 = 5 minutes.
            if((substraction / MINUTES_TO_GET_ONE_LIFE)>MAX_NUMBER_OF_LIVES) {
                returnValue = MAX_NUMBER_OF_LIVES;
            }
            else  {
                returnValue += (int) (substraction / MINUTES_TO_GET_ONE_LIFE);
            }
            if(returnValue>MAX_NUMBER_OF_LIVES) returnValue=MAX_NUMBER_OF_LIVES;

            minutesForNextLife = MINUTES_TO_GET_ONE_LIFE - (int)(substraction % MINUTES_TO_GET_ONE_LIFE);
        }

        // Spending with 0 lives stores -1. The clamp at the top of this method reads that back as
        // 0.
        if(spendOne) returnValue--;

        // Save lives on disk
        if(spendOne){
          SharedPreferences.Editor edition = prefs.edit();
          edition.putInt("lastDay", todayDay);
          edition.putInt("lastHour", todayHour);
          edition.putInt("lastMinute", todayMinute);
          edition.putInt("numLives", returnValue);
          edition.commit();
        }



        return returnValue;
    }

    public int getMinutesForNextLife(){ return minutesForNextLife;}



}
