/*
 * Formats the current time in fixed patterns and decides, from time strings kept in mPrefs,
 * whether a stored moment lies far enough in the past. Each of the three check methods parses a
 * stored "yyyy-MM-dd HH:mm" value, takes the whole hours elapsed through
 * getTimeDifferenceToGivenDate and compares them with a threshold from Const. A null or blank
 * stored value yields false. A value that does not parse throws ParseException to the caller,
 * because none of the checks catches it.
 */
package com.syrizo.agristack.utils

import com.syrizo.agristack.application.mPrefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DateUtils {

    companion object {

        /**
         * Each read formats the current moment anew with a 24-hour clock. Locale.US keeps the
         * digits fixed whatever the device locale is.
         */
        val currentDateFormat: String
            get() {
                val date = Calendar.getInstance().time
                return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
            }

        /**
         * Uses a 12-hour clock with an AM/PM marker and an English month abbreviation, fixed by
         * Locale.US.
         */
        fun getchtCurrentDateFormat(): String {
            val date = Calendar.getInstance().time
            return SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US).format(date)
        }

        /**
         * An invalid pattern throws IllegalArgumentException from the SimpleDateFormat constructor
         * instead of returning null.
         */
        fun getCurrentDateTime(pattern: String?): String? {
            val sdf = SimpleDateFormat(pattern, Locale.US)
            return sdf.format(Date())
        }

        val currentDate: String
            get() {
                val date = Calendar.getInstance().time
                return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
            }

        /**
         * The result is truncated toward zero, so 119 minutes elapsed gives 1. A given time in the
         * future gives zero or a negative count.
         */
        private fun getTimeDifferenceToGivenDate(givenDateTime: Date): Long {
            val currentDate = Calendar.getInstance().time
            val different = currentDate.time - givenDateTime.time
            return TimeUnit.MILLISECONDS.toHours(different)
        }

        /**
         * Works the same way as the method above but counts whole minutes.
         */
        private fun getTimeDifferenceToGivenDateTemp(givenDateTime: Date): Long {
            val currentDate = Calendar.getInstance().time
            val different = currentDate.time - givenDateTime.time
            return TimeUnit.MILLISECONDS.toMinutes(different)
        }

        // True once the stored time is at least the configured number of hours in the past.
        fun checkAutoRefreshStatus(): Boolean {
            var timeOut = false
            if (mPrefs.lastCapturedTimeAutoRefreshStatus.isNullOrBlank().not()) {

                val olddateTime = mPrefs.lastCapturedTimeAutoRefreshStatus
                val dateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                // The stored value keeps no seconds. For example, a value stored at 10:15 with the
                // clock now at 13:14 gives 2 hours, not 3.
                val olddate = dateFormat.parse(olddateTime)
                val timeDiff = getTimeDifferenceToGivenDate(olddate!!)
                if (timeDiff >= Const.AUTOREFRESHSTAUSAPI)
                    timeOut = true
            }

            return timeOut
        }


        /**
         * Parses a day-month-year string as midnight in the default time zone. On ParseException
         * the stack trace is printed and 0 is returned, so callers cannot tell a failure apart
         * from the epoch itself.
         */
        fun milliseconds(date: String?): Long {
            val f = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            var milliseconds: Long = 0
            try {
                val d1 = f.parse(date)
                milliseconds = d1.time
                println("Date in milli :: $milliseconds")
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return milliseconds
        }

        /**
         * Same rule as checkAutoRefreshStatus, applied to lastCapturedTime with
         * Const.MaxHourTimeOut.
         */
        fun checkTimeLimitIsOver(): Boolean {
            var timeOut = false
            if (mPrefs.lastCapturedTime.isNullOrBlank().not()) {

                val olddateTime = mPrefs.lastCapturedTime
                val dateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                // parse throws rather than returning null when the text does not match, so the !!
                // below only ever sees a real Date.
                val olddate = dateFormat.parse(olddateTime)
                val timeDiff = getTimeDifferenceToGivenDate(olddate!!)
                if (timeDiff >= Const.MaxHourTimeOut)
                    timeOut = true
            }

            return timeOut
        }

        /**
         * Same rule again, applied to lastCapturedTimeForIntegrityToken with
         * Const.MaxHourTimeOutPlayIntegrity.
         */
        fun checkTimeLimitIsOverPlayIntegrity(): Boolean {
            var timeOut = false
            if (mPrefs.lastCapturedTimeForIntegrityToken.isNullOrBlank().not()) {

                val olddateTime = mPrefs.lastCapturedTimeForIntegrityToken
                val dateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val olddate = dateFormat.parse(olddateTime)
                val timeDiff = getTimeDifferenceToGivenDate(olddate!!)
                if (timeDiff >= Const.MaxHourTimeOutPlayIntegrity)
                    timeOut = true
            }

            return timeOut
        }

        /**
         * Parses str_date with inputFormat and renders it with outputFormat, both in Locale.US.
         * For example, "dd-MM-yyyy" to "yyyy-MM-dd" turns a day-first string into a year-first
         * one. Text that does not match inputFormat throws ParseException.
         */
        @Throws(ParseException::class)
        fun changeDateFormate(inputFormat: String, outputFormat: String, str_date: String): String {
            val format = SimpleDateFormat(inputFormat, Locale.US)
            val date = format.parse(str_date)
            val formatter = SimpleDateFormat(outputFormat, Locale.US)
            return formatter.format(date)
        }
    }

}
