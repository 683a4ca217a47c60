package com.dorvario.busport.qa.qaautomation.toolbox.utils.collection;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.clazz.ClassUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.openqa.selenium.WebElement;

public class CollectionUtils extends AbstractUtils {

	/**
	 * Retourne true s'il s'agit d'un tableau.
	 * 
	 * @param value
	 * @return
	 */
	public static boolean isArray(Object value) {
		// Throws NullPointerException when value is null.
		return (value.getClass().isArray());
	}

	/**
	 * Retourne une Map avec tous les elements avec un liens inverses entre les
	 * clefs et les valeurs.
	 * 
	 * @param <A>
	 * @param <B>
	 * @param input
	 * @return
	 */
	public static <A, B> Map<B, Collection<A>> inverse(Map<A, B> input) {
		// Keys that share a value are grouped, e.g. {a=1, b=1, c=2} gives {1=[a,b], 2=[c]}.
		Map<B, Collection<A>> output = new HashMap<>();
		for (Map.Entry<A, B> entry : input.entrySet()) {
			Collection<A> bag = output.get(entry.getValue());
			if (bag == null) {
				bag = new ArrayList<>();
				output.put(entry.getValue(), bag);
			}
			bag.add(entry.getKey());
		}
		return output;
	}

	/**
	 * Retourne true si value est une Collection
	 * 
	 * @param value
	 * @return
	 */
	public static boolean isCollection(Object value) {
		return ClassUtils.isAssignableFrom(value, Collection.class);
	}

	/**
	 * Retourne true si value est une List
	 * 
	 * @param value
	 * @return
	 */
	public static boolean isList(Object value) {
		return ClassUtils.isAssignableFrom(value, List.class);

	}

	/**
	 * differe de size ( retourne 0 si null )
	 **/
	public static <T> int getSize(Collection<T> beans) {
		// Both null and empty give 0.
		if (beans == null || beans.isEmpty()) {
			return 0;
		}
		return beans.size();
	}

	public static <T> Collection<T> getCollection(T bean) {
		if (bean == null) {
			// The empty result is immutable. A non-null bean gives a mutable one-element list.
			return Collections.emptyList();
		}
		Collection<T> liste = new ArrayList<>(1);
		liste.add(bean);
		return liste;
	}

	public static <T> Set<T> getSet(T bean) {
		if (bean == null) {
			return Collections.emptySet();
		}
		Set<T> liste = new HashSet<>(1);
		liste.add(bean);
		return liste;
	}

	/**
	 * Supprime de la collection les elements null et retourne la collection.
	 * 
	 * @param <T>
	 * @param beans
	 * @return
	 */
	public static <T> Collection<T> removeNulls(Collection<T> beans) {
		if (beans != null) {
			// Removes every null in place and returns the same instance.
			beans.removeAll(Collections.singleton(null));
		}
		return beans;
	}

	public static <T> Collection<T> getCollectionFromTab(T... beans) {
		// A null or empty array gives an immutable empty list. Null elements are kept.
		if (beans == null || beans.length == 0) {
			return Collections.emptyList();
		}
		Collection<T> liste = new ArrayList<>(beans.length);
		for (T bean : beans) {
			liste.add(bean);
		}
		return liste;
	}

	public static <T> T getFirstElement(Collection<T> collection) {
		if (collection == null || collection.isEmpty()) {
			return null;
		}
		return collection.iterator().next();
	}

	public static <T> Collection<T> getFirstElement(Collection<T> collection, int count) throws InstantiationException,
			IllegalAccessException {
		// collection must not be null. It is returned unchanged when size <= count, otherwise a
		// new instance of the same class is built.
		if (collection.isEmpty() || collection.size() <= count) {
			return collection;
		}
		@SuppressWarnings("unchecked")
		Collection<T> child = (Collection<T>) collection.getClass().newInstance();
		Iterator<T> iterator = collection.iterator();
		for (int index = 0; iterator.hasNext() && index < count; index++) {
			T a = iterator.next();
			child.add(a);
		}
		return child;
	}
	

	/**
	 * Retourne une representation toString d'une collection.
	 * 
	 * @param collection
	 * @param max
	 * @return
	 */
	public static String toString(Collection collection, int max) {
		if (collection == null) {
			return "NULL";
		}
		if (collection.isEmpty()) {
			return "";
		}

		StringBuilder builder = new StringBuilder();
		int index = 0;
		for (Iterator iterator = collection.iterator(); iterator.hasNext(); index++) {
			if (index > 0) {
				builder.append(",");
			}
			// max + 1 elements are shown, then the rest is counted. E.g. 5 elements with max 2
			// give "a,b,c,... (2)". A negative max shows everything.
			if (max >= 0 && index > max) {
				int total = collection.size();
				int remaining = total - index;
				builder.append("... (").append(remaining).append(")");
				break;
			}
			Object object = iterator.next();
			builder.append(StringUtils.toString(object));
		}
		return builder.toString();
	}

	/**
	 * Retourne une liste à partir d'une array
	 * 
	 * @param <T>
	 * @param value
	 * @return
	 */
	public static <T> List<T> getArrayToList(Object value) {
		if (value == null) {
			return Collections.emptyList();
		}
		if (isArray(value)) {
			// The cast only holds for object arrays; int[] throws ClassCastException. The list is
			// fixed-size and backed by the array.
			return Arrays.asList((T[]) value);
		}
		if (isList(value)) {
			// Lists are returned as they are, other collections are copied, and any other object
			// is wrapped in a one-element list.
			return (List<T>) value;
		}
		if (isCollection(value)) {
			return new ArrayList<T>((Collection) value);
		}
		List<T> liste = new ArrayList<>();
		liste.add((T) value);
		return liste;
	}

	public static boolean isNotEmpty(Collection collection) {
		return (collection != null && !collection.isEmpty());
	}

	public static boolean isEmpty(Collection collection) {
		return (collection == null || collection.isEmpty());
	}

	/**
	 * Decoupe la liste en sous-listes d'au plus length elements.
	 * 
	 * @param list
	 * @param length
	 * @return
	 */
	public static <I> List<List<I>> split(List<I> list, final int length) {
		List<List<I>> parts = new ArrayList();
		final int listSize = list.size();
		// length must be positive for i to advance. E.g. 5 items with length 2 give
		// [[a,b],[c,d],[e]]. Each part is a copy.
		for (int i = 0; i < listSize; i += length) {
			parts.add(new ArrayList<>(list.subList(i, Math.min(listSize, i + length))));
		}
		return parts;
	}

	/**
	 * Ajoute non null dans celle ci
	 * 
	 * @param liste
	 * @param element
	 * @param maxElement
	 *            : nombre maximum d'element à avoir
	 */
	public static boolean addWithCap(Collection liste, Object element, Integer maxElement) {
		if (element == null) {
			return false;
		} else {
			// A null or 0 cap means no limit. A negative cap means nothing is ever added.
			if (maxElement == null) {
				maxElement = 0;
			}
			if (maxElement == 0) {
				liste.add(element);
				return true;
			}
			if (liste.size() < maxElement) {
				liste.add(element);
				return true;
			} else {
				return false;
			}

		}

	}

	/**
	 * Evite le null retourne une liste vide plutot que null.
	 * 
	 * @param <T>
	 * @param liste
	 * @return
	 */
	public static <T> Collection<T> createArrayListIfNull(Collection<T> liste) {
		if (liste == null) {
			liste = new ArrayList();
		}
		return liste;
	}

	public static <T> Set<T> createHastSetIfNull(Set<T> liste) {
		if (liste == null) {
			liste = new HashSet();
		}
		return liste;
	}

	public static <T> Set<T> createLinkedHashSetIfNull(Set<T> liste) {
		if (liste == null) {
			liste = new LinkedHashSet();
		}
		return liste;
	}

	/**
	 * Convertit un {@link Iterator} en {@link Iterable}.
	 * 
	 * @param iterator
	 * @return
	 */
	public static <T> Iterable<T> in(final Iterator<T> iterator) {
		return new Iterable<T>() {

			// Single use: a second iterator() call throws, since the wrapped iterator cannot
			// restart.
			private boolean used = false;

			@Override
			public Iterator<T> iterator() {
				if (used) {
					throw new IllegalStateException("SingleUseIterable already invoked");
				}
				used = true;
				return iterator;
			}

		};
	}

	/**
	 * Retourne une liste non nulle.
	 * 
	 * @param <T>
	 * @param liste
	 * @return
	 */
	public static <T> Collection<T> notNull(Collection<T> liste) {
		// The substitute list is immutable.
		return liste == null ? Collections.emptyList() : liste;
	}

	/**
	 * Retourne une liste nulle si la liste est vide.
	 * 
	 * @param <T>
	 * @param liste
	 * @return
	 */
	public static <T> Collection<T> nullIfEmpty(Collection<T> liste) {
		return liste == null || liste.isEmpty() ? null : liste;
	}

	/**
	 * Ajoute un element si celui-ci n'est pas nulle et retourne true si
	 * l'element a ete ajoute.
	 * 
	 * @param <T>
	 * @param liste
	 * @param toAdd
	 * @return
	 */
	public static <T> boolean addIgnoreNull(Collection<T> liste, T toAdd) {
		// A null list gives false instead of throwing.
		if (toAdd == null || liste == null) {
			return false;
		}
		liste.add(toAdd);
		return true;
	}

	public static Set<String> createSet(String... fields) {
		Set<String> set = new HashSet<>();
		// fields must not be null. Duplicates collapse.
		for (String field : fields) {
			set.add(field);
		}
		return set;
	}

	public static void checkLengthList(List<String> list, int size, String error) {
		// A null list counts as size 0.
		if (CollectionUtils.getSize(list) != size) {
			throw new IllegalArgumentException(error);
		}
	}

	public static Boolean inList(List<String> listOfString, String obj) {
		for (String element : listOfString) {
			// Substring match, not equality: "abc" matches "b". A null list throws.
			if (element.contains(obj)) {
				return true;
			}
		}
		return false;
	}

	public static Boolean isListInOtherList(List<String> list1, List<String> list2) {
		int max = list1.size();
		for (int i = 0; i < max; i++) {
			// Each list1 element is trimmed first. An empty list1 gives true.
			if (!inList(list2, list1.get(i).trim())) {
				return false;
			}
		}
		return true;
	}

	public static Boolean isListEqualsOtherList(List<String> list1, List<String> list2) {

		// si y en a un à null
		if (list1 == null || list2 == null) {
			return false;
		}
		// si tailles différentes
		if (list1.size() != list2.size()) {
			return false;
		}

		// Only membership plus size is compared, so [a,a,b] equals [a,b,b].
		if (list1.containsAll(list2) && list2.containsAll(list1)) {
			return true;
		} else {
			return false;
		}

	}

	public static boolean isAlphabeticalOrdered(List<WebElement> liste) {
		String precedent = "";
		for (WebElement elementDeliste : liste) {
			// Case-sensitive order by UTF-16 code, so "B" sorts before "a". Starting from ""
			// accepts any first text.
			if (elementDeliste.getText().compareTo(precedent) < 0) {
				return false;
			} else {
				precedent = elementDeliste.getText();
			}
		}

		return true;
	}

	public static List<String> copyList(List<String> liste) {
		List<String> retour = new ArrayList<>();
		// Always returns a new mutable list, which is empty for null input.
		if (CollectionUtils.isNotEmpty(liste)) {
			for (String element : liste) {
				retour.add(element);
			}
		}
		return retour;
	}

	public static List<String> addAndSort(List<String> source, String line, String[] sort, String entete) {
		List<String> target = CollectionUtils.copyList(source);
		line.split(";");
		target.add(0, entete);

		// champs tableau
		for (String s : sort) {
		}
		String precedent = "";

		return null;
	}

}
