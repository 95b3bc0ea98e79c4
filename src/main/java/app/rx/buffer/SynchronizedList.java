/*
 * Wraps an ArrayList and mirrors its size in the inherited AtomicInteger value, so size and
 * isEmpty read that counter instead of the list. Each of this class's own add, remove, addAll,
 * removeAll, retainAll and clear methods changes the list first and then stores the new size.
 * Reads, iteration, set, sublists and equality delegate directly to the list and leave the counter
 * untouched.
 */
package app.rx.buffer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

public final class SynchronizedList<T> extends AtomicInteger implements List<T>, RandomAccess {
	public final ArrayList<T> list;
	
	/**
	 * The inherited counter starts at 0, matching the new empty list.
	 */
	public SynchronizedList() {
		list = new ArrayList<T>();
	}

	@Override
	public boolean add(T e) {
		ArrayList<T> a = list;
		boolean b = a.add(e);
		// lazySet writes the size after the change with an ordered store, so a reader on another
		// thread may briefly see the old value.
		lazySet(a.size());
		return b;
	}

	@Override
	public int size() {
		// This returns the mirrored counter, not list.size().
		return get();
	}

	@Override
	public boolean isEmpty() {
		return get() == 0;
	}

	@Override
	public boolean contains(Object o) {
		return list.contains(o);
	}

	@Override
	public Iterator<T> iterator() {
		return list.iterator();
	}

	@Override
	public Object[] toArray() {
		return list.toArray();
	}

	@Override
	public <U> U[] toArray(U[] a) {
		return list.toArray(a);
	}

	@Override
	public boolean remove(Object o) {
		ArrayList<T> a = list;
		boolean b = a.remove(o);
		lazySet(a.size());
		return b;
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		return list.containsAll(c);
	}

	@Override
	public boolean addAll(Collection<? extends T> c) {
		ArrayList<T> a = list;
		boolean b = a.addAll(c);
		lazySet(a.size());
		return b;
	}

	@Override
	public boolean addAll(int index, Collection<? extends T> c) {
		ArrayList<T> a = list;
		boolean b = a.addAll(index, c);
		lazySet(a.size());
		return b;
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		ArrayList<T> a = list;
		boolean b = a.removeAll(c);
		lazySet(a.size());
		return b;
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		ArrayList<T> a = list;
		boolean b = a.retainAll(c);
		lazySet(a.size());
		return b;
	}

	@Override
	public void clear() {
		list.clear();
		// clear can store 0 directly because the list is then empty.
		lazySet(0);
	}

	@Override
	public boolean equals(Object o) {
		// Two instances compare their inner lists. Any other object goes to ArrayList.equals,
		// which matches any List holding equal elements in the same order.
		if (o instanceof SynchronizedList) {
			@SuppressWarnings("unchecked")
			SynchronizedList<T> a = (SynchronizedList<T>) o;
			return list.equals(a.list); 
		}
		return list.equals(o);
	}

	@Override
	public int hashCode() {
		return list.hashCode();
	}

	@Override
	public T get(int index) {
		return list.get(index);
		
	}

	@Override
	public T set(int index, T element) {
		// set never changes the size, so the counter needs no update here.
		return list.set(index, element);
	}

	@Override
	public void add(int index, T element) {
		ArrayList<T> a = list;
		a.add(index, element);
		lazySet(a.size());
	}

	@Override
	public T remove(int index) {
		ArrayList<T> a = list;
		T o = a.remove(index);
		lazySet(a.size());
		return o;
	}

	@Override
	public int indexOf(Object o) {
		return list.indexOf(o);
	}

	@Override
	public int lastIndexOf(Object o) {
		return list.lastIndexOf(o);
	}

	@Override
	public ListIterator<T> listIterator() {
		return list.listIterator();
	}

	@Override
	public ListIterator<T> listIterator(int index) {
		return list.listIterator(index);
	}

	@Override
	public List<T> subList(int fromIndex, int toIndex) {
		return list.subList(fromIndex, toIndex);
	}

	@Override
	public String toString() {
		return list.toString();
	}

}
