/*
 * Exposes CompareUtils.compareTo as a Comparator over raw Comparable values, so subclasses can
 * normalise arguments before delegating.
 */
package com.dorvario.busport.qa.qaautomation.core.manager.compare;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.compare.CompareUtils;

import java.util.Comparator;

public class ComparableManager implements Comparator<Comparable> {

    @Override
    public int compare(Comparable comparable1, Comparable comparable2) {
        return CompareUtils.compareTo(comparable1, comparable2);
    }
}
