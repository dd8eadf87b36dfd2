/*
 * Untyped Predicate whose stored value is a String or a Set, depending on action. Because of the
 * casts, a mismatched value type or a non-String tested object throws ClassCastException, and a
 * null tested object in cases 0 and 1 throws NullPointerException.
 */
package app.manage;

import com.quamenix.apkdownload.apkconvert.Class_Other.LoadFilesActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadSongActivity;


import java.util.Set;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    // 0 and 1 match an equal string, any other value matches what the set lacks
    public final int action;
    public final Object value;



    public FilterPredicate(Object obj, int i) {
        this.action = i;
        this.value = obj;
    }

    public final boolean test(Object obj) {
        switch(this.action) {
            case 0:
                return ((String) obj).equals((String) this.value);
            case 1:
                return ((String) obj).equals((String) this.value);
            default:
                return !((Set) this.value).contains(obj);
        }
    }
}
