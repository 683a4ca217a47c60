/*
 * Compares dates by calendar day only, truncating each non-null argument to its start of day
 * before the inherited comparison.
 */
package com.dorvario.busport.qa.qaautomation.core.manager.compare;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.date.DateUtils;

import java.util.Date;

public class DateComparator extends ComparableManager {

    @Override
    public int compare(Comparable date1, Comparable date2) {
        // Nulls pass through untruncated; a non-Date argument fails the cast.
        if (date1 != null) {
            date1 = DateUtils.getStartOfDay((Date) date1);
        }
        if (date2 != null) {
            date2 = DateUtils.getStartOfDay((Date) date2);
        }
        return super.compare(date1, date2);
    }
}
