/*
 * Holds a shared default Gson and three private China-locale formatters for month-day, full date,
 * and month-day with time.
 */
package unnamed

import com.google.gson.Gson

object DateFormats {

    val gson: Gson = Gson()

    private val dateFormatChinese = java.text.SimpleDateFormat("MM月dd日", java.util.Locale.CHINA)
    private val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
    private val dateTimeFormatChinese = java.text.SimpleDateFormat("MM月dd日 HH:mm:ss", java.util.Locale.CHINA)
}
