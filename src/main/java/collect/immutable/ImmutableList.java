/*
 * Abstract base for read-only, random-access lists. Subclasses supply size() and get(int), and
 * search, equality, hashing, iteration and sub-listing are built on those two methods. Every
 * mutating List method throws UnsupportedOperationException. Serialization goes through
 * writeReplace to a SerializedList of the elements, and readObject rejects any stream that holds
 * this class directly.
 */
package collect.immutable;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import base.ObjectUtils;
import helpers.CollectionHelpers;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    public static final int START_INDEX = 0;

    /**
     * index is the number of valid leading slots in objArr. A count of 0 returns the shared EMPTY
     * list. A count of 1 wraps objArr[0], which must be non-null. A larger count trims the array
     * when it is longer than the count; for example, count 2 with an array of length 4 keeps the
     * first two elements. When the count equals the array length, the array is passed on
     * unchanged.
     */
    public static ImmutableList of(int index, Object[] objArr) {
        if (index != 0) {
            if (index != 1) {
                if (index < objArr.length) {
                    objArr = Arrays.copyOf(objArr, index);
                }
                return new ArrayImmutableList(objArr);
            }
            Object tmp2 = objArr[0];
            Objects.requireNonNull(tmp2);
            return new SingletonImmutableList(tmp2);
        } else {
            return ArrayImmutableList.EMPTY;
        }
    }

    /**
     * Deserialization must go through the form that writeReplace produces, so reading this class
     * directly always fails.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    public final void add(int i3, Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(int i3, Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final ImmutableList asImmutableList() {
        return this;
    }

    /**
     * contains goes through indexOf, so a null argument always gives false.
     */
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Copies the elements into objArr starting at slot 0 and returns the count. objArr needs at
     * least size() slots, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public int copyInto(Object[] objArr) {

        int index = size();
        for (int i3 = 0; i3 < index; i3++) {
            objArr[i3] = get(i3);
        }

        return index;
    }

    /**
     * Any List with the same elements in the same order is equal, not only an ImmutableList.
     * RandomAccess lists are compared by index. Other lists are compared by walking both
     * iterators: the result is true only when this iterator ends and the other has ended too, and
     * any mismatch gives false.
     */
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List<?> list = (List) obj;
        int index = size();
        if (index != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {

            for (int i3 = 0; i3 < index; i3++) {
                if (!ObjectUtils.equal(get(i3), list.get(i3))) {
                    return false;
                }
            }
        } else {

            Iterator itr = iterator();
            Iterator<?> itr1 = list.iterator();
            do {
                if (!itr.hasNext()) {
                    return !itr1.hasNext();
                }
            } while (itr1.hasNext() && ObjectUtils.equal(itr.next(), itr1.next()));
            result = false;
        }
        return result;
    }

    public void forEach(Consumer consumer) {
        com.facebook.appevents.ArgumentChecks.j(consumer);

        int index = size();
        for (int i3 = 0; i3 < index; i3++) {
            consumer.accept(get(i3));
        }
    }

    /**
     * Uses the List.hashCode formula, so equal lists give equal hashes. For example, element
     * hashes 2 and 3 give (31*1+2)*31+3 = 1026. Every element must be non-null, or hashCode()
     * throws.
     */
    public final int hashCode() {
        int index;
        int i3;
        int tmp;
        index = size();
        i3 = 1;
        for (int i4 = 0; i4 < index; i4++) {
            tmp = (((i3 * 31) + get(i4).hashCode()));
            i3 = tmp;
        }
        return i3;
    }

    /**
     * A null argument returns -1 without scanning. Matches are found with obj.equals(element), and
     * lastIndexOf runs the same test from the end.
     */
    public int indexOf(Object obj) {
        int index;
        if (obj == null) {
            return -1;
        }
        index = size();
        for (int i3 = 0; i3 < index; i3++) {
            if (obj.equals(get(i3))) {
                return i3;
            }
        }
        return -1;
    }

    public ImmutableIterator unmodifiableIterator() {
        return listIteratorAt(0);
    }

    public int lastIndexOf(Object obj) {
        int index;
        if (obj == null) {
            return -1;
        }
        index = size();
        for (int i3 = index - 1; i3 >= 0; i3--) {
            if (obj.equals(get(i3))) {
                return i3;
            }
        }
        return -1;
    }

    public ListIterator listIterator() {
        return listIteratorAt(0);
    }

    /**
     * Every iterator method goes through here. The iterator is given the current size and a start
     * position.
     */
    public UnmodifiableListIterator listIteratorAt(int index) {
        return new ImmutableListIterator(this, size(), index);
    }

    /**
     * Lists with zero or one element are returned as they are. Longer lists are wrapped in a new
     * ReverseList over this list.
     */
    public ImmutableList compact() {
        if (size() <= 1) {
            return this;
        }
        return new ReverseList(this);
    }



    /**
     * The bounds are checked against size() first. A full range returns this list, an empty range
     * returns EMPTY, and one element returns a singleton list. Any other range becomes an
     * ImmutableSubList; for example, subList(1, 4) on five elements gives offset 1 and length 3.
     */
    public ImmutableList subList(int startIndex, int endIndex) {
        com.facebook.appevents.ArgumentChecks.l(startIndex, endIndex, size());
        int sub = endIndex - startIndex;
        if (sub == size()) {
            return this;
        }
        if (sub == 0) {
            return ArrayImmutableList.EMPTY;
        }
        if (sub != 1) {
            return subListView(startIndex, endIndex);
        }
        return new SingletonImmutableList(get(startIndex));
    }

    /**
     * The end index is turned into a length here, because ImmutableSubList stores an offset and a
     * length.
     */
    public ImmutableList subListView(int i3, int i4) {
        return new ImmutableSubList(this, i3, i4 - i3);
    }

    public final Object remove(int i3) {
        throw new UnsupportedOperationException();
    }

    public final void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException();
    }

    public final Object set(int i3, Object obj) {
        throw new UnsupportedOperationException();
    }

    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException();
    }


    public Spliterator spliterator() {
        return CollectionHelpers.indexedSpliterator(size(),1296, new ListSpliterator(this,0), null);
    }

    /**
     * Serializes the elements as an array inside SerializedList. This pairs with readObject, which
     * refuses direct reads.
     */
    public Object writeReplace() {
        return new SerializedList(toArray(ImmutableCollection.EMPTY_ARRAY));
    }

    public ListIterator listIterator(int i3) {
        return listIteratorAt(i3);
    }
}
