/*
 * Read-only window of length elements that starts at offset in a parent ImmutableList. get checks
 * the index against the window and then adds offset. subList maps its bounds back onto the parent,
 * so the result is built from the parent directly rather than layered on this window.
 */
package collect.immutable;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList {
   public final transient int length;
   public final ImmutableList list;
   public final transient int offset;

   public ImmutableSubList(ImmutableList list, int offset, int length) {
      this.list = list;
      this.offset = offset;
      this.length = length;
   }

   public final boolean isPartialView() {
      return true;
   }

   public final ListIterator listIterator() {
      return this.listIteratorAt(0);
   }

   /**
    * For example, with offset 2, subList(1, 3) becomes list.subList(3, 5).
    */
   public final ImmutableList subList(int fromIndex, int toIndex) {
      com.facebook.appevents.ArgumentChecks.l(fromIndex, toIndex, this.length);
      int start = this.offset;
      return this.list.subList(fromIndex + start, toIndex + start);
   }

   public final Iterator iterator() {
      return this.listIteratorAt(0);
   }

   public final ListIterator listIterator(int index) {
      return this.listIteratorAt(index);
   }

   public final Object get(int index) {
      // The index is checked against length before offset is added, so the view cannot read parent
      // elements outside its window.
      com.facebook.appevents.ArgumentChecks.g(index, this.length);
      return this.list.get(index + this.offset);
   }

   public final int size() {
      return this.length;
   }
}
