package com.dorvario.busport.qa.qaautomation.toolbox.utils.compare;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.Comparator;

/**
 * Utility class for null. Handle: getOrDefault(V value, V defaut) <br/>
 */
public class CompareUtils {

    /**
     * Static helpers only; the constructor is private so the class is never instantiated.
     */
    private CompareUtils() {
    }

    /**
     * Get source if not null or defaut value.<br/>
     */
    public static <V> V getOrDefault(V valeur, V defaut) {
        if (valeur == null) {
            return defaut;
        }
        return valeur;
    }

    /**
     * Check exactly true
     */
    public static boolean isNotNullAndTrue(Boolean value) {
        return value != null && value;
    }

    /**
     * Check not exactly false
     */
    public static boolean isNullOrTrue(Boolean value) {
        return value == null || value;
    }

    /**
     * Check not exactly true
     */
    public static boolean isNullOrFalse(Boolean value) {
        return !isNotNullAndTrue(value);
    }

    /**
     * Check exactly false
     */
    public static boolean isNotNullAndFalse(Boolean value) {
        return !isNullOrTrue(value);
    }

    /**
     * A convenience method for testing two or more values for null.
     */
    public static boolean areAllNulls(Object... os) {
        for (Object o : os) {
            if (o != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * At least one param is null.<br/>
     */
    public static boolean isAtLeastOneNulls(Object... os) {
        for (Object o : os) {
            if (o == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The two values are null or equals.
     */
    public static boolean nullsOrEquals(Object o1, Object o2) {
        // Unlike equals, two nulls match here; a single null still does not.
        if (o1 == null && o2 == null) {
            return true;
        }
        return equals(o1, o2);// null or equals
    }

    /**
     * The two values are not null and equals.
     */
    public static boolean equals(Object o1, Object o2) {
        if (o1 == null || o2 == null) {
            return false;
        }
        return o1.equals(o2);
    }

    /**
     * Not equals.
     */
    public static boolean different(Object o1, Object o2) {
        return !equals(o1, o2);
    }

    /**
     * The two values are not null and different.
     */
    public static boolean notNullAndDifferent(Object o1, Object o2) {
        return o1 != null && o2 != null && different(o1, o2);
    }

    /**
     * Compare two comparable even if they are nulls. <BR>
     * <I>Note: A null object is smaller than a non-null object</I>
     */
    public static int compareTo(Comparable o1, Comparable o2) {
        // Nulls sort first. Two non-null values of unrelated types may make the raw compareTo
        // throw ClassCastException.
        if (o1 == null && o2 == null) {
            return 0;
        }
        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }
        return o1.compareTo(o2);
    }

    /**
     * Max of two comparable even if they are nulls. <BR/>
     * <I>Note: A null object is smaller than a non-null object</I><BR/>
     * return null if o1 and o2 are both null
     */
    public static <C extends Comparable<C>> C max(C o1, C o2) {
        C res = null;
        // On a tie o2 wins, so for equal values max returns the second argument and min the first.
        if (compareTo(o1, o2) <= 0) {
            res = o2;
        } else {
            res = o1;
        }
        return res;
    }

    /**
     * Min of two comparable even if they are nulls. <BR/>
     * <I>Note: A null object is smaller than a non-null object</I><BR/>
     * return null if o1 and o2 are both null
     */
    public static <C extends Comparable<C>> C min(C o1, C o2) {
        C res = null;
        if (compareTo(o1, o2) <= 0) {
            res = o1;
        } else {
            res = o2;
        }
        return res;
    }

    /**
     * Cast from Object to Comparable.
     */
    public static Comparable toComparable(Object o) {
        // Non-comparable objects are replaced by StringUtils.format(o); null passes through
        // unchanged.
        if (o != null && !(o instanceof Comparable)) {
            return StringUtils.format(o);
        }
        return (Comparable) o;
    }

    /**
     * La classe InetAddress n'est pas comparable. Cette methode prend en charge
     * le cas d'une comparaison de deux InetAddress.<br/>
     * Cette methode ne modifie pas le resultat de InetAddress.equals,<br/>
     * tandis que les tris s'effectuent sur la forme textuelle de l'adresse IP.<br/>
     * Le compareTo sur les strings nous convient.<br/>
     */
    @SuppressWarnings({"unchecked"})
    public static int compareTo(InetAddress address1, InetAddress address2) {
        if (address1 == null && address2 == null) {
            return 0;
        }
        if (address1 == null) {
            return -1;
        }
        if (address2 == null) {
            return 1;
        }
        // Equal addresses give 0 whatever their text form.
        if (address1.equals(address2)) {
            return 0;
        }
        return compareTo(address1.getHostAddress(), address2.getHostAddress());
    }

    /**
     * Comparator gerant les null. o1.compareTo(o2)
     *
     */
    public static class ComparableComparable implements Comparator<Comparable> {

        @Override
        public int compare(Comparable o1, Comparable o2) {
            return compareTo(o1, o2);
        }
    }

    /**
     * @param object
     * @return booleen true si tous les parametres de l'object sont nuls
     */
    public static boolean checkNullFields(final Object object) throws IllegalAccessException {
        // Only fields declared on the runtime class are checked, not inherited ones. Each field
        // is made accessible before it is read.
        for (Field f : object.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            if (f.get(object) != null) {
                return false;
            }
        }
        return true;
    }
}
