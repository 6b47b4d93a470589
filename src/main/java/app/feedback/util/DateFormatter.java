/*
 * Builds, for one locale, the patterns used to parse stored timestamps and to show them at three
 * levels of detail, plus year and day keys for comparing two dates by calendar year or calendar
 * day.
 */
package app.feedback.util;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {
    public final SimpleDateFormat yearFormat;
    public final SimpleDateFormat dayKeyFormat;
    public final SimpleDateFormat mDisplayDateFormat;
    public  final SimpleDateFormat mDisplayDateFormatWithYear;
    public final SimpleDateFormat mDisplayDateFormatOnlyTime;
    public final SimpleDateFormat isoFormat;
    public DateFormatter(Locale local) {
        yearFormat = new SimpleDateFormat("yyyy", local);
        // yyyyMMdd yields one string per calendar day, so two dates with equal strings fall on the
        // same day.
        dayKeyFormat = new SimpleDateFormat("yyyyMMdd", local);
        mDisplayDateFormat = new SimpleDateFormat("MMM dd\nHH:mm", local);
        mDisplayDateFormatWithYear = new SimpleDateFormat("dd MMM yyyy\nHH:mm", local);
        mDisplayDateFormatOnlyTime = new SimpleDateFormat("HH:mm", local);
        // The quoted 'Z' is matched as a literal, so the time zone comes from the UTC setting
        // below, not from the text.
        isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", local);
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
