/*
 * Groups values by key and keeps the keys in a circular doubly linked list anchored by a sentinel
 * head entry, while a HashMap finds each key's entry directly. get moves the requested key's entry
 * to the front and pops its newest value, while put appends entries for unseen keys at the back.
 * removeLast walks from the back, so it takes values from keys requested least recently. Keys must
 * implement CharClassifier: when an equal key is already mapped, the incoming key gets recycle()
 * and the stored key is kept.
 */
package app.pool;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends CharClassifier, V> {
  public final LinkedEntry<K, V> head = new LinkedEntry<>();
  public final HashMap<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

  /**
   * An unseen key still gets an entry, which stays empty and linked, and null is returned;
   * removeLast later prunes such empty entries.
   */
  @Nullable
  public V get(K key) {
    LinkedEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      entry = new LinkedEntry<>(key);
      keyToEntry.put(key, entry);
    } else {
      key.recycle();
    }

    makeHead(entry);

    return entry.removeLast();
  }

  /**
   * A new key's entry goes to the tail, so it is scanned by removeLast before keys that get has
   * moved to the front.
   */
  public void put(K key, V value) {
    LinkedEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      entry = new LinkedEntry<>(key);
      makeTail(entry);
      keyToEntry.put(key, entry);
    } else {
      key.recycle();
    }

    entry.add(value);
  }

  @Nullable
  public V removeLast() {
    // Starts at head.prev, the back of the list, and moves toward the front until a non-empty
    // entry yields a value, or returns null once it is back at head.
    for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
      V removed = last.removeLast();
      if (removed != null) {
        return removed;
      }

      // Empty entries are unlinked and their keys released as the scan passes them.
      removeEntry(last);
      keyToEntry.remove(last.key);
      last.key.recycle();
    }

    return null;
  }

  private void makeHead(LinkedEntry<K, V> entry) {
    removeEntry(entry);
    entry.prev = head;
    entry.next = head.next;
    updateEntry(entry);
  }

  private void makeTail(LinkedEntry<K, V> entry) {
    removeEntry(entry);
    entry.prev = head.prev;
    entry.next = head;
    updateEntry(entry);
  }

  private static <K, V> void updateEntry(LinkedEntry<K, V> entry) {
    entry.next.prev = entry;
    entry.prev.next = entry;
  }

  private static <K, V> void removeEntry(LinkedEntry<K, V> entry) {
    entry.prev.next = entry.next;
    entry.next.prev = entry.prev;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GroupedLinkedMap( ");
    boolean hadAtLeastOneItem = false;
    for (LinkedEntry<K, V> current = head.next; !current.equals(head); current = current.next) {
      hadAtLeastOneItem = true;
      sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
    }
    if (hadAtLeastOneItem) {
      // Drops the trailing ", "; for two keys the result reads "GroupedLinkedMap( {a:2}, {b:0} )".
      sb.delete(sb.length() - 2, sb.length());
    }
    return sb.append(" )").toString();
  }

  public static final class LinkedEntry<K, V> {
    public final K key;
    @Nullable public ArrayList<V> values;
    public LinkedEntry<K, V> next;
    public LinkedEntry<K, V> prev;

    // Used only for the first item in the list which we will treat specially and which will not
    // contain a real key/value pair.
    public LinkedEntry() {
      this(null);
    }

    public LinkedEntry(K key) {
      // A fresh entry links to itself, so the removeEntry call at the start of makeHead or
      // makeTail leaves the list unchanged before the entry is linked in.
      next = prev = this;
      this.key = key;
    }

    @Nullable
    public V removeLast() {
      int valueSize = size();
      return valueSize > 0 ? values.remove(valueSize - 1) : null;
    }

    public int size() {
      return values != null ? values.size() : 0;
    }

    public void add(V value) {
      if (values == null) {
        values = new ArrayList<>();
      }
      values.add(value);
    }
  }

}
